// Stand-in for the com.xyz.newad.hudong float-ad SDK (not served): com.xyz.newad.hudong.widgets.FloatListener.
package com.xyz.newad.hudong.widgets;

public interface FloatListener {
    void onClick();

    void onShow();

    void onSkip();

    void onError();

    void onAdStart();

    void onDismiss();

    void onComplete();
}
