// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, not served): com.opensource.svgaplayer.SVGADynamicEntity, images
// to put in place of named layers.
package com.opensource.svgaplayer;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    final Map<String, String> dynamicImageUrls = new HashMap<>();

    public void setDynamicImage(String url, String forKey) {
        dynamicImageUrls.put(forKey, url);
    }
}
