/*
 * Callback that builds an Animator to run on a given View.
 */
package com.lanmelor.videosdk;

import android.animation.Animator;
import android.view.View;

public interface AnimatorFactory {

    Animator createAnimator(View view);
}
