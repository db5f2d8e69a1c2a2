/*
 * Lifecycle and display hooks for a screen: show, hide, pause, resume, resize, alpha and dispose.
 */
package com.pelmebex.bidding;

public interface Screen {

    void setAlpha(float alpha);

    void resize(int width, int height);

    void dispose();

    void hide();

    void pause();

    void resume();

    void show();
}
