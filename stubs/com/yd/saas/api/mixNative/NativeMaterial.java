// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.api.mixNative.NativeMaterial.
package com.yd.saas.api.mixNative;

import android.view.View;

public interface NativeMaterial {
    View getAdMediaView();
}
