/*
 * View contract extending BaseView. It covers page closing, toasts, loading and dialogs, playback
 * mode, muting and stopping, progress updates with user and animation flags, a timer, retry,
 * reset, a permission check and list refresh.
 */
package com.pelmebex.bidding;

import androidx.annotation.Nullable;

public interface PlayerControl extends BaseView {
    void finishPage();
    void showToast(String message, int duration);
    void showLoading();
    void dismissDialog();
    void showDialog(String title, String message);
    void setMode(int mode);
    void setMuted(boolean muted);
    @Nullable
    String getErrorMessage();
    boolean isVisible();
    void stopPlayback();
    String getSource();
    void updateProgress(long progress, boolean fromUser, boolean animate);
    void startTimer();
    void stopTimer();
    void onRetry();
    void resetState();
    boolean hasPermission();
    void refreshList();
}
