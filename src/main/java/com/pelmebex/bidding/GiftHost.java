package com.pelmebex.bidding;

/**
 * A room that plays a gift animation's music (LivePublishActivity mixes it into its stream): the
 * spine fragment and the mp4 gift player start it with the music's url or file path and stop it
 * when the animation ends or is paused.
 */
public interface GiftHost {

    void playBgm(String url);

    void stopBgm();
}
