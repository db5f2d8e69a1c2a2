// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, not served): com.opensource.svgaplayer.utils.log.LogConfig.
package com.opensource.svgaplayer.utils.log;

public class LogConfig {
    private static volatile boolean enabled;

    public static void setLogEnabled(boolean enable) {
        enabled = enable;
    }

    public static boolean isLogEnabled() {
        return enabled;
    }
}
