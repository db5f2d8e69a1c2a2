package com.pelmebex.bidding;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * What a watched live room answers about its joint and the accompaniment it plays while jointing
 * (LivePullActivity): the player, its tune and lyric controls, whether the audience joints and the
 * joint items.
 */
public interface PlayerStateListener {

    @Nullable
    AccompanyPlayer getSwitchPlayer();

    @Nullable
    TuneControl getPlaybackController();

    @Nullable
    LyricController getLiveChatController();

    boolean isAudienceJointing();

    List<? extends JointItem> getJointItems();
}
