// Stand-in for the ByteDance effect SDK (com.bytedance.labcv, vendor-only, native): com.bytedance.labcv.effect.model.ComposerNode, an effect
// resource path and the key(s) inside it. Equal path and keys give equal hash codes across runs.
package com.bytedance.labcv.effect.model;

import java.util.Arrays;

public class ComposerNode {
    private final String path;
    private final String[] keyArray;

    public ComposerNode(String path, String key) {
        this.path = path;
        this.keyArray = key == null ? new String[0] : new String[]{key};
    }

    public String getPath() {
        return path;
    }

    public String[] getKeyArray() {
        return keyArray.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComposerNode)) {
            return false;
        }
        ComposerNode other = (ComposerNode) o;
        return path == null ? other.path == null : path.equals(other.path) && Arrays.equals(keyArray, other.keyArray);
    }

    @Override
    public int hashCode() {
        return 31 * (path == null ? 0 : path.hashCode()) + Arrays.hashCode(keyArray);
    }
}
