// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.pointer;

/** A group of dial points; the faces only construct it. */
public class DialPointGroup {
}
