/*
 * Decides whether the live room's chat input may send by checking the hosting activity's state on
 * every call. The widget's send tab bar and the input bar presenter are passed to the shared
 * message input presenter.
 */
package com.obnetix.app.ui.custom.live.view;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.pelmebex.bidding.MessageInputPresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Chat input of the live room; sending is only allowed in a pulled live room without PK participants.
 */

public final class LiveChatInputPresenter extends MessageInputPresenter {

    @NotNull
    public final BaseActivity activity;

    public LiveChatInputPresenter(@NotNull LiveWidgetsView mWidget, @NotNull LiveInputBarPresenter mTextInputManager, @NotNull BaseActivity mActivity) {
        super(mActivity, mWidget.mSendMessageTabBar, mTextInputManager);
        this.activity = mActivity;
    }

    @java.lang.Override
    public boolean canSendMessage() {
        // Only a LivePullActivity qualifies, and its live view must also report chat as enabled.
        // Any other activity returns false before the chat or PK checks run.
        BaseActivity baseActivity = this.activity;
        return baseActivity instanceof LivePullActivity && ((LivePullActivity) baseActivity).getLiveView().isChatEnabled()
                && ((LivePullActivity) this.activity).getPkParticipants().size() == 0;
    }

}
