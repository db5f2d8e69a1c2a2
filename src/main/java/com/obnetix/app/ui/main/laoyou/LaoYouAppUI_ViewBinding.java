/*
 * ButterKnife binding for the main app screen: the constructor resolves every bottom-tab,
 * unread-badge, container and overlay view from source and assigns it to the screen's fields, and
 * unbind nulls the same fields. No listeners are attached, so unbinding only clears references.
 */
package com.obnetix.app.ui.main.laoyou;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.MainTabView;
import com.obnetix.app.ui.custom.UnreadCountView;
import com.obnetix.app.ui.main.customui.VideoFeedProgressTouchView;
import butterknife.internal.Utils;

final public class LaoYouAppUI_ViewBinding implements Unbinder {
    /**
     * Nulled on unbind; a null value means the bindings are already cleared.
     */
    public LaoYouAppUI target;

    @UiThread
    public LaoYouAppUI_ViewBinding(LaoYouAppUI target, View source) {
        this.target = target;

        // Plain findRequiredView without a type, so these two fields receive the view as a generic
        // View.
        target.bottomTabShadowBg = Utils.findRequiredView(source, R.id.bottom_tab_shadow_bg, "field 'bottomTabShadowBg'");
        target.homeTab = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'homeTab'", MainTabView.class);
        target.tabEntertainment = Utils.findRequiredViewAsType(source, R.id.tab_entertainment, "field 'tabEntertainment'", MainTabView.class);
        target.tabCommunity = Utils.findRequiredViewAsType(source, R.id.tab_community, "field 'tabCommunity'", MainTabView.class);
        target.tabMe = Utils.findRequiredViewAsType(source, R.id.tab_me, "field 'tabMe'", MainTabView.class);
        target.flMainParent = Utils.findRequiredViewAsType(source, R.id.fl_main_parent, "field 'flMainParent'", FrameLayout.class);
        target.llBottomNavigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'llBottomNavigation'", LinearLayout.class);
        target.titleBg = Utils.findRequiredView(source, R.id.top_bar_bg, "field 'titleBg'");
        target.videoFeedProgressTouchView = Utils.findRequiredViewAsType(source, R.id.video_feed_progress_touch_view, "field 'videoFeedProgressTouchView'", VideoFeedProgressTouchView.class);
        target.chatUnreadView = Utils.findRequiredViewAsType(source, R.id.chat_unread, "field 'chatUnreadView'", UnreadCountView.class);
        target.communityUnreadView = Utils.findRequiredViewAsType(source, R.id.community_unread, "field 'communityUnreadView'", UnreadCountView.class);
        target.tabChat = Utils.findRequiredViewAsType(source, R.id.tab_chat, "field 'tabChat'", MainTabView.class);
        target.flTeenModeMask = Utils.findRequiredViewAsType(source, R.id.fl_teen_mode_mask, "field 'flTeenModeMask'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        final LaoYouAppUI target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the instance is marked unbound even though the local copy
        // is still used below.
        this.target = null;

        target.bottomTabShadowBg = null;
        target.homeTab = null;
        target.tabEntertainment = null;
        target.tabCommunity = null;
        target.tabMe = null;
        target.flMainParent = null;
        target.llBottomNavigation = null;
        target.titleBg = null;
        target.videoFeedProgressTouchView = null;
        target.chatUnreadView = null;
        target.communityUnreadView = null;
        target.tabChat = null;
        target.flTeenModeMask = null;
    }
}
