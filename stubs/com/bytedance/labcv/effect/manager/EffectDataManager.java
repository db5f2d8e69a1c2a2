// Stand-in for the ByteDance effect SDK (com.bytedance.labcv, vendor-only, native): com.bytedance.labcv.effect.manager.EffectDataManager.
package com.bytedance.labcv.effect.manager;

import com.bytedance.labcv.effect.model.ComposerNode;
import com.bytedance.labcv.effect.model.EffectButtonItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EffectDataManager {
    public static final String NODE_BEAUTY_LITE = "beauty_lite";
    public static final String NODE_RESHAPE_LITE = "reshape_lite";

    /**
     * The distinct node paths of the items, in first-seen order ([0]), and for each path its keys joined
     * with ':' ([1]).
     */
    public static String[][] sGenerateComposerNodesAndTags(Set<EffectButtonItem> items) {
        Map<String, List<String>> byPath = new LinkedHashMap<>();
        for (EffectButtonItem item : items) {
            ComposerNode node = item == null ? null : item.getNode();
            if (node == null || node.getPath() == null) {
                continue;
            }
            List<String> keys = byPath.get(node.getPath());
            if (keys == null) {
                keys = new ArrayList<>();
                byPath.put(node.getPath(), keys);
            }
            for (String key : node.getKeyArray()) {
                if (!keys.contains(key)) {
                    keys.add(key);
                }
            }
        }
        String[] paths = byPath.keySet().toArray(new String[0]);
        String[] tags = new String[paths.length];
        for (int i = 0; i < paths.length; i++) {
            tags[i] = String.join(":", byPath.get(paths[i]));
        }
        return new String[][]{paths, tags};
    }
}
