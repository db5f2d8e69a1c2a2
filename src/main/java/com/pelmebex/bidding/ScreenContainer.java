/*
 * Holds the current GameScreen and forwards lifecycle calls to it, doing nothing while no screen
 * is set. setScreen hides the outgoing screen, then shows the new one and sizes it to the current
 * graphics dimensions.
 */
package com.pelmebex.bidding;

public abstract class ScreenContainer implements RenderLifecycle {
    public GameScreen screen;

    public void setScreen(GameScreen screen) {
        if (this.screen != null) {
            this.screen.hide();
        }
        this.screen = screen;
        if (screen != null) {
            screen.show();
            // Resize follows show so a newly shown screen gets the current size without waiting
            // for a window resize event.
            screen.resize(Platform.graphics.getWidth(), Platform.graphics.getHeight());
        }
    }

    public GameScreen getScreen() {
        return screen;
    }

    @Override
    public void resize(int width, int height) {
        if (this.screen != null) {
            this.screen.resize(width, height);
        }
    }

    @Override
    public void dispose() {
        if (this.screen != null) {
            this.screen.hide();
        }
    }

    @Override
    public void pause() {
        if (this.screen != null) {
            this.screen.pause();
        }
    }

    @Override
    public void render() {
        if (this.screen != null) {
            this.screen.setAlpha(Platform.graphics.getFrameDelta());
        }
    }

    @Override
    public void resume() {
        if (this.screen != null) {
            this.screen.resume();
        }
    }
}
