// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.ydsdk.api.MediaExtraInfo.
package com.yd.saas.ydsdk.api;

public interface MediaExtraInfo {
}
