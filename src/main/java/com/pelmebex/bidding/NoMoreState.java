package com.pelmebex.bidding;

/**
 * The footer item of a paged list: while more pages may come it shows loading; once there are no
 * more it shows the hint text (when the hint is enabled), in the given text style.
 */
public class NoMoreState {

    private boolean haveMore = true;
    private boolean showNoMoreHint = true;
    private String hintText;
    private FloatIntHolder style;

    public void setHaveMore(boolean haveMore) {
        this.haveMore = haveMore;
    }

    public void setShowNoMoreHint(boolean showNoMoreHint) {
        this.showNoMoreHint = showNoMoreHint;
    }

    public boolean isLoading() {
        return haveMore;
    }

    public boolean hasNoMore() {
        return !haveMore && showNoMoreHint;
    }

    public boolean isNoMoreShowing() {
        return hasNoMore();
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public FloatIntHolder getStyle() {
        return style;
    }

    public void setStyle(FloatIntHolder style) {
        this.style = style;
    }
}
