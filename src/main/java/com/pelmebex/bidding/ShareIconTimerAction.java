/*
 * Runs when a share-icon timer emits and picks the next step of the cycle from the showTimeline
 * flag it was built with.
 */
package com.pelmebex.bidding;

import com.obnetix.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Timer callback that swaps the share icon and schedules the next swap.
public final class ShareIconTimerAction extends AbstractFunction implements Function1 {
    public final boolean showTimeline;
    public final ShareIconAnimator animator;

    public ShareIconTimerAction(final boolean showTimeline, ShareIconAnimator animator)
    {
        super(1);
        this.showTimeline = showTimeline;
        this.animator = animator;
    }

    @Override
    public Object invoke(Object o) {
        // The emitted tick is cast to Long but otherwise unused, so a non-Long argument fails with
        // ClassCastException.
        onTimerTick((Long) o);
        return Unit.INSTANCE;
    }

    public final void onTimerTick(Long tick){
        // True shows the timeline drawable and schedules the false step after 15 s; false shows
        // live_share and schedules the true step after 60 s.
        if(this.showTimeline == true) {
            ShareIconAnimator.getShareIcon(this.animator).setImageResource(R.drawable.circle_share_timeline);
            ShareIconAnimator.scheduleReset(this.animator, 15,false);
        } else {
            ShareIconAnimator.getShareIcon(this.animator).setImageResource(R.drawable.live_share);
            ShareIconAnimator.scheduleReset(this.animator, 60,true);
        }
    }
}
