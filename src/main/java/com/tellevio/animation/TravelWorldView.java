/*
 * Plays a single timed scene on views from its layout: the earth view slides up and spins, ten
 * building images fly out from the bottom edge and keep turning, the plane image swings, the
 * balloon container follows a path, two parachute containers move along their own paths, then
 * scale pops and a frame animation play before the whole container fades. The constructor looks up
 * the views and builds the animators once, and startAnimation wires the opening stage into
 * mainAnimatorSet. Later stages are chained by hand from the listener callbacks and from the
 * balloon path's end listener. The natural end and stopAnimation both finish in releaseAnimation.
 */
package com.tellevio.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tellevio.ingkee.R;
import com.pelmebex.bidding.AnimatableView;
import com.pelmebex.bidding.AnimationCallback;
import com.pelmebex.bidding.DimenUtil;
import com.pelmebex.bidding.ImageLoader5;

/**
 * The view is its own Animator.AnimatorListener: one onAnimationStart and one onAnimationEnd
 * handle every registered animator by comparing it with the fields, so replacing a field's
 * animator changes which branch runs. An instance plays once: after releaseAnimation its
 * animators, sets and views are null and isDestroyed stays true.
 */
public class TravelWorldView extends CustomBaseViewRelative implements AnimatableView, Animator.AnimatorListener {

    public static final String TAG = "TravelWorldView";

    public static final long EARTH_ROTATION_DURATION = 20000L;
    public static final long ANIMATION_DELAY_SHORT = 100L;
    public static final long ANIMATION_DELAY_LONG = 400L;
    public static final long ANIMATION_DELAY_MIN = 100L;

    public ImageView testImage;
    public ObjectAnimator fireworksRotateAnimator;
    public ImageView fireballoonLeftImage;
    public ObjectAnimator buildITranslateYAnimator;
    public ObjectAnimator earthFadeOutAnimator;
    public ImageView fireballoonRightImage;
    public ObjectAnimator buildAFirstBounceAnimator;
    public ObjectAnimator earthLightFadeOutAnimator;
    public RelativeLayout earthContainer;
    public ImageView parachuteLeftUserImage;
    public ObjectAnimator buildABounceAnimator;
    public ObjectAnimator worldFadeOutAnimator;
    public ImageView parachuteRightUserImage;
    public ObjectAnimator buildBBounceAnimator;
    /**
     * Opening stage, filled and started by startAnimation: earth entry, building fly-outs and
     * bounces, first plane swing, balloon shrink and parachute swaying.
     */
    public AnimatorSet mainAnimatorSet;
    public RelativeLayout fireballoonContainer;
    public ObjectAnimator buildCBounceAnimator;
    /**
     * Holds the balloon's second scale pair, added and started by startFireballoonPath.
     */
    public AnimatorSet fireballoonAnimatorSet;
    public ObjectAnimator buildHTranslateXAnimator;
    public ObjectAnimator buildDBounceAnimator;
    /**
     * Replays the plane snap and swing when the balloon's final growth starts; built in
     * onAnimationStart, not in startAnimation.
     */
    public AnimatorSet planeAnimatorSet;
    public RelativeLayout parachuteLeftContainer;
    public ObjectAnimator buildEBounceAnimator;
    /**
     * Started by startHeartAnimation from the balloon path's end listener, with a 4000 ms set
     * delay.
     */
    public AnimatorSet heartAnimatorSet;
    public ObjectAnimator buildAFirstRotateAnimator;
    /**
     * Started through startFireworksAnimation when heartAScaleXAnimator reports its start.
     */
    public AnimatorSet fireworksAnimatorSet;
    public RelativeLayout parachuteRightContainer;
    public ObjectAnimator buildARotateAnimator;
    /**
     * Created in startFireballoonPath rather than in initAnimators, so it is null until buildI's
     * move starts; releaseAnimation checks it for null for that reason, as it does the two
     * parachute path animators.
     */
    public ValueAnimator fireballoonPathAnimator;
    public ObjectAnimator buildDTranslateXAnimator;
    public ObjectAnimator buildBRotateAnimator;
    public ValueAnimator parachuteLeftPathAnimator;
    public ObjectAnimator earthTranslateYAnimator;
    public ObjectAnimator buildCRotateAnimator;
    public ValueAnimator parachuteRightPathAnimator;
    /**
     * Full screen height from DimenUtil, read in initView. It is the start value of translationY
     * for the earth, its light and every building, so those views begin their move from the bottom
     * edge.
     */
    public int screenHeight;
    public ObjectAnimator earthRotateAnimator;
    public ObjectAnimator buildDRotateAnimator;
    /**
     * Read from fireworksImage in startHeartAnimation and null until then, which is why the
     * callbacks check it before use.
     */
    public AnimationDrawable fireworksDrawable;
    public ObjectAnimator earthTranslateXAnimator;
    public ObjectAnimator buildERotateAnimator;
    public ObjectAnimator earthLightTranslateYAnimator;
    public ObjectAnimator buildFRotateAnimator;
    public ObjectAnimator buildAFirstTranslateXAnimator;
    public ObjectAnimator buildGRotateAnimator;
    public ObjectAnimator buildAFirstTranslateYAnimator;
    public ObjectAnimator buildHRotateAnimator;
    public ObjectAnimator buildATranslateXAnimator;
    public ObjectAnimator buildIRotateAnimator;
    public ObjectAnimator buildATranslateYAnimator;
    public ObjectAnimator planeRotationStartAnimator;
    /**
     * Half of it, by integer division (1081 gives 540), is the start value of translationX for
     * every building and the base of most pivots.
     */
    public int screenWidth;
    public ObjectAnimator buildBTranslateXAnimator;
    public ObjectAnimator planeRotateAnimator;
    public ObjectAnimator buildBTranslateYAnimator;
    public ObjectAnimator fireballoonScaleXInAnimator;
    /**
     * Context captured in initView for the dp conversions; releaseViews nulls it.
     */
    public Context context2;
    public ObjectAnimator buildCTranslateXAnimator;
    public ObjectAnimator fireballoonScaleYInAnimator;
    public ObjectAnimator buildCTranslateYAnimator;
    public ObjectAnimator fireballoonScaleXSecondAnimator;
    public ObjectAnimator fireballoonScaleYSecondAnimator;
    public ObjectAnimator fireballoonScaleXOutAnimator;
    public ObjectAnimator fireballoonScaleYOutAnimator;
    public RelativeLayout worldContainer;
    public ObjectAnimator parachuteLeftRotateAnimator;
    /**
     * Supplies the three Path objects the balloon and parachutes follow; releaseViews calls its
     * release before dropping it.
     */
    public TravelWorldBezierView bezierPathView;
    public ObjectAnimator parachuteRightRotateAnimator;
    public ObjectAnimator parachuteBackgroundFadeInAnimator;
    public ObjectAnimator heartAScaleXAnimator;
    public ObjectAnimator heartAScaleYAnimator;
    public TravelWorldEarthView earthView;
    public ObjectAnimator heartBScaleXResetAnimator;
    public ImageView buildAFirstImage;
    public ObjectAnimator heartBScaleYResetAnimator;
    public ImageView buildAImage;
    public ObjectAnimator heartBScaleXAnimator;
    public ImageView buildBImage;
    public ObjectAnimator heartBScaleYAnimator;
    public ImageView buildCImage;
    public ObjectAnimator heartCRotateResetAnimator;
    public ImageView buildDImage;
    public ObjectAnimator heartDRotateResetAnimator;
    public ImageView buildEImage;
    public ObjectAnimator heartCScaleXResetAnimator;
    public ImageView buildFImage;
    public ObjectAnimator heartCScaleYResetAnimator;
    public ImageView buildGImage;
    public ObjectAnimator heartDScaleXResetAnimator;
    public ImageView buildHImage;
    public ObjectAnimator buildFTranslateXAnimator;
    public ObjectAnimator heartDScaleYResetAnimator;
    public ImageView buildIImage;
    public ObjectAnimator buildDTranslateYAnimator;
    public ObjectAnimator buildFTranslateYAnimator;
    public ObjectAnimator buildHTranslateYAnimator;
    public ObjectAnimator heartCScaleXAnimator;
    public ImageView earthLightImage;
    public ObjectAnimator buildETranslateXAnimator;
    public ObjectAnimator buildGTranslateXAnimator;
    public ObjectAnimator buildITranslateXAnimator;
    public ObjectAnimator heartCScaleYAnimator;
    public ImageView planeImage;
    public ObjectAnimator heartDScaleXAnimator;
    public ImageView parachuteLeftImage;
    public ObjectAnimator heartDScaleYAnimator;
    public ImageView parachuteRightImage;
    public ObjectAnimator testScaleXResetAnimator;
    public ImageView parachuteBackgroundImage;
    public ObjectAnimator testScaleYResetAnimator;
    public ImageView heartAImage;
    public ObjectAnimator buildETranslateYAnimator;
    public ObjectAnimator buildGTranslateYAnimator;
    public ObjectAnimator testScaleXAnimator;
    public ImageView heartBImage;
    public ObjectAnimator testScaleYAnimator;
    public ImageView heartCImage;
    public ObjectAnimator fireworksScaleXAnimator;
    public ImageView heartDImage;
    public ObjectAnimator fireworksScaleYAnimator;
    public ImageView fireworksImage;
    public ObjectAnimator fireworksTranslateXAnimator;

    /**
     * Set at the end of releaseViews. Once true, releaseAnimation and cancelBuildAnimators return
     * at once, so teardown and onFinish happen at most once, and the balloon path's end listener
     * skips its chain.
     */
    public boolean isDestroyed = false;
    /**
     * Makes startAnimation return early while a run is under way; stopAnimation and
     * releaseAnimation clear it.
     */
    public boolean isPlaying = false;

    // Scratch buffers for PathMeasure.getPosTan positions.
    public float[] fireballoonPosition = new float[2];
    public float[] parachuteLeftPosition = new float[2];
    public float[] parachuteRightPosition = new float[2];

    /**
     * Loaded into both left user images, the balloon one and the parachute one, when
     * startAnimation runs; the right URL feeds the two right ones the same way.
     */
    public String imageUrlLeft;
    public String imageUrlRight;
    /**
     * Gets onStart when initAnimators finishes and on every startAnimation call, and onFinish from
     * releaseAnimation. It may be null, which the AttributeSet constructor leaves it as, and each
     * call site checks for that.
     */
    public AnimationCallback listener;

    /**
     * The URLs and listener are stored before initView because initAnimators already calls
     * listener.onStart during construction, and startAnimation later reads the URLs.
     */
    public TravelWorldView(Context context, String imageUrlLeft, String imageUrlRight, AnimationCallback listener) {
        super(context);
        this.imageUrlLeft = imageUrlLeft;
        this.imageUrlRight = imageUrlRight;
        this.listener = listener;
        initView();
    }

    /**
     * No listener is set here, so the same setup runs through initView but onStart and onFinish
     * are not reported to anyone.
     */
    public TravelWorldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageUrlLeft = "";
        imageUrlRight = "";
        initView();
    }

    // Cancels and drops every animator, then releases the views and notifies the listener.
    private void releaseAnimation() {
        // isPlaying is cleared even on the early return below, so a released view never reports
        // itself as playing.
        isPlaying = false;
        // releaseViews sets isDestroyed, so a second call, such as stopAnimation after the
        // fade-out has already ended the run, does nothing more and onFinish is not sent twice.
        if (isDestroyed) {
            return;
        }
        // The building animators go first and through their own method, whose isDestroyed guard
        // still passes here because releaseViews has not run yet.
        cancelBuildAnimators();
        // Path animators lose their update listeners as well, since those write to the containers
        // that releaseViews nulls below. Listeners are removed before cancel because cancel on a
        // running animator also reports onAnimationEnd, which would otherwise start the parachute,
        // fade and heart stage during teardown.
        if (fireballoonPathAnimator != null) {
            fireballoonPathAnimator.removeAllUpdateListeners();
            fireballoonPathAnimator.removeAllListeners();
            fireballoonPathAnimator.cancel();
            fireballoonPathAnimator = null;
        }
        if (parachuteLeftPathAnimator != null) {
            parachuteLeftPathAnimator.removeAllUpdateListeners();
            parachuteLeftPathAnimator.removeAllListeners();
            parachuteLeftPathAnimator.cancel();
            parachuteLeftPathAnimator = null;
        }
        if (parachuteRightPathAnimator != null) {
            parachuteRightPathAnimator.removeAllUpdateListeners();
            parachuteRightPathAnimator.removeAllListeners();
            parachuteRightPathAnimator.cancel();
            parachuteRightPathAnimator = null;
        }
        // Same pattern for each remaining animator: remove listeners, cancel, null. Removing this
        // view as listener first keeps the onAnimationEnd branches from reacting to the
        // cancellation; cancel on an animator that has ended or never started has no effect.
        if (earthTranslateYAnimator != null) {
            earthTranslateYAnimator.removeAllListeners();
            earthTranslateYAnimator.cancel();
            earthTranslateYAnimator = null;
        }
        if (earthRotateAnimator != null) {
            earthRotateAnimator.removeAllListeners();
            earthRotateAnimator.cancel();
            earthRotateAnimator = null;
        }
        if (earthTranslateXAnimator != null) {
            earthTranslateXAnimator.removeAllListeners();
            earthTranslateXAnimator.cancel();
            earthTranslateXAnimator = null;
        }
        if (earthLightTranslateYAnimator != null) {
            earthLightTranslateYAnimator.removeAllListeners();
            earthLightTranslateYAnimator.cancel();
            earthLightTranslateYAnimator = null;
        }
        if (planeRotationStartAnimator != null) {
            planeRotationStartAnimator.removeAllListeners();
            planeRotationStartAnimator.cancel();
            planeRotationStartAnimator = null;
        }
        if (planeRotateAnimator != null) {
            planeRotateAnimator.removeAllListeners();
            planeRotateAnimator.cancel();
            planeRotateAnimator = null;
        }
        if (fireballoonScaleXInAnimator != null) {
            fireballoonScaleXInAnimator.removeAllListeners();
            fireballoonScaleXInAnimator.cancel();
            fireballoonScaleXInAnimator = null;
        }
        if (fireballoonScaleYInAnimator != null) {
            fireballoonScaleYInAnimator.removeAllListeners();
            fireballoonScaleYInAnimator.cancel();
            fireballoonScaleYInAnimator = null;
        }
        if (fireballoonScaleXSecondAnimator != null) {
            fireballoonScaleXSecondAnimator.removeAllListeners();
            fireballoonScaleXSecondAnimator.cancel();
            fireballoonScaleXSecondAnimator = null;
        }
        if (fireballoonScaleYSecondAnimator != null) {
            fireballoonScaleYSecondAnimator.removeAllListeners();
            fireballoonScaleYSecondAnimator.cancel();
            fireballoonScaleYSecondAnimator = null;
        }
        if (fireballoonScaleXOutAnimator != null) {
            fireballoonScaleXOutAnimator.removeAllListeners();
            fireballoonScaleXOutAnimator.cancel();
            fireballoonScaleXOutAnimator = null;
        }
        if (fireballoonScaleYOutAnimator != null) {
            fireballoonScaleYOutAnimator.removeAllListeners();
            fireballoonScaleYOutAnimator.cancel();
            fireballoonScaleYOutAnimator = null;
        }
        if (parachuteLeftRotateAnimator != null) {
            parachuteLeftRotateAnimator.removeAllListeners();
            parachuteLeftRotateAnimator.cancel();
            parachuteLeftRotateAnimator = null;
        }
        if (parachuteRightRotateAnimator != null) {
            parachuteRightRotateAnimator.removeAllListeners();
            parachuteRightRotateAnimator.cancel();
            parachuteRightRotateAnimator = null;
        }
        if (parachuteBackgroundFadeInAnimator != null) {
            parachuteBackgroundFadeInAnimator.removeAllListeners();
            parachuteBackgroundFadeInAnimator.cancel();
            parachuteBackgroundFadeInAnimator = null;
        }
        if (heartAScaleXAnimator != null) {
            heartAScaleXAnimator.removeAllListeners();
            heartAScaleXAnimator.cancel();
            heartAScaleXAnimator = null;
        }
        if (heartAScaleYAnimator != null) {
            heartAScaleYAnimator.removeAllListeners();
            heartAScaleYAnimator.cancel();
            heartAScaleYAnimator = null;
        }
        if (heartBScaleXResetAnimator != null) {
            heartBScaleXResetAnimator.removeAllListeners();
            heartBScaleXResetAnimator.cancel();
            heartBScaleXResetAnimator = null;
        }
        if (heartBScaleYResetAnimator != null) {
            heartBScaleYResetAnimator.removeAllListeners();
            heartBScaleYResetAnimator.cancel();
            heartBScaleYResetAnimator = null;
        }
        if (heartBScaleXAnimator != null) {
            heartBScaleXAnimator.removeAllListeners();
            heartBScaleXAnimator.cancel();
            heartBScaleXAnimator = null;
        }
        if (heartBScaleYAnimator != null) {
            heartBScaleYAnimator.removeAllListeners();
            heartBScaleYAnimator.cancel();
            heartBScaleYAnimator = null;
        }
        if (heartCRotateResetAnimator != null) {
            heartCRotateResetAnimator.removeAllListeners();
            heartCRotateResetAnimator.cancel();
            heartCRotateResetAnimator = null;
        }
        if (heartDRotateResetAnimator != null) {
            heartDRotateResetAnimator.removeAllListeners();
            heartDRotateResetAnimator.cancel();
            heartDRotateResetAnimator = null;
        }
        if (heartCScaleXResetAnimator != null) {
            heartCScaleXResetAnimator.removeAllListeners();
            heartCScaleXResetAnimator.cancel();
            heartCScaleXResetAnimator = null;
        }
        if (heartCScaleYResetAnimator != null) {
            heartCScaleYResetAnimator.removeAllListeners();
            heartCScaleYResetAnimator.cancel();
            heartCScaleYResetAnimator = null;
        }
        if (heartDScaleXResetAnimator != null) {
            heartDScaleXResetAnimator.removeAllListeners();
            heartDScaleXResetAnimator.cancel();
            heartDScaleXResetAnimator = null;
        }
        if (heartDScaleYResetAnimator != null) {
            heartDScaleYResetAnimator.removeAllListeners();
            heartDScaleYResetAnimator.cancel();
            heartDScaleYResetAnimator = null;
        }
        if (heartCScaleXAnimator != null) {
            heartCScaleXAnimator.removeAllListeners();
            heartCScaleXAnimator.cancel();
            heartCScaleXAnimator = null;
        }
        if (heartCScaleYAnimator != null) {
            heartCScaleYAnimator.removeAllListeners();
            heartCScaleYAnimator.cancel();
            heartCScaleYAnimator = null;
        }
        if (heartDScaleXAnimator != null) {
            heartDScaleXAnimator.removeAllListeners();
            heartDScaleXAnimator.cancel();
            heartDScaleXAnimator = null;
        }
        if (heartDScaleYAnimator != null) {
            heartDScaleYAnimator.removeAllListeners();
            heartDScaleYAnimator.cancel();
            heartDScaleYAnimator = null;
        }
        if (testScaleXResetAnimator != null) {
            testScaleXResetAnimator.removeAllListeners();
            testScaleXResetAnimator.cancel();
            testScaleXResetAnimator = null;
        }
        if (testScaleYResetAnimator != null) {
            testScaleYResetAnimator.removeAllListeners();
            testScaleYResetAnimator.cancel();
            testScaleYResetAnimator = null;
        }
        if (testScaleXAnimator != null) {
            testScaleXAnimator.removeAllListeners();
            testScaleXAnimator.cancel();
            testScaleXAnimator = null;
        }
        if (testScaleYAnimator != null) {
            testScaleYAnimator.removeAllListeners();
            testScaleYAnimator.cancel();
            testScaleYAnimator = null;
        }
        if (fireworksScaleXAnimator != null) {
            fireworksScaleXAnimator.removeAllListeners();
            fireworksScaleXAnimator.cancel();
            fireworksScaleXAnimator = null;
        }
        if (fireworksScaleYAnimator != null) {
            fireworksScaleYAnimator.removeAllListeners();
            fireworksScaleYAnimator.cancel();
            fireworksScaleYAnimator = null;
        }
        if (fireworksTranslateXAnimator != null) {
            fireworksTranslateXAnimator.removeAllListeners();
            fireworksTranslateXAnimator.cancel();
            fireworksTranslateXAnimator = null;
        }
        if (fireworksRotateAnimator != null) {
            fireworksRotateAnimator.removeAllListeners();
            fireworksRotateAnimator.cancel();
            fireworksRotateAnimator = null;
        }
        if (earthFadeOutAnimator != null) {
            earthFadeOutAnimator.removeAllListeners();
            earthFadeOutAnimator.cancel();
            earthFadeOutAnimator = null;
        }
        if (earthLightFadeOutAnimator != null) {
            earthLightFadeOutAnimator.removeAllListeners();
            earthLightFadeOutAnimator.cancel();
            earthLightFadeOutAnimator = null;
        }
        // The sets come after their children. removeAllListeners on a set clears only the set's
        // own listeners, not those on the animators it plays, which is why each child was cleared
        // one by one above.
        if (mainAnimatorSet != null) {
            mainAnimatorSet.removeAllListeners();
            mainAnimatorSet.cancel();
            mainAnimatorSet = null;
        }
        if (fireballoonAnimatorSet != null) {
            fireballoonAnimatorSet.removeAllListeners();
            fireballoonAnimatorSet.cancel();
            fireballoonAnimatorSet = null;
        }
        if (planeAnimatorSet != null) {
            planeAnimatorSet.removeAllListeners();
            planeAnimatorSet.cancel();
            planeAnimatorSet = null;
        }
        if (heartAnimatorSet != null) {
            heartAnimatorSet.removeAllListeners();
            heartAnimatorSet.cancel();
            heartAnimatorSet = null;
        }
        if (fireworksAnimatorSet != null) {
            fireworksAnimatorSet.removeAllListeners();
            fireworksAnimatorSet.cancel();
            fireworksAnimatorSet = null;
        }
        // When the run ends on its own, this method is reached from this animator's own
        // onAnimationEnd, so cancelling it at that point has no effect.
        if (worldFadeOutAnimator != null) {
            worldFadeOutAnimator.removeAllListeners();
            worldFadeOutAnimator.cancel();
            worldFadeOutAnimator = null;
        }
        // The frame animation is stopped before its reference is dropped.
        if (fireworksDrawable != null) {
            fireworksDrawable.stop();
            fireworksDrawable = null;
        }
        // Views are dropped only after the animators are cancelled and stripped of listeners, so
        // no callback can reach a nulled view; releaseViews also sets isDestroyed.
        releaseViews();
        // onFinish is sent last, after teardown, whether the run ended with the fade-out or
        // through stopAnimation.
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * Moves the right parachute container along getParachuteRightPath over 8000 ms. The animated
     * value is a distance along the path, getPosTan turns it into a point, and the container is
     * translated to that point minus an 80 dp, 100 dp offset. It is started from the balloon
     * path's end listener together with the left one, so both start and finish together; a longer
     * path just moves faster.
     */
    public void startParachuteRightPath() {
        parachuteRightContainer.setVisibility(View.VISIBLE);
        Path parachuteRightPath = bezierPathView.getParachuteRightPath();
        final PathMeasure pathMeasure = new PathMeasure(parachuteRightPath, false);
        new StringBuilder().append("getParachuteRightPath").append(pathMeasure.getLength());
        // The value runs from 0 to the full path length at constant speed under the linear
        // interpolator: a 1200 px path is covered at 150 px per second. For an empty path
        // getPosTan returns false and leaves the buffer as it was, 0,0 at first.
        parachuteRightPathAnimator = ValueAnimator.ofFloat(0.0F, pathMeasure.getLength());
        parachuteRightPathAnimator.setDuration(8000L);
        parachuteRightPathAnimator.setInterpolator(new LinearInterpolator());
        parachuteRightPathAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // The tangent is not needed, so null is passed; the shared buffer is overwritten
                // on every frame.
                pathMeasure.getPosTan(value, parachuteRightPosition, null);
                // Worked example: a point of (500, 900) with dpToPx giving 240 for 80 dp and 300
                // for 100 dp yields translation (260, 600).
                parachuteRightContainer.setTranslationX(parachuteRightPosition[0]
                        - DimenUtil.dpToPx(TravelWorldView.this.getContext(), 80.0F));
                parachuteRightContainer.setTranslationY(parachuteRightPosition[1]
                        - DimenUtil.dpToPx(TravelWorldView.this.getContext(), 100.0F));
            }
        });
        parachuteRightPathAnimator.start();
    }

    /**
     * Same as the right parachute but on getParachuteLeftPath and its own buffer, with the same
     * 8000 ms and 80 dp, 100 dp offset.
     */
    public void startParachuteLeftPath() {
        parachuteLeftContainer.setVisibility(View.VISIBLE);
        Path parachuteLeftPath = bezierPathView.getParachuteLeftPath();
        final PathMeasure pathMeasure = new PathMeasure(parachuteLeftPath, false);
        new StringBuilder().append("getParachuteLeftPath").append(pathMeasure.getLength());
        parachuteLeftPathAnimator = ValueAnimator.ofFloat(0.0F, pathMeasure.getLength());
        parachuteLeftPathAnimator.setDuration(8000L);
        parachuteLeftPathAnimator.setInterpolator(new LinearInterpolator());
        parachuteLeftPathAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                pathMeasure.getPosTan(value, parachuteLeftPosition, null);
                parachuteLeftContainer.setTranslationX(parachuteLeftPosition[0]
                        - DimenUtil.dpToPx(TravelWorldView.this.getContext(), 80.0F));
                parachuteLeftContainer.setTranslationY(parachuteLeftPosition[1]
                        - DimenUtil.dpToPx(TravelWorldView.this.getContext(), 100.0F));
            }
        });
        parachuteLeftPathAnimator.start();
    }

    /**
     * Starts the balloon stage; onAnimationStart calls it when buildI's move starts, about 1500 ms
     * into the run. The container follows getFireballoonPath for 8000 ms while
     * fireballoonAnimatorSet grows it from 0.5 to 0.8 over 4000 ms; the end of that growth, seen
     * in onAnimationEnd, starts the final 0.8 to 1.2 growth.
     */
    public void startFireballoonPath() {
        fireballoonContainer.setVisibility(View.VISIBLE);
        Path fireballoonPath = bezierPathView.getFireballoonPath();
        final PathMeasure pathMeasure = new PathMeasure(fireballoonPath, false);
        fireballoonPathAnimator = ValueAnimator.ofFloat(0.0F, pathMeasure.getLength());
        fireballoonPathAnimator.setDuration(8000L);
        fireballoonPathAnimator.setInterpolator(new LinearInterpolator());
        fireballoonPathAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                pathMeasure.getPosTan(value, fireballoonPosition, null);
                // Worked example: a point of (600, 1000) with 130 dp = 390 px and 270 dp = 810 px
                // gives translation (210, 190).
                fireballoonContainer.setTranslationX(fireballoonPosition[0]
                        - DimenUtil.dpToPx(TravelWorldView.this.getContext(), 130.0F));
                fireballoonContainer.setTranslationY(fireballoonPosition[1]
                        - DimenUtil.dpToPx(TravelWorldView.this.getContext(), 270.0F));
            }
        });
        fireballoonPathAnimator.start();
        // Scale picks up at 0.5, where the shrink pair in mainAnimatorSet left it after its first
        // 1000 ms. Only the X animator is registered with this view, so only its end triggers the
        // next growth.
        fireballoonAnimatorSet.play(fireballoonScaleXSecondAnimator).with(fireballoonScaleYSecondAnimator);
        fireballoonAnimatorSet.start();
        // Added after start, which works because the listener is consulted only when the path
        // ends. releaseAnimation removes it before cancelling, so a stopped run does not start the
        // next stage.
        fireballoonPathAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Skips the whole chain if the view has already been released.
                if (isDestroyed) {
                    return;
                }
                // Second stage, all started from this one callback: both parachute paths, the
                // earth and light fades after their 4000 ms delay, the background fade-in and the
                // heart set.
                startParachuteLeftPath();
                startParachuteRightPath();
                earthFadeOutAnimator.start();
                earthLightFadeOutAnimator.start();
                parachuteBackgroundFadeInAnimator.start();
                startHeartAnimation();
                // The buildings are hidden and their animators cancelled here, which also ends the
                // endless rotations mainAnimatorSet started.
                buildAFirstImage.setVisibility(View.INVISIBLE);
                buildAImage.setVisibility(View.INVISIBLE);
                buildBImage.setVisibility(View.INVISIBLE);
                buildCImage.setVisibility(View.INVISIBLE);
                buildDImage.setVisibility(View.INVISIBLE);
                buildEImage.setVisibility(View.INVISIBLE);
                buildFImage.setVisibility(View.INVISIBLE);
                buildGImage.setVisibility(View.INVISIBLE);
                buildHImage.setVisibility(View.INVISIBLE);
                buildIImage.setVisibility(View.INVISIBLE);
                // cancelBuildAnimators nulls the build fields, so later equals checks in the
                // callbacks no longer match them.
                cancelBuildAnimators();
            }
        });
    }

    /**
     * Registers this view on those animators whose start or end drives a branch in
     * onAnimationStart or onAnimationEnd. Y, bounce and rotation partners are left out, so for
     * each pair only the listed X or single animator triggers a step; a new branch also needs its
     * animator added here. It runs at the end of initAnimators, after every listed animator
     * exists.
     */
    public void addAnimatorListeners() {
        earthTranslateYAnimator.addListener(this);
        earthLightTranslateYAnimator.addListener(this);
        buildAFirstTranslateXAnimator.addListener(this);
        buildATranslateXAnimator.addListener(this);
        buildBTranslateXAnimator.addListener(this);
        buildCTranslateXAnimator.addListener(this);
        buildDTranslateXAnimator.addListener(this);
        buildETranslateXAnimator.addListener(this);
        buildFTranslateXAnimator.addListener(this);
        buildITranslateXAnimator.addListener(this);
        buildGTranslateXAnimator.addListener(this);
        buildHTranslateXAnimator.addListener(this);
        parachuteLeftRotateAnimator.addListener(this);
        planeRotateAnimator.addListener(this);
        fireballoonScaleXSecondAnimator.addListener(this);
        fireballoonScaleXOutAnimator.addListener(this);
        parachuteBackgroundFadeInAnimator.addListener(this);
        heartAScaleXAnimator.addListener(this);
        heartBScaleXAnimator.addListener(this);
        heartBScaleXResetAnimator.addListener(this);
        heartCScaleXAnimator.addListener(this);
        fireworksScaleXAnimator.addListener(this);
        testScaleXAnimator.addListener(this);
        planeRotationStartAnimator.addListener(this);
        worldFadeOutAnimator.addListener(this);
    }

    // Hook run when the animation is stopped; does nothing in this view.
    public final void beforeRelease() {}

    /**
     * Drops the view references and releases the path view; releaseAnimation calls it after every
     * animator has been cancelled and stripped of listeners.
     */
    public final void releaseViews() {
        earthView = null;
        buildAFirstImage = null;
        buildAImage = null;
        buildBImage = null;
        buildCImage = null;
        buildDImage = null;
        buildEImage = null;
        buildFImage = null;
        buildGImage = null;
        buildHImage = null;
        buildIImage = null;
        earthLightImage = null;
        planeImage = null;
        parachuteLeftImage = null;
        parachuteRightImage = null;
        parachuteBackgroundImage = null;
        heartAImage = null;
        heartBImage = null;
        heartCImage = null;
        heartDImage = null;
        fireworksImage = null;
        testImage = null;
        fireballoonLeftImage = null;
        fireballoonRightImage = null;
        parachuteLeftUserImage = null;
        parachuteRightUserImage = null;
        // The null check keeps a repeated call from failing after the path view was already
        // dropped.
        if (bezierPathView != null) {
            bezierPathView.release();
            bezierPathView = null;
        }
        fireballoonContainer = null;
        parachuteLeftContainer = null;
        parachuteRightContainer = null;
        worldContainer = null;
        context2 = null;
        // Set last, so the guards in releaseAnimation and cancelBuildAnimators still pass during
        // the teardown that comes before this call.
        isDestroyed = true;
    }

    /**
     * Called when heartA's growth starts. The fireworks image snaps in 1 ms to scale 0.6, a -15
     * degree turn and a 50 dp shift left, together with testImage's 1 ms shrink to 0.1; hearts C
     * and D grow after fireworksScaleXAnimator ends. From the set's start: the snap waits 200 ms
     * and lasts 1 ms, heartC's X waits 300 ms more and lasts 2500 ms, ending near 3001 ms, where
     * onAnimationEnd starts the world fade-out.
     */
    public void startFireworksAnimation() {
        fireworksAnimatorSet.play(fireworksScaleYAnimator).with(fireworksScaleXAnimator)
                .with(fireworksTranslateXAnimator).with(fireworksRotateAnimator)
                .with(testScaleXResetAnimator).with(testScaleYResetAnimator);
        fireworksAnimatorSet.play(heartCScaleXAnimator).with(heartCScaleYAnimator)
                .with(heartDScaleXAnimator).with(heartDScaleYAnimator).after(fireworksScaleXAnimator);
        fireworksAnimatorSet.start();
    }

    /**
     * Called from the balloon path's end listener. It picks up the fireworks frame animation,
     * which needs the resource set in initView to be an AnimationDrawable for the cast to succeed.
     * After the set delay it snaps hearts B and D to scale 0.1 and turns C and D by 12 degrees in
     * 1 ms, then grows heartA from 0.1 to 0.6.
     */
    public void startHeartAnimation() {
        fireworksDrawable = (AnimationDrawable) fireworksImage.getDrawable();
        heartAnimatorSet.play(heartBScaleXResetAnimator).with(heartBScaleYResetAnimator)
                .with(heartCRotateResetAnimator).with(heartDRotateResetAnimator)
                .with(heartDScaleXResetAnimator).with(heartDScaleYResetAnimator);
        heartAnimatorSet.play(heartAScaleYAnimator).with(heartAScaleXAnimator).after(heartBScaleXResetAnimator);
        // The set delay comes before any child, so the heart resets fire 4000 ms after the balloon
        // path ends, the same moment the earth fades begin.
        heartAnimatorSet.setStartDelay(4000L);
        heartAnimatorSet.start();
    }

    /**
     * For each of the ten building images: a 400 ms linear move from (screenWidth / 2,
     * screenHeight) to its own spot, delayed in 100 ms steps in the order AFirst, A, B, C, D, E,
     * F, I, H, G, plus an endless rotation whose delay also steps by 100 ms. The first six also
     * get a 100 ms, 5 dp bounce back down. It needs screenWidth, screenHeight, context2 and the
     * image fields from initView.
     */
    public final void initBuildAnimators() {
        Property<View, Float> translationX = View.TRANSLATION_X;
        Property<View, Float> translationY = View.TRANSLATION_Y;

        // Worked example: on a 1080 by 1920 screen with dpToPx giving 3 px per dp, this image
        // moves from (540, 1920) to (-60, 1560), and the bounce then takes Y from 1560 to 1575.
        buildAFirstTranslateXAnimator = ObjectAnimator.ofFloat(buildAFirstImage, translationX,
                screenWidth / 2, screenWidth / 2 - DimenUtil.dpToPx(context2, 200.0F));
        buildAFirstTranslateXAnimator.setInterpolator(new LinearInterpolator());
        buildAFirstTranslateXAnimator.setDuration(400L);
        buildAFirstTranslateYAnimator = ObjectAnimator.ofFloat(buildAFirstImage, translationY,
                screenHeight, screenHeight - DimenUtil.dpToPx(context2, 120.0F));
        buildAFirstTranslateYAnimator.setInterpolator(new LinearInterpolator());
        buildAFirstTranslateYAnimator.setDuration(400L);
        // The bounce starts where the Y move ends. mainAnimatorSet plays it after the matching X
        // move, which has the same delay and duration as the Y move, so the two line up.
        buildAFirstBounceAnimator = ObjectAnimator.ofFloat(buildAFirstImage, translationY,
                screenHeight - DimenUtil.dpToPx(context2, 120.0F),
                screenHeight - DimenUtil.dpToPx(context2, 115.0F));
        buildAFirstBounceAnimator.setInterpolator(new LinearInterpolator());
        buildAFirstBounceAnimator.setDuration(100L);

        buildATranslateXAnimator = ObjectAnimator.ofFloat(buildAImage, translationX,
                screenWidth / 2, screenWidth / 2 - DimenUtil.dpToPx(context2, 200.0F));
        buildATranslateXAnimator.setInterpolator(new LinearInterpolator());
        // Delays count from the end of the earth's rise, since the whole group plays after
        // earthTranslateYAnimator in mainAnimatorSet; buildA moves from about 900 to 1300 ms.
        buildATranslateXAnimator.setStartDelay(100L);
        buildATranslateXAnimator.setDuration(400L);
        buildATranslateYAnimator = ObjectAnimator.ofFloat(buildAImage, translationY,
                screenHeight, screenHeight - DimenUtil.dpToPx(context2, 195.0F));
        buildATranslateYAnimator.setInterpolator(new LinearInterpolator());
        buildATranslateYAnimator.setStartDelay(100L);
        buildATranslateYAnimator.setDuration(400L);
        buildABounceAnimator = ObjectAnimator.ofFloat(buildAImage, translationY,
                screenHeight - DimenUtil.dpToPx(context2, 195.0F),
                screenHeight - DimenUtil.dpToPx(context2, 190.0F));
        buildABounceAnimator.setInterpolator(new LinearInterpolator());
        buildABounceAnimator.setDuration(100L);

        buildBTranslateXAnimator = ObjectAnimator.ofFloat(buildBImage, translationX,
                screenWidth / 2, screenWidth / 2 - DimenUtil.dpToPx(context2, 150.0F));
        buildBTranslateXAnimator.setInterpolator(new LinearInterpolator());
        buildBTranslateXAnimator.setStartDelay(200L);
        buildBTranslateXAnimator.setDuration(400L);
        buildBTranslateYAnimator = ObjectAnimator.ofFloat(buildBImage, translationY,
                screenHeight, screenHeight - DimenUtil.dpToPx(context2, 200.0F));
        buildBTranslateYAnimator.setInterpolator(new LinearInterpolator());
        buildBTranslateYAnimator.setStartDelay(200L);
        buildBTranslateYAnimator.setDuration(400L);
        buildBBounceAnimator = ObjectAnimator.ofFloat(buildBImage, translationY,
                screenHeight - DimenUtil.dpToPx(context2, 200.0F),
                screenHeight - DimenUtil.dpToPx(context2, 195.0F));
        buildBBounceAnimator.setInterpolator(new LinearInterpolator());
        buildBBounceAnimator.setDuration(100L);

        buildCTranslateXAnimator = ObjectAnimator.ofFloat(buildCImage, translationX,
                screenWidth / 2, screenWidth / 2 - DimenUtil.dpToPx(context2, 130.0F));
        buildCTranslateXAnimator.setInterpolator(new LinearInterpolator());
        buildCTranslateXAnimator.setStartDelay(300L);
        buildCTranslateXAnimator.setDuration(400L);
        buildCTranslateYAnimator = ObjectAnimator.ofFloat(buildCImage, translationY,
                screenHeight, screenHeight - DimenUtil.dpToPx(context2, 255.0F));
        buildCTranslateYAnimator.setInterpolator(new LinearInterpolator());
        buildCTranslateYAnimator.setStartDelay(300L);
        buildCTranslateYAnimator.setDuration(400L);
        buildCBounceAnimator = ObjectAnimator.ofFloat(buildCImage, translationY,
                screenHeight - DimenUtil.dpToPx(context2, 255.0F),
                screenHeight - DimenUtil.dpToPx(context2, 250.0F));
        buildCBounceAnimator.setInterpolator(new LinearInterpolator());
        buildCBounceAnimator.setDuration(100L);

        buildDTranslateXAnimator = ObjectAnimator.ofFloat(buildDImage, translationX,
                screenWidth / 2, screenWidth / 2 - DimenUtil.dpToPx(context2, 80.0F));
        buildDTranslateXAnimator.setInterpolator(new LinearInterpolator());
        buildDTranslateXAnimator.setStartDelay(400L);
        buildDTranslateXAnimator.setDuration(400L);
        buildDTranslateYAnimator = ObjectAnimator.ofFloat(buildDImage, translationY,
                screenHeight, screenHeight - DimenUtil.dpToPx(context2, 260.0F));
        buildDTranslateYAnimator.setInterpolator(new LinearInterpolator());
        buildDTranslateYAnimator.setStartDelay(400L);
        buildDTranslateYAnimator.setDuration(400L);
        buildDBounceAnimator = ObjectAnimator.ofFloat(buildDImage, translationY,
                screenHeight - DimenUtil.dpToPx(context2, 260.0F),
                screenHeight - DimenUtil.dpToPx(context2, 255.0F));
        buildDBounceAnimator.setInterpolator(new LinearInterpolator());
        buildDBounceAnimator.setDuration(100L);

        // From E onward the X offset is added, so these images end right of centre.
        buildETranslateXAnimator = ObjectAnimator.ofFloat(buildEImage, translationX,
                screenWidth / 2, screenWidth / 2 + DimenUtil.dpToPx(context2, 15.0F));
        buildETranslateXAnimator.setInterpolator(new LinearInterpolator());
        buildETranslateXAnimator.setStartDelay(500L);
        buildETranslateXAnimator.setDuration(400L);
        buildETranslateYAnimator = ObjectAnimator.ofFloat(buildEImage, translationY,
                screenHeight, screenHeight - DimenUtil.dpToPx(context2, 195.0F));
        buildETranslateYAnimator.setInterpolator(new LinearInterpolator());
        buildETranslateYAnimator.setStartDelay(500L);
        buildETranslateYAnimator.setDuration(400L);
        buildEBounceAnimator = ObjectAnimator.ofFloat(buildEImage, translationY,
                screenHeight - DimenUtil.dpToPx(context2, 195.0F),
                screenHeight - DimenUtil.dpToPx(context2, 190.0F));
        buildEBounceAnimator.setInterpolator(new LinearInterpolator());
        buildEBounceAnimator.setDuration(100L);

        // F, I, H and G have no bounce animator and stay where their Y move ends.
        buildFTranslateXAnimator = ObjectAnimator.ofFloat(buildFImage, translationX,
                screenWidth / 2, screenWidth / 2 + DimenUtil.dpToPx(context2, 80.0F));
        buildFTranslateXAnimator.setInterpolator(new LinearInterpolator());
        buildFTranslateXAnimator.setStartDelay(600L);
        buildFTranslateXAnimator.setDuration(400L);
        buildFTranslateYAnimator = ObjectAnimator.ofFloat(buildFImage, translationY,
                screenHeight, screenHeight - DimenUtil.dpToPx(context2, 200.0F));
        buildFTranslateYAnimator.setInterpolator(new LinearInterpolator());
        buildFTranslateYAnimator.setStartDelay(600L);
        buildFTranslateYAnimator.setDuration(400L);

        // When this move starts, onAnimationStart launches the balloon path.
        buildITranslateXAnimator = ObjectAnimator.ofFloat(buildIImage, translationX,
                screenWidth / 2, screenWidth / 2 + DimenUtil.dpToPx(context2, 100.0F));
        buildITranslateXAnimator.setInterpolator(new LinearInterpolator());
        buildITranslateXAnimator.setStartDelay(700L);
        buildITranslateXAnimator.setDuration(400L);
        buildITranslateYAnimator = ObjectAnimator.ofFloat(buildIImage, translationY,
                screenHeight, screenHeight - DimenUtil.dpToPx(context2, 165.0F));
        buildITranslateYAnimator.setStartDelay(700L);
        buildITranslateYAnimator.setInterpolator(new LinearInterpolator());
        buildITranslateYAnimator.setDuration(400L);

        buildHTranslateXAnimator = ObjectAnimator.ofFloat(buildHImage, translationX,
                screenWidth / 2, screenWidth / 2 + DimenUtil.dpToPx(context2, 140.0F));
        buildHTranslateXAnimator.setInterpolator(new LinearInterpolator());
        buildHTranslateXAnimator.setStartDelay(800L);
        buildHTranslateXAnimator.setDuration(400L);
        buildHTranslateYAnimator = ObjectAnimator.ofFloat(buildHImage, translationY,
                screenHeight, screenHeight - DimenUtil.dpToPx(context2, 135.0F));
        buildHTranslateYAnimator.setInterpolator(new LinearInterpolator());
        buildHTranslateYAnimator.setStartDelay(800L);
        buildHTranslateYAnimator.setDuration(400L);

        // G moves last, with a 900 ms delay, and unlike the others is made visible when its X move
        // ends rather than when it starts.
        buildGTranslateXAnimator = ObjectAnimator.ofFloat(buildGImage, translationX,
                screenWidth / 2, screenWidth / 2 + DimenUtil.dpToPx(context2, 135.0F));
        buildGTranslateXAnimator.setInterpolator(new LinearInterpolator());
        buildGTranslateXAnimator.setStartDelay(900L);
        buildGTranslateXAnimator.setDuration(400L);
        buildGTranslateYAnimator = ObjectAnimator.ofFloat(buildGImage, translationY,
                screenHeight, screenHeight - DimenUtil.dpToPx(context2, 175.0F));
        buildGTranslateYAnimator.setInterpolator(new LinearInterpolator());
        buildGTranslateYAnimator.setStartDelay(900L);
        buildGTranslateYAnimator.setDuration(400L);

        new StringBuilder().append("img_travel_earth.getRotationY():").append(earthView.getRotationY());

        // Each building orbits the earth around its own pivot.
        Property<View, Float> rotation = View.ROTATION;
        buildAFirstRotateAnimator = ObjectAnimator.ofFloat(buildAFirstImage, rotation, 0.0F, 360.0F);
        // The pivot is in the image's own coordinates: with a 1080 px width and dpToPx giving 30
        // for 10 dp, it lies 570 px from the image's left edge, a point that can be outside the
        // image, so the image sweeps an arc instead of spinning in place.
        buildAFirstImage.setPivotX(screenWidth / 2 + DimenUtil.dpToPx(context2, 10.0F));
        buildAFirstImage.setPivotY(screenHeight / 2 - DimenUtil.dpToPx(context2, 100.0F));
        buildAFirstRotateAnimator.setInterpolator(new LinearInterpolator());
        // RESTART with INFINITE repeat keeps it turning until cancelBuildAnimators runs at the end
        // of the balloon path. Periods run from 22000 ms down to 17000 ms, so the images drift
        // against each other.
        buildAFirstRotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        buildAFirstRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        buildAFirstRotateAnimator.setDuration(22000L);

        buildARotateAnimator = ObjectAnimator.ofFloat(buildAImage, rotation, 0.0F, 360.0F);
        buildAImage.setPivotX(screenWidth / 2 + DimenUtil.dpToPx(context2, 10.0F));
        buildAImage.setPivotY(screenHeight / 2 - DimenUtil.dpToPx(context2, 40.0F));
        buildARotateAnimator.setInterpolator(new LinearInterpolator());
        buildARotateAnimator.setStartDelay(100L);
        buildARotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        buildARotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        buildARotateAnimator.setDuration(21000L);

        buildBRotateAnimator = ObjectAnimator.ofFloat(buildBImage, rotation, 0.0F, 360.0F);
        buildBImage.setPivotX(screenWidth / 2 - DimenUtil.dpToPx(context2, 40.0F));
        buildBImage.setPivotY(screenHeight / 2 - DimenUtil.dpToPx(context2, 30.0F));
        buildBRotateAnimator.setInterpolator(new LinearInterpolator());
        buildBRotateAnimator.setStartDelay(200L);
        buildBRotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        buildBRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        buildBRotateAnimator.setDuration(21000L);

        buildCRotateAnimator = ObjectAnimator.ofFloat(buildCImage, rotation, 0.0F, 360.0F);
        buildCImage.setPivotX(screenWidth / 2 - DimenUtil.dpToPx(context2, 60.0F));
        buildCImage.setPivotY(screenHeight / 2 + DimenUtil.dpToPx(context2, 30.0F));
        buildCRotateAnimator.setInterpolator(new LinearInterpolator());
        buildCRotateAnimator.setStartDelay(300L);
        buildCRotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        buildCRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        buildCRotateAnimator.setDuration(21000L);

        buildDRotateAnimator = ObjectAnimator.ofFloat(buildDImage, rotation, 0.0F, 360.0F);
        buildDImage.setPivotX(screenWidth / 2 - DimenUtil.dpToPx(context2, 110.0F));
        buildDImage.setPivotY(screenHeight / 2 + DimenUtil.dpToPx(context2, 20.0F));
        buildDRotateAnimator.setInterpolator(new LinearInterpolator());
        buildDRotateAnimator.setStartDelay(400L);
        buildDRotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        buildDRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        buildDRotateAnimator.setDuration(20000L);

        buildERotateAnimator = ObjectAnimator.ofFloat(buildEImage, rotation, 0.0F, 360.0F);
        // With 1080 px and 3 px per dp, E's pivot X is -540 + 495 = -45 px, to the left of the
        // image; F uses a fixed -70 dp.
        buildEImage.setPivotX(-screenWidth / 2 + DimenUtil.dpToPx(context2, 165.0F));
        buildEImage.setPivotY(screenHeight / 2 - DimenUtil.dpToPx(context2, 75.0F));
        buildERotateAnimator.setInterpolator(new LinearInterpolator());
        buildERotateAnimator.setStartDelay(500L);
        buildERotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        buildERotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        buildERotateAnimator.setDuration(19000L);

        buildFRotateAnimator = ObjectAnimator.ofFloat(buildFImage, rotation, 0.0F, 360.0F);
        buildFImage.setPivotX(-DimenUtil.dpToPx(context2, 70.0F));
        buildFImage.setPivotY(DimenUtil.dpToPx(context2, 220.0F));
        buildFRotateAnimator.setInterpolator(new LinearInterpolator());
        buildFRotateAnimator.setStartDelay(600L);
        buildFRotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        buildFRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        buildFRotateAnimator.setDuration(17000L);

        buildIRotateAnimator = ObjectAnimator.ofFloat(buildIImage, rotation, 0.0F, 360.0F);
        buildIImage.setPivotX(-screenWidth / 2 + DimenUtil.dpToPx(context2, 80.0F));
        buildIImage.setPivotY(screenHeight / 2 - DimenUtil.dpToPx(context2, 50.0F));
        buildIRotateAnimator.setInterpolator(new LinearInterpolator());
        buildIRotateAnimator.setStartDelay(700L);
        buildIRotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        buildIRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        buildIRotateAnimator.setDuration(20000L);

        buildGRotateAnimator = ObjectAnimator.ofFloat(buildGImage, rotation, 0.0F, 360.0F);
        buildGImage.setPivotX(-screenWidth / 2 + DimenUtil.dpToPx(context2, 40.0F));
        buildGImage.setPivotY(screenHeight / 2 - DimenUtil.dpToPx(context2, 80.0F));
        buildGRotateAnimator.setInterpolator(new LinearInterpolator());
        buildGRotateAnimator.setStartDelay(800L);
        buildGRotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        buildGRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        buildGRotateAnimator.setDuration(20000L);

        buildHRotateAnimator = ObjectAnimator.ofFloat(buildHImage, rotation, 0.0F, 360.0F);
        buildHImage.setPivotX(-screenWidth / 2 + DimenUtil.dpToPx(context2, 40.0F));
        buildHImage.setPivotY(screenHeight / 2 - DimenUtil.dpToPx(context2, 130.0F));
        buildHRotateAnimator.setInterpolator(new LinearInterpolator());
        buildHRotateAnimator.setStartDelay(900L);
        buildHRotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        buildHRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        buildHRotateAnimator.setDuration(20000L);
    }

    /**
     * Creates every animator in its final setup but starts none of them; startAnimation and the
     * callbacks decide when each plays. It ends by creating the five empty sets, registering this
     * view and sending onStart, so the constructor must set listener before it runs.
     */
    public final void initAnimators() {
        // measure(0, 0) passes UNSPECIFIED specs so views get a measured size before the first
        // layout. The parachute pivots below read getMeasuredWidth and getMeasuredHeight, which
        // are 0 for a view that has never been measured.
        worldContainer.measure(0, 0);
        new StringBuilder().append("dpToPx(mContext,200):").append(DimenUtil.dpToPx(context2, 200.0F));
        new StringBuilder().append("dpToPx(mContext,500):").append(DimenUtil.dpToPx(context2, 500.0F));

        Property<View, Float> translationX = View.TRANSLATION_X;
        // The earth first slides 175 dp right in 100 ms; this is the first step of
        // mainAnimatorSet, and the rise waits for it.
        earthTranslateXAnimator = ObjectAnimator.ofFloat(earthView, translationX,
                DimenUtil.dpToPx(context2, 0.0F), DimenUtil.dpToPx(context2, 175.0F));
        earthTranslateXAnimator.setInterpolator(new LinearInterpolator());
        earthTranslateXAnimator.setDuration(100L);

        Property<View, Float> translationY = View.TRANSLATION_Y;
        // The earth rises from screenHeight to an absolute 380 dp in 700 ms while the light rises
        // to -30 dp; each becomes visible when its move starts.
        earthTranslateYAnimator = ObjectAnimator.ofFloat(earthView, translationY,
                screenHeight, DimenUtil.dpToPx(context2, 380.0F));
        earthTranslateYAnimator.setInterpolator(new LinearInterpolator());
        earthTranslateYAnimator.setDuration(700L);

        Property<View, Float> rotation = View.ROTATION;
        // An endless 20 s spin that mainAnimatorSet starts after the rise; releaseAnimation stops
        // it.
        earthRotateAnimator = ObjectAnimator.ofFloat(earthView, rotation, 0.0F, 360.0F);
        earthRotateAnimator.setInterpolator(new LinearInterpolator());
        earthRotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        earthRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        earthRotateAnimator.setDuration(20000L);

        earthLightTranslateYAnimator = ObjectAnimator.ofFloat(earthLightImage, translationY,
                screenHeight, -DimenUtil.dpToPx(context2, 30.0F));
        earthLightTranslateYAnimator.setInterpolator(new LinearInterpolator());
        earthLightTranslateYAnimator.setDuration(700L);

        initBuildAnimators();

        // A 1 ms snap to 90 degrees, played after buildF's move ends, about 1800 ms into the run.
        // The plane is hidden while it runs and reappears when planeRotateAnimator starts.
        planeRotationStartAnimator = ObjectAnimator.ofFloat(planeImage, rotation, 360.0F, 90.0F);
        planeImage.setPivotX(screenWidth / 2 - DimenUtil.dpToPx(context2, 100.0F));
        planeImage.setPivotY(screenHeight / 2 + DimenUtil.dpToPx(context2, 0.0F));
        planeRotationStartAnimator.setDuration(1L);

        // Swings the plane from 45 to -70 degrees over 6000 ms after a 500 ms delay, and the plane
        // is hidden when it ends. The replay started from the balloon's final growth changes the
        // delay to 1000 ms.
        planeRotateAnimator = ObjectAnimator.ofFloat(planeImage, rotation, 45.0F, -70.0F);
        planeImage.setPivotX(screenWidth / 2 - DimenUtil.dpToPx(context2, 130.0F));
        planeImage.setPivotY(screenHeight / 2 + DimenUtil.dpToPx(context2, 0.0F));
        planeRotateAnimator.setInterpolator(new LinearInterpolator());
        planeRotateAnimator.setDuration(6000L);
        planeRotateAnimator.setStartDelay(500L);

        Property<View, Float> scaleX = View.SCALE_X;
        // The balloon shrinks from 1 to 0.5 over the first 1000 ms of mainAnimatorSet, which is
        // over before buildI's move, around 1500 ms, starts the balloon path, so the second pair,
        // which begins at 0.5, continues without a jump.
        fireballoonScaleXInAnimator = ObjectAnimator.ofFloat(fireballoonContainer, scaleX, 1.0F, 0.5F);
        fireballoonScaleXInAnimator.setInterpolator(new LinearInterpolator());
        fireballoonScaleXInAnimator.setDuration(1000L);

        Property<View, Float> scaleY = View.SCALE_Y;
        fireballoonScaleYInAnimator = ObjectAnimator.ofFloat(fireballoonContainer, scaleY, 1.0F, 0.5F);
        fireballoonScaleYInAnimator.setInterpolator(new LinearInterpolator());
        fireballoonScaleYInAnimator.setDuration(1000L);

        // 0.5 to 0.8 over 4000 ms, played by fireballoonAnimatorSet from startFireballoonPath.
        fireballoonScaleXSecondAnimator = ObjectAnimator.ofFloat(fireballoonContainer, scaleX, 0.5F, 0.8F);
        fireballoonScaleXSecondAnimator.setInterpolator(new LinearInterpolator());
        fireballoonScaleXSecondAnimator.setDuration(4000L);
        fireballoonScaleYSecondAnimator = ObjectAnimator.ofFloat(fireballoonContainer, scaleY, 0.5F, 0.8F);
        fireballoonScaleYSecondAnimator.setInterpolator(new LinearInterpolator());
        fireballoonScaleYSecondAnimator.setDuration(4000L);

        // 0.8 to 1.2 over 2000 ms after a 1500 ms delay, started by hand when the X second-stage
        // animator ends. The balloon grows again from about 5500 ms into its 8000 ms path and
        // stops at 7500 ms.
        fireballoonScaleXOutAnimator = ObjectAnimator.ofFloat(fireballoonContainer, scaleX, 0.8F, 1.2F);
        fireballoonScaleXOutAnimator.setInterpolator(new LinearInterpolator());
        fireballoonScaleXOutAnimator.setStartDelay(1500L);
        fireballoonScaleXOutAnimator.setDuration(2000L);
        fireballoonScaleYOutAnimator = ObjectAnimator.ofFloat(fireballoonContainer, scaleY, 0.8F, 1.2F);
        fireballoonScaleYOutAnimator.setInterpolator(new LinearInterpolator());
        fireballoonScaleYOutAnimator.setStartDelay(1500L);
        fireballoonScaleYOutAnimator.setDuration(2000L);

        // Swings between 9 and 17 degrees, reversing each second, about the image's measured
        // bottom-right corner. It runs from the start of mainAnimatorSet, well before
        // startParachuteLeftPath makes its container visible.
        parachuteLeftRotateAnimator = ObjectAnimator.ofFloat(parachuteLeftImage, rotation, 9.0F, 17.0F);
        parachuteLeftImage.setPivotX(parachuteLeftImage.getMeasuredWidth());
        parachuteLeftImage.setPivotY(parachuteLeftImage.getMeasuredHeight());
        parachuteLeftRotateAnimator.setInterpolator(new LinearInterpolator());
        parachuteLeftRotateAnimator.setRepeatMode(ValueAnimator.REVERSE);
        parachuteLeftRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        parachuteLeftRotateAnimator.setDuration(1000L);

        // The right parachute swings between -5 and 5 degrees, starting 100 ms after the left one.
        parachuteRightRotateAnimator = ObjectAnimator.ofFloat(parachuteRightImage, rotation, -5.0F, 5.0F);
        parachuteRightImage.setPivotX(parachuteRightImage.getMeasuredWidth());
        parachuteRightImage.setPivotY(parachuteRightImage.getMeasuredHeight());
        parachuteRightRotateAnimator.setInterpolator(new LinearInterpolator());
        parachuteRightRotateAnimator.setStartDelay(100L);
        parachuteRightRotateAnimator.setRepeatMode(ValueAnimator.REVERSE);
        parachuteRightRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        parachuteRightRotateAnimator.setDuration(1000L);

        Property<View, Float> alpha = View.ALPHA;
        // Started from the balloon path's end listener; it waits 4000 ms and then fades the earth
        // over 500 ms, while its light fades in 10 ms.
        earthFadeOutAnimator = ObjectAnimator.ofFloat(earthView, alpha, 1.0F, 0.0F);
        earthFadeOutAnimator.setInterpolator(new LinearInterpolator());
        earthFadeOutAnimator.setStartDelay(4000L);
        earthFadeOutAnimator.setDuration(500L);

        earthLightFadeOutAnimator = ObjectAnimator.ofFloat(earthLightImage, alpha, 1.0F, 0.0F);
        earthLightFadeOutAnimator.setInterpolator(new LinearInterpolator());
        earthLightFadeOutAnimator.setStartDelay(4000L);
        earthLightFadeOutAnimator.setDuration(10L);

        // Started without delay from the balloon path's end listener; its start callback makes the
        // background image visible.
        parachuteBackgroundFadeInAnimator = ObjectAnimator.ofFloat(parachuteBackgroundImage, alpha, 0.0F, 1.0F);
        parachuteBackgroundFadeInAnimator.setInterpolator(new LinearInterpolator());
        parachuteBackgroundFadeInAnimator.setDuration(1000L);

        // These 1 ms animators set a value inside heartAnimatorSet's timing: heart B is shrunk to
        // 0.1 the moment the set's delay ends, and its X one, the registered one, restarts the
        // frame animation from onAnimationStart.
        heartBScaleXResetAnimator = ObjectAnimator.ofFloat(heartBImage, scaleX, 1.0F, 0.1F);
        heartBScaleXResetAnimator.setDuration(1L);
        heartBScaleYResetAnimator = ObjectAnimator.ofFloat(heartBImage, scaleY, 1.0F, 0.1F);
        heartBScaleYResetAnimator.setDuration(1L);

        // heartA grows to 0.6 over 3000 ms with deceleration, 150 ms after the resets. Its start
        // callback starts the fireworks set, heart B's growth and testImage's growth by hand.
        heartAScaleXAnimator = ObjectAnimator.ofFloat(heartAImage, scaleX, 0.1F, 0.6F);
        heartAScaleXAnimator.setInterpolator(new DecelerateInterpolator());
        heartAScaleXAnimator.setStartDelay(150L);
        heartAScaleXAnimator.setDuration(3000L);
        heartAScaleYAnimator = ObjectAnimator.ofFloat(heartAImage, scaleY, 0.1F, 0.6F);
        heartAScaleYAnimator.setInterpolator(new DecelerateInterpolator());
        heartAScaleYAnimator.setStartDelay(150L);
        heartAScaleYAnimator.setDuration(3000L);

        // Started by hand from heartA's start callback with its own 500 ms delay; heart B is made
        // visible when its X growth starts.
        heartBScaleXAnimator = ObjectAnimator.ofFloat(heartBImage, scaleX, 0.1F, 0.9F);
        heartBScaleXAnimator.setInterpolator(new DecelerateInterpolator());
        heartBScaleXAnimator.setStartDelay(500L);
        heartBScaleXAnimator.setDuration(2000L);
        heartBScaleYAnimator = ObjectAnimator.ofFloat(heartBImage, scaleY, 0.1F, 0.9F);
        heartBScaleYAnimator.setInterpolator(new DecelerateInterpolator());
        heartBScaleYAnimator.setStartDelay(500L);
        heartBScaleYAnimator.setDuration(2000L);

        // Hearts C and D are turned 12 degrees and D is shrunk to 0.1 in the same 1 ms step as
        // heart B's reset.
        heartCRotateResetAnimator = ObjectAnimator.ofFloat(heartCImage, rotation, 0.0F, 12.0F);
        heartCRotateResetAnimator.setDuration(1L);
        heartDRotateResetAnimator = ObjectAnimator.ofFloat(heartDImage, rotation, 0.0F, 12.0F);
        heartDRotateResetAnimator.setDuration(1L);
        heartCScaleXResetAnimator = ObjectAnimator.ofFloat(heartCImage, scaleX, 1.0F, 0.1F);
        heartCScaleXResetAnimator.setDuration(1L);
        heartCScaleYResetAnimator = ObjectAnimator.ofFloat(heartCImage, scaleY, 1.0F, 0.1F);
        heartCScaleYResetAnimator.setDuration(1L);
        heartDScaleXResetAnimator = ObjectAnimator.ofFloat(heartDImage, scaleX, 1.0F, 0.1F);
        heartDScaleXResetAnimator.setDuration(1L);
        heartDScaleYResetAnimator = ObjectAnimator.ofFloat(heartDImage, scaleY, 1.0F, 0.1F);
        heartDScaleYResetAnimator.setDuration(1L);

        // heartC's X waits 300 ms while its Y starts at once, so heart C first stretches upward.
        // Only the X animator is registered, and its end starts worldFadeOutAnimator.
        heartCScaleXAnimator = ObjectAnimator.ofFloat(heartCImage, scaleX, 0.1F, 0.5F);
        heartCScaleXAnimator.setInterpolator(new LinearInterpolator());
        heartCScaleXAnimator.setStartDelay(300L);
        heartCScaleXAnimator.setDuration(2500L);
        heartCScaleYAnimator = ObjectAnimator.ofFloat(heartCImage, scaleY, 0.1F, 0.5F);
        heartCScaleYAnimator.setInterpolator(new LinearInterpolator());
        heartCScaleYAnimator.setStartDelay(0L);
        heartCScaleYAnimator.setDuration(2500L);

        // Heart D grows from 0.1 to 0.9 over 2000 ms, both axes after 300 ms, alongside heart C.
        heartDScaleXAnimator = ObjectAnimator.ofFloat(heartDImage, scaleX, 0.1F, 0.9F);
        heartDScaleXAnimator.setInterpolator(new LinearInterpolator());
        heartDScaleXAnimator.setStartDelay(300L);
        heartDScaleXAnimator.setDuration(2000L);
        heartDScaleYAnimator = ObjectAnimator.ofFloat(heartDImage, scaleY, 0.1F, 0.9F);
        heartDScaleYAnimator.setInterpolator(new LinearInterpolator());
        heartDScaleYAnimator.setStartDelay(300L);
        heartDScaleYAnimator.setDuration(2000L);

        // The fireworks image is placed with 1 ms animators. The X scale waits 200 ms, and its end
        // in onAnimationEnd shows the image and starts the frame animation.
        fireworksScaleXAnimator = ObjectAnimator.ofFloat(fireworksImage, scaleX, 1.0F, 0.6F);
        fireworksScaleXAnimator.setStartDelay(200L);
        fireworksScaleXAnimator.setDuration(1L);
        fireworksScaleYAnimator = ObjectAnimator.ofFloat(fireworksImage, scaleY, 1.0F, 0.6F);
        fireworksScaleYAnimator.setDuration(1L);
        fireworksRotateAnimator = ObjectAnimator.ofFloat(fireworksImage, rotation, 0.0F, -15.0F);
        fireworksRotateAnimator.setDuration(1L);
        fireworksTranslateXAnimator = ObjectAnimator.ofFloat(fireworksImage, translationX,
                0.0F, 0 - DimenUtil.dpToPx(context2, 50.0F));
        fireworksTranslateXAnimator.setDuration(1L);

        // testImage is shrunk to 0.1 in 1 ms inside the fireworks set.
        testScaleXResetAnimator = ObjectAnimator.ofFloat(testImage, scaleX, 1.0F, 0.1F);
        testScaleXResetAnimator.setDuration(1L);
        testScaleYResetAnimator = ObjectAnimator.ofFloat(testImage, scaleY, 1.0F, 0.1F);
        testScaleYResetAnimator.setDuration(1L);

        // Grows testImage back to full size over 1000 ms after a 1000 ms delay; it is started from
        // heartA's start callback and shows the image in its own start callback.
        testScaleXAnimator = ObjectAnimator.ofFloat(testImage, scaleX, 0.1F, 1.0F);
        testScaleXAnimator.setInterpolator(new LinearInterpolator());
        testScaleXAnimator.setStartDelay(1000L);
        testScaleXAnimator.setDuration(1000L);
        testScaleYAnimator = ObjectAnimator.ofFloat(testImage, scaleY, 0.1F, 1.0F);
        testScaleYAnimator.setInterpolator(new LinearInterpolator());
        testScaleYAnimator.setStartDelay(1000L);
        testScaleYAnimator.setDuration(1000L);

        // Final step: fades the whole container over 1000 ms after a 1000 ms delay. Its end hides
        // the earth and calls releaseAnimation.
        worldFadeOutAnimator = ObjectAnimator.ofFloat(worldContainer, alpha, 1.0F, 0.0F);
        worldFadeOutAnimator.setInterpolator(new LinearInterpolator());
        worldFadeOutAnimator.setStartDelay(1000L);
        worldFadeOutAnimator.setDuration(1000L);

        // The sets start empty. play calls are made later in startAnimation, startFireballoonPath,
        // startHeartAnimation, startFireworksAnimation and the balloon-growth callback, each
        // adding to the set it then starts.
        mainAnimatorSet = new AnimatorSet();
        fireballoonAnimatorSet = new AnimatorSet();
        planeAnimatorSet = new AnimatorSet();
        heartAnimatorSet = new AnimatorSet();
        fireworksAnimatorSet = new AnimatorSet();
        // Must come after every registered animator has been created, or addListener would be
        // called on null.
        addAnimatorListeners();
        // onStart is first sent here, during construction, and again by each startAnimation call.
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * Stops and drops the move, bounce and rotation animators of the ten building images. It runs
     * at the end of the balloon path and again from releaseAnimation; the null checks make the
     * second call skip what the first cleared. Listeners are removed before cancel, so cancelling
     * buildG's X move cannot reach the onAnimationEnd branch that would show buildG again just
     * after the end listener hid it.
     */
    public final void cancelBuildAnimators() {
        if (isDestroyed) {
            return;
        }
        if (buildAFirstTranslateXAnimator != null) {
            buildAFirstTranslateXAnimator.removeAllListeners();
            buildAFirstTranslateXAnimator.cancel();
            buildAFirstTranslateXAnimator = null;
        }
        if (buildAFirstTranslateYAnimator != null) {
            buildAFirstTranslateYAnimator.removeAllListeners();
            buildAFirstTranslateYAnimator.cancel();
            buildAFirstTranslateYAnimator = null;
        }
        if (buildATranslateXAnimator != null) {
            buildATranslateXAnimator.removeAllListeners();
            buildATranslateXAnimator.cancel();
            buildATranslateXAnimator = null;
        }
        if (buildATranslateYAnimator != null) {
            buildATranslateYAnimator.removeAllListeners();
            buildATranslateYAnimator.cancel();
            buildATranslateYAnimator = null;
        }
        if (buildBTranslateXAnimator != null) {
            buildBTranslateXAnimator.removeAllListeners();
            buildBTranslateXAnimator.cancel();
            buildBTranslateXAnimator = null;
        }
        if (buildBTranslateYAnimator != null) {
            buildBTranslateYAnimator.removeAllListeners();
            buildBTranslateYAnimator.cancel();
            buildBTranslateYAnimator = null;
        }
        if (buildCTranslateXAnimator != null) {
            buildCTranslateXAnimator.removeAllListeners();
            buildCTranslateXAnimator.cancel();
            buildCTranslateXAnimator = null;
        }
        if (buildCTranslateYAnimator != null) {
            buildCTranslateYAnimator.removeAllListeners();
            buildCTranslateYAnimator.cancel();
            buildCTranslateYAnimator = null;
        }
        if (buildDTranslateXAnimator != null) {
            buildDTranslateXAnimator.removeAllListeners();
            buildDTranslateXAnimator.cancel();
            buildDTranslateXAnimator = null;
        }
        if (buildDTranslateYAnimator != null) {
            buildDTranslateYAnimator.removeAllListeners();
            buildDTranslateYAnimator.cancel();
            buildDTranslateYAnimator = null;
        }
        if (buildETranslateXAnimator != null) {
            buildETranslateXAnimator.removeAllListeners();
            buildETranslateXAnimator.cancel();
            buildETranslateXAnimator = null;
        }
        if (buildETranslateYAnimator != null) {
            buildETranslateYAnimator.removeAllListeners();
            buildETranslateYAnimator.cancel();
            buildETranslateYAnimator = null;
        }
        if (buildFTranslateXAnimator != null) {
            buildFTranslateXAnimator.removeAllListeners();
            buildFTranslateXAnimator.cancel();
            buildFTranslateXAnimator = null;
        }
        if (buildFTranslateYAnimator != null) {
            buildFTranslateYAnimator.removeAllListeners();
            buildFTranslateYAnimator.cancel();
            buildFTranslateYAnimator = null;
        }
        if (buildGTranslateXAnimator != null) {
            buildGTranslateXAnimator.removeAllListeners();
            buildGTranslateXAnimator.cancel();
            buildGTranslateXAnimator = null;
        }
        if (buildGTranslateYAnimator != null) {
            buildGTranslateYAnimator.removeAllListeners();
            buildGTranslateYAnimator.cancel();
            buildGTranslateYAnimator = null;
        }
        if (buildHTranslateXAnimator != null) {
            buildHTranslateXAnimator.removeAllListeners();
            buildHTranslateXAnimator.cancel();
            buildHTranslateXAnimator = null;
        }
        if (buildHTranslateYAnimator != null) {
            buildHTranslateYAnimator.removeAllListeners();
            buildHTranslateYAnimator.cancel();
            buildHTranslateYAnimator = null;
        }
        if (buildITranslateXAnimator != null) {
            buildITranslateXAnimator.removeAllListeners();
            buildITranslateXAnimator.cancel();
            buildITranslateXAnimator = null;
        }
        if (buildITranslateYAnimator != null) {
            buildITranslateYAnimator.removeAllListeners();
            buildITranslateYAnimator.cancel();
            buildITranslateYAnimator = null;
        }
        if (buildAFirstBounceAnimator != null) {
            buildAFirstBounceAnimator.removeAllListeners();
            buildAFirstBounceAnimator.cancel();
            buildAFirstBounceAnimator = null;
        }
        if (buildABounceAnimator != null) {
            buildABounceAnimator.removeAllListeners();
            buildABounceAnimator.cancel();
            buildABounceAnimator = null;
        }
        if (buildBBounceAnimator != null) {
            buildBBounceAnimator.removeAllListeners();
            buildBBounceAnimator.cancel();
            buildBBounceAnimator = null;
        }
        if (buildCBounceAnimator != null) {
            buildCBounceAnimator.removeAllListeners();
            buildCBounceAnimator.cancel();
            buildCBounceAnimator = null;
        }
        if (buildDBounceAnimator != null) {
            buildDBounceAnimator.removeAllListeners();
            buildDBounceAnimator.cancel();
            buildDBounceAnimator = null;
        }
        if (buildEBounceAnimator != null) {
            buildEBounceAnimator.removeAllListeners();
            buildEBounceAnimator.cancel();
            buildEBounceAnimator = null;
        }
        if (buildAFirstRotateAnimator != null) {
            buildAFirstRotateAnimator.removeAllListeners();
            buildAFirstRotateAnimator.cancel();
            buildAFirstRotateAnimator = null;
        }
        if (buildARotateAnimator != null) {
            buildARotateAnimator.removeAllListeners();
            buildARotateAnimator.cancel();
            buildARotateAnimator = null;
        }
        if (buildBRotateAnimator != null) {
            buildBRotateAnimator.removeAllListeners();
            buildBRotateAnimator.cancel();
            buildBRotateAnimator = null;
        }
        if (buildCRotateAnimator != null) {
            buildCRotateAnimator.removeAllListeners();
            buildCRotateAnimator.cancel();
            buildCRotateAnimator = null;
        }
        if (buildDRotateAnimator != null) {
            buildDRotateAnimator.removeAllListeners();
            buildDRotateAnimator.cancel();
            buildDRotateAnimator = null;
        }
        if (buildERotateAnimator != null) {
            buildERotateAnimator.removeAllListeners();
            buildERotateAnimator.cancel();
            buildERotateAnimator = null;
        }
        if (buildFRotateAnimator != null) {
            buildFRotateAnimator.removeAllListeners();
            buildFRotateAnimator.cancel();
            buildFRotateAnimator = null;
        }
        if (buildGRotateAnimator != null) {
            buildGRotateAnimator.removeAllListeners();
            buildGRotateAnimator.cancel();
            buildGRotateAnimator = null;
        }
        if (buildHRotateAnimator != null) {
            buildHRotateAnimator.removeAllListeners();
            buildHRotateAnimator.cancel();
            buildHRotateAnimator = null;
        }
        if (buildIRotateAnimator != null) {
            buildIRotateAnimator.removeAllListeners();
            buildIRotateAnimator.cancel();
            buildIRotateAnimator = null;
        }
    }

    /** The views are bound by initView, which the constructors call once the URLs and listener are set. */
    @Override
    public void initViews() {
    }

    /**
     * Runs from either constructor: reads the screen size, looks up the views by id, then builds
     * the animators. The lookups are used without null checks, so the layout must contain each id;
     * initAnimators reads these fields and the screen size, which is why it comes last.
     */
    public void initView() {
        context2 = getContext();
        // Every building start position and most pivots are derived from these two values.
        screenWidth = DimenUtil.getScreenWidth(context2);
        screenHeight = DimenUtil.getScreenHeight(context2);
        worldContainer = (RelativeLayout) findViewById(R.id.travel_world_releative);
        earthContainer = (RelativeLayout) findViewById(R.id.travel_world_earth_container);
        bezierPathView = (TravelWorldBezierView) findViewById(R.id.bezier_path_veiw);
        earthView = (TravelWorldEarthView) findViewById(R.id.img_travel_earth);
        buildAFirstImage = (ImageView) findViewById(R.id.travel_world_earth_build_a_first);
        buildAImage = (ImageView) findViewById(R.id.travel_world_earth_build_a);
        buildBImage = (ImageView) findViewById(R.id.travel_world_earth_build_b);
        buildCImage = (ImageView) findViewById(R.id.travel_world_earth_build_c);
        buildDImage = (ImageView) findViewById(R.id.travel_world_earth_build_d);
        buildEImage = (ImageView) findViewById(R.id.travel_world_earth_build_e);
        buildFImage = (ImageView) findViewById(R.id.travel_world_earth_build_f);
        buildGImage = (ImageView) findViewById(R.id.travel_world_earth_build_g);
        buildHImage = (ImageView) findViewById(R.id.travel_world_earth_build_h);
        buildIImage = (ImageView) findViewById(R.id.travel_world_earth_build_i);
        earthLightImage = (ImageView) findViewById(R.id.travel_world_earth_light);
        planeImage = (ImageView) findViewById(R.id.travel_world_plane);
        parachuteLeftImage = (ImageView) findViewById(R.id.travel_world_earth_parachute_left);
        parachuteRightImage = (ImageView) findViewById(R.id.travel_world_earth_parachute_right);
        parachuteBackgroundImage = (ImageView) findViewById(R.id.travel_world_earth_parachute_background);
        heartAImage = (ImageView) findViewById(R.id.travel_world_earth_heart_a);
        heartBImage = (ImageView) findViewById(R.id.travel_world_earth_heart_b);
        heartCImage = (ImageView) findViewById(R.id.travel_world_earth_heart_c);
        heartDImage = (ImageView) findViewById(R.id.travel_world_earth_heart_d);
        fireworksImage = (ImageView) findViewById(R.id.travel_world_earth_fireworks);
        // The resource is set in code so startHeartAnimation can read it back as an
        // AnimationDrawable; it must be an animation-list drawable for that cast.
        fireworksImage.setImageResource(R.drawable.travel_world_fireworks);
        testImage = (ImageView) findViewById(R.id.travel_world_earth_test);
        fireballoonLeftImage = (ImageView) findViewById(R.id.img_travel_world_fireballoon_left);
        fireballoonRightImage = (ImageView) findViewById(R.id.img_travel_world_fireballoon_right);
        parachuteLeftUserImage = (ImageView) findViewById(R.id.img_travel_world_earth_parachute_left);
        parachuteRightUserImage = (ImageView) findViewById(R.id.img_travel_world_earth_parachute_right);
        fireballoonContainer = (RelativeLayout) findViewById(R.id.travel_world_fireballoon_container);
        parachuteLeftContainer = (RelativeLayout) findViewById(R.id.travel_world_earth_parachute_left_container);
        parachuteRightContainer = (RelativeLayout) findViewById(R.id.travel_world_earth_parachute_right_container);
        initAnimators();
    }

    /**
     * External stop: clears isPlaying, runs the beforeRelease hook, then the same teardown as the
     * natural end, including onFinish. After the run has ended it only clears isPlaying, since
     * isDestroyed is already set.
     */
    @Override
    public void stopAnimation() {
        isPlaying = false;
        beforeRelease();
        releaseAnimation();
    }

    /**
     * Starts the opening stage. onStart is reported on each call, even when a run in progress
     * makes it return early. A view plays once: after releaseAnimation the set and animators used
     * here are null.
     */
    @Override
    public void startAnimation() {
        if (listener != null) {
            listener.onStart();
        }
        if (isPlaying) {
            return;
        }
        // Left URL feeds both left user images and right URL both right ones; the requests are
        // made before any animator plays.
        ImageLoader5.loadCenterCrop(imageUrlLeft, fireballoonLeftImage);
        ImageLoader5.loadCenterCrop(imageUrlRight, fireballoonRightImage);
        ImageLoader5.loadCenterCrop(imageUrlLeft, parachuteLeftUserImage);
        ImageLoader5.loadCenterCrop(imageUrlRight, parachuteRightUserImage);
        isPlaying = true;
        // Opening timeline: the earth slides right from 0 to 100 ms, rises with its light from 100
        // to 800 ms and then spins without end; buildings start at 800 ms plus their own 0 to 900
        // ms delays, so the last move ends near 2100 ms.
        mainAnimatorSet.play(earthTranslateXAnimator);
        mainAnimatorSet.play(earthTranslateYAnimator).with(earthLightTranslateYAnimator).after(earthTranslateXAnimator);
        mainAnimatorSet.play(earthRotateAnimator).after(earthTranslateYAnimator);
        mainAnimatorSet.play(buildAFirstTranslateXAnimator).with(buildAFirstTranslateYAnimator)
                .with(buildAFirstRotateAnimator).with(buildATranslateXAnimator).with(buildATranslateYAnimator)
                .with(buildARotateAnimator).with(buildBTranslateXAnimator).with(buildBTranslateYAnimator)
                .with(buildBRotateAnimator).with(buildCTranslateXAnimator).with(buildCTranslateYAnimator)
                .with(buildCRotateAnimator).with(buildDTranslateXAnimator).with(buildDTranslateYAnimator)
                .with(buildDRotateAnimator).with(buildETranslateXAnimator).with(buildETranslateYAnimator)
                .with(buildERotateAnimator).with(buildFTranslateXAnimator).with(buildFTranslateYAnimator)
                .with(buildFRotateAnimator).with(buildITranslateXAnimator).with(buildITranslateYAnimator)
                .with(buildIRotateAnimator).with(buildGTranslateXAnimator).with(buildGTranslateYAnimator)
                .with(buildGRotateAnimator).with(buildHTranslateXAnimator).with(buildHTranslateYAnimator)
                .with(buildHRotateAnimator).after(earthTranslateYAnimator);
        // Each bounce follows its own X move, which ends together with the Y move it continues
        // from; for buildA the move runs from 900 to 1300 ms and the bounce from 1300 to 1400 ms.
        mainAnimatorSet.play(buildAFirstBounceAnimator).after(buildAFirstTranslateXAnimator);
        mainAnimatorSet.play(buildABounceAnimator).after(buildATranslateXAnimator);
        mainAnimatorSet.play(buildBBounceAnimator).after(buildBTranslateXAnimator);
        mainAnimatorSet.play(buildCBounceAnimator).after(buildCTranslateXAnimator);
        mainAnimatorSet.play(buildDBounceAnimator).after(buildDTranslateXAnimator);
        mainAnimatorSet.play(buildEBounceAnimator).after(buildETranslateXAnimator);
        // Plane: the snap at the end of buildF's move, about 1800 ms, then the 6000 ms swing after
        // its 500 ms delay, ending near 8300 ms.
        mainAnimatorSet.play(planeRotationStartAnimator).after(buildFTranslateXAnimator);
        mainAnimatorSet.play(planeRotateAnimator).after(planeRotationStartAnimator);
        // These are tied to nothing, so they start with the set: the balloon shrink runs from 0 to
        // 1000 ms and the parachute swaying begins at once.
        mainAnimatorSet.play(fireballoonScaleXInAnimator).with(fireballoonScaleYInAnimator);
        mainAnimatorSet.play(parachuteLeftRotateAnimator).with(parachuteRightRotateAnimator);
        mainAnimatorSet.start();
    }

    /**
     * Layout resource declared for the base class; the ids initView looks up must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.gift_travel_world;
    }

    /**
     * Handles the end of registered animators that chain a later step. The worldFadeOutAnimator
     * branch is last and tears everything down; nothing after it may touch a view or animator
     * field, because releaseAnimation nulls them.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        if (animator.equals(buildGTranslateXAnimator)) {
            buildGImage.setVisibility(View.VISIBLE);
        }
        // fireworksDrawable is null until startHeartAnimation runs, hence the check before showing
        // the image and starting the frames.
        if (animator.equals(fireworksScaleXAnimator) && fireworksDrawable != null) {
            fireworksImage.setVisibility(View.VISIBLE);
            fireworksDrawable.start();
        }
        // The out pair is started here rather than from a set, so its 1500 ms delay counts from
        // this end.
        if (animator.equals(fireballoonScaleXSecondAnimator)) {
            fireballoonScaleXOutAnimator.start();
            fireballoonScaleYOutAnimator.start();
        }
        // Only heartC's X growth is registered, so the fade starts when that 2500 ms growth
        // finishes.
        if (animator.equals(heartCScaleXAnimator)) {
            worldFadeOutAnimator.start();
        }
        // Hides the plane after the first swing and after the replay; if the first swing is still
        // running when the replay cancels it, cancel also reports an end and hides it then.
        if (animator.equals(planeRotateAnimator)) {
            planeImage.setVisibility(View.INVISIBLE);
        }
        // Natural end of the run: the earth is hidden, then releaseAnimation nulls the fields this
        // method compares against and sends onFinish.
        if (animator.equals(worldFadeOutAnimator)) {
            earthView.setVisibility(View.INVISIBLE);
            releaseAnimation();
        }
    }

    /**
     * Shows each image as its move begins and launches the stages that hang off a start: the
     * balloon path from buildI's move, the plane replay from the balloon's final growth, and the
     * fireworks and heart growth from heartA. Two branches return early when a needed object is
     * null, which skips the checks below them; each call matches at most one animator, so no other
     * branch is lost.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        if (animator.equals(earthTranslateYAnimator)) {
            earthView.setVisibility(View.VISIBLE);
        }
        if (animator.equals(earthLightTranslateYAnimator)) {
            earthLightImage.setVisibility(View.VISIBLE);
        }
        if (animator.equals(buildAFirstTranslateXAnimator)) {
            new StringBuilder().append("onAnimationStartearthBeginRotation").append(System.currentTimeMillis());
            buildAFirstImage.setVisibility(View.VISIBLE);
        }
        if (animator.equals(buildATranslateXAnimator)) {
            new StringBuilder().append("onAnimationStart-buildAX").append(System.currentTimeMillis());
            buildAImage.setVisibility(View.VISIBLE);
        }
        if (animator.equals(buildBTranslateXAnimator)) {
            new StringBuilder().append("onAnimationStart-buildBX").append(System.currentTimeMillis());
            buildBImage.setVisibility(View.VISIBLE);
        }
        if (animator.equals(buildCTranslateXAnimator)) {
            new StringBuilder().append("onAnimationStart-buildCX").append(System.currentTimeMillis());
            buildCImage.setVisibility(View.VISIBLE);
        }
        if (animator.equals(buildDTranslateXAnimator)) {
            new StringBuilder().append("onAnimationStart-buildDX").append(System.currentTimeMillis());
            buildDImage.setVisibility(View.VISIBLE);
        }
        if (animator.equals(buildETranslateXAnimator)) {
            new StringBuilder().append("onAnimationStart-buildEX").append(System.currentTimeMillis());
            buildEImage.setVisibility(View.VISIBLE);
        }
        if (animator.equals(buildFTranslateXAnimator)) {
            new StringBuilder().append("onAnimationStart-buildFX").append(System.currentTimeMillis());
            buildFImage.setVisibility(View.VISIBLE);
        }
        if (animator.equals(buildITranslateXAnimator)) {
            new StringBuilder().append("onAnimationStart-buildIX").append(System.currentTimeMillis());
            buildIImage.setVisibility(View.VISIBLE);
            // The balloon stage begins here, about 1500 ms into the run, while G and H are still
            // arriving.
            startFireballoonPath();
        }
        if (animator.equals(buildGTranslateXAnimator)) {
            new StringBuilder().append("onAnimationStart-buildGX").append(System.currentTimeMillis());
        }
        if (animator.equals(buildHTranslateXAnimator)) {
            new StringBuilder().append("onAnimationStart-buildHX").append(System.currentTimeMillis());
            buildHImage.setVisibility(View.VISIBLE);
        }
        if (animator.equals(planeRotateAnimator)) {
            new StringBuilder().append("onAnimationStart-planeRotation").append(System.currentTimeMillis());
            planeImage.setVisibility(View.VISIBLE);
        }
        // The snap runs hidden; the plane reappears when the swing starts.
        if (animator.equals(planeRotationStartAnimator)) {
            planeImage.setVisibility(View.INVISIBLE);
        }
        if (animator.equals(fireballoonScaleXOutAnimator)) {
            new StringBuilder().append("onAnimationStart-fireballoonSecondScaleX").append(System.currentTimeMillis());
            // planeRotateAnimator is null once releaseAnimation has run.
            if (planeRotateAnimator == null) {
                return;
            }
            // Replay the plane flight while the balloon grows.
            planeRotateAnimator.cancel();
            // The new delay stays on planeRotateAnimator for any later play.
            planeRotateAnimator.setStartDelay(1000L);
            // Reuses the same two animators: planeAnimatorSet plays the 1 ms snap, then the swing
            // after its new 1000 ms delay.
            planeAnimatorSet.play(planeRotationStartAnimator);
            planeAnimatorSet.play(planeRotateAnimator).after(planeRotationStartAnimator);
            planeAnimatorSet.start();
        }
        if (animator.equals(parachuteLeftRotateAnimator)) {
            new StringBuilder().append("onAnimationStart-parachuteLeftRotation").append(System.currentTimeMillis());
        }
        if (animator.equals(parachuteBackgroundFadeInAnimator)) {
            new StringBuilder().append("onAnimationStart-parachuteBackgroundStart").append(System.currentTimeMillis());
            parachuteBackgroundImage.setVisibility(View.VISIBLE);
        }
        // The frame animation restarts from its first frame when the heart resets fire: it is
        // stopped first if running, because start on a running AnimationDrawable does not rewind
        // it.
        if (animator.equals(heartBScaleXResetAnimator)) {
            new StringBuilder().append("onAnimationStart-heartBResetX").append(System.currentTimeMillis());
            if (fireworksDrawable == null) {
                return;
            }
            if (fireworksDrawable.isRunning()) {
                fireworksDrawable.stop();
            }
            fireworksImage.setVisibility(View.VISIBLE);
            fireworksDrawable.start();
        }
        // heartA's start hands over from the frame animation to the second set: the frames stop
        // and hide, then the fireworks set, heart B's growth and testImage's growth start by hand.
        if (animator.equals(heartAScaleXAnimator)) {
            fireworksImage.setVisibility(View.INVISIBLE);
            heartAImage.setVisibility(View.VISIBLE);
            if (fireworksDrawable != null) {
                fireworksDrawable.stop();
            }
            startFireworksAnimation();
            heartBScaleXAnimator.start();
            heartBScaleYAnimator.start();
            testScaleXAnimator.start();
            testScaleYAnimator.start();
        }
        if (animator.equals(heartBScaleXAnimator)) {
            heartBImage.setVisibility(View.VISIBLE);
        }
        // Hearts C and D appear as heartC's X growth starts, and the frame animation shown after
        // the fireworks snap is stopped and hidden again.
        if (animator.equals(heartCScaleXAnimator)) {
            fireworksImage.setVisibility(View.INVISIBLE);
            if (fireworksDrawable != null) {
                fireworksDrawable.stop();
            }
            heartCImage.setVisibility(View.VISIBLE);
            heartDImage.setVisibility(View.VISIBLE);
        }
        if (animator.equals(testScaleXAnimator)) {
            testImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancellation needs no handling here: cancel also reports onAnimationEnd, and teardown
     * removes this listener before cancelling.
     */
    @Override
    public void onAnimationCancel(Animator animator) {}

    /**
     * The endless rotations and swaying repeat without any work per cycle.
     */
    @Override
    public void onAnimationRepeat(Animator animator) {}
}
