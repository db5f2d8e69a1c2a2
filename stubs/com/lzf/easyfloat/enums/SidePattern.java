// Stand-in for EasyFloat (io.github.princekin-f:EasyFloat, not served; the tree keeps its R class): com.lzf.easyfloat.enums.SidePattern, where a float goes when a drag ends.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT,
    RESULT_HORIZONTAL
}
