/*
 * Contract for a native ad. It gives text, image and rating assets, lists of click, impression and
 * other tracking URLs, view binding and listener registration for clicks and shows, event
 * tracking, and release through unregisterViews and destroy. Two nested enums name the serving
 * platform and the ad kind.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface NativeAd2 {
    /**
     * Platform values returned by getAdPlatform.
     */
    enum AdPlatform {
        DalriLor,
        BAIDU,
        AFP,
        GDT,
    }

    /**
     * Ad kinds returned by getAdType: a content ad or an app-install ad.
     */
    enum AdType {
        CONTENT, APP_INSTALL,
    }

    HashMap<String, Object> getExtras();
    void attachContext(Context context);
    void bindClickView(View clickView, ClickParams clickParams);
    /**
     * Returns a boolean outcome of binding the main view and the extra views.
     */
    boolean registerViewForInteraction(View mainView, List<View> list, ClickParams clickParams);
    AdAssetInfo.AssetType getSecondaryAssetType();
    CommentData getCommentData();
    AdAssetInfo.AssetType getPrimaryAssetType();

    void trackAdEvent(Context context, View view, String key, String value, String tag, String label, int type);

    String getTitle();
    String getDescription();
    boolean isExpired();
    boolean isViewBound(View view);
    void recordImpression();
    void getAdChoicesInfo();
    Bitmap getIcon();
    void setIcon(Bitmap icon);
    void setAdLogo(Bitmap logo);
    ArrayList<String> getClickUrls();
    ArrayList<String> getImpressionUrls();
    ArrayList<String> getTextUrls();
    ArrayList<String> getExtraUrls();
    List<? extends View> getClickViews();
    void setClickViews(List<? extends View> clickViews);
    AdType getAdType();
    String getBrandName();
    String getAdSource();
    String getExtraText();
    String getBody();
    String getCallToAction();
    double getStarRating();
    String getIconUrl();
    String getImageUrl();
    ArrayList<String> getImageUrls();
    boolean registerClickListener(View aeView, ClickParams clickParams);
    boolean registerAdShownListener(View aeView, AdShownListener adShownListener);
    AdPlatform getAdPlatform();

    /**
     * Unbinds views, then destroy ends the ad's lifecycle.
     */
    void unregisterViews();
    void destroy();
    Bitmap getImage();
}
