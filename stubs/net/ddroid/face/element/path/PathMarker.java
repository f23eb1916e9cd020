// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.path;

import android.content.Context;

import net.ddroid.face.layer.pointer.DialPoint;

/** DialPoint under the element names. */
public class PathMarker extends DialPoint {
    public PathMarker(Context context, float size) {
        super(context, size);
    }
}
