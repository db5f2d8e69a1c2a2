// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.api.mixNative.NativeCustomizeVideo.
package com.yd.saas.api.mixNative;

public interface NativeCustomizeVideo {
}
