// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.text.view;

import android.content.Context;

import net.ddroid.face.layer.UpdateListener;
import net.ddroid.graphics.paint.style.CharSet;
import net.ddroid.graphics.paint.style.OutlineStyle;
import net.ddroid.graphics.paint.style.ShadowStyle;

/** The layer TextElement under the element names. */
public class TextElement extends net.ddroid.face.layer.text.widget.TextElement {
    public void setColors(TextColors colors) {
        setColorStyle(colors.convert());
    }

    public void setAlignment(int gravityX, int gravityY) {
        setGravity(gravityX, gravityY);
    }

    public void setMonospaced(boolean monospaced) {
        setGhostEnabled(monospaced);
    }

    public void setCharSet(CharSet charSet) {
        setGhostText(charSet.convert());
    }

    public void setSampleChars(String chars) {
        setGhostCharacter(chars);
    }

    public void setShadow(ShadowStyle shadow) {
        setGlow(shadow);
    }

    public void setOutline(OutlineStyle outline) {
        setStroke(outline);
    }

    public void setLetterSpacing(float spacing) {
        setCharSpacing(spacing);
    }

    public void setFontAsset(Context context, String assetPath) {
        setFont(context, assetPath);
    }

    public void setCharWidth(int width) {
        setWidth(width);
    }

    public void setCharHeight(int height) {
        setHeight(height);
    }

    public void setCharGap(int gap) {
        setBaselineOffset(gap);
    }

    public void setSkew(float skew) {
        setRotation(skew);
    }

    public void setListener(UpdateListener<net.ddroid.face.layer.text.widget.TextElement> listener) {
        setUpdateListener(listener);
    }
}
