package com.pelmebex.bidding;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.ui.custom.live.view.LiveInputBarPresenter;
import com.obnetix.app.ui.livegroup.view.LiveGroupWidgetsView;

import org.jetbrains.annotations.NotNull;

/**
 * The message input of a group room, for LiveGroupManager: the chat send bar opens the input bar
 * with the keyboard, and the widgets are laid out again when the keyboard or the bottom buttons
 * change.
 */
public final class LiveRoomPresenter {
    @NotNull
    public final LiveGroupWidgetsView widgetsView;
    @NotNull
    public final LiveInputBarPresenter inputBarPresenter;
    @NotNull
    public final BaseActivity activity;

    public LiveRoomPresenter(@NotNull LiveGroupWidgetsView widgetsView, @NotNull LiveInputBarPresenter inputBarPresenter,
                             @NotNull BaseActivity activity) {
        this.widgetsView = widgetsView;
        this.inputBarPresenter = inputBarPresenter;
        this.activity = activity;
    }

    /** The input bar is up (the keyboard is shown over the room). */
    public boolean isShowing() {
        return widgetsView.isKeyboardShown();
    }

    public void showInputBar() {
        CommonUtils.showKeyboard(widgetsView.mLiveInputBar.mEtInputBar);
    }

    public void hideKeyboard() {
        inputBarPresenter.hideKeyboard();
    }

    /** A room change closes the input panel. */
    public void reset() {
        inputBarPresenter.closeInputPanel();
    }

    public void updateLayout() {
        widgetsView.refreshKeyboardLayout();
    }

    /** The voice button's visibility changes the room left for the chat send bar. */
    public void updateVoiceChatLayout() {
        widgetsView.functionalButtons.updateMenuWidth();
    }
}
