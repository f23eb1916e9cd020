// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.graphics.text.effect;

/** Text drawn as fill and stroke of this width when enabled. */
public class Stroke {
    public float width;
    public boolean enabled;
}
