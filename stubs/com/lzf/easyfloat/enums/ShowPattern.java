// Stand-in for EasyFloat (io.github.princekin-f:EasyFloat, not served; the tree keeps its R class): com.lzf.easyfloat.enums.ShowPattern, when a float is shown.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY,
    FOREGROUND,
    BACKGROUND,
    ALL_TIME
}
