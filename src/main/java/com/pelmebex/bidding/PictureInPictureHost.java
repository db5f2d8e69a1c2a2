package com.pelmebex.bidding;

/**
 * A screen playing a recorded live show (LivePlayActivity): its media type, its page config, and
 * what its widgets ask of it (close, pause, change the volume); whether it may go picture-in-picture.
 */
public interface PictureInPictureHost extends MediaTypeHost {

    void closeHost();

    ConfigHolder getJsConfigHolder();

    void onCloseRequested();

    void onVolumeChanged(int volume);

    void onPauseRequested();

    boolean supportsPictureInPicture();
}
