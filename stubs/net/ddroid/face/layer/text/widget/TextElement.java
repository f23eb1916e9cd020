// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.text.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Calendar;

import net.ddroid.face.layer.Layer;
import net.ddroid.face.layer.UpdateListener;
import net.ddroid.graphics.text.effect.GhostText;
import net.ddroid.graphics.text.effect.Glow;
import net.ddroid.graphics.text.effect.Stroke;
import net.ddroid.text.format.TextFormat;

/**
 * A line of text, one character per cell of width x height (times textScale), placed at its
 * position: centred on it for the centring gravities, else with its top-left corner there.
 */
public class TextElement {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ghostPaint = new Paint();
    private ColorStyle colorStyle = new ColorStyle();
    private GhostText ghostText = new GhostText();
    private boolean ghostEnabled;
    private Glow glow;
    private Stroke stroke;
    private TextFormat formatter;
    private UpdateListener<TextElement> listener;
    private boolean visible = true;
    private int gravityX;
    private int gravityY;
    private int x;
    private int y;
    private int width;
    private int height;
    private float textScale = 1;
    private float charSpacing;
    private int baselineOffset;
    private float rotation;

    public TextElement() {
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setColorStyle(ColorStyle colorStyle) {
        this.colorStyle = colorStyle;
    }

    public void setGhostText(GhostText ghostText) {
        this.ghostText = ghostText;
    }

    public void setGhostCharacter(String character) {
        ghostText.character = character;
    }

    public void setGhostEnabled(boolean ghostEnabled) {
        this.ghostEnabled = ghostEnabled;
    }

    public void setGlow(Glow glow) {
        this.glow = glow;
    }

    public void setStroke(Stroke stroke) {
        this.stroke = stroke;
    }

    public Stroke getStroke() {
        return stroke;
    }

    public void setFormatter(TextFormat formatter) {
        this.formatter = formatter;
    }

    public void setUpdateListener(UpdateListener<TextElement> listener) {
        this.listener = listener;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setGravity(int gravityX, int gravityY) {
        this.gravityX = gravityX;
        this.gravityY = gravityY;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTextScale(float textScale) {
        this.textScale = textScale;
    }

    /** The gap between cells, as a fraction of a cell's width. */
    public void setCharSpacing(float charSpacing) {
        this.charSpacing = charSpacing;
    }

    public void setBaselineOffset(int baselineOffset) {
        this.baselineOffset = baselineOffset;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public void setFont(Context context, String assetPath) {
        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), assetPath));
    }

    public void draw(Canvas canvas, Context context, Calendar time, boolean ambient) {
        if (listener != null) {
            listener.onUpdate(this, canvas, time, ambient);
        }
        if (!visible) {
            return;
        }
        String text = formatter.format(context, time);
        float cellWidth = width * textScale;
        float cellHeight = height * textScale;
        float step = cellWidth * (1 + charSpacing);
        float textWidth = text.length() * step - cellWidth * charSpacing;
        float left = gravityX == Layer.CENTER_HORIZONTAL ? x - textWidth / 2 : x;
        float top = Layer.centresVertically(gravityY) ? y - cellHeight / 2 : y;
        float baseline = top + cellHeight + baselineOffset;

        paint.setTextSize(cellHeight);
        boolean stroked = stroke != null && stroke.enabled;
        paint.setStyle(stroked ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(stroked ? stroke.width : 0);
        if (glow != null) {
            glow.apply(paint, ambient);
        }
        paint.setColor(Color.parseColor(ambient ? colorStyle.ambientColor : colorStyle.activeColor));
        ghostPaint.set(paint);
        if (ghostEnabled) {
            ghostPaint.setColor(Color.parseColor(ambient ? colorStyle.ambientGhostColor : colorStyle.activeGhostColor));
        }
        canvas.save();
        canvas.rotate(rotation, left + textWidth / 2, top + cellHeight / 2);
        for (int i = 0; i < text.length(); i++) {
            float centre = left + i * step + cellWidth / 2;
            if (ghostEnabled && ghostText.showsBehind(text.charAt(i))) {
                canvas.drawText(ghostText.character, centre, baseline, ghostPaint);
            }
            canvas.drawText(text, i, i + 1, centre, baseline, paint);
        }
        canvas.restore();
    }
}
