// Stand-in for Banner 1.x (com.youth.banner:banner, not served): com.youth.banner.listener.OnBannerClickListener (position counts from 0).
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
