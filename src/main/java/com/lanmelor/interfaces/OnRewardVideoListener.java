package com.lanmelor.interfaces;

/** Events of one reward video of the Lanmelor ad SDK; onVideoCheckReward carries the transaction to verify. */
public interface OnRewardVideoListener {
    void onLoad();

    void onShow();

    void onClick();

    void onClose();

    void onPlayFinished();

    void onReward(int amount);

    void onVideoCheckReward(String transaction);

    void onError(String message);
}
