/*
 * Function1 that BgmPlaybackListener runs two seconds after playback starts. It shows top hint 1
 * when the current accompaniment supports LCT and at least 8000 ms remain; the progress callback
 * hides that hint below 3000 ms. invoke casts its argument to Long and returns Unit.
 */
package com.pelmebex.bidding;

import kotlin.Unit;

import com.obnetix.app.model.db.Accompany;

import kotlin.jvm.functions.Function1;

public final class LctProgressTrigger extends AbstractFunction implements Function1 {
    public final DjPlayer djPlayer;

    public final void onProgress(final Long progress) {
        Accompany accompany = this.djPlayer.getPlayer().getCurrentAccompany();
        if (accompany != null && accompany.supportLct()) {
            if (this.djPlayer.getRemainingMs() >= (long) 8000) {
                this.djPlayer.getTopHintBarManager().show(1);
            }
        }

    }

    @Override
    public Object invoke(Object o) {
        this.onProgress((Long) o);
        return Unit.INSTANCE;
    }

    public LctProgressTrigger(final DjPlayer djPlayer) {
        super(1);
        this.djPlayer = djPlayer;
    }
}
