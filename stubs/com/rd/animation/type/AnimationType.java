// Stand-in for PageIndicatorView's (not served) com.rd.animation.type.AnimationType. The stand-in
// view draws every type the same plain way.
package com.rd.animation.type;

public enum AnimationType {
    NONE, FILL
}
