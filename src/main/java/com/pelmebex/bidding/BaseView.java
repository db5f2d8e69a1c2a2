package com.pelmebex.bidding;

/**
 * The view side of a screen contract: it is handed its presenter.
 */
public interface BaseView<P> {
    void setPresenter(P presenter);
}
