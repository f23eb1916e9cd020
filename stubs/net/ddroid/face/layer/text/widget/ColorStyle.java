// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.text.widget;

/** Text and ghost colours (Color.parseColor strings), interactive and ambient. */
public class ColorStyle {
    public String activeColor;
    public String activeGhostColor;
    public String ambientColor;
    public String ambientGhostColor;
}
