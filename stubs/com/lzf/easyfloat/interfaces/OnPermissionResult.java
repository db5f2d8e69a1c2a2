// Stand-in for EasyFloat (io.github.princekin-f:EasyFloat, not served; the tree keeps its R class): com.lzf.easyfloat.interfaces.OnPermissionResult.
package com.lzf.easyfloat.interfaces;

public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
