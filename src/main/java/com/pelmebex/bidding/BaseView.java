package com.pelmebex.bidding;

/**
 * The view side of a view/presenter pair: the presenter hands itself to its view.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
