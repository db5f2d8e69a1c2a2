/*
 * A RelativeLayout that inflates its own children and plays one timed scene. A yacht hull
 * container slides in, cruises and slides out. A looping animation runs on the user's portrait.
 * Water, fireworks and a heart arrow start on delays posted to a Handler. onAnimatableShow wires
 * the arrow set and calls startSequence. The scene ends when yachtSet ends or onAnimatableHide
 * runs; either way finishSequence releases every animator and task, resets the views and tells the
 * callback. The animators are built only once, in the constructor, and release sets them to null.
 */
package com.tellevio.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tellevio.ingkee.R;
import com.pelmebex.bidding.AnimatableView;
import com.pelmebex.bidding.AnimationCallback;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.PortraitAnimation;

import java.lang.ref.WeakReference;

/**
 * Acts as the animator listener for exactly two animators, yachtSet and arrowExitY, both
 * registered in initAnimators.
 */
public class YachtView extends RelativeLayout implements AnimatableView, Animator.AnimatorListener {

	public static final String TAG = "YachtView";
	/**
	 * Length of the hull's enter and exit phases; the cruise phase uses cruiseDuration instead.
	 */
	public static final int DEFAULT_DURATION = 2000;

	/**
	 * Set to true by onAnimatableShow and to false by onAnimatableHide; nothing in this class
	 * reads it.
	 */
	public boolean isShowing = false;

	public RelativeLayout hullContainer = null;
	public RelativeLayout yachtContainer;
	public RelativeLayout heartContainer;
	public FireworksHeartView fireworksHeart;
	public ImageView heartArrow;
	public YachtWaterView waterView;
	public ImageView hullImage = null;
	public ImageView hullShadow = null;
	public ImageView userPortrait = null;
	public LayoutInflater inflater;
	public AnimatorSet arrowSet;
	public AnimatorSet yachtSet = null;
	public PortraitAnimation portraitAnimation = null;

	/**
	 * Every hull animator targets hullContainer; they are grouped into enter, cruise and exit
	 * phases inside yachtSet.
	 */
	public ObjectAnimator hullEnterScaleX, hullEnterScaleY, hullEnterX, hullEnterY, hullCruiseX, hullCruiseY, hullExitX, hullExitScaleX;

	public ObjectAnimator hullExitScaleY, hullExitY;
	public ObjectAnimator arrowEnterX, arrowEnterRotation, arrowEnterY, arrowExitX, arrowExitRotation, arrowExitY;

	public final int moveDuration = 2000;
	public final float scaleFactor = 1.5f;
	/**
	 * One cycle of the portrait animation, and also the length of each of the two arrow phases.
	 */
	public final int stepDuration =  1000;
	/**
	 * In degrees, because it feeds View.ROTATION; the arrow swings from -26 to 0 and then to 26.
	 */
	public final int arrowAngle =  26;

	/**
	 * Pixel sizes read from dimension resources in initAnimators; they stay 0 until that method
	 * runs.
	 */
	public int exitDistance;
	public int verticalTravel;

	/**
	 * Created with no arguments, so it posts to the looper of the thread that builds the view, and
	 * every task below runs there.
	 */
	public Handler handler;

	public String portraitUrl = "";
	public AnimationCallback callback;

	public DisplayMetrics displayMetrics = null;

	/**
	 * Each task holds only a weak reference, so a pending post does not keep this view reachable;
	 * if the view has been collected, the task does nothing.
	 */
	public WaterStartTask waterStartTask = new WaterStartTask(this);

	public FireworksStartTask fireworksStartTask = new FireworksStartTask(this);

	public ArrowScheduleTask arrowScheduleTask = new ArrowScheduleTask(this);

	public HullHideTask hullHideTask = new HullHideTask(this);

	public ArrowStartTask arrowStartTask = new ArrowStartTask(this);

	/**
	 * The middle phase, so the whole yachtSet runs 2000 + 5000 + 2000 = 9000 ms.
	 */
	public final int cruiseDuration = 5000;

	public YachtView(Context context, String url, AnimationCallback callback) {
		super(context);
		this.portraitUrl = url;
		this.callback = callback;
		// The views must be found before the animators are built, because every ObjectAnimator
		// takes one of those views as its target.
		initAll();
	}

	private void initViews() {
		inflater = LayoutInflater.from(getContext());
		// attachToRoot is true, so the layout's children are added under this view, and the
		// findViewById calls below search that subtree.
		if (getLayoutId() != -1)
			inflater.inflate(getLayoutId(), this, true);
		handler = new Handler();
		displayMetrics = getContext().getResources().getDisplayMetrics();
		yachtContainer = (RelativeLayout) findViewById(R.id.yacht_container);
		heartContainer = (RelativeLayout) findViewById(R.id.yacht_heart_container);
		fireworksHeart = (FireworksHeartView) findViewById(R.id.yacht_heart);
		heartArrow = (ImageView) findViewById(R.id.yacht_heart_arrow);
		waterView = (YachtWaterView) findViewById(R.id.yacht_water_view);
		hullContainer = (RelativeLayout) findViewById(R.id.yacht_hull_container);
		hullImage = (ImageView) findViewById(R.id.img_yacht_hull);
		hullShadow = (ImageView) findViewById(R.id.yacht_hull_shadow);
		userPortrait = (ImageView) findViewById(R.id.yacht_user_portrait);
	}

	private void initAnimators() {
		// The constructor arguments are passed straight to PortraitAnimation. The animation
		// restarts without end at 1000 ms per cycle until clearAnimation or release stops it.
		portraitAnimation = new PortraitAnimation(10, 10, 53, 53, 20, 20);
		portraitAnimation.setDuration(stepDuration);
		portraitAnimation.setFillAfter(true);
		portraitAnimation.setRepeatCount(Animation.INFINITE);
		portraitAnimation.setRepeatMode(Animation.RESTART);
		portraitAnimation.setInterpolator(new LinearInterpolator());
		yachtSet = new AnimatorSet();
		exitDistance = getResources().getDimensionPixelSize(R.dimen.dimens_dip_312);
		verticalTravel = getResources().getDimensionPixelSize(R.dimen.dimens_dip_160);

		// The values are in pixels and use integer division. For a 1080 px wide screen, X runs
		// from -1080 to -135 during enter, from -135 to 135 during cruise, then from 135 to
		// exitDistance * 1.5.
		hullEnterX = ObjectAnimator.ofFloat(hullContainer, View.TRANSLATION_X, -displayMetrics.widthPixels, -displayMetrics.widthPixels / 8);
		hullEnterX.setInterpolator(new DecelerateInterpolator());
		hullEnterX.setDuration(DEFAULT_DURATION);
		hullEnterScaleX = ObjectAnimator.ofFloat(hullContainer, View.SCALE_X, 0.5f, 1.0f);
		hullEnterScaleX.setInterpolator(new LinearInterpolator());
		hullEnterScaleX.setDuration(DEFAULT_DURATION);
		hullEnterScaleY = ObjectAnimator.ofFloat(hullContainer, View.SCALE_Y, 0.5f, 1.0f);
		hullEnterScaleY.setInterpolator(new LinearInterpolator());
		hullEnterScaleY.setDuration(DEFAULT_DURATION);
		// If verticalTravel is 480 px, for example, Y runs from -240 to 0 on enter, from 0 to 120
		// on cruise and from 120 to 480 on exit. The end of each phase matches the start of the
		// next, so the hull never jumps.
		hullEnterY = ObjectAnimator.ofFloat(hullContainer, View.TRANSLATION_Y, -verticalTravel / 2, 0.0f);
		hullEnterY.setInterpolator(new DecelerateInterpolator());
		hullEnterY.setDuration(DEFAULT_DURATION);

		hullCruiseX = ObjectAnimator.ofFloat(hullContainer, View.TRANSLATION_X, -displayMetrics.widthPixels / 8, displayMetrics.widthPixels / 8);
		hullCruiseX.setInterpolator(new LinearInterpolator());
		hullCruiseX.setDuration(cruiseDuration);

		hullCruiseY = ObjectAnimator.ofFloat(hullContainer, View.TRANSLATION_Y, 0.0f, verticalTravel / 4);
		hullCruiseY.setInterpolator(new LinearInterpolator());
		hullCruiseY.setDuration(cruiseDuration);

		hullExitX = ObjectAnimator.ofFloat(hullContainer, View.TRANSLATION_X, displayMetrics.widthPixels / 8, exitDistance * scaleFactor);
		hullExitX.setDuration(DEFAULT_DURATION);

		// The exit grows the hull from 1x to 1.5x, after the enter phase has taken it from 0.5x to
		// 1x.
		hullExitScaleX = ObjectAnimator.ofFloat(hullContainer, View.SCALE_X, 1f, 1.5f);
		hullExitScaleX.setDuration(DEFAULT_DURATION);
		hullExitScaleY = ObjectAnimator.ofFloat(hullContainer, View.SCALE_Y, 1f, 1.5f);
		hullExitScaleY.setDuration(DEFAULT_DURATION);

		hullExitY = ObjectAnimator.ofFloat(hullContainer, View.TRANSLATION_Y, verticalTravel / 4, verticalTravel);
		hullExitY.setDuration(DEFAULT_DURATION);

		// enter, then cruise, then exit
		yachtSet.setInterpolator(new LinearInterpolator());
		// before() chains the phases, so enter runs from 0 to 2000 ms, cruise from 2000 to 7000 ms
		// and exit from 7000 to 9000 ms.
		yachtSet.play(hullEnterX).with(hullEnterY).with(hullEnterScaleX).with(hullEnterScaleY).before(hullCruiseX);
		yachtSet.play(hullCruiseX).with(hullCruiseY).before(hullExitX);
		yachtSet.play(hullExitX).with(hullExitY).with(hullExitScaleX).with(hullExitScaleY);
		// When the whole set ends, onAnimationEnd matches yachtSet and runs finishSequence.
		yachtSet.addListener(this);

		// The arrow starts half a screen plus half the dimens_dip_220 size to the left, and the
		// same half-size lower. It lands at 0,0, then mirrors that offset to the right on exit.
		arrowEnterX = ObjectAnimator.ofFloat(heartArrow, View.TRANSLATION_X, -(displayMetrics.widthPixels / 2) - getResources().getDimensionPixelSize(R.dimen.dimens_dip_220) / 2, 0f);
		arrowEnterX.setInterpolator(new LinearInterpolator());
		arrowEnterX.setDuration(stepDuration);

		arrowEnterRotation = ObjectAnimator.ofFloat(heartArrow, View.ROTATION, -arrowAngle, 0f);
		arrowEnterRotation.setInterpolator(new LinearInterpolator());
		arrowEnterRotation.setDuration(stepDuration);

		arrowEnterY = ObjectAnimator.ofFloat(heartArrow, View.TRANSLATION_Y, getResources().getDimensionPixelSize(R.dimen.dimens_dip_220) / 2, 0f);
		arrowEnterY.setInterpolator(new DecelerateInterpolator());
		arrowEnterY.setDuration(stepDuration);

		arrowExitX = ObjectAnimator.ofFloat(heartArrow, View.TRANSLATION_X, 0, displayMetrics.widthPixels / 2 + getResources().getDimensionPixelSize(R.dimen.dimens_dip_220) / 2);
		arrowExitX.setInterpolator(new LinearInterpolator());
		arrowExitX.setDuration(stepDuration);

		arrowExitRotation = ObjectAnimator.ofFloat(heartArrow, View.ROTATION,  0f, arrowAngle);
		arrowExitRotation.setInterpolator(new LinearInterpolator());
		arrowExitRotation.setDuration(stepDuration);

		arrowExitY = ObjectAnimator.ofFloat(heartArrow, View.TRANSLATION_Y, 0f, getResources().getDimensionPixelSize(R.dimen.dimens_dip_220) / 2);
		arrowExitY.setInterpolator(new AccelerateInterpolator());
		arrowExitY.setDuration(stepDuration);

		// Only arrowExitY reports back, and it finishes with the last arrow phase, so its end is
		// the point at which the arrow is hidden.
		arrowExitY.addListener(this);
		// Created empty here; its play graph is added in onAnimatableShow, which must run before
		// ArrowStartTask starts the set.
		arrowSet = new AnimatorSet();

	}

	private void initAll() {
		initViews();
		initAnimators();
	}



	private void finishSequence() {
		// Release comes first, so every pending post and listener is gone before resetState
		// cancels anything. The animators and arrowSet are null by then, which is why resetState
		// and hideHull check for null.
		releaseAndNotify();
		resetState();

		if (callback != null) {
			callback.onAnimationFinished();
		}
		if (heartArrow != null) {
			heartArrow.setVisibility(View.INVISIBLE);
		}

		waterView.stopWaterAnimation();
	}

	public final void resetState() {
		// Returns early if the inflated layout had no yacht container, so none of the other views
		// is touched.
		if (yachtContainer == null)
			return;
		fireworksHeart.stopAnimations();
		heartArrow.setVisibility(View.INVISIBLE);

		waterView.stopWaterAnimation();

		// Also reached from HullHideTask at 9600 ms, after yachtSet would have ended at 9000 ms.
		hideHull();
		if (arrowSet != null) {
			arrowSet.cancel();
		}

		yachtContainer.setVisibility(View.GONE);

		// Clears only the three tasks it names; releaseAnimators is what clears every pending
		// post.
		handler.removeCallbacks(arrowStartTask);
		handler.removeCallbacks(hullHideTask);
		handler.removeCallbacks(arrowScheduleTask);
	}

	public final void startSequence() {
		ImageLoader5.loadAvatar(portraitUrl, userPortrait);
		yachtContainer.setVisibility(View.VISIBLE);
		heartContainer.setVisibility(View.VISIBLE);
		setHeartArrowImage();
		setHullImage();
		setShadowImage();
		// staggered start of water, fireworks and arrow; everything is reset after 9.6 s
		handler.postDelayed(waterStartTask, 100);
		handler.postDelayed(fireworksStartTask, 3000);
		// ArrowScheduleTask posts ArrowStartTask 800 ms later, so the arrow starts at 3800 ms and,
		// with two 1000 ms phases, ends at 5800 ms.
		handler.postDelayed(arrowScheduleTask, 3000);
		playYacht();
		handler.postDelayed(hullHideTask, 9600);
	}

	public final void playYacht() {
		// Clearing first means the portrait animation starts a fresh cycle instead of keeping an
		// old one.
		userPortrait.clearAnimation();
		userPortrait.startAnimation(portraitAnimation);
		yachtSet.cancel();
		yachtSet.start();
		hullContainer.setVisibility(View.VISIBLE);
	}

	public final void hideHull() {
		hullContainer.setVisibility(View.INVISIBLE);
		userPortrait.clearAnimation();
		if (yachtSet != null) {
			yachtSet.cancel();
		}
	}

	public final void scheduleArrowStart() {
		// The 800 ms is counted from when ArrowScheduleTask runs, not from startSequence.
		handler.postDelayed(arrowStartTask, 800);
	}

	public final void setShadowImage() {
		hullShadow.setImageResource(R.drawable.yacht_shadow);
	}

	public final void setHullImage() {
		hullImage.setImageResource(R.drawable.yacht_hull);
	}

	public final void setHeartArrowImage() {
		heartArrow.setImageResource(R.drawable.yacht_heart_arrow);
	}


	private int getLayoutId() {
		return R.layout.yacht_view;
	}

	public final void releaseAnimators() {
		// A null token removes every callback and message posted to this handler, including all
		// five tasks.
		handler.removeCallbacksAndMessages(null);

		if (portraitAnimation != null) {
			portraitAnimation.setAnimationListener(null);
			portraitAnimation.cancel();
			portraitAnimation = null;
		}

		// Each animator has its listeners removed before cancel(). Cancelling an Animator calls
		// onAnimationEnd, and with this view still registered that could start finishSequence
		// again from inside itself.
		if (hullEnterScaleX != null) {
			hullEnterScaleX.removeAllUpdateListeners();
			hullEnterScaleX.removeAllListeners();
			hullEnterScaleX.cancel();
			hullEnterScaleX = null;
		}
		if (hullEnterScaleY != null) {
			hullEnterScaleY.removeAllUpdateListeners();
			hullEnterScaleY.removeAllListeners();
			hullEnterScaleY.cancel();
			hullEnterScaleY = null;
		}

		if (hullEnterX != null) {
			hullEnterX.removeAllUpdateListeners();
			hullEnterX.removeAllListeners();
			hullEnterX.cancel();
			hullEnterX = null;
		}
		if (hullEnterY != null) {
			hullEnterY.removeAllUpdateListeners();
			hullEnterY.removeAllListeners();
			hullEnterY.cancel();
			hullEnterY = null;
		}

		if (hullCruiseX != null) {
			hullCruiseX.removeAllUpdateListeners();
			hullCruiseX.removeAllListeners();
			hullCruiseX.cancel();
			hullCruiseX = null;
		}
		if (hullCruiseY != null) {
			hullCruiseY.removeAllUpdateListeners();
			hullCruiseY.removeAllListeners();
			hullCruiseY.cancel();
			hullCruiseY = null;
		}

		if (hullExitX != null) {
			hullExitX.removeAllUpdateListeners();
			hullExitX.removeAllListeners();
			hullExitX.cancel();
			hullExitX = null;
		}
		if (hullExitScaleX != null) {
			hullExitScaleX.removeAllUpdateListeners();
			hullExitScaleX.removeAllListeners();
			hullExitScaleX.cancel();
			hullExitScaleX = null;
		}
		if (hullExitScaleY != null) {
			hullExitScaleY.removeAllUpdateListeners();
			hullExitScaleY.removeAllListeners();
			hullExitScaleY.cancel();
			hullExitScaleY = null;
		}
		if (hullExitY != null) {
			hullExitY.removeAllUpdateListeners();
			hullExitY.removeAllListeners();
			hullExitY.cancel();
			hullExitY = null;
		}
		if (arrowEnterX != null) {
			arrowEnterX.removeAllUpdateListeners();
			arrowEnterX.removeAllListeners();
			arrowEnterX.cancel();
			arrowEnterX = null;
		}
		if (arrowEnterRotation != null) {
			arrowEnterRotation.removeAllUpdateListeners();
			arrowEnterRotation.removeAllListeners();
			arrowEnterRotation.cancel();
			arrowEnterRotation = null;
		}
		if (arrowEnterY != null) {
			arrowEnterY.removeAllUpdateListeners();
			arrowEnterY.removeAllListeners();
			arrowEnterY.cancel();
			arrowEnterY = null;
		}
		if (arrowExitX != null) {
			arrowExitX.removeAllUpdateListeners();
			arrowExitX.removeAllListeners();
			arrowExitX.cancel();
			arrowExitX = null;
		}
		if (arrowExitRotation != null) {
			arrowExitRotation.removeAllUpdateListeners();
			arrowExitRotation.removeAllListeners();
			arrowExitRotation.cancel();
			arrowExitRotation = null;
		}
		if (arrowExitY != null) {
			arrowExitY.removeAllUpdateListeners();
			arrowExitY.removeAllListeners();
			arrowExitY.cancel();
			arrowExitY = null;
		}
		if (arrowSet != null) {
			arrowSet.removeAllListeners();
			arrowSet.cancel();
			arrowSet = null;
		}
		if (yachtSet != null) {
			yachtSet.removeAllListeners();
			yachtSet.cancel();
			yachtSet = null;
		}

		// The tasks are set to null after the handler has been cleared, so none of them is still
		// queued.
		waterStartTask = null;
		fireworksStartTask = null;
		arrowScheduleTask = null;
		hullHideTask = null;
		arrowStartTask = null;

	}

	public final void releaseAndNotify() {
		releaseAnimators();
		// onAnimationReleased fires before resetState runs and before onAnimationFinished, so a
		// callback sees release first.
		if (callback != null) {
			callback.onAnimationReleased();
		}
	}

	@Override
	public void onAnimatableHide() {
		isShowing = false;
		finishSequence();
	}

	@Override
	public void onAnimatableShow() {
		isShowing = true;
		// Builds the arrow graph: enter X, rotation and Y together, then exit X, rotation and Y
		// together, each phase 1000 ms.
		arrowSet.play(arrowEnterX).with(arrowEnterRotation).with(arrowEnterY).before(arrowExitX);
		arrowSet.play(arrowExitX).with(arrowExitRotation).with(arrowExitY);
		startSequence();
	}

	@Override
	public void onAnimationStart(Animator animation) { }

	@Override
	public void onAnimationEnd(Animator animation) {
		// Hides the arrow once its exit motion has finished, since the exit leaves it off to the
		// right of its resting place.
		if (animation.equals(arrowExitY)) {
			heartArrow.setVisibility(View.INVISIBLE);
		}
		if (animation.equals(yachtSet)) {
			finishSequence();
		}
	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}


	public static final class WaterStartTask implements Runnable {

		/**
		 * Weak, so run() must handle the view being gone; get() then returns null.
		 */
		public WeakReference<YachtView> viewRef;

		public WaterStartTask(YachtView view) {
			viewRef = new WeakReference<YachtView>(view);
		}

		@Override
		public void run() {
			YachtView view = viewRef.get();
			if (view != null) {
				// Starts the water 100 ms after startSequence posts this task.
				getWaterView(view).startWaterAnimation();
			}
		}
	}

	public static final class FireworksStartTask implements Runnable {

		public WeakReference<YachtView> viewRef;

		public FireworksStartTask(YachtView view) {
			viewRef = new WeakReference<YachtView>(view);
		}

		@Override
		public void run() {
			YachtView view = viewRef.get();
			if (view != null) {
				getFireworksHeart(view).show();
			}
		}
	}

	/**
	 * Returns the field as it is, with no null check; the tasks use it to reach a private view
	 * from a static nested class.
	 */
	public static FireworksHeartView getFireworksHeart(YachtView view) {
		return view.fireworksHeart;
	}

	public static YachtWaterView getWaterView(YachtView view) {
		return view.waterView;
	}

	public static final class ArrowScheduleTask implements Runnable {

		public WeakReference<YachtView> viewRef;

		public ArrowScheduleTask(YachtView view) {
			viewRef = new WeakReference<YachtView>(view);
		}

		@Override
		public void run() {
			YachtView view = viewRef.get();
			if (view != null) {
				// Only schedules the arrow; the arrow set itself starts in ArrowStartTask after
				// another 800 ms.
				YachtView.scheduleArrowFor(view);
			}
		}
	}

	public static void scheduleArrowFor(YachtView view) {
		view.scheduleArrowStart();
	}

	public static final class HullHideTask implements Runnable {

		public WeakReference<YachtView> viewRef;

		public HullHideTask(YachtView view) {
			viewRef = new WeakReference<YachtView>(view);
		}

		@Override
		public void run() {
			YachtView view = viewRef.get();
			if (view != null) {
				YachtView.hideHullFor(view);
			}
		}
	}

	/**
	 * Despite the name, this runs the full resetState, which stops the fireworks, water and arrow
	 * and also hides the hull.
	 */
	public static void hideHullFor(YachtView view) {
		view.resetState();
	}

	public static final class ArrowStartTask implements Runnable {

		public WeakReference<YachtView> viewRef;

		public ArrowStartTask(YachtView view) {
			viewRef = new WeakReference<YachtView>(view);
		}

		@Override
		public void run() {
			YachtView view = viewRef.get();
			if (view != null) {
				// The arrow is made visible before the set starts, because the arrow is hidden
				// after each run and on reset. Cancel then start makes the set play from its first
				// phase.
				YachtView.getHeartArrow(view).setVisibility(View.VISIBLE);
				YachtView.getArrowAnimatorSet(view).cancel();
				YachtView.getArrowAnimatorSet(view).start();
			}
		}
	}

	public static ImageView getHeartArrow(YachtView view) {
		return view.heartArrow;
	}

	public static AnimatorSet getArrowAnimatorSet(YachtView view) {
		return view.arrowSet;
	}

}
