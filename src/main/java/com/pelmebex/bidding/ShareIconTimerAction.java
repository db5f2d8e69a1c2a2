package com.pelmebex.bidding;

import com.obnetix.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Timer callback that swaps the share icon and schedules the next swap.
public final class ShareIconTimerAction extends AbstractFunction implements Function1 {
    public final boolean $showTimeline;
    public final ShareIconAnimator this$0;

    public ShareIconTimerAction(final boolean showTimeline, ShareIconAnimator this$0)
    {
        super(1);
        this.$showTimeline = showTimeline;
        this.this$0 = this$0;
    }

    @Override
    public Object invoke(Object o) {
        // The timer emits a Long, so this cast holds for that source.
        onTimerTick((Long) o);
        return Unit.INSTANCE;
    }

    /**
     * Each tick schedules the next one, replacing the running timer. The timeline image stays 15
     * s, then the default image stays 60 s, and the cycle repeats.
     */
    public final void onTimerTick(Long tick){
        if(this.$showTimeline == true) {
            ShareIconAnimator.getShareIcon(this.this$0).setImageResource(R.drawable.circle_share_timeline);
            ShareIconAnimator.scheduleReset(this.this$0, 15,false);
        } else {
            ShareIconAnimator.getShareIcon(this.this$0).setImageResource(R.drawable.live_share);
            ShareIconAnimator.scheduleReset(this.this$0, 60,true);
        }
    }
}
