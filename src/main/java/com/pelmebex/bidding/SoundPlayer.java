/*
 * Declares playback controls for a sound. Play and loop calls return a long id, and the per-id
 * methods take that id to resume, pause, stop or adjust one instance; the id-less forms take none.
 */
package com.pelmebex.bidding;

public interface SoundPlayer extends Disposable2 {
    long play();

    long play(float volume);

    long play(float volume, float pan, float pitch);

    long loop();

    long loop(float volume);

    long loop(float volume, float pan, float pitch);

    void resume();

    void pause();

    void stop();

    @Override
    void dispose();

    void resume(long soundId);

    void pause(long soundId);

    void stop(long soundId);

    void setPitch(long soundId, float pitch);

    void setVolume(long soundId, float volume);

    void setPan(long soundId, float pan, float volume);

    void setLooping(long soundId, boolean looping);
}
