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
import com.pelmebex.bidding.ViewFinder2;

/**
 * Binds thirteen views of the main screen: the tabs, the unread badges, the bottom navigation, the
 * top bar background and the teen-mode mask.
 */
final public class LaoYouAppUI_ViewBinding implements Unbinder {
    public LaoYouAppUI target;

    @UiThread
    public LaoYouAppUI_ViewBinding(LaoYouAppUI target, View source) {
        this.target = target;

        // bottomTabShadowBg and titleBg are bound as plain View with no type check. The others are
        // checked against their declared types.
        target.bottomTabShadowBg = ViewFinder2.findRequiredView(source, R.id.bottom_tab_shadow_bg, "field 'bottomTabShadowBg'");
        target.homeTab = ViewFinder2.findRequiredViewAsType(source, R.id.tab_home, "field 'homeTab'", MainTabView.class);
        target.tabEntertainment = ViewFinder2.findRequiredViewAsType(source, R.id.tab_entertainment, "field 'tabEntertainment'", MainTabView.class);
        target.tabCommunity = ViewFinder2.findRequiredViewAsType(source, R.id.tab_community, "field 'tabCommunity'", MainTabView.class);
        target.tabMe = ViewFinder2.findRequiredViewAsType(source, R.id.tab_me, "field 'tabMe'", MainTabView.class);
        target.flMainParent = ViewFinder2.findRequiredViewAsType(source, R.id.fl_main_parent, "field 'flMainParent'", FrameLayout.class);
        target.llBottomNavigation = ViewFinder2.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'llBottomNavigation'", LinearLayout.class);
        target.titleBg = ViewFinder2.findRequiredView(source, R.id.top_bar_bg, "field 'titleBg'");
        target.videoFeedProgressTouchView = ViewFinder2.findRequiredViewAsType(source, R.id.video_feed_progress_touch_view, "field 'videoFeedProgressTouchView'", VideoFeedProgressTouchView.class);
        target.chatUnreadView = ViewFinder2.findRequiredViewAsType(source, R.id.chat_unread, "field 'chatUnreadView'", UnreadCountView.class);
        target.communityUnreadView = ViewFinder2.findRequiredViewAsType(source, R.id.community_unread, "field 'communityUnreadView'", UnreadCountView.class);
        target.tabChat = ViewFinder2.findRequiredViewAsType(source, R.id.tab_chat, "field 'tabChat'", MainTabView.class);
        target.flTeenModeMask = ViewFinder2.findRequiredViewAsType(source, R.id.fl_teen_mode_mask, "field 'flTeenModeMask'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        final LaoYouAppUI target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
