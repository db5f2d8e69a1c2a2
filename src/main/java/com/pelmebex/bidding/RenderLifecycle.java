/*
 * Lifecycle callbacks for a renderer, from creation through resizing, drawing, pausing and
 * disposal.
 */
package com.pelmebex.bidding;

public interface RenderLifecycle {
    void create();

    void resize(int width, int height);

    void render();

    void pause();

    void resume();

    void dispose();
}
