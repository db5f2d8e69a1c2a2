/*
 * Renders a full-screen animated scene on a View: a layered sun rising behind a skyline, water
 * with pulsing ripples, a scrolling waterfall, a flapping bird on a curved flight path, two
 * meteors, hearts floating up from a couple figure holding two circular avatars, and two text
 * images revealed left to right. Construction decodes the drawable bitmaps, computes their
 * destination rectangles and builds the ValueAnimators. Each animator's update listener writes
 * alphas, offsets, scales or positions into fields, and onDraw reads those fields to composite
 * offscreen bitmaps onto the screen canvas. onShow starts a chain in which end listeners start the
 * next group, ending in a fade of the whole view. When that fade ends, or onHide is called, the
 * view hides, recycles its bitmaps, cancels its animators and notifies the AnimationCallback;
 * after that release onDraw draws none of the scene.
 */
package com.tellevio.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tellevio.ingkee.R;
import com.pelmebex.bidding.AnimationCallback;
import com.pelmebex.bidding.ScreenUtils;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.AnimatableView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AnimatableView so a host drives it through onShow and onHide. All state lives in
 * public fields shared between the animator listeners, which write them, and onDraw, which reads
 * them on each redraw that postInvalidate requests.
 */
public class SeeSeaView extends View implements AnimatableView {

    public static final String TAG = "SeeSeaView";

    public static final int MIN_ANGLE = 12;
    /**
     * Peak wing rotation in degrees. birdWobbleAnimator swings wingAngle between 0 and this value,
     * and the two bird poses in onDraw rotate by wingAngle and by WING_ANGLE minus wingAngle, so
     * one pose opens as the other closes. The bird layer size in initBitmapsAndAnimators uses the
     * same 22 degrees as a literal.
     */
    public static final int WING_ANGLE = 22;
    /**
     * Matches the literal 355 that initCanvasesAndPaints multiplies by auScale to lift the aurora
     * above the centre of the sun layer; that layout line writes the literal rather than this
     * constant.
     */
    public static final int AURORA_OFFSET = 355;
    /**
     * Glide decodes each avatar to this many pixels square, and the avatar source rectangles use
     * the same size, so the whole circular avatar is sampled; its on-screen size is 46 times
     * avatarScale.
     */
    public static final int AVATAR_SIZE = 46;
    /**
     * These three offsets are in units of the 219-unit-wide lover artwork and are scaled by
     * avatarScale in initCanvasesAndPaints, which writes them as literals: both avatars sit 34
     * units down, the second avatar 15 units from the left and the first 101.
     */
    public static final int AVATAR_TOP = 34;
    public static final int AVATAR_LEFT = 15;
    public static final int AVATAR_RIGHT = 101;
    /**
     * Start point of the heart paths inside the lover layer, in scale units: initCanvasesAndPaints
     * passes loverLayerLeft plus 81 times scale and loverLayerTop plus 78 times scale to
     * initPaths.
     */
    public static final int HEART_ORIGIN_X = 81;
    public static final int HEART_ORIGIN_Y = 78;
    /**
     * Duration of each heart path, fade and growth animator, and also the period of both ripple
     * pulse animators.
     */
    public static final int HEART_DURATION = 4000;
    /**
     * The bird crosses its curve in 15 s; its shrink and alpha animators last as long but start
     * BIRD_PATH_DELAY later, so they run 600 ms past the end of the path.
     */
    public static final int BIRD_PATH_DURATION = 15000;
    public static final int BIRD_PATH_DELAY = 600;

    /**
     * The bird path's control point sits at 0.382 of the screen width and 0.618 of the screen
     * height, written as literals equal to this ratio and its complement.
     */
    public static final float GOLDEN_RATIO = 0.618F;
    public static final int SKYLINE_DURATION = 2000;
    /**
     * Start delay of sunPulseAnimator2 and of shimmerAnimatorB, the second ripple and the third
     * waterfall strip.
     */
    public static final int RIPPLE_DELAY = 2000;
    /**
     * Start delay of shimmerAnimatorA, the second waterfall strip.
     */
    public static final int WATER_FALL_DELAY = 1000;
    /**
     * Start delay of the second meteor (birdWobbleAnimator2) and of heart2Animator, which fades in
     * sun1.
     */
    public static final int METEOR_DELAY = 300;
    /**
     * Equals the literal 0.7 that sizes the second meteor in initCanvasesAndPaints and onDraw.
     */
    public static final float METEOR_SCALE = 0.7F;
    /**
     * Travel time of both meteors, and also the start delay of wordMoveAnimator, counted from when
     * glowOutAnimator ends and starts it.
     */
    public static final int METEOR_DURATION = 3000;

    /**
     * Loop period of shimmerAnimatorB; rippleAnimatorA and shimmerAnimatorA use the same 3000 ms
     * as a literal.
     */
    public static final int WATER_FALL_DURATION = 3000;
    /**
     * Each of the two word reveals lasts this long; the front word starts when the back word ends.
     */
    public static final int WORD_DURATION = 1000;

    /**
     * Host notified on teardown; each use is null-checked. After the closing fade it receives
     * onHide and then onShow, in that order; after this view's own onHide it receives onShow.
     */
    public AnimationCallback callback;
    /**
     * onDraw paints the scene only while this is true; onShow sets it and onHide and
     * recycleResources clear it.
     */
    public boolean drawing = false;
    /**
     * When false, the next onDraw wipes the screen canvas once and sets it back to true.
     * initBitmapsAndAnimators starts it as true.
     */
    public boolean cleared = false;
    /**
     * Set at the end of recycleResources. Once true, onDraw returns at once and later
     * recycleResources calls only reset the two flags above.
     */
    public boolean released = false;
    /**
     * Filled asynchronously by the Glide callbacks in loadAvatars with a circular copy from
     * toCircle; while null or recycled, onDraw draws avatarHolder in its place.
     */
    public Bitmap firstAvatar = null;
    public Bitmap secondAvatar = null;
    /**
     * Taken from display metrics in the constructor; the static layout rectangles in
     * initCanvasesAndPaints and the heart points use these.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Taken from ScreenUtils; scale, the meteor travel ranges and the bird path use this instead
     * of screenWidth and screenHeight.
     */
    public Point screenSize;
    public float density;
    /**
     * Layout factor applied to most bitmap sizes and offsets; see initBitmapsAndAnimators for how
     * it is derived.
     */
    public float scale;
    public LayoutInflater layoutInflater;

    /**
     * Each animator writes the field set in its own update listener, which is not always the one
     * its name suggests: heart1Animator writes sunRiseOffset, heart2Animator to heart5Animator and
     * birdFadeInAnimator write the five sun alphas, birdMoveAnimator and birdWobbleAnimator2 write
     * the meteor offsets, and sunPulseAnimator and sunPulseAnimator2 write the ripple scales.
     */
    public ValueAnimator sunRiseAnimator;
    public ValueAnimator sunPulseAnimator;
    public ValueAnimator sunPulseAnimator2;
    public ValueAnimator rippleAnimatorA;
    public ValueAnimator shimmerAnimatorA;
    public ValueAnimator shimmerAnimatorB;
    public ValueAnimator skylineFadeAnimator;
    public ValueAnimator fadeInAnimator;
    public ValueAnimator glowAnimator;
    public ValueAnimator glowOutAnimator;
    public ValueAnimator fadeOutAnimator;
    public ValueAnimator heart1Animator;
    public ValueAnimator heart2Animator;
    public ValueAnimator heart3Animator;
    public ValueAnimator heart4Animator;
    public ValueAnimator heart5Animator;
    public ValueAnimator birdFadeInAnimator;
    public ValueAnimator birdWobbleAnimator;
    public ValueAnimator birdMoveAnimator;
    public ValueAnimator birdWobbleAnimator2;
    public ValueAnimator wordMoveAnimator;
    public ValueAnimator wordFrontMoveAnimator;
    public ValueAnimator meteorAlphaAnimator;
    public ValueAnimator birdPathAnimator;
    public ValueAnimator birdFadeAnimator;
    public ValueAnimator birdAlphaAnimator3;
    public ValueAnimator pathAnimatorQ;
    public ValueAnimator pathAnimatorR;
    public ValueAnimator pathAnimatorS;
    public ValueAnimator pathAnimatorT;
    public ValueAnimator pathAnimatorU;
    public ValueAnimator shimmerAnimatorV;
    public ValueAnimator shimmerAnimatorW;
    public ValueAnimator shimmerAnimatorX;
    public ValueAnimator shimmerAnimatorY;
    public ValueAnimator shimmerAnimatorZ;
    public ValueAnimator fadeAnimatorA;
    public ValueAnimator fadeAnimatorB;
    public ValueAnimator fadeAnimatorC;
    public ValueAnimator fadeAnimatorD;
    public ValueAnimator fadeAnimatorE;
    /**
     * Plays the sun alpha, sun rise and skyline fade animators together; fadeInAnimator's end
     * listener starts it, and its own end listener starts the water loops and meteors.
     */
    public AnimatorSet birdSet;
    /**
     * Holds the scene fade-in and the ripple and waterfall loops. Five of its children repeat
     * forever, so the set does not end by itself; recycleResources cancels it.
     */
    public AnimatorSet sunRiseAnimatorSet;
    /**
     * Holds the path, growth and fade animators of the five hearts; glowOutAnimator's end listener
     * starts it.
     */
    public AnimatorSet pathSetAll;

    /**
     * Carries sceneAlpha and draws the island, water, waterfall, beach, tree and lover layers, so
     * those fade in together with sunRiseAnimator.
     */
    public Paint skyPaint;
    public Paint skyAuroraPaint;
    /**
     * CLEAR transfer mode, set in initCanvasesAndPaints; used to empty the sun layer and the
     * second bird pose each frame.
     */
    public Paint clearPaint;
    /**
     * DST_OUT transfer mode; erases the sun layer wherever the skyline mask is opaque.
     */
    public Paint dstOutPaint;
    public Paint skylineSmallPaint;
    public Paint skylinePaint;
    public Paint ripplePaint;
    public Paint waterFallClearPaint;
    public Paint waterFallMaskPaint;
    public Paint birdPaint;
    public Paint birdClearPaint;
    public Paint birdAllClearPaint;
    public Paint wordMaskPaint;
    public Paint wordFrontMaskPaint;
    public Paint heartPaint;
    public Paint heart2Paint;
    public Paint heart3Paint;
    public Paint heart4Paint;
    public Paint heart5Paint;
    public Paint skyPaint2;
    /**
     * Replaced with new paints on each frame in onDraw and given the current sun alphas.
     */
    public Paint sun1Paint;
    public Paint sun2Paint;
    public Paint sun3Paint;
    public Paint sun4Paint;
    public Paint sun5Paint;
    public Paint birdPathPaint;
    public Paint heartPathPaint1;
    public Paint heartPathPaint2;
    public Paint heartPathPaint3;
    public Paint heartPathPaint4;
    public Paint heartPathPaint5;

    /**
     * Wing transforms rebuilt on each bird frame: the first pair for the pose in birdLeftCopy, the
     * second for the pose in birdRightCopy.
     */
    public Matrix rightWingMatrix;
    public Matrix leftWingMatrix;
    public Matrix rightWingMatrix2;
    public Matrix leftWingMatrix2;

    /**
     * Each canvas wraps one offscreen bitmap (skylineCanvasBitmap, scaledWaterUp, scaledLover,
     * scaledWaterFallMask, birdAll, birdLeftCopy, birdRightCopy, scaledWord, scaledWordFront);
     * onDraw recreates several of them on each frame around the same bitmaps.
     */
    public Canvas skylineCanvas;
    public Canvas lightCanvas1;
    public Canvas loverCanvas;
    public Canvas waterFallCanvas;
    public Canvas birdAllCanvas;
    public Canvas birdLeftCanvas;
    public Canvas birdRightCanvas;
    public Canvas wordCanvas;
    public Canvas wordFrontCanvas;

    /**
     * Decoded from drawables in initBitmapsAndAnimators, except the two avatars that Glide fills
     * and the offscreen targets created blank as ARGB_8888 and drawn into on each frame.
     */
    public Bitmap ripple1;
    public Bitmap ripple2;
    public Bitmap waterBottom;
    public Bitmap waterUp;
    public Bitmap island;
    public Bitmap waterFallBottom;
    public Bitmap skylineSmall;
    public Bitmap skyline;
    public Bitmap skylineMask;
    public Bitmap sun1;
    public Bitmap sun2;
    public Bitmap sun3;
    public Bitmap sun4;
    public Bitmap sun5;
    public Bitmap heart1;
    public Bitmap heart2;
    public Bitmap heart3;
    public Bitmap heart4;
    public Bitmap heart5;
    public Bitmap birdBody;
    public Bitmap birdRight;
    public Bitmap birdLeft;
    /**
     * Offscreen water layer sized to waterUp times scale; onDraw paints waterUp into it and erases
     * the ripple shapes with DST_OUT before drawing it to the screen.
     */
    public Bitmap scaledWaterUp;
    /**
     * Offscreen layer where the three waterfall strips are drawn and then cut to the shape of
     * waterFallMask.
     */
    public Bitmap scaledWaterFallMask;
    /**
     * Composite of both bird poses, twice the size of one pose layer in each dimension.
     */
    public Bitmap birdAll;
    /**
     * One bird pose each: wings rotated around the body, drawn fresh on each bird frame.
     */
    public Bitmap birdLeftCopy;
    public Bitmap birdRightCopy;
    public Bitmap meteor;
    public Bitmap beach;
    public Bitmap tree;
    public Bitmap lover;
    /**
     * Offscreen layer holding the avatars under the lover artwork; it is not cleared between
     * frames, so each frame paints over the last.
     */
    public Bitmap scaledLover;
    public Bitmap waterFallMask;
    public Bitmap waterFall1;
    public Bitmap waterFall2;
    public Bitmap waterFall3;
    /**
     * Layer the size of sun5 where the five sun discs are stacked and the skyline mask is cut out
     * before it is drawn, raised, onto the screen.
     */
    public Bitmap skylineCanvasBitmap;
    public Bitmap word;
    /**
     * Created at the word bitmap's unscaled size; onDraw redraws the word into it and masks away
     * the part not yet revealed.
     */
    public Bitmap scaledWord;
    public Bitmap wordFront;
    public Bitmap scaledWordFront;
    public Bitmap aurora;
    /**
     * Placeholder drawn in each avatar slot until the matching avatar has loaded.
     */
    public Bitmap avatarHolder;

    /**
     * Each drawn element has a Left/Top origin and a Src/Dst rectangle pair computed in
     * initCanvasesAndPaints. The Dst rectangles of moving elements (sun layer, mask, ripples,
     * waterfall strips, meteors, word masks, hearts, bird) are rewritten in onDraw.
     */
    public int islandLeft;
    public int islandTop;
    public Rect islandSrcRect;
    public Rect islandDstRect;
    public int skylineSmallLeft;
    public int skylineSmallTop;
    public Rect smallSkySrcRect;
    public Rect smallSkyDstRect;
    public int skylineLeft;
    public int skylineTop;
    public Rect skySrcRect;
    public Rect skyDstRect;
    public int waterFallBottomLeft;
    public int waterFallBottomTop;
    public Rect waterFallSrcRect;
    public Rect waterFallDstRect;
    public int sun1Left;
    public int sun1Top;
    public Rect sun1SrcRect;
    public Rect sun1DstRect;
    public int sun2Left;
    public int sun2Top;
    public Rect sun2SrcRect;
    public Rect sun2DstRect;
    public int sun3Left;
    public int sun3Top;
    public Rect sun3SrcRect;
    public Rect sun3DstRect;
    public int sun4Left;
    public int sun4Top;
    public Rect sun4SrcRect;
    public Rect sun4DstRect;
    public int sun5Left;
    public int sun5Top;
    public Rect sun5SrcRect;
    public Rect sun5DstRect;
    public int maskLeft;
    public int maskTop;
    public Rect maskSrcRect;
    public Rect maskDstRect;
    public int sunLayerLeft;
    public int sunLayerTop;
    public Rect sunLayerSrcRect;
    public Rect sunLayerDstRect;
    public int auroraLeft;
    public int auroraTop;
    public Rect auroraSrcRect;
    public Rect auroraDstRect;
    public int waterUpLeft;
    public int waterUpTop;
    public Rect waterUpSrcRect;
    public Rect waterUpDstRect;
    public int reservedLeft;
    public int reservedTop;
    public int waterBottomLeft;
    public int waterBottomTop;
    public Rect waterBottomSrcRect;
    public Rect waterBottomDstRect;
    public int ripple1Left;
    public int ripple1Top;
    public Rect ripple1SrcRect;
    public Rect ripple1DstRect;
    public int ripple2Left;
    public int ripple2Top;
    public Rect ripple2SrcRect;
    public Rect ripple2DstRect;
    public int waterUpLayerLeft;
    public int waterUpLayerTop;
    public Rect waterUpLayerSrcRect;
    public Rect waterUpLayerDstRect;
    public int waterFallLayerLeft;
    public int waterFallLayerTop;
    public Rect waterFallLayerSrcRect;
    public Rect waterFallLayerDstRect;
    public int waterFallMaskLeft;
    public int waterFallMaskTop;
    public Rect waterFallMaskSrcRect;
    public Rect waterFallMaskDstRect;
    public int waterFall1Left;
    public int waterFall1Top;
    public Rect waterFall1SrcRect;
    public Rect waterFall1DstRect;
    public int waterFall2Left;
    public int waterFall2Top;
    public Rect waterFall2SrcRect;
    public Rect waterFall2DstRect;
    public int waterFall3Left;
    public int waterFall3Top;
    public Rect waterFall3SrcRect;
    public Rect waterFall3DstRect;
    public int body1Left;
    public int body1Top;
    public Rect body1SrcRect;
    public Rect body1DstRect;
    public int leftWing1X;
    public int leftWing1Y;
    public int rightWing1X;
    public int rightWing1Y;
    public int body2Left;
    public int body2Top;
    public Rect body2SrcRect;
    public Rect body2DstRect;
    public int leftWing2X;
    public int leftWing2Y;
    public int rightWing2X;
    public int rightWing2Y;
    public int birdLayer1Left;
    public int birdLayer1Top;
    public Rect birdLayer1SrcRect;
    public Rect birdLayer1DstRect;
    public int birdLayer2Left;
    public int birdLayer2Top;
    public Rect birdLayer2SrcRect;
    public Rect birdLayer2DstRect;
    public int birdAllLeft;
    public int birdAllTop;
    public Rect birdAllSrcRect;
    public Rect birdAllDstRect;
    public int meteor1Left;
    public int meteor1Top;
    public Rect meteor1SrcRect;
    public Rect meteor1DstRect;
    public int meteor2Left;
    public int meteor2Top;
    public Rect meteor2SrcRect;
    public Rect meteor2DstRect;
    public int beachLeft;
    public int beachTop;
    public Rect beachSrcRect;
    public Rect beachDstRect;
    public int treeLeft;
    public int treeTop;
    public Rect treeSrcRect;
    public Rect treeDstRect;
    public int loverLeft;
    public int loverTop;
    public Rect loverSrcRect;
    public Rect loverDstRect;
    public int loverLayerLeft;
    public int loverLayerTop;
    public Rect loverLayerSrcRect;
    public Rect loverLayerDstRect;
    public int secondAvatarLeft;
    public int secondAvatarTop;
    public Rect secondAvatarSrcRect;
    public Rect secondAvatarDstRect;
    public int firstAvatarLeft;
    public int firstAvatarTop;
    public Rect firstAvatarSrcRect;
    public Rect firstAvatarDstRect;
    public int wordLeft;
    public int wordTop;
    public Rect wordSrcRect;
    public Rect wordDstRect;
    public int wordMaskLeft;
    public int wordMaskTop;
    public Rect wordMaskSrcRect;
    public Rect wordMaskDstRect;
    public int wordLayerLeft;
    public int wordLayerTop;
    public Rect wordLayerSrcRect;
    public Rect wordLayerDstRect;
    public int wordFrontLeft;
    public int wordFrontTop;
    public Rect wordFrontSrcRect;
    public Rect wordFrontDstRect;
    public int wordFrontMaskLeft;
    public int wordFrontMaskTop;
    public Rect wordFrontMaskSrcRect;
    public Rect wordFrontMaskDstRect;
    public int wordFrontLayerLeft;
    public int wordFrontLayerTop;
    public Rect wordFrontLayerSrcRect;
    public Rect wordFrontLayerDstRect;
    public int firstHolderLeft;
    public int firstHolderTop;
    public Rect firstHolderSrcRect;
    public Rect firstHolderDstRect;
    public int secondHolderLeft;
    public int secondHolderTop;
    public Rect secondHolderSrcRect;
    public Rect secondHolderDstRect;
    public int heart1Left;
    public int heart1Top;
    public Rect heart1SrcRect;
    public Rect heart1DstRect;
    public int heart2Left;
    public int heart2Top;
    public Rect heart2SrcRect;
    public Rect heart2DstRect;
    public int heart3Left;
    public int heart3Top;
    public Rect heart3SrcRect;
    public Rect heart3DstRect;
    public int heart4Left;
    public int heart4Top;
    public Rect heart4SrcRect;
    public Rect heart4DstRect;
    public int heart5Left;
    public int heart5Top;
    public Rect heart5SrcRect;
    public Rect heart5DstRect;

    public int reservedOffset;
    public int skyOffsetMax;
    /**
     * Sky alpha while the meteors fly, raised 0 to 102 by glowAnimator.
     */
    public int backgroundAlpha;
    /**
     * Sky alpha after the second meteor lands, lowered 102 to 0 by glowOutAnimator.
     */
    public int backgroundFadeOutAlpha;
    public int reservedLevel;
    public int skylineSmallAlpha;
    public int skylineAlpha;
    /**
     * Screen pixels by which the sun layer is lifted, 0 up to skyOffsetMax.
     */
    public int sunRiseOffset;
    public int sun1Alpha;
    public int sun2Alpha;
    public int sun3Alpha;
    public int sun4Alpha;
    public int sun5Alpha;
    /**
     * Current wing swing in degrees, 0 to WING_ANGLE and back.
     */
    public int wingAngle;
    /**
     * Bird size factor, 1.0 down to 0.5. It stays at its default 0.0 until birdFadeAnimator starts
     * after 600 ms, so until then the bird is drawn with zero size.
     */
    public float birdScale;
    /**
     * Bird paint alpha, 255 down to 0; also 0 until birdAlphaAnimator3 starts.
     */
    public int birdAlpha;
    /**
     * Leftward travel of each meteor in pixels; the meteor also drops 110 pixels per 224 of
     * travel.
     */
    public int meteor1Offset;
    public int meteor2Offset;
    /**
     * Left edge of the word's erase mask: at 0 the whole word is erased, at its full scaled width
     * none of it is.
     */
    public int wordOffset;
    public int wordFrontOffset;
    /**
     * Aurora alpha, ping-ponging 0 to 255 with meteorAlphaAnimator.
     */
    public int auroraAlpha;
    /**
     * Alpha of skyPaint, raised 0 to 255 over 3 s by sunRiseAnimator.
     */
    public int sceneAlpha = 0;
    public int reservedAlpha = 0;
    /**
     * Ripple size factors, 0.5 to 1.5 on a loop.
     */
    public float rippleScale1 = 0.0F;
    public float rippleScale2 = 0.0F;
    /**
     * Vertical offset factor of each waterfall strip, -1 to 1 on a loop.
     */
    public float waterFallOffset1 = 0.0F;
    public float waterFallOffset2 = 0.0F;
    public float waterFallOffset3 = 0.0F;
    /**
     * Set when birdPathAnimator ends; onDraw then stops drawing the bird.
     */
    public boolean birdFinished = false;
    public boolean reservedFlag = false;
    /**
     * Set when the second meteor ends; onDraw then takes the sky alpha from backgroundFadeOutAlpha
     * instead of backgroundAlpha.
     */
    public boolean meteorFinished = false;

    /**
     * Current point on the bird curve, written by PathMeasure.getPosTan; (0, 0) until the first
     * update.
     */
    public float[] birdPos;
    /**
     * Current points on the heart paths, also (0, 0) until their animators first update.
     */
    public float[] heart1Pos;
    public float[] heart2Pos;
    public float[] heart3Pos;
    public float[] heart4Pos;
    public float[] heart5Pos;

    /**
     * Quadratic curve the bird follows, built in initBitmapsAndAnimators.
     */
    public Path birdPath;
    public PathMeasure birdMeasure;
    /**
     * initPaths builds heartPath1 to heartPath3; heartMeasure4 and heartMeasure5 measure
     * heartPath1 and heartPath3 again.
     */
    public Path heartPath1;
    public Path heartPath2;
    public Path heartPath3;
    public Path heartPath4;
    public Path heartPath5;
    public PathMeasure heartMeasure1;
    public PathMeasure heartMeasure2;
    public PathMeasure heartMeasure3;
    public PathMeasure heartMeasure4;
    public PathMeasure heartMeasure5;

    /**
     * Heart size factors, 0 to 1; at the default 0 a heart is drawn with zero size.
     */
    public float heart1Scale;
    public float heart2Scale;
    public float heart3Scale;
    public float heart4Scale;
    public float heart5Scale;
    /**
     * Heart alphas, 255 down to 0; at the default 0 a heart is invisible before its fade starts.
     */
    public int heart1Alpha;
    public int heart2Alpha;
    public int heart3Alpha;
    public int heart4Alpha;
    public int heart5Alpha;
    /**
     * Sky fill colour rebuilt on each frame from the current sky alpha.
     */
    public int skyColor;

    /**
     * Per heart path: 4 base points, 3 midpoints, 2 midpoints of midpoints and 4 control points,
     * filled by initPaths.
     */
    public List<Point> heartPoints1;
    public List<Point> heartPoints2;
    public List<Point> heartPoints3;
    public List<Point> heartMids1;
    public List<Point> heartMids2;
    public List<Point> heartMids3;
    public List<Point> heartMidMids1;
    public List<Point> heartMidMids2;
    public List<Point> heartMidMids3;
    public List<Point> heartControls1;
    public List<Point> heartControls2;
    public List<Point> heartControls3;

    /**
     * Reads the screen size before init, because the layout in initCanvasesAndPaints and the heart
     * points depend on screenWidth and screenHeight. Nothing moves until onShow.
     */
    public SeeSeaView(Context context, AnimationCallback callback) {
        super(context);
        this.callback = callback;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        init();
    }

    /**
     * Tears the view down once: it recycles the bitmaps, strips and cancels the animators, nulls
     * each field and sets released. finishAnimation reaches it from fadeOutAnimator's end
     * listener, and onHide reaches it through releaseAndNotify.
     */
    private void recycleResources() {
        // The flags are reset before the guard, so even a repeated call stops drawing.
        drawing = false;
        cleared = false;

        // A second call does nothing more, so no bitmap is recycled twice and no animator is
        // touched after being nulled.
        if (released) {
            return;
        }

        // Each bitmap is recycled only if present and not yet recycled, then nulled so onDraw
        // cannot reach it again.
        if (ripple1 != null && !ripple1.isRecycled()) {
            ripple1.recycle();
            ripple1 = null;
        }
        if (ripple2 != null && !ripple2.isRecycled()) {
            ripple2.recycle();
            ripple2 = null;
        }
        if (waterBottom != null && !waterBottom.isRecycled()) {
            waterBottom.recycle();
            waterBottom = null;
        }
        if (waterUp != null && !waterUp.isRecycled()) {
            waterUp.recycle();
            waterUp = null;
        }
        if (island != null && !island.isRecycled()) {
            island.recycle();
            island = null;
        }
        if (waterFallBottom != null && !waterFallBottom.isRecycled()) {
            waterFallBottom.recycle();
            waterFallBottom = null;
        }
        if (waterFallBottom != null && !waterFallBottom.isRecycled()) {
            waterFallBottom.recycle();
            waterFallBottom = null;
        }
        if (skylineSmall != null && !skylineSmall.isRecycled()) {
            skylineSmall.recycle();
            skylineSmall = null;
        }
        if (skyline != null && !skyline.isRecycled()) {
            skyline.recycle();
            skyline = null;
        }
        if (skylineMask != null && !skylineMask.isRecycled()) {
            skylineMask.recycle();
            skylineMask = null;
        }
        if (sun1 != null && !sun1.isRecycled()) {
            sun1.recycle();
            sun1 = null;
        }
        if (sun2 != null && !sun2.isRecycled()) {
            sun2.recycle();
            sun2 = null;
        }
        if (sun3 != null && !sun3.isRecycled()) {
            sun3.recycle();
            sun3 = null;
        }
        if (sun4 != null && !sun4.isRecycled()) {
            sun4.recycle();
            sun4 = null;
        }
        if (sun5 != null && !sun5.isRecycled()) {
            sun5.recycle();
            sun5 = null;
        }
        if (heart1 != null && !heart1.isRecycled()) {
            heart1.recycle();
            heart1 = null;
        }
        if (heart2 != null && !heart2.isRecycled()) {
            heart2.recycle();
            heart2 = null;
        }
        if (heart3 != null && !heart3.isRecycled()) {
            heart3.recycle();
            heart3 = null;
        }
        if (heart4 != null && !heart4.isRecycled()) {
            heart4.recycle();
            heart4 = null;
        }
        if (heart5 != null && !heart5.isRecycled()) {
            heart5.recycle();
            heart5 = null;
        }
        if (birdBody != null && !birdBody.isRecycled()) {
            birdBody.recycle();
            birdBody = null;
        }
        if (birdRight != null && !birdRight.isRecycled()) {
            birdRight.recycle();
            birdRight = null;
        }
        if (birdLeft != null && !birdLeft.isRecycled()) {
            birdLeft.recycle();
            birdLeft = null;
        }
        if (scaledWaterUp != null && !scaledWaterUp.isRecycled()) {
            scaledWaterUp.recycle();
            scaledWaterUp = null;
        }
        if (scaledWaterFallMask != null && !scaledWaterFallMask.isRecycled()) {
            scaledWaterFallMask.recycle();
            scaledWaterFallMask = null;
        }
        if (birdLeftCopy != null && !birdLeftCopy.isRecycled()) {
            birdLeftCopy.recycle();
            birdLeftCopy = null;
        }
        if (birdRightCopy != null && !birdRightCopy.isRecycled()) {
            birdRightCopy.recycle();
            birdRightCopy = null;
        }
        if (birdAll != null && !birdAll.isRecycled()) {
            birdAll.recycle();
            birdAll = null;
        }
        if (meteor != null && !meteor.isRecycled()) {
            meteor.recycle();
            meteor = null;
        }
        if (beach != null && !beach.isRecycled()) {
            beach.recycle();
            beach = null;
        }
        if (tree != null && !tree.isRecycled()) {
            tree.recycle();
            tree = null;
        }
        if (lover != null && !lover.isRecycled()) {
            lover.recycle();
            lover = null;
        }
        if (scaledLover != null && !scaledLover.isRecycled()) {
            scaledLover.recycle();
            scaledLover = null;
        }
        // The avatars are the bitmaps toCircle created, not the resources Glide delivered, so
        // recycling them releases only this view's copies.
        if (firstAvatar != null && !firstAvatar.isRecycled()) {
            firstAvatar.recycle();
            firstAvatar = null;
        }
        if (secondAvatar != null && !secondAvatar.isRecycled()) {
            secondAvatar.recycle();
            secondAvatar = null;
        }
        if (waterFallMask != null && !waterFallMask.isRecycled()) {
            waterFallMask.recycle();
            waterFallMask = null;
        }
        if (waterFall1 != null && !waterFall1.isRecycled()) {
            waterFall1.recycle();
            waterFall1 = null;
        }
        if (waterFall2 != null && !waterFall2.isRecycled()) {
            waterFall2.recycle();
            waterFall2 = null;
        }
        if (waterFall3 != null && !waterFall3.isRecycled()) {
            waterFall3.recycle();
            waterFall3 = null;
        }
        if (skylineCanvasBitmap != null && !skylineCanvasBitmap.isRecycled()) {
            skylineCanvasBitmap.recycle();
            skylineCanvasBitmap = null;
        }
        if (word != null && !word.isRecycled()) {
            word.recycle();
            word = null;
        }
        if (scaledWord != null && !scaledWord.isRecycled()) {
            scaledWord.recycle();
            scaledWord = null;
        }
        if (wordFront != null && !wordFront.isRecycled()) {
            wordFront.recycle();
            wordFront = null;
        }
        if (scaledWordFront != null && !scaledWordFront.isRecycled()) {
            scaledWordFront.recycle();
            scaledWordFront = null;
        }
        if (aurora != null && !aurora.isRecycled()) {
            aurora.recycle();
            aurora = null;
        }
        if (avatarHolder != null && !avatarHolder.isRecycled()) {
            avatarHolder.recycle();
            avatarHolder = null;
        }
        // Listeners are removed before cancel because cancelling a running animator calls its end
        // listener. Otherwise fadeOutAnimator's listener would call finishAnimation and so this
        // method again, and birdSet's listener would start the next group during teardown.
        if (sunPulseAnimator != null) {
            sunPulseAnimator.removeAllUpdateListeners();
            sunPulseAnimator.removeAllListeners();
            sunPulseAnimator.cancel();
            sunPulseAnimator = null;
        }
        if (sunPulseAnimator2 != null) {
            sunPulseAnimator2.removeAllUpdateListeners();
            sunPulseAnimator2.removeAllListeners();
            sunPulseAnimator2.cancel();
            sunPulseAnimator2 = null;
        }
        if (rippleAnimatorA != null) {
            rippleAnimatorA.removeAllUpdateListeners();
            rippleAnimatorA.removeAllListeners();
            rippleAnimatorA.cancel();
            rippleAnimatorA = null;
        }
        if (shimmerAnimatorA != null) {
            shimmerAnimatorA.removeAllUpdateListeners();
            shimmerAnimatorA.removeAllListeners();
            shimmerAnimatorA.cancel();
            shimmerAnimatorA = null;
        }
        if (shimmerAnimatorB != null) {
            shimmerAnimatorB.removeAllUpdateListeners();
            shimmerAnimatorB.removeAllListeners();
            shimmerAnimatorB.cancel();
            shimmerAnimatorB = null;
        }
        if (skylineFadeAnimator != null) {
            skylineFadeAnimator.removeAllUpdateListeners();
            skylineFadeAnimator.removeAllListeners();
            skylineFadeAnimator.cancel();
            skylineFadeAnimator = null;
        }
        if (fadeInAnimator != null) {
            fadeInAnimator.removeAllUpdateListeners();
            fadeInAnimator.removeAllListeners();
            fadeInAnimator.cancel();
            fadeInAnimator = null;
        }
        if (glowAnimator != null) {
            glowAnimator.removeAllUpdateListeners();
            glowAnimator.removeAllListeners();
            glowAnimator.cancel();
            glowAnimator = null;
        }
        if (glowOutAnimator != null) {
            glowOutAnimator.removeAllUpdateListeners();
            glowOutAnimator.removeAllListeners();
            glowOutAnimator.cancel();
            glowOutAnimator = null;
        }
        if (fadeOutAnimator != null) {
            fadeOutAnimator.removeAllUpdateListeners();
            fadeOutAnimator.removeAllListeners();
            fadeOutAnimator.cancel();
            fadeOutAnimator = null;
        }
        if (heart1Animator != null) {
            heart1Animator.removeAllUpdateListeners();
            heart1Animator.removeAllListeners();
            heart1Animator.cancel();
            heart1Animator = null;
        }
        if (heart2Animator != null) {
            heart2Animator.removeAllUpdateListeners();
            heart2Animator.removeAllListeners();
            heart2Animator.cancel();
            heart2Animator = null;
        }
        if (heart3Animator != null) {
            heart3Animator.removeAllUpdateListeners();
            heart3Animator.removeAllListeners();
            heart3Animator.cancel();
            heart3Animator = null;
        }
        if (heart4Animator != null) {
            heart4Animator.removeAllUpdateListeners();
            heart4Animator.removeAllListeners();
            heart4Animator.cancel();
            heart4Animator = null;
        }
        if (heart5Animator != null) {
            heart5Animator.removeAllUpdateListeners();
            heart5Animator.removeAllListeners();
            heart5Animator.cancel();
            heart5Animator = null;
        }
        if (birdFadeInAnimator != null) {
            birdFadeInAnimator.removeAllUpdateListeners();
            birdFadeInAnimator.removeAllListeners();
            birdFadeInAnimator.cancel();
            birdFadeInAnimator = null;
        }
        if (birdWobbleAnimator != null) {
            birdWobbleAnimator.removeAllUpdateListeners();
            birdWobbleAnimator.removeAllListeners();
            birdWobbleAnimator.cancel();
            birdWobbleAnimator = null;
        }
        if (birdMoveAnimator != null) {
            birdMoveAnimator.removeAllUpdateListeners();
            birdMoveAnimator.removeAllListeners();
            birdMoveAnimator.cancel();
            birdMoveAnimator = null;
        }
        if (birdWobbleAnimator2 != null) {
            birdWobbleAnimator2.removeAllUpdateListeners();
            birdWobbleAnimator2.removeAllListeners();
            birdWobbleAnimator2.cancel();
            birdWobbleAnimator2 = null;
        }
        if (wordMoveAnimator != null) {
            wordMoveAnimator.removeAllUpdateListeners();
            wordMoveAnimator.removeAllListeners();
            wordMoveAnimator.cancel();
            wordMoveAnimator = null;
        }
        if (wordFrontMoveAnimator != null) {
            wordFrontMoveAnimator.removeAllUpdateListeners();
            wordFrontMoveAnimator.removeAllListeners();
            wordFrontMoveAnimator.cancel();
            wordFrontMoveAnimator = null;
        }
        if (meteorAlphaAnimator != null) {
            meteorAlphaAnimator.removeAllUpdateListeners();
            meteorAlphaAnimator.removeAllListeners();
            meteorAlphaAnimator.cancel();
            meteorAlphaAnimator = null;
        }
        if (birdPathAnimator != null) {
            birdPathAnimator.removeAllUpdateListeners();
            birdPathAnimator.removeAllListeners();
            birdPathAnimator.cancel();
            birdPathAnimator = null;
        }
        if (sunRiseAnimator != null) {
            sunRiseAnimator.removeAllUpdateListeners();
            sunRiseAnimator.removeAllListeners();
            sunRiseAnimator.cancel();
            sunRiseAnimator = null;
        }
        if (birdFadeAnimator != null) {
            birdFadeAnimator.removeAllUpdateListeners();
            birdFadeAnimator.removeAllListeners();
            birdFadeAnimator.cancel();
            birdFadeAnimator = null;
        }
        if (birdAlphaAnimator3 != null) {
            birdAlphaAnimator3.removeAllUpdateListeners();
            birdAlphaAnimator3.removeAllListeners();
            birdAlphaAnimator3.cancel();
            birdAlphaAnimator3 = null;
        }
        if (pathAnimatorQ != null) {
            pathAnimatorQ.removeAllUpdateListeners();
            pathAnimatorQ.removeAllListeners();
            pathAnimatorQ.cancel();
            pathAnimatorQ = null;
        }
        if (pathAnimatorR != null) {
            pathAnimatorR.removeAllUpdateListeners();
            pathAnimatorR.removeAllListeners();
            pathAnimatorR.cancel();
            pathAnimatorR = null;
        }
        if (pathAnimatorS != null) {
            pathAnimatorS.removeAllUpdateListeners();
            pathAnimatorS.removeAllListeners();
            pathAnimatorS.cancel();
            pathAnimatorS = null;
        }
        if (pathAnimatorT != null) {
            pathAnimatorT.removeAllUpdateListeners();
            pathAnimatorT.removeAllListeners();
            pathAnimatorT.cancel();
            pathAnimatorT = null;
        }
        if (pathAnimatorU != null) {
            pathAnimatorU.removeAllUpdateListeners();
            pathAnimatorU.removeAllListeners();
            pathAnimatorU.cancel();
            pathAnimatorU = null;
        }
        if (shimmerAnimatorV != null) {
            shimmerAnimatorV.removeAllUpdateListeners();
            shimmerAnimatorV.removeAllListeners();
            shimmerAnimatorV.cancel();
            shimmerAnimatorV = null;
        }
        if (shimmerAnimatorW != null) {
            shimmerAnimatorW.removeAllUpdateListeners();
            shimmerAnimatorW.removeAllListeners();
            shimmerAnimatorW.cancel();
            shimmerAnimatorW = null;
        }
        if (shimmerAnimatorX != null) {
            shimmerAnimatorX.removeAllUpdateListeners();
            shimmerAnimatorX.removeAllListeners();
            shimmerAnimatorX.cancel();
            shimmerAnimatorX = null;
        }
        if (shimmerAnimatorY != null) {
            shimmerAnimatorY.removeAllUpdateListeners();
            shimmerAnimatorY.removeAllListeners();
            shimmerAnimatorY.cancel();
            shimmerAnimatorY = null;
        }
        if (shimmerAnimatorZ != null) {
            shimmerAnimatorZ.removeAllUpdateListeners();
            shimmerAnimatorZ.removeAllListeners();
            shimmerAnimatorZ.cancel();
            shimmerAnimatorZ = null;
        }
        if (fadeAnimatorA != null) {
            fadeAnimatorA.removeAllUpdateListeners();
            fadeAnimatorA.removeAllListeners();
            fadeAnimatorA.cancel();
            fadeAnimatorA = null;
        }
        if (fadeAnimatorB != null) {
            fadeAnimatorB.removeAllUpdateListeners();
            fadeAnimatorB.removeAllListeners();
            fadeAnimatorB.cancel();
            fadeAnimatorB = null;
        }
        if (fadeAnimatorC != null) {
            fadeAnimatorC.removeAllUpdateListeners();
            fadeAnimatorC.removeAllListeners();
            fadeAnimatorC.cancel();
            fadeAnimatorC = null;
        }
        if (fadeAnimatorD != null) {
            fadeAnimatorD.removeAllUpdateListeners();
            fadeAnimatorD.removeAllListeners();
            fadeAnimatorD.cancel();
            fadeAnimatorD = null;
        }
        if (fadeAnimatorE != null) {
            fadeAnimatorE.removeAllUpdateListeners();
            fadeAnimatorE.removeAllListeners();
            fadeAnimatorE.cancel();
            fadeAnimatorE = null;
        }
        // AnimatorSets carry no update listeners, so only their lifecycle listeners are removed
        // before cancelling.
        if (birdSet != null) {
            birdSet.removeAllListeners();
            birdSet.cancel();
            birdSet = null;
        }
        if (sunRiseAnimatorSet != null) {
            sunRiseAnimatorSet.removeAllListeners();
            sunRiseAnimatorSet.cancel();
            sunRiseAnimatorSet = null;
        }
        if (pathSetAll != null) {
            pathSetAll.removeAllListeners();
            pathSetAll.cancel();
            pathSetAll = null;
        }

        // Set last, after everything is released, so onDraw keeps returning early from here on.
        released = true;
    }

    /**
     * The order matters: initCanvasesAndPaints wraps bitmaps and configures paints that
     * initBitmapsAndAnimators creates, and uses skyOffsetMax, which that method sets.
     */
    private void init() {
        initBitmapsAndAnimators();
        initCanvasesAndPaints();
    }

    /**
     * Reached from fadeOutAnimator's end listener once the whole view has faded out; the host
     * hears onHide, then the view releases itself and the host hears onShow.
     */
    private void finishAnimation() {
        setVisibility(View.INVISIBLE);
        if (callback != null) {
            callback.onHide();
        }

        releaseAndNotify();
    }

    /**
     * Releases the resources before notifying, so the host's onShow handler sees a released view.
     */
    private void releaseAndNotify() {
        recycleResources();
        if (callback != null) {
            callback.onShow();
        }
    }

    /**
     * Starts two independent Glide loads; each result replaces the placeholder in its slot on a
     * later frame. The method does not invalidate, so a result appears on the next frame that a
     * running animator requests.
     */
    public void loadAvatars(String firstAvatarUrl, String secondAvatarUrl) {
        // Glide.with rejects a destroyed Activity context, so the loads are skipped when
        // CommonUtils.isActivityGone reports the host as gone.
        if (CommonUtils.isActivityGone(getContext())) {
            return;
        }
        // Both loads share these options: a 46-pixel square, center-cropped result, with
        // avatar_holder shown on load and on error.
        RequestOptions options = new RequestOptions()
                .override(AVATAR_SIZE, AVATAR_SIZE)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.avatar_holder)
                .error(R.drawable.avatar_holder)
                .centerCrop();
        Glide.with(getContext())
                .asBitmap()
                .load(firstAvatarUrl)
                .apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // toCircle returns a new bitmap; Glide's resource is not kept by the view.
                firstAvatar = toCircle(resource);
            }
        });

        Glide.with(getContext())
                .asBitmap()
                .load(secondAvatarUrl)
                .apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                secondAvatar = toCircle(resource);
            }
        });
    }

    /**
     * EXACTLY returns the spec size. AT_MOST returns the smaller of the spec size and the
     * left-plus-right padding (horizontalPadding). Any other mode returns that
     * padding alone. Example: AT_MOST 1080 with 16 + 16 padding gives 32.
     */
    public final int measureSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int horizontalPadding = getPaddingLeft() + getPaddingRight();
            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(horizontalPadding, size);
            } else {
                size = horizontalPadding;
            }
        }
        return size;
    }

    /**
     * Decodes the bitmaps, creates the paints, matrices and offscreen bitmaps, and builds the sun,
     * water, bird, meteor, word and fade animators with the end listeners that chain them. It must
     * run before initCanvasesAndPaints, which wraps these bitmaps in canvases and builds the heart
     * animators.
     */
    public void initBitmapsAndAnimators() {
        screenSize = ScreenUtils.getScreenSize(getContext());
        float screenDensity = density = ScreenUtils.getDensity(getContext());
        // scale is screenSize.x divided by density, times 3 and divided by 627: 1080 px at density
        // 3.0 gives 1080 / 3 * 3 / 627 ≈ 1.72, and 720 px at density 2.0 gives the same.
        scale = screenSize.x / 627.0F * 3.0F / screenDensity;

        // True here, so onDraw skips its one-time canvas wipe until onHide or recycleResources
        // clears the flag.
        cleared = true;

        // The paints are created here but their transfer modes are set in initCanvasesAndPaints,
        // which is why that method must run second.
        skyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        skyAuroraPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dstOutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        skylineSmallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        skylinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        waterFallClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        waterFallMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        birdPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        birdClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        birdAllClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wordMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wordFrontMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        heartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        heart2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        heart3Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        heart4Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        heart5Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        skyPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);

        rightWingMatrix = new Matrix();
        leftWingMatrix = new Matrix();
        rightWingMatrix2 = new Matrix();
        leftWingMatrix2 = new Matrix();

        sun1 = BitmapFactory.decodeResource(getResources(), R.drawable.ss_sun1);
        sun2 = BitmapFactory.decodeResource(getResources(), R.drawable.ss_sun2);
        sun3 = BitmapFactory.decodeResource(getResources(), R.drawable.ss_sun3);
        sun4 = BitmapFactory.decodeResource(getResources(), R.drawable.ss_sun4);
        sun5 = BitmapFactory.decodeResource(getResources(), R.drawable.ss_sun5);

        heart1 = BitmapFactory.decodeResource(getResources(), R.drawable.ss_heart1);
        heart2 = BitmapFactory.decodeResource(getResources(), R.drawable.ss_heart2);
        heart3 = BitmapFactory.decodeResource(getResources(), R.drawable.ss_heart3);
        heart4 = BitmapFactory.decodeResource(getResources(), R.drawable.ss_heart4);
        heart5 = BitmapFactory.decodeResource(getResources(), R.drawable.ss_heart5);

        skylineSmall = BitmapFactory.decodeResource(getResources(), R.drawable.ss_skyline_small);
        skyline = BitmapFactory.decodeResource(getResources(), R.drawable.ss_skyline);
        // The same drawable is decoded three times, giving each waterfall strip its own bitmap.
        waterFall1 = BitmapFactory.decodeResource(getResources(), R.drawable.ss_water_fall);
        waterFall2 = BitmapFactory.decodeResource(getResources(), R.drawable.ss_water_fall);
        waterFall3 = BitmapFactory.decodeResource(getResources(), R.drawable.ss_water_fall);

        skylineMask = BitmapFactory.decodeResource(getResources(), R.drawable.ss_skyline_mask);
        // Both ripples decode the same drawable, so they have equal sizes; onDraw relies on this
        // when it sizes ripple2 with ripple1's dimensions.
        ripple1 = BitmapFactory.decodeResource(getResources(), R.drawable.ss_ripple);
        ripple2 = BitmapFactory.decodeResource(getResources(), R.drawable.ss_ripple);
        waterFallMask = BitmapFactory.decodeResource(getResources(), R.drawable.ss_water_fall_mask);
        birdRight = BitmapFactory.decodeResource(getResources(), R.drawable.ss_bird_right);
        birdLeft = BitmapFactory.decodeResource(getResources(), R.drawable.ss_bird_left);
        birdBody = BitmapFactory.decodeResource(getResources(), R.drawable.ss_bird_body);
        waterBottom = BitmapFactory.decodeResource(getResources(), R.drawable.ss_water_bottom);
        waterUp = BitmapFactory.decodeResource(getResources(), R.drawable.ss_water_up);
        island = BitmapFactory.decodeResource(getResources(), R.drawable.ss_island);
        waterFallBottom = BitmapFactory.decodeResource(getResources(), R.drawable.ss_water_fall_bottom);
        meteor = BitmapFactory.decodeResource(getResources(), R.drawable.ss_meteor);
        beach = BitmapFactory.decodeResource(getResources(), R.drawable.ss_beach);
        tree = BitmapFactory.decodeResource(getResources(), R.drawable.ss_tree);
        lover = BitmapFactory.decodeResource(getResources(), R.drawable.ss_lover);
        word = BitmapFactory.decodeResource(getResources(), R.drawable.ss_word);
        wordFront = BitmapFactory.decodeResource(getResources(), R.drawable.ss_word_front);
        aurora = BitmapFactory.decodeResource(getResources(), R.drawable.ss_aurora);
        avatarHolder = BitmapFactory.decodeResource(getResources(), R.drawable.avatar_holder);

        // The sun layer is exactly sun5's size; sun1 to sun4 are centred inside it by the offsets
        // computed in initCanvasesAndPaints.
        int skylineAndSunWidth = sun5.getWidth();
        int skylineAndSunHeight = sun5.getHeight();
        new StringBuilder().append(".ealWidth ").append(screenWidth).append(" realHeight ").append(screenHeight);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        skylineCanvasBitmap = Bitmap.createBitmap(skylineAndSunWidth, skylineAndSunHeight, config);

        // These offscreen targets are the scaled sizes of their source bitmaps, truncated to whole
        // pixels.
        scaledWaterUp = Bitmap.createBitmap((int) (waterUp.getWidth() * scale), (int) (waterUp.getHeight() * scale), config);
        scaledWaterFallMask = Bitmap.createBitmap((int) (waterFallMask.getWidth() * scale), (int) (waterFallMask.getHeight() * scale), config);
        scaledLover = Bitmap.createBitmap((int) (lover.getWidth() * scale), (int) (lover.getHeight() * scale), config);

        // 翅膀旋转后鸟图层所需的宽高
        double abc = Math.atan((double) birdRight.getHeight() / birdRight.getWidth()) + Math.toRadians(22.0);
        // abc is the wing's diagonal angle plus 22 degrees and ac its diagonal, so bc = ac *
        // cos(abc) equals width * cos 22° minus height * sin 22°. For a 100 x 50 wing: 92.7 - 18.7
        // ≈ 73.99, so the pose layer is 73 high and (int)(2 * 111.8) = 223 wide.
        double ac = Math.sqrt(Math.pow(birdRight.getHeight(), 2.0) + Math.pow(birdRight.getWidth(), 2.0));
        double bc = Math.cos(abc) * ac;
        int birdLayerWidth = (int) (ac * 2.0);
        int birdLayerHeight = (int) bc;

        birdLeftCopy = Bitmap.createBitmap(birdLayerWidth, birdLayerHeight, config);
        birdRightCopy = Bitmap.createBitmap(birdLayerWidth, birdLayerHeight, config);

        // birdAll has room for both poses, the second shifted right and down from the first in
        // initCanvasesAndPaints.
        birdAll = Bitmap.createBitmap(birdLayerWidth * 2, birdLayerHeight * 2, config);

        // Both word layers are created at the unscaled word sizes.
        scaledWord = Bitmap.createBitmap(word.getWidth(), word.getHeight(), config);
        scaledWordFront = Bitmap.createBitmap(wordFront.getWidth(), wordFront.getHeight(), config);

        // The set is created here but filled at the end of this method, once all its children
        // exist.
        sunRiseAnimatorSet = new AnimatorSet();
        // sceneAlpha rises 0 to 255 over 3 s as part of sunRiseAnimatorSet, fading in every layer
        // drawn with skyPaint.
        sunRiseAnimator = ValueAnimator.ofInt(0, 255);
        sunRiseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                sceneAlpha = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        sunRiseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        sunRiseAnimator.setDuration(3000);

        // Drives rippleScale1 from 0.5 to 1.5 every 4 s, forever.
        // sunPulseAnimator2 does the same for rippleScale2 with a 2 s start delay. The delay
        // applies only before the first run, so the two ripples stay half a cycle apart.
        sunPulseAnimator = ValueAnimator.ofFloat(0.5f, 1.5f);
        sunPulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                rippleScale1 = (Float) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        sunPulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        sunPulseAnimator.setStartDelay(0);
        sunPulseAnimator.setDuration(HEART_DURATION);

        sunPulseAnimator2 = ValueAnimator.ofFloat(0.5f, 1.5f);
        sunPulseAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                rippleScale2 = (Float) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        sunPulseAnimator2.setRepeatCount(ValueAnimator.INFINITE);
        sunPulseAnimator2.setStartDelay(RIPPLE_DELAY);
        sunPulseAnimator2.setDuration(HEART_DURATION);

        // Drives waterFallOffset1 from -1 to 1 every 3 s with no delay. With the 1 s and 2 s
        // delays of the two animators below and the same 3 s period, the three waterfall strips
        // run a third of a cycle apart.
        rippleAnimatorA = ValueAnimator.ofFloat(-1.0f, 1.0f);
        rippleAnimatorA.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                waterFallOffset1 = (Float) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        rippleAnimatorA.setRepeatCount(ValueAnimator.INFINITE);
        rippleAnimatorA.setDuration(3000);

        shimmerAnimatorA = ValueAnimator.ofFloat(-1.0f, 1.0f);
        shimmerAnimatorA.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                waterFallOffset2 = (Float) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        shimmerAnimatorA.setRepeatCount(ValueAnimator.INFINITE);
        shimmerAnimatorA.setStartDelay(WATER_FALL_DELAY);
        shimmerAnimatorA.setDuration(3000);

        shimmerAnimatorB = ValueAnimator.ofFloat(-1.0f, 1.0f);
        shimmerAnimatorB.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                waterFallOffset3 = (Float) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        shimmerAnimatorB.setRepeatCount(ValueAnimator.INFINITE);
        shimmerAnimatorB.setStartDelay(RIPPLE_DELAY);
        shimmerAnimatorB.setDuration(WATER_FALL_DURATION);

        // skylineAlpha fades the main skyline in over 2 s as part of birdSet.
        skylineFadeAnimator = ValueAnimator.ofInt(0, 255);
        skylineFadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                skylineAlpha = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        skylineFadeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        skylineFadeAnimator.setDuration(2000);

        fadeInAnimator = ValueAnimator.ofInt(0, 255);
        // fadeInAnimator is the first link of the chain: when the small skyline has faded in over
        // 1.5 s, this end listener starts birdSet.
        fadeInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (birdSet != null) {
                    birdSet.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        fadeInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                skylineSmallAlpha = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });

        // Runs from onShow alongside fadeInAnimator, raising the sky alpha to 102 of 255 (40
        // percent) over 1.5 s.
        glowAnimator = ValueAnimator.ofInt(0, 102);
        glowAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                backgroundAlpha = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        glowAnimator.setDuration(1500);
        glowAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Started when the second meteor ends. It continues from 102, where glowAnimator stopped,
        // down to 0, and its end listener starts the hearts and the word reveal.
        glowOutAnimator = ValueAnimator.ofInt(102, 0);
        glowOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                backgroundFadeOutAlpha = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        glowOutAnimator.setDuration(1500);
        glowOutAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // pathSetAll begins at once; wordMoveAnimator first waits out its 3 s start delay.
                pathSetAll.start();
                wordMoveAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Half of sun1's unscaled height: a 200 px tall sun1 lets the sun layer rise 100 screen
        // pixels.
        skyOffsetMax = (int) (sun1.getHeight() / 2f);
        // Lifts the sun layer over 2 s with no delay, while the sun discs fade in.
        heart1Animator = ValueAnimator.ofInt(0, skyOffsetMax);
        heart1Animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                sunRiseOffset = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        heart1Animator.setDuration(2000);

        fadeInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        fadeInAnimator.setDuration(1500);

        // The five sun discs fade in staggered: sun1 from 300 ms over 1 s, then sun2 to sun5 from
        // 600, 900, 1200 and 1500 ms over 2 s each. birdSet therefore ends about 3.5 s after it
        // starts.
        heart2Animator = ValueAnimator.ofInt(0, 255);
        heart2Animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                sun1Alpha = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        heart2Animator.setDuration(1000);
        heart2Animator.setStartDelay(METEOR_DELAY);

        heart3Animator = ValueAnimator.ofInt(0, 255);
        heart3Animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                sun2Alpha = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        heart3Animator.setDuration(2000);
        heart3Animator.setStartDelay(600);

        heart4Animator = ValueAnimator.ofInt(0, 255);
        heart4Animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                sun3Alpha = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        heart4Animator.setDuration(2000);
        heart4Animator.setStartDelay(900);

        heart5Animator = ValueAnimator.ofInt(0, 255);
        heart5Animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                sun4Alpha = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        heart5Animator.setDuration(2000);
        heart5Animator.setStartDelay(1200);

        birdFadeInAnimator = ValueAnimator.ofInt(0, 255);
        birdFadeInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                sun5Alpha = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        birdFadeInAnimator.setDuration(2000);
        birdFadeInAnimator.setStartDelay(1500);

        // REVERSE with INFINITE repeats goes 0 to 22 in 600 ms and back in 600 ms, so one full
        // flap takes 1.2 s until recycleResources cancels it.
        birdWobbleAnimator = ValueAnimator.ofInt(0, WING_ANGLE);
        birdWobbleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                wingAngle = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });

        birdWobbleAnimator.setRepeatMode(ValueAnimator.REVERSE);
        birdWobbleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        birdWobbleAnimator.setDuration(600);

        // Travel runs from 0 to the screen width plus the scaled meteor width. With 1080 px and a
        // 100 px meteor at scale 1.72 the end value is 1252, leaving the left edge at 1080 - 1252
        // = -172, so the meteor's right edge reaches about x = 0.
        birdMoveAnimator = ValueAnimator.ofInt(0, screenSize.x + (int) (meteor.getWidth() * scale));
        birdMoveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                meteor1Offset = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        birdMoveAnimator.setDuration(METEOR_DURATION);

        // The second, 0.7-size meteor starts 300 ms after the first; of the two, only its end
        // listener continues the chain.
        birdWobbleAnimator2 = ValueAnimator.ofInt(0, screenSize.x + (int) (meteor.getWidth() * scale * 0.7f));
        birdWobbleAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                meteor2Offset = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        birdWobbleAnimator2.setDuration(METEOR_DURATION);
        birdWobbleAnimator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // From this frame on the sky uses backgroundFadeOutAlpha, which glowOutAnimator
                // starts at 102.
                meteorFinished = true;
                glowOutAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        birdWobbleAnimator2.setStartDelay(METEOR_DELAY);

        // wordOffset moves the left edge of the erase rectangle from 0 to the scaled word width,
        // uncovering the word from left to right over 1 s after a 3 s delay.
        wordMoveAnimator = ValueAnimator.ofInt(0, (int) (word.getWidth() * scale));
        wordMoveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                wordOffset = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        wordMoveAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The front word is revealed only after the back word has finished.
                wordFrontMoveAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        wordMoveAnimator.setStartDelay(METEOR_DURATION);
        wordMoveAnimator.setDuration(WORD_DURATION);

        // Fades the whole View through setAlpha over 1.5 s; its end listener is the only caller of
        // finishAnimation.
        fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                setAlpha((Float) valueAnimator.getAnimatedValue());
                postInvalidate();
            }
        });
        fadeOutAnimator.setDuration(1500);
        fadeOutAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finishAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Reveals the front word the same way as the back word; its end starts the closing fade.
        wordFrontMoveAnimator = ValueAnimator.ofInt(0, (int) (wordFront.getWidth() * scale));
        wordFrontMoveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                wordFrontOffset = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });

        wordFrontMoveAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fadeOutAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        wordFrontMoveAnimator.setDuration(WORD_DURATION);

        // auroraAlpha ping-pongs between 0 and 255, 3 s each way, until recycleResources cancels
        // it.
        meteorAlphaAnimator = ValueAnimator.ofInt(0, 255);
        meteorAlphaAnimator.setRepeatMode(ValueAnimator.REVERSE);
        meteorAlphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        meteorAlphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                auroraAlpha = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });

        meteorAlphaAnimator.setDuration(3000);

        birdSet = new AnimatorSet();
        birdSet.playTogether(
                heart2Animator
                , heart3Animator
                , heart4Animator
                , heart5Animator
                , birdFadeInAnimator
                , heart1Animator
                , skylineFadeAnimator
        );
        birdSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // These fields are null after recycleResources, so the group starts only while the
                // view is still alive.
                if (sunRiseAnimatorSet != null && meteorAlphaAnimator != null
                        && birdMoveAnimator != null && birdWobbleAnimator2 != null) {
                    // The scene layers, ripples and waterfall loops start together with both
                    // meteors, the second meteor after its own 300 ms delay.
                    sunRiseAnimatorSet.start();
                    meteorAlphaAnimator.start();
                    birdMoveAnimator.start();
                    birdWobbleAnimator2.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        birdPathPaint = new Paint();
        birdPathPaint.setAntiAlias(true);
        birdPath = new Path();

        // The curve starts one birdAll width left of the screen, so the bird enters from
        // off-screen. screenY / 3 * 2 uses integer division first; a 1080 x 2340 screen gives
        // start (-w, 1560), control (412.6, 1446.1) and end (1080, 585).
        float ax = -birdAll.getWidth();
        new StringBuilder().append("new Ax ").append(ax);
        int screenY = screenSize.y;
        float ay = screenY / 3 * 2;
        int screenX = screenSize.x;
        float cx = screenX;
        float cy = screenY / 4;

        float bx = screenX * 0.38200003F;
        float by = screenY * 0.618F;

        new StringBuilder().append("ax ").append(ax).append(" ay ").append(ay).append(" cx ").append(cx).append(" bx ").append(bx).append(" by ").append(by).append(" realScale ").append(scale).append(" screenPoint.y ").append(screenSize.y).append(" birdPathDelayTime ").append(BIRD_PATH_DELAY).append(" birdAllResult.getWidth() ").append(birdAll.getWidth());

        birdPath.moveTo(ax, ay);
        birdPath.quadTo(bx, by, cx, cy);
        birdMeasure = new PathMeasure();
        // forceClosed is false, so the length covers only the open curve from start to end.
        birdMeasure.setPath(birdPath, false);
        birdPos = new float[2];

        // Animates a distance along the curve from 0 to its full length and converts each value to
        // a point. With the default accelerate-decelerate interpolator, the bird eases in at the
        // start and out at the end.
        birdPathAnimator = ValueAnimator.ofFloat(0, birdMeasure.getLength());
        birdPathAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (Float) valueAnimator.getAnimatedValue();
                birdMeasure.getPosTan(animatedValue, birdPos, null);
                postInvalidate();
            }
        });
        birdPathAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Stops bird drawing in onDraw; the shrink and alpha animators keep running 600 ms
                // longer.
                birdFinished = true;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        birdPathAnimator.setDuration(BIRD_PATH_DURATION);

        // Shrinks the bird from full to half size. This listener does not call postInvalidate; the
        // value is picked up on the next frame another running animator requests.
        birdFadeAnimator = ValueAnimator.ofFloat(1.0f, 0.5f);
        birdFadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                birdScale = (Float) valueAnimator.getAnimatedValue();
            }
        });
        birdFadeAnimator.setStartDelay(BIRD_PATH_DELAY);
        birdFadeAnimator.setDuration(BIRD_PATH_DURATION);

        // Fades the bird out over 15 s after a 600 ms delay; like birdFadeAnimator, it relies on
        // other animators to trigger redraws.
        birdAlphaAnimator3 = ValueAnimator.ofInt(255, 0);
        birdAlphaAnimator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                birdAlpha = (Integer) valueAnimator.getAnimatedValue();
            }
        });
        birdAlphaAnimator3.setDuration(BIRD_PATH_DURATION);
        birdAlphaAnimator3.setStartDelay(BIRD_PATH_DELAY);

        // These six children make up the scene fade-in and water loops that birdSet's end listener
        // starts.
        sunRiseAnimatorSet.playTogether(
                sunPulseAnimator
                , sunPulseAnimator2
                , rippleAnimatorA
                , shimmerAnimatorA
                , shimmerAnimatorB
                , sunRiseAnimator
        );
    }

    /**
     * Fills the three point lists with four points each, from (baseX, baseY) up to (baseX, 0),
     * swinging sideways around x = baseX via beginX = baseX - screenWidth / 2. For screenWidth
     * 1080, baseX 600 and baseY 1500: beginX is 60, and path 1 runs (600,1500), (430,1000),
     * (738,500), (600,0).
     */
    public final void buildPointsBase(int baseX, int baseY) {
        int beginX = baseX - screenWidth / 2;

        // Path 1 bends left first, then right; the two inner points are at two thirds and one
        // third of baseY.
        heartPoints1.add(new Point(baseX, baseY));
        int doubleY = baseY * 2;
        int twoThirdsY = doubleY / 3;
        heartPoints1.add(new Point(screenWidth * 12 / 35 + beginX, twoThirdsY));
        int oneThirdY = baseY / 3;
        heartPoints1.add(new Point(screenWidth * 22 / 35 + beginX, oneThirdY));
        new StringBuilder().append("beginX ").append(screenWidth * 22 / 35 + beginX).append(" beginY ").append(oneThirdY).append(" realWidth ").append(screenWidth);
        heartPoints1.add(new Point(baseX, 0));
        new StringBuilder().append("beginx ").append(baseX);

        // Path 2 uses the same two inner x values in reverse order, bending right first:
        // (738,1000), then (430,500) in the example.
        heartPoints2.add(new Point(baseX, baseY));
        heartPoints2.add(new Point(screenWidth * 22 / 35 + beginX, twoThirdsY));
        heartPoints2.add(new Point(screenWidth * 12 / 35 + beginX, oneThirdY));
        heartPoints2.add(new Point(baseX, 0));

        // Path 3 swings less, with inner points at 4/7 and 2/7 of baseY: (492,857), then (708,428)
        // in the example.
        heartPoints3.add(new Point(baseX, baseY));
        heartPoints3.add(new Point(screenWidth * 2 / 5 + beginX, baseY * 4 / 7));
        heartPoints3.add(new Point(screenWidth * 3 / 5 + beginX, doubleY / 7));
        heartPoints3.add(new Point(baseX, 0));
    }

    /**
     * Appends one integer-averaged midpoint per adjacent pair, so n points give n - 1 midpoints. A
     * list of zero or one point adds nothing: the loop either does not run or returns at its last
     * index.
     */
    public final void addMidPoints(List<Point> pathPoints, List<Point> midPoints) {
        for (int i = 0; i < pathPoints.size(); i++) {
            if (i == pathPoints.size() - 1) {
                return;
            } else {
                // 计算相邻点的中点
                midPoints.add(
                        new Point(
                                (pathPoints.get(i).x + pathPoints.get(i + 1).x) / 2,
                                (pathPoints.get(i).y + pathPoints.get(i + 1).y) / 2
                        )
                );
            }
        }
    }

    /**
     * Same computation as addMidPoints, applied to the midpoints: three midpoints give two
     * midpoints of midpoints.
     */
    public final void addMidPointsCopy(List<Point> pathMidPoints, List<Point> midMidPoints) {
        for (int i = 0; i < pathMidPoints.size(); i++) {
            if (i == pathMidPoints.size() - 1) {
                return;
            } else {
                midMidPoints.add(
                        new Point(
                                (pathMidPoints.get(i).x + pathMidPoints.get(i + 1).x) / 2,
                                (pathMidPoints.get(i).y + pathMidPoints.get(i + 1).y) / 2
                        )
                );
            }
        }
    }

    /**
     * 初始化三条路径
     *
     * @param baseX 基准x坐标
     * @param baseY 基准y坐标
     */
    public final void initPaths(int baseX, int baseY) {
        // 初始化所有点集合
        heartPoints1 = new ArrayList<>();
        heartPoints2 = new ArrayList<>();
        heartPoints3 = new ArrayList<>();
        heartMids1 = new ArrayList<>();
        heartMids2 = new ArrayList<>();
        heartMids3 = new ArrayList<>();
        heartMidMids1 = new ArrayList<>();
        heartMidMids2 = new ArrayList<>();
        heartMidMids3 = new ArrayList<>();
        heartControls1 = new ArrayList<>();
        heartControls2 = new ArrayList<>();
        heartControls3 = new ArrayList<>();

        // skyPaint2 is only configured in this class; the heart paths are drawn as motion paths,
        // not stroked.
        skyPaint2.setAntiAlias(true);
        skyPaint2.setDither(true);
        // 清空所有点集合
        heartPoints1.clear();
        heartPoints2.clear();
        heartPoints3.clear();
        heartMids1.clear();
        heartMids2.clear();
        heartMids3.clear();
        heartMidMids1.clear();
        heartMidMids2.clear();
        heartMidMids3.clear();
        heartControls1.clear();
        heartControls2.clear();
        heartControls3.clear();

        // 添加基准点到每条路径
        buildPointsBase(baseX, baseY);

        // For each path the three steps must run in this order, since addControlPoints reads the
        // midpoints and the midpoints of midpoints produced just before it.
        addMidPoints(heartPoints1, heartMids1);
        addMidPointsCopy(heartMids1, heartMidMids1);
        addControlPoints(heartPoints1, heartMids1, heartMidMids1, heartControls1);

        addMidPoints(heartPoints2, heartMids2);
        addMidPointsCopy(heartMids2, heartMidMids2);
        addControlPoints(heartPoints2, heartMids2, heartMidMids2, heartControls2);

        addMidPoints(heartPoints3, heartMids3);
        addMidPointsCopy(heartMids3, heartMidMids3);
        addControlPoints(heartPoints3, heartMids3, heartMidMids3, heartControls3);

        // buildPath reads four points and four controls, which is exactly what the steps above
        // produce for each path.
        heartPath1 = buildPath(heartPoints1, heartControls1);
        heartPath2 = buildPath(heartPoints2, heartControls2);
        heartPath3 = buildPath(heartPoints3, heartControls3);
    }

    /**
     * 根据基准点、中点和中点的中点计算每个中间基准点两侧的控制点
     */
    public final void addControlPoints(List<Point> apoints, List<Point> amids, List<Point> ammids, List<Point> acontrols) {
        for (int i = 0; i < apoints.size(); i++) {
            // The end points get no controls, so four points yield two interior points and four
            // controls.
            if (i == 0 || i == apoints.size() - 1) {
                continue;
            }
            Point p1 = new Point();
            Point p2 = new Point();
            // p1 and p2 are midpoints i-1 and i moved by the vector from midpoint-of-midpoints i-1
            // to point i, so the segment between them passes through point i. In the example path
            // 1, point 1 (430,1000) minus (549,1000) shifts midpoints (515,1250) and (584,750) by
            // (-119,0), giving controls (396,1250) and (465,750).
            p1.x = apoints.get(i).x - ammids.get(i - 1).x + amids.get(i - 1).x;
            p1.y = apoints.get(i).y - ammids.get(i - 1).y + amids.get(i - 1).y;

            p2.x = apoints.get(i).x - ammids.get(i - 1).x + amids.get(i).x;
            p2.y = apoints.get(i).y - ammids.get(i - 1).y + amids.get(i).y;

            acontrols.add(p1);
            acontrols.add(p2);
        }
    }

    /**
     * Wraps the offscreen bitmaps in canvases, sets the transfer-mode paints, computes every
     * static layout rectangle, builds the heart paths and creates the heart animators and
     * pathSetAll. It must follow initBitmapsAndAnimators.
     */
    public void initCanvasesAndPaints() {
        skylineCanvas = new Canvas(skylineCanvasBitmap);
        lightCanvas1 = new Canvas(scaledWaterUp);
        loverCanvas = new Canvas(scaledLover);
        waterFallCanvas = new Canvas(scaledWaterFallMask);
        birdLeftCanvas = new Canvas(birdLeftCopy);
        birdRightCanvas = new Canvas(birdRightCopy);
        birdAllCanvas = new Canvas(birdAll);
        wordCanvas = new Canvas(scaledWord);
        wordFrontCanvas = new Canvas(scaledWordFront);

        clearPaint.setAntiAlias(true);
        // CLEAR sets each covered destination pixel to transparent whatever the source, so
        // drawPaint with it empties a whole layer.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        dstOutPaint.setAntiAlias(true);
        // DST_OUT keeps the destination only where the source is transparent, cutting the source's
        // opaque shape out of the layer.
        dstOutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        wordMaskPaint.setFilterBitmap(true);
        wordMaskPaint.setAntiAlias(true);
        // DST_IN multiplies the destination by the source alpha; with a transparent colour the
        // rectangle erases everything under it.
        wordMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        wordMaskPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        wordMaskPaint.setColor(Color.TRANSPARENT);

        wordFrontMaskPaint.setAntiAlias(true);
        wordFrontMaskPaint.setFilterBitmap(true);
        wordFrontMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        wordFrontMaskPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        wordFrontMaskPaint.setColor(Color.TRANSPARENT);

        ripplePaint.setAntiAlias(true);

        // screenHeight / 3 * 2 is computed in int first, so 2340 gives 1560 and 2339 gives 1558.
        // This shared line is the horizon: the island, small skyline and water bottom tops sit
        // half the scaled water bottom height above it.
        islandLeft = (int) ((screenWidth - island.getWidth() * scale) / 2f);
        islandTop = (int) (screenHeight / 3 * 2 - waterBottom.getHeight() * scale / 2f);
        islandSrcRect = new Rect(0, 0, (int) (island.getWidth() * scale), (int) (island.getHeight() * scale));
        islandDstRect = new Rect(islandLeft, islandTop, (int) (island.getWidth() * scale) + islandLeft, (int) (island.getHeight() * scale) + islandTop);

        skylineSmallLeft = (int) ((screenWidth - skylineSmall.getWidth() * scale) / 2f);
        skylineSmallTop = (int) (screenHeight / 3 * 2 - waterBottom.getHeight() * scale / 2f);
        smallSkySrcRect = new Rect(0, 0, (int) (skylineSmall.getWidth() * scale), (int) (skylineSmall.getHeight() * scale));
        smallSkyDstRect = new Rect(skylineSmallLeft, skylineSmallTop, (int) (skylineSmall.getWidth() * scale) + skylineSmallLeft, (int) (skylineSmall.getHeight() * scale) + skylineSmallTop);

        skylineLeft = (int) ((screenWidth - skyline.getWidth() * scale) / 2f);
        // The main skyline is lifted a further 0.347 of its own scaled height above the shared
        // top.
        skylineTop = (int) (screenHeight / 3 * 2 - waterBottom.getHeight() * scale / 2f - skyline.getHeight() * scale * 0.34749034f);
        skySrcRect = new Rect(0, 0, (int) (skyline.getWidth() * scale), (int) (skyline.getHeight() * scale));
        skyDstRect = new Rect(skylineLeft, skylineTop, (int) (skyline.getWidth() * scale) + skylineLeft, (int) (skyline.getHeight() * scale) + skylineTop);

        waterFallBottomLeft = (int) ((screenWidth - waterFallBottom.getWidth() * scale) / 2f);
        // The waterfall base starts at the horizon itself.
        waterFallBottomTop = screenHeight / 3 * 2;
        waterFallSrcRect = new Rect(0, 0, (int) (waterFallBottom.getWidth() * scale), (int) (waterFallBottom.getHeight() * scale));
        waterFallDstRect = new Rect(waterFallBottomLeft, waterFallBottomTop, (int) (waterFallBottom.getWidth() * scale) + waterFallBottomLeft, (int) (waterFallBottom.getHeight() * scale) + waterFallBottomTop);

        // sun1 to sun4 are centred in sun5's layer; with sun5 at 300 px wide and sun1 at 200,
        // sun1Left is 50.
        sun1Left = (sun5.getWidth() - sun1.getWidth()) / 2;
        sun1Top = (sun5.getHeight() - sun1.getHeight()) / 2;
        sun1SrcRect = new Rect(0, 0, sun1.getWidth(), sun1.getHeight());
        sun1DstRect = new Rect(sun1Left, sun1Top, sun1.getWidth() + sun1Left, sun1.getHeight() + sun1Top);

        sun2Left = (sun5.getWidth() - sun2.getWidth()) / 2;
        sun2Top = (sun5.getHeight() - sun2.getHeight()) / 2;
        sun2SrcRect = new Rect(0, 0, sun2.getWidth(), sun2.getHeight());
        sun2DstRect = new Rect(sun2Left, sun2Top, sun2.getWidth() + sun2Left, sun2.getHeight() + sun2Top);

        sun3Left = (sun5.getWidth() - sun3.getWidth()) / 2;
        sun3Top = (sun5.getHeight() - sun3.getHeight()) / 2;
        sun3SrcRect = new Rect(0, 0, sun3.getWidth(), sun3.getHeight());
        sun3DstRect = new Rect(sun3Left, sun3Top, sun3.getWidth() + sun3Left, sun3.getHeight() + sun3Top);

        sun4Left = (sun5.getWidth() - sun4.getWidth()) / 2;
        sun4Top = (sun5.getHeight() - sun4.getHeight()) / 2;
        sun4SrcRect = new Rect(0, 0, sun4.getWidth(), sun4.getHeight());
        sun4DstRect = new Rect(sun4Left, sun4Top, sun4.getWidth() + sun4Left, sun4.getHeight() + sun4Top);

        sun5Left = 0;
        sun5Top = 0;
        sun5SrcRect = new Rect(0, 0, sun5.getWidth(), sun5.getHeight());
        sun5DstRect = new Rect(sun5Left, sun5Top, sun5.getWidth() + sun5Left, sun5.getHeight() + sun5Top);

        maskLeft = (sun5.getWidth() - skylineMask.getWidth()) / 2;
        // The mask starts 17 layer pixels below sun1's top edge, before onDraw shifts it by the
        // rise.
        maskTop = (sun5.getHeight() - sun1.getHeight()) / 2 + 17;
        maskSrcRect = new Rect(0, 0, skylineMask.getWidth(), skylineMask.getHeight());
        maskDstRect = new Rect(maskLeft, maskTop, skylineMask.getWidth() + maskLeft, skylineMask.getHeight() + maskTop);

        sunLayerLeft = (int) ((screenWidth - sun5.getWidth() * scale) / 2f);
        int baseTop = (int) (screenHeight / 3 * 2 - waterBottom.getHeight() * scale / 2f);
        float sunMargin = sun5.getWidth() - sun1.getWidth();
        float layerScale = scale;
        // If the sun bitmaps are square, sunMargin / 2 equals sun1Top, so the scaled mask top
        // (sun1Top + 17 layer pixels) lands on baseTop before the rise.
        sunLayerTop = baseTop - (int) (sunMargin * layerScale / 2f) - (int) (layerScale * 17f);
        sunLayerSrcRect = new Rect(0, 0, (int) (sun5.getWidth() * scale), (int) (sun5.getHeight() * scale));
        sunLayerDstRect = new Rect(sunLayerLeft, sunLayerTop, (int) (sun5.getWidth() * scale) + sunLayerLeft, (int) (sun5.getHeight() * scale) + sunLayerTop);

        int width = screenWidth;
        // The aurora has its own factor on a 779 base: 1080 px at density 3.0 gives 1080 / 779 * 3
        // / 3 ≈ 1.39. It is right-aligned and lifted 355 factor units above the centre of the sun
        // layer.
        float auScale = width / 779f * 3f / density;
        auroraLeft = (int) (width - aurora.getWidth() * auScale);
        auroraTop = (int) (sunLayerTop + sun5.getHeight() * scale / 2.0 - 355f * auScale);
        auroraSrcRect = new Rect(0, 0, (int) (aurora.getWidth() * auScale), (int) (aurora.getHeight() * auScale));
        auroraDstRect = new Rect(auroraLeft, auroraTop, (int) (aurora.getWidth() * auScale) + auroraLeft, (int) (aurora.getHeight() * auScale) + auroraTop);

        // Drawing rectangle inside scaledWaterUp, which is exactly waterUp's scaled size.
        waterUpLeft = 0;
        waterUpTop = 0;
        waterUpSrcRect = new Rect(0, 0, waterUp.getWidth(), waterUp.getHeight());
        waterUpDstRect = new Rect(waterUpLeft, waterUpTop, (int) (waterUp.getWidth() * scale) + waterUpLeft, (int) (waterUp.getHeight() * scale) + waterUpTop);

        // Centred horizontally, with its vertical centre on the horizon line.
        waterBottomLeft = (int) ((screenWidth - waterBottom.getWidth() * scale) / 2f);
        waterBottomTop = (int) (screenHeight / 3 * 2 - waterBottom.getHeight() * scale / 2f);
        waterBottomSrcRect = new Rect(0, 0, (int) (waterBottom.getWidth() * scale), (int) (waterBottom.getHeight() * scale));
        waterBottomDstRect = new Rect(waterBottomLeft, waterBottomTop, (int) (waterBottom.getWidth() * scale) + waterBottomLeft, (int) (waterBottom.getHeight() * scale) + waterBottomTop);

        // The ripple rectangles are placeholders; onDraw recomputes all four edges on each frame
        // from the ripple scales.
        ripple1Left = 0;
        ripple1Top = 0;
        ripple1SrcRect = new Rect(0, 0, ripple1.getWidth(), ripple1.getHeight());
        ripple1DstRect = new Rect(ripple1Left, ripple1Top, (int) (ripple1.getWidth() * scale) + ripple1Left, (int) (ripple1.getHeight() * scale) + ripple1Top);

        ripple2Left = 0;
        ripple2Top = 0;
        ripple2SrcRect = new Rect(0, 0, ripple1.getWidth(), ripple1.getHeight());
        ripple2DstRect = new Rect(ripple2Left, ripple2Top, (int) (ripple1.getWidth() * scale) + ripple2Left, (int) (ripple1.getHeight() * scale) + ripple2Top);

        // scaledWaterUp is placed on screen using ripple1's scaled size, centred horizontally with
        // its vertical centre on the horizon.
        waterUpLayerLeft = (int) ((screenWidth - ripple1.getWidth() * scale) / 2f);
        waterUpLayerTop = (int) (screenHeight / 3 * 2 - ripple1.getHeight() * scale / 2f);
        waterUpLayerSrcRect = new Rect(0, 0, (int) (ripple1.getWidth() * scale), (int) (ripple1.getHeight() * scale));
        waterUpLayerDstRect = new Rect(waterUpLayerLeft, waterUpLayerTop, (int) (ripple1.getWidth() * scale) + waterUpLayerLeft, (int) (ripple1.getHeight() * scale) + waterUpLayerTop);

        // The waterfall layer hangs from the horizon, centred horizontally.
        waterFallLayerLeft = (int) ((screenWidth - waterFallMask.getWidth() * scale) / 2f);
        waterFallLayerTop = screenHeight / 3 * 2;
        waterFallLayerSrcRect = new Rect(0, 0, (int) (waterFallMask.getWidth() * scale), (int) (waterFallMask.getHeight() * scale));
        waterFallLayerDstRect = new Rect(waterFallLayerLeft, waterFallLayerTop, (int) (waterFallMask.getWidth() * scale) + waterFallLayerLeft, (int) (waterFallMask.getHeight() * scale) + waterFallLayerTop);

        // The mask fills scaledWaterFallMask exactly, at the origin of the offscreen layer.
        waterFallMaskLeft = 0;
        waterFallMaskTop = 0;
        waterFallMaskSrcRect = new Rect(0, 0, waterFallMask.getWidth(), waterFallMask.getHeight());
        waterFallMaskDstRect = new Rect(waterFallMaskLeft, waterFallMaskTop, (int) (waterFallMask.getWidth() * scale) + waterFallMaskLeft, (int) (waterFallMask.getHeight() * scale) + waterFallMaskTop);

        // The tops and bottoms of the three strips are rewritten on each frame from their offsets.
        waterFall1Left = 0;
        waterFall1Top = 0;
        waterFall1SrcRect = new Rect(0, 0, waterFall1.getWidth(), waterFall1.getHeight());
        waterFall1DstRect = new Rect(waterFall1Left, waterFall1Top, (int) (waterFall1.getWidth() * scale) + waterFall1Left, (int) (waterFall1.getHeight() * scale) + waterFall1Top);

        waterFall2Left = 0;
        waterFall2Top = 0;
        waterFall2SrcRect = new Rect(0, 0, waterFall2.getWidth(), waterFall2.getHeight());
        waterFall2DstRect = new Rect(waterFall2Left, waterFall2Top, (int) (waterFall2.getWidth() * scale) + waterFall2Left, (int) (waterFall2.getHeight() * scale) + waterFall2Top);

        waterFall3Left = 0;
        waterFall3Top = 0;
        waterFall3SrcRect = new Rect(0, 0, waterFall3.getWidth(), waterFall3.getHeight());
        waterFall3DstRect = new Rect(waterFall3Left, waterFall3Top, (int) (waterFall3.getWidth() * scale) + waterFall3Left, (int) (waterFall3.getHeight() * scale) + waterFall3Top);

        // The body is centred across two wing widths at the bottom of the pose layer; the same
        // figures are repeated below for the second pose.
        body1Left = (birdRight.getWidth() * 2 - birdBody.getWidth()) / 2;
        body1Top = birdLeftCopy.getHeight() - birdBody.getHeight();
        body1SrcRect = new Rect(0, 0, birdBody.getWidth(), birdBody.getHeight());
        body1DstRect = new Rect(body1Left, body1Top, birdBody.getWidth() + body1Left, birdBody.getHeight() + body1Top);
        leftWing1X = 0;
        // Each wing's bottom edge sits half a body height above the bottom of the pose layer; the
        // right wing starts where the left wing ends.
        leftWing1Y = birdLeftCopy.getHeight() - birdLeft.getHeight() - birdBody.getHeight() / 2;
        rightWing1X = birdLeft.getWidth();
        rightWing1Y = birdLeftCopy.getHeight() - birdRight.getHeight() - birdBody.getHeight() / 2;

        body2Left = (birdRight.getWidth() * 2 - birdBody.getWidth()) / 2;
        body2Top = birdRightCopy.getHeight() - birdBody.getHeight();
        body2SrcRect = new Rect(0, 0, birdBody.getWidth(), birdBody.getHeight());
        body2DstRect = new Rect(body2Left, body2Top, birdBody.getWidth() + body2Left, birdBody.getHeight() + body2Top);
        leftWing2X = 0;
        leftWing2Y = birdRightCopy.getHeight() - birdLeft.getHeight() - birdBody.getHeight() / 2;
        rightWing2X = birdLeft.getWidth();
        rightWing2Y = birdRightCopy.getHeight() - birdRight.getHeight() - birdBody.getHeight() / 2;

        // The first pose goes into the lower half of birdAll at x = 0.
        birdLayer1Left = 0;
        birdLayer1Top = birdRightCopy.getHeight();
        birdLayer1SrcRect = new Rect(0, 0, birdLeftCopy.getWidth() * 4 / 3, birdLeftCopy.getHeight() * 4 / 3);
        birdLayer1DstRect = new Rect(birdLayer1Left, birdLayer1Top, birdLeftCopy.getWidth() + birdLayer1Left, birdLeftCopy.getHeight() + birdLayer1Top);

        // The second pose is shifted right by 0.375 of a pose width and down by a sixth of a pose
        // height, overlapping the first.
        birdLayer2Left = (int) (birdLeftCopy.getWidth() * 0.75f / 2f);
        birdLayer2Top = birdLeftCopy.getHeight() / 6;
        birdLayer2SrcRect = new Rect(0, 0, birdRightCopy.getWidth() * 5 / 3, birdRightCopy.getHeight() * 5 / 3);
        birdLayer2DstRect = new Rect(birdLayer2Left, birdLayer2Top, birdRightCopy.getWidth() + birdLayer2Left, birdRightCopy.getHeight() + birdLayer2Top);

        // Placeholder position; onDraw recomputes it from birdPos on each bird frame.
        birdAllLeft = 300;
        birdAllTop = 300;
        birdAllSrcRect = new Rect(0, 0, birdAll.getWidth(), birdAll.getHeight());
        birdAllDstRect = new Rect(birdAllLeft, birdAllTop, birdAll.getWidth() + birdAllLeft, birdAll.getHeight() + birdAllTop);

        // Both meteors start at the right edge of the screen, one tenth and one fifth of the
        // height down, minus the scaled meteor height.
        meteor1Left = screenWidth;
        meteor1Top = (int) (screenHeight / 10 - meteor.getHeight() * scale);
        meteor1SrcRect = new Rect(0, 0, (int) (meteor.getWidth() * scale), (int) (meteor.getHeight() * scale));
        meteor1DstRect = new Rect(meteor1Left, meteor1Top, (int) (meteor.getWidth() * scale) + meteor1Left, (int) (meteor.getHeight() * scale) + meteor1Top);

        meteor2Left = screenWidth;
        meteor2Top = (int) (screenHeight / 5 - meteor.getHeight() * scale);
        meteor2SrcRect = new Rect(0, 0, (int) (meteor.getWidth() * scale), (int) (meteor.getHeight() * scale));
        meteor2DstRect = new Rect(meteor2Left, meteor2Top, (int) (meteor.getWidth() * scale * 0.7f) + meteor2Left, (int) (meteor.getHeight() * scale * 0.7f) + meteor2Top);

        // The beach is right-aligned with its vertical centre on the horizon.
        beachLeft = (int) (screenWidth - beach.getWidth() * scale);
        beachTop = (int) (screenHeight / 3 * 2 - beach.getHeight() * scale / 2f);
        beachSrcRect = new Rect(0, 0, (int) (beach.getWidth() * scale), (int) (beach.getHeight() * scale));
        beachDstRect = new Rect(beachLeft, beachTop, (int) (beach.getWidth() * scale) + beachLeft, (int) (beach.getHeight() * scale) + beachTop);

        float treeScreenWidth = screenWidth;
        float treeWidth = tree.getWidth();
        float treeScale = scale;
        // The tree is pushed 30 scaled pixels past a right-aligned position, and 0.657 of its
        // scaled height rises above the horizon.
        treeLeft = (int) (treeScreenWidth - treeWidth * treeScale + treeScale * 30f);
        treeTop = (int) (screenHeight / 3 * 2 - tree.getHeight() * scale * 0.6572165f);
        treeSrcRect = new Rect(0, 0, (int) (tree.getWidth() * scale), (int) (tree.getHeight() * scale));
        treeDstRect = new Rect(treeLeft, treeTop, (int) (tree.getWidth() * scale) + treeLeft, (int) (tree.getHeight() * scale) + treeTop);

        loverLeft = 0;
        loverTop = 0;
        loverSrcRect = new Rect(0, 0, lover.getWidth(), lover.getHeight());
        loverDstRect = new Rect(loverLeft, loverTop, (int) (lover.getWidth() * scale) + loverLeft, (int) (lover.getHeight() * scale) + loverTop);

        // The lover layer starts 40 scaled pixels left of screen centre, with 0.694 of its height
        // above the horizon.
        loverLayerLeft = (int) (screenWidth / 2f - scale * 40f);
        loverLayerTop = (int) (screenHeight / 3 * 2 - scaledLover.getHeight() * 0.6944444f);
        loverLayerSrcRect = new Rect(0, 0, scaledLover.getWidth(), scaledLover.getHeight());
        loverLayerDstRect = new Rect(loverLayerLeft, loverLayerTop, scaledLover.getWidth() + loverLayerLeft, scaledLover.getHeight() + loverLayerTop);

        // Converts the 219-unit lover artwork to the scaled layer: a 377 px wide scaledLover gives
        // 1.72, so the second avatar sits at (25, 58) and is 79 px square.
        float avatarScale = scaledLover.getWidth() / 219f;
        secondAvatarLeft = (int) (avatarScale * 15f);
        int avatarTop = secondAvatarTop = (int) (avatarScale * 34f);
        secondAvatarSrcRect = new Rect(0, 0, AVATAR_SIZE, AVATAR_SIZE);
        int avatarSize = (int) (avatarScale * 46f);
        secondAvatarDstRect = new Rect(secondAvatarLeft, secondAvatarTop, avatarSize + secondAvatarLeft, avatarSize + secondAvatarTop);

        // The first avatar sits on the right, at 101 artwork units, on the same top as the second.
        firstAvatarLeft = (int) (avatarScale * 101f);
        firstAvatarTop = avatarTop;
        firstAvatarSrcRect = new Rect(0, 0, AVATAR_SIZE, AVATAR_SIZE);
        firstAvatarDstRect = new Rect(firstAvatarLeft, firstAvatarTop, avatarSize + firstAvatarLeft, avatarSize + firstAvatarTop);

        wordLeft = 0;
        wordTop = 0;
        // Drawing and mask rectangles inside the word layer; onDraw moves the mask's left edge by
        // wordOffset.
        wordSrcRect = new Rect(0, 0, (int) (word.getWidth() * scale), (int) (word.getHeight() * scale));
        wordDstRect = new Rect(wordLeft, wordTop, (int) (word.getWidth() * scale) + wordLeft, (int) (word.getHeight() * scale) + wordTop);

        wordMaskLeft = 0;
        wordMaskTop = 0;
        wordMaskSrcRect = new Rect(0, 0, (int) (word.getWidth() * scale), (int) (word.getHeight() * scale));
        wordMaskDstRect = new Rect(wordMaskLeft, wordMaskTop, (int) (word.getWidth() * scale) + wordMaskLeft, (int) (word.getHeight() * scale) + wordMaskTop);

        float halfWidth = screenWidth / 2f;
        float wordWidth = word.getWidth();
        float wordScale = scale;
        wordLayerLeft = (int) (halfWidth - wordWidth * wordScale / 2f);
        // The word is centred horizontally, and vertically on the midpoint between y = 0 and
        // sunLayerTop minus skyOffsetMax times scale.
        wordLayerTop = (int) ((sunLayerTop - skyOffsetMax * wordScale) / 2f) - (int) (word.getHeight() * scale / 2f);
        wordLayerSrcRect = new Rect(0, 0, (int) (word.getWidth() * scale), (int) (word.getHeight() * scale));
        wordLayerDstRect = new Rect(wordLayerLeft, wordLayerTop, (int) (word.getWidth() * scale) + wordLayerLeft, (int) (word.getHeight() * scale) + wordLayerTop);

        wordFrontLeft = 0;
        wordFrontTop = 0;
        wordFrontSrcRect = new Rect(0, 0, (int) (wordFront.getWidth() * scale), (int) (wordFront.getHeight() * scale));
        wordFrontDstRect = new Rect(wordFrontLeft, wordFrontTop, (int) (wordFront.getWidth() * scale) + wordFrontLeft, (int) (wordFront.getHeight() * scale) + wordFrontTop);

        wordFrontMaskLeft = 0;
        wordFrontMaskTop = 0;
        wordFrontMaskSrcRect = new Rect(0, 0, (int) (wordFront.getWidth() * scale), (int) (wordFront.getHeight() * scale));
        wordFrontMaskDstRect = new Rect(wordFrontMaskLeft, wordFrontMaskTop, (int) (wordFront.getWidth() * scale) + wordFrontMaskLeft, (int) (wordFront.getHeight() * scale) + wordFrontMaskTop);

        float frontScreenWidth = screenWidth;
        float wordFrontWidth = wordFront.getWidth();
        float wordFrontScale = scale;
        wordFrontLayerLeft = (int) ((frontScreenWidth - wordFrontWidth * wordFrontScale) / 2f);
        // The front word uses the same centring as the back word, with its own size.
        wordFrontLayerTop = (int) ((sunLayerTop - skyOffsetMax * wordFrontScale) / 2f) - (int) (wordFront.getHeight() * scale / 2f);
        wordFrontLayerSrcRect = new Rect(0, 0, (int) (wordFront.getWidth() * scale), (int) (wordFront.getHeight() * scale));
        wordFrontLayerDstRect = new Rect(wordFrontLayerLeft, wordFrontLayerTop, (int) (wordFront.getWidth() * scale) + wordFrontLayerLeft, (int) (wordFront.getHeight() * scale) + wordFrontLayerTop);

        // Same factor as avatarScale, so each placeholder covers the same square as the avatar it
        // stands in for.
        float holderScale = scaledLover.getWidth() / 219f;
        firstHolderLeft = (int) (101f * holderScale);
        int holderTop = firstHolderTop = (int) (34f * holderScale);
        // Whole holder bitmap as source, unlike the avatars, whose source is the fixed 46-pixel
        // square.
        firstHolderSrcRect = new Rect(0, 0, avatarHolder.getWidth(), avatarHolder.getHeight());
        float holderSize = 46f * holderScale;
        firstHolderDstRect = new Rect(firstHolderLeft, firstHolderTop, (int) (holderSize + firstHolderLeft), (int) (holderSize + firstHolderTop));

        secondHolderLeft = (int) (holderScale * 15f);
        secondHolderTop = holderTop;
        secondHolderSrcRect = new Rect(0, 0, avatarHolder.getWidth(), avatarHolder.getHeight());
        secondHolderDstRect = new Rect(secondHolderLeft, secondHolderTop, (int) (holderSize + secondHolderLeft), (int) (holderSize + secondHolderTop));

        // Placeholder; onDraw rebuilds the rectangles of all five hearts on each frame.
        heart1Left = 0;
        heart1Top = 0;
        heart1SrcRect = new Rect(0, 0, (int) (heart1.getWidth() * scale), (int) (heart1.getHeight() * scale));
        heart1DstRect = new Rect(heart1Left, heart1Top, (int) (heart1.getWidth() * scale + heart1Left), (int) (heart1.getHeight() * scale + heart1Top));

        float heartOriginLeft = loverLayerLeft;
        float heartScale = scale;
        // The hearts start at 81 and 78 scaled units into the lover layer.
        initPaths((int) (heartOriginLeft + 81f * heartScale), (int) (loverLayerTop + heartScale * 78f));

        heartMeasure1 = new PathMeasure();
        heartMeasure1.setPath(heartPath1, false);
        heartMeasure2 = new PathMeasure();
        heartMeasure2.setPath(heartPath2, false);
        heartMeasure3 = new PathMeasure();
        heartMeasure3.setPath(heartPath3, false);
        // Hearts 4 and 5 re-run paths 1 and 3, separated from hearts 1 and 3 only by their start
        // delays.
        heartMeasure4 = new PathMeasure();
        heartMeasure4.setPath(heartPath1, false);
        heartMeasure5 = new PathMeasure();
        heartMeasure5.setPath(heartPath3, false);

        heart1Pos = new float[2];
        // Heart 1 moves along the whole of path 1 in 4 s from the moment pathSetAll starts.
        pathAnimatorQ = ValueAnimator.ofFloat(0, heartMeasure1.getLength());
        pathAnimatorQ.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (Float) valueAnimator.getAnimatedValue();
                heartMeasure1.getPosTan(animatedValue, heart1Pos, null);
                postInvalidate();
            }
        });
        pathAnimatorQ.setDuration(HEART_DURATION);

        // Heart 1 fades from opaque to clear over the same 4 s.
        fadeAnimatorA = ValueAnimator.ofInt(255, 0);
        fadeAnimatorA.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                heart1Alpha = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        fadeAnimatorA.setDuration(HEART_DURATION);

        // Heart 1 grows from 0 to full size; this listener does not invalidate and relies on the
        // path animator's redraws.
        shimmerAnimatorV = ValueAnimator.ofFloat(0, 1);
        shimmerAnimatorV.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                heart1Scale = (Float) valueAnimator.getAnimatedValue();
            }
        });
        shimmerAnimatorV.setDuration(HEART_DURATION);

        heart2Pos = new float[2];
        pathAnimatorR = ValueAnimator.ofFloat(0, heartMeasure2.getLength());
        pathAnimatorR.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (Float) valueAnimator.getAnimatedValue();
                heartMeasure2.getPosTan(animatedValue, heart2Pos, null);
                postInvalidate();
            }
        });
        pathAnimatorR.setDuration(HEART_DURATION);

        fadeAnimatorB = ValueAnimator.ofInt(255, 0);
        fadeAnimatorB.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                heart2Alpha = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        fadeAnimatorB.setDuration(HEART_DURATION);

        shimmerAnimatorW = ValueAnimator.ofFloat(0, 1);
        shimmerAnimatorW.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                heart2Scale = (Float) valueAnimator.getAnimatedValue();
            }
        });
        // Heart 2 and its fade and growth all start 500 ms after the set starts.
        fadeAnimatorB.setStartDelay(500);
        pathAnimatorR.setStartDelay(500);
        shimmerAnimatorW.setStartDelay(500);
        shimmerAnimatorW.setDuration(HEART_DURATION);

        heart3Pos = new float[2];
        pathAnimatorS = ValueAnimator.ofFloat(0, heartMeasure3.getLength());
        pathAnimatorS.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (Float) valueAnimator.getAnimatedValue();
                heartMeasure3.getPosTan(animatedValue, heart3Pos, null);
                postInvalidate();
            }
        });
        pathAnimatorS.setDuration(HEART_DURATION);

        fadeAnimatorC = ValueAnimator.ofInt(255, 0);
        fadeAnimatorC.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                heart3Alpha = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        fadeAnimatorC.setDuration(HEART_DURATION);

        shimmerAnimatorX = ValueAnimator.ofFloat(0, 1);
        shimmerAnimatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                heart3Scale = (Float) valueAnimator.getAnimatedValue();
            }
        });
        shimmerAnimatorX.setDuration(HEART_DURATION);

        heart4Pos = new float[2];
        pathAnimatorT = ValueAnimator.ofFloat(0, heartMeasure4.getLength());
        pathAnimatorT.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (Float) valueAnimator.getAnimatedValue();
                heartMeasure4.getPosTan(animatedValue, heart4Pos, null);
                postInvalidate();
            }
        });
        pathAnimatorT.setDuration(HEART_DURATION);

        fadeAnimatorD = ValueAnimator.ofInt(255, 0);
        fadeAnimatorD.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                heart4Alpha = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        fadeAnimatorD.setDuration(HEART_DURATION);

        shimmerAnimatorY = ValueAnimator.ofFloat(0, 1);
        shimmerAnimatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                heart4Scale = (Float) valueAnimator.getAnimatedValue();
            }
        });
        // Heart 4 waits 1000 ms, so it follows heart 1's path one second behind.
        fadeAnimatorD.setStartDelay(1000);
        pathAnimatorT.setStartDelay(1000);
        shimmerAnimatorY.setStartDelay(1000);
        shimmerAnimatorY.setDuration(HEART_DURATION);

        heart5Pos = new float[2];
        pathAnimatorU = ValueAnimator.ofFloat(0, heartMeasure5.getLength());
        pathAnimatorU.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (Float) valueAnimator.getAnimatedValue();
                heartMeasure5.getPosTan(animatedValue, heart5Pos, null);
                postInvalidate();
            }
        });
        pathAnimatorU.setDuration(HEART_DURATION);

        fadeAnimatorE = ValueAnimator.ofInt(255, 0);
        fadeAnimatorE.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                heart5Alpha = (Integer) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        fadeAnimatorE.setDuration(HEART_DURATION);

        shimmerAnimatorZ = ValueAnimator.ofFloat(0, 1);
        shimmerAnimatorZ.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                heart5Scale = (Float) valueAnimator.getAnimatedValue();
            }
        });

        // Heart 5 waits 1500 ms, so the whole heart set lasts about 5.5 s.
        fadeAnimatorE.setStartDelay(1500);
        pathAnimatorU.setStartDelay(1500);
        shimmerAnimatorZ.setStartDelay(1500);
        shimmerAnimatorZ.setDuration(HEART_DURATION);

        // Started by glowOutAnimator's end listener; no listener is attached to the set itself.
        pathSetAll = new AnimatorSet();
        pathSetAll.playTogether(
                pathAnimatorQ
                , pathAnimatorR
                , pathAnimatorS
                , pathAnimatorT
                , pathAnimatorU
                , shimmerAnimatorV
                , shimmerAnimatorW
                , shimmerAnimatorX
                , shimmerAnimatorY
                , shimmerAnimatorZ
                , fadeAnimatorA
                , fadeAnimatorB
                , fadeAnimatorC
                , fadeAnimatorD
                , fadeAnimatorE
        );
    }

    /**
     * Returns a new ARGB_8888 bitmap holding the input clipped to a circle; the input is left
     * unchanged.
     */
    public Bitmap toCircle(Bitmap bitmap) {
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap2);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        // Fills the new bitmap with fully transparent pixels so that only the circle becomes
        // opaque.
        canvas.drawARGB(0, 0, 0, 0);
        // The radius is half the width: for a 46 x 46 avatar the circle is centred at (23, 23)
        // with radius 23. Integer division comes first, so 45 px gives 22.
        canvas.drawCircle((float) (bitmap.getWidth() / 2), (float) (bitmap.getHeight() / 2), (float) (bitmap.getWidth() / 2), paint);
        // SRC_IN keeps source pixels only where the destination, the circle, is opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return bitmap2;
    }


    /**
     * 构建路径
     *
     * @param points  点集合
     * @param contros 控制点集合
     * @return 构建好的路径
     */
    public final Path buildPath(List<Point> points, List<Point> contros) {
        // Expects four points and four controls; shorter lists throw IndexOutOfBoundsException at
        // the get calls. The curve is a quadratic to point 1, a cubic to point 2 and a quadratic
        // to point 3.
        Path path = new Path();
        path.reset();
        // 从第一个点开始
        path.moveTo(
                points.get(0).x,
                points.get(0).y
        );

        // 第一段贝塞尔曲线
        path.quadTo(
                contros.get(0).x, contros.get(0).y,  // 控制点
                points.get(1).x, points.get(1).y    // 结束点
        );
        // 中间段使用三次贝塞尔曲线
        path.cubicTo(
                contros.get(1).x, contros.get(1).y,  // 第一个控制点
                contros.get(2).x, contros.get(2).y,  // 第二个控制点
                points.get(2).x, points.get(2).y     // 结束点
        );

        // 最后一段
        path.quadTo(
                contros.get(contros.size() - 1).x, contros.get(contros.size() - 1).y,  // 控制点
                points.get(3).x, points.get(3).y                                       // 结束点
        );

        return path;
    }

    /**
     * Lets a host stop the scene early: drawing stops, the view releases itself and the host's
     * onShow is called.
     */
    @Override
    public void onHide() {
        setVisibility(View.INVISIBLE);
        drawing = false;
        cleared = false;
        releaseAndNotify();
    }

    /**
     * Starts the chain. Approximate times: skyline and sky fade in 0 to 1.5 s, sun group about 1.5
     * to 5 s, meteors to about 8.3 s, sky fade-out to about 9.8 s, hearts about 9.8 to 15.3 s,
     * back word 12.8 to 13.8 s, front word to 14.8 s, and the view fade to about 16.3 s. The bird
     * animators start here, outside the chain.
     */
    @Override
    public void onShow() {
        setVisibility(View.VISIBLE);
        drawing = true;
        fadeInAnimator.start();
        glowAnimator.start();
        birdWobbleAnimator.start();
        birdPathAnimator.start();
        birdAlphaAnimator3.start();
        birdFadeAnimator.start();
    }

    /**
     * Composites the scene back to front on each frame: sky colour, aurora, sun layer, skylines,
     * island and water, ripple layer, hearts, beach and tree, lover layer, waterfall, bird,
     * meteors and words. Each value it reads comes from an animator field.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // After release the bitmaps are recycled, so nothing below may run.
        if (released) {
            return;
        }
        // One-time wipe of the screen canvas, then the flag is set so later frames skip it.
        if (!cleared) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            cleared = true;
        }

        // Before onShow and after teardown, nothing is drawn.
        if (!drawing) {
            return;
        }

        // All layers drawn with skyPaint below take sceneAlpha from here.
        skyPaint.setAlpha(sceneAlpha);
        // The sky is RGB (0, 1, 32) at the current sky alpha: 0 to 102 while the meteors fly, then
        // 102 back to 0.
        if (!meteorFinished) {
            skyColor = Color.argb(backgroundAlpha, 0, 1, 32);
        } else {
            skyColor = Color.argb(backgroundFadeOutAlpha, 0, 1, 32);
        }

        canvas.drawColor(skyColor);
        skyAuroraPaint.setAlpha(auroraAlpha);
        // The aurora pulses with auroraAlpha behind everything but the sky fill.
        canvas.drawBitmap(aurora, auroraSrcRect, auroraDstRect, skyAuroraPaint);

        sun1Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sun2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sun3Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sun4Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sun5Paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        sun1Paint.setAlpha(sun1Alpha);
        sun2Paint.setAlpha(sun2Alpha);
        sun3Paint.setAlpha(sun3Alpha);
        sun4Paint.setAlpha(sun4Alpha);
        sun5Paint.setAlpha(sun5Alpha);

        // The sun layer is emptied first because it is redrawn from scratch on each frame.
        skylineCanvas.drawPaint(clearPaint);

        // The clip ends at sun1's bottom edge ((sun5 height + sun1 height) / 2), so nothing below
        // the innermost disc is drawn into the layer.
        skylineCanvas.clipRect(
                0
                , 0
                , sun5.getWidth()
                , (int) (sun5.getHeight() / 2.0) + (int) (sun1.getHeight() / 2.0)
        );

        // The discs go from the outermost to the innermost, so sun1 ends on top.
        skylineCanvas.drawBitmap(sun5, sun5SrcRect, sun5DstRect, sun5Paint);
        skylineCanvas.drawBitmap(sun4, sun4SrcRect, sun4DstRect, sun4Paint);
        skylineCanvas.drawBitmap(sun3, sun3SrcRect, sun3DstRect, sun3Paint);
        skylineCanvas.drawBitmap(sun2, sun2SrcRect, sun2DstRect, sun2Paint);
        skylineCanvas.drawBitmap(sun1, sun1SrcRect, sun1DstRect, sun1Paint);

        // The rise is divided by scale because this mask lives in the unscaled layer; the layer
        // itself is raised by the full sunRiseOffset below.
        maskDstRect.top = (int) (sunRiseOffset / scale) + maskTop;
        maskDstRect.bottom = maskTop + skylineMask.getHeight() + (int) (sunRiseOffset / scale);

        // DST_OUT erases the sun wherever the skyline mask is opaque.
        skylineCanvas.drawBitmap(skylineMask, maskSrcRect, maskDstRect, dstOutPaint);
        sunLayerDstRect.top = sunLayerTop - sunRiseOffset;
        sunLayerDstRect.bottom = sunLayerTop + (int) (sun5.getHeight() * scale) - sunRiseOffset;

        // Null paint: the sun layer is drawn at full opacity, and its discs carry their own
        // alphas.
        canvas.drawBitmap(skylineCanvasBitmap, sunLayerSrcRect, sunLayerDstRect, null);

        skylineSmallPaint.setAlpha(skylineSmallAlpha);
        canvas.drawBitmap(skylineSmall, smallSkySrcRect, smallSkyDstRect, skylineSmallPaint);

        skylinePaint.setAlpha(skylineAlpha);
        canvas.drawBitmap(skyline, skySrcRect, skyDstRect, skylinePaint);

        // These ground layers fade in with sceneAlpha through skyPaint.
        canvas.drawBitmap(island, islandSrcRect, islandDstRect, skyPaint);

        canvas.drawBitmap(waterBottom, waterBottomSrcRect, waterBottomDstRect, skyPaint);
        canvas.drawBitmap(waterFallBottom, waterFallSrcRect, waterFallDstRect, skyPaint);
        // The ripples must erase, not paint, the water layer, so their paint uses DST_OUT.
        ripplePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        // waterUp is repainted over the layer on each frame before the ripple shapes are cut out.
        lightCanvas1.drawBitmap(waterUp, waterUpSrcRect, waterUpDstRect, null);

        // The ripple box is centred in the layer and rippleScale1 times the scaled size: width
        // 200, scale 1.5 and ripple scale 0.5 give left 75 and right 225. At 1.5 they give -75 and
        // 375, past the layer edges.
        ripple1DstRect.left = (int) ((ripple1.getWidth() - ripple1.getWidth() * rippleScale1) / 2f * scale);
        ripple1DstRect.right = (int) (ripple1.getWidth() * scale - ripple1DstRect.left);
        ripple1DstRect.top = (int) ((ripple1.getHeight() - ripple1.getHeight() * rippleScale1) / 2f * scale);
        ripple1DstRect.bottom = (int) (ripple1.getHeight() * scale - ripple1DstRect.top);
        lightCanvas1.drawBitmap(ripple1, ripple1SrcRect, ripple1DstRect, ripplePaint);

        // The second ripple uses ripple1's dimensions, which equal its own since both decode the
        // same drawable.
        ripple2DstRect.left = (int) ((ripple1.getWidth() - ripple1.getWidth() * rippleScale2) / 2f * scale);
        ripple2DstRect.right = (int) (ripple1.getWidth() * scale - ripple2DstRect.left);
        ripple2DstRect.top = (int) ((ripple1.getHeight() - ripple1.getHeight() * rippleScale2) / 2f * scale);
        ripple2DstRect.bottom = (int) (ripple1.getHeight() * scale - ripple2DstRect.top);
        lightCanvas1.drawBitmap(ripple2, ripple2SrcRect, ripple2DstRect, ripplePaint);

        // The water layer, with its ripple holes, goes on screen at sceneAlpha.
        canvas.drawBitmap(scaledWaterUp, waterUpLayerSrcRect, waterUpLayerDstRect, skyPaint);
        heartPaint.setAlpha(heart1Alpha);
        heart2Paint.setAlpha(heart2Alpha);
        heart3Paint.setAlpha(heart3Alpha);
        heart4Paint.setAlpha(heart4Alpha);
        heart5Paint.setAlpha(heart5Alpha);

        // The heart's bottom sits on its path point, and it is shifted left by half its scaled
        // height. A 40 px heart at scale 1.72 and heart scale 0.5 gives a 17 px shift and a top 34
        // px above the point.
        heart1Left = (int) heart1Pos[0] - (int) (heart1.getHeight() * scale * heart1Scale / 2f);
        heart1Top = (int) heart1Pos[1] - (int) (heart1.getHeight() * scale * heart1Scale);
        // Rectangles are rebuilt on each frame because position and size both change.
        heart1SrcRect = new Rect(0, 0, (int) (heart1.getWidth() * scale), (int) (heart1.getHeight() * scale));
        heart1DstRect = new Rect(heart1Left, heart1Top, (int) (heart1.getWidth() * scale * heart1Scale) + heart1Left, (int) (heart1.getHeight() * scale * heart1Scale) + heart1Top);
        canvas.drawBitmap(heart1, heart1SrcRect, heart1DstRect, heartPaint);

        heart2Left = (int) heart2Pos[0] - (int) (heart2.getHeight() * scale * heart2Scale / 2f);
        heart2Top = (int) heart2Pos[1] - (int) (heart2.getHeight() * scale * heart2Scale);
        heart2SrcRect = new Rect(0, 0, (int) (heart2.getWidth() * scale), (int) (heart2.getHeight() * scale));
        heart2DstRect = new Rect(heart2Left, heart2Top, (int) (heart2.getWidth() * scale * heart2Scale) + heart2Left, (int) (heart2.getHeight() * scale * heart2Scale) + heart2Top);
        canvas.drawBitmap(heart2, heart2SrcRect, heart2DstRect, heart2Paint);

        heart3Left = (int) heart3Pos[0] - (int) (heart3.getHeight() * scale * heart3Scale / 2f);
        heart3Top = (int) heart3Pos[1] - (int) (heart3.getHeight() * scale * heart3Scale);
        heart3SrcRect = new Rect(0, 0, (int) (heart3.getWidth() * scale), (int) (heart3.getHeight() * scale));
        heart3DstRect = new Rect(heart3Left, heart3Top, (int) (heart3.getWidth() * scale * heart3Scale) + heart3Left, (int) (heart3.getHeight() * scale * heart3Scale) + heart3Top);
        canvas.drawBitmap(heart3, heart3SrcRect, heart3DstRect, heart3Paint);

        heart4Left = (int) heart4Pos[0] - (int) (heart4.getHeight() * scale * heart4Scale / 2f);
        heart4Top = (int) heart4Pos[1] - (int) (heart4.getHeight() * scale * heart4Scale);
        heart4SrcRect = new Rect(0, 0, (int) (heart4.getWidth() * scale), (int) (heart4.getHeight() * scale));
        heart4DstRect = new Rect(heart4Left, heart4Top, (int) (heart4.getWidth() * scale * heart4Scale) + heart4Left, (int) (heart4.getHeight() * scale * heart4Scale) + heart4Top);
        canvas.drawBitmap(heart4, heart4SrcRect, heart4DstRect, heart4Paint);

        heart5Left = (int) heart5Pos[0] - (int) (heart5.getHeight() * scale * heart5Scale / 2f);
        heart5Top = (int) heart5Pos[1] - (int) (heart5.getHeight() * scale * heart5Scale);
        heart5SrcRect = new Rect(0, 0, (int) (heart5.getWidth() * scale), (int) (heart5.getHeight() * scale));
        heart5DstRect = new Rect(heart5Left, heart5Top, (int) (heart5.getWidth() * scale * heart5Scale) + heart5Left, (int) (heart5.getHeight() * scale * heart5Scale) + heart5Top);
        canvas.drawBitmap(heart5, heart5SrcRect, heart5DstRect, heart5Paint);

        // The beach and tree are drawn over the hearts and under the lover layer.
        canvas.drawBitmap(beach, beachSrcRect, beachDstRect, skyPaint);
        canvas.drawBitmap(tree, treeSrcRect, treeDstRect, skyPaint);

        // The avatars are drawn into scaledLover first, and the lover bitmap is drawn over them
        // there, scaled, before the layer goes on screen.
        loverCanvas = new Canvas(scaledLover);

        // Falls back to the placeholder until the Glide load has delivered the avatar, and after
        // the avatar is recycled.
        if (firstAvatar != null && !firstAvatar.isRecycled()) {
            loverCanvas.drawBitmap(firstAvatar, firstAvatarSrcRect, firstAvatarDstRect, null);
        } else {
            loverCanvas.drawBitmap(avatarHolder, firstHolderSrcRect, firstHolderDstRect, null);
        }

        if (secondAvatar != null && !secondAvatar.isRecycled()) {
            loverCanvas.drawBitmap(secondAvatar, secondAvatarSrcRect, secondAvatarDstRect, null);
        } else {
            loverCanvas.drawBitmap(avatarHolder, secondHolderSrcRect, secondHolderDstRect, null);
        }

        loverCanvas.drawBitmap(lover, loverSrcRect, loverDstRect, null);
        // The finished lover layer goes on screen at sceneAlpha.
        canvas.drawBitmap(scaledLover, loverLayerSrcRect, loverLayerDstRect, skyPaint);

        waterFallCanvas = new Canvas(scaledWaterFallMask);
        waterFallClearPaint.setAntiAlias(true);
        PorterDuff.Mode clearMode = PorterDuff.Mode.CLEAR;
        waterFallClearPaint.setXfermode(new PorterDuffXfermode(clearMode));

        // The waterfall layer is emptied on each frame, unlike the lover layer.
        waterFallCanvas.drawPaint(waterFallClearPaint);

        waterFallMaskPaint.setAntiAlias(true);
        // fallHeight already includes scale, and the strip offsets below multiply by scale again.
        int fallHeight = (int) (waterFall1.getHeight() * scale);
        waterFallMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // 三段水流按各自偏移上下滚动
        float fallHeightF = fallHeight;
        // Each strip is one fallHeight * scale tall and moves from -1 to +1 of that height.
        // fallHeight 150 at scale 1.5 with offset 0.5 gives top 112 and bottom 337.
        waterFall1DstRect.top = (int) (waterFallOffset1 * fallHeightF * scale);
        waterFall1DstRect.bottom = (int) (scale * fallHeightF + waterFall1DstRect.top);
        waterFallCanvas.drawBitmap(waterFall1, waterFall1SrcRect, waterFall1DstRect, null);

        waterFall2DstRect.top = (int) (waterFallOffset2 * fallHeightF * scale);
        waterFall2DstRect.bottom = (int) (scale * fallHeightF + waterFall2DstRect.top);
        waterFallCanvas.drawBitmap(waterFall2, waterFall2SrcRect, waterFall2DstRect, null);

        waterFall3DstRect.top = (int) (waterFallOffset3 * fallHeightF * scale);
        waterFall3DstRect.bottom = (int) (fallHeightF * scale + waterFall3DstRect.top);
        waterFallCanvas.drawBitmap(waterFall3, waterFall3SrcRect, waterFall3DstRect, null);

        // DST_IN keeps only the strip pixels inside the opaque area of waterFallMask.
        waterFallCanvas.drawBitmap(waterFallMask, waterFallMaskSrcRect, waterFallMaskDstRect, waterFallMaskPaint);
        canvas.drawBitmap(scaledWaterFallMask, waterFallLayerSrcRect, waterFallLayerDstRect, skyPaint);

        // The bird is drawn only until its path animator ends.
        if (!birdFinished) {
            // The bird's bottom-left corner sits on the current curve point.
            birdAllLeft = (int) birdPos[0];
            birdAllTop = (int) birdPos[1] - birdAll.getHeight();
            birdAllSrcRect = new Rect(0, 0, birdAll.getWidth(), birdAll.getHeight());
            // The on-screen size shrinks with birdScale; at the default 0.0 the rectangle has zero
            // size.
            birdAllDstRect = new Rect(birdAllLeft, birdAllTop, (int) (birdAll.getWidth() * birdScale + birdAllLeft), (int) (birdAll.getHeight() * birdScale + birdAllTop));

            birdAllCanvas = new Canvas(birdAll);
            birdLeftCanvas = new Canvas(birdLeftCopy);
            birdRightCanvas = new Canvas(birdRightCopy);

            birdPaint.setAlpha(birdAlpha);

            // First pose: each wing is rotated by WING_ANGLE minus wingAngle around its inner
            // bottom corner, the right wing counter-clockwise, then moved into place. wingAngle 7
            // gives 15 degrees here and 7 in the second pose.
            rightWingMatrix.setRotate(-(WING_ANGLE - wingAngle), 0.0F, birdRight.getHeight());
            rightWingMatrix.postTranslate(rightWing1X, rightWing1Y);

            leftWingMatrix.setRotate(WING_ANGLE - wingAngle, birdLeft.getWidth(), birdLeft.getHeight());
            leftWingMatrix.postTranslate(leftWing1X, leftWing1Y);

            birdClearPaint.setAntiAlias(true);
            birdClearPaint.setXfermode(new PorterDuffXfermode(clearMode));

            // The pose layer is emptied, then left wing, body and right wing are drawn in that
            // order, so the right wing overlaps the body.
            birdLeftCanvas.drawPaint(birdClearPaint);
            birdLeftCanvas.drawBitmap(birdLeft, leftWingMatrix, null);
            birdLeftCanvas.drawBitmap(birdBody, body1SrcRect, body1DstRect, null);
            birdLeftCanvas.drawBitmap(birdRight, rightWingMatrix, null);

            // Second pose: the wings are rotated by wingAngle itself, opposite in phase to the
            // first pose.
            rightWingMatrix2.setRotate(-wingAngle, 0.0F, birdRight.getHeight());
            rightWingMatrix2.postTranslate(rightWing2X, rightWing2Y);

            leftWingMatrix2.setRotate(wingAngle, birdLeft.getWidth(), birdLeft.getHeight());
            leftWingMatrix2.postTranslate(leftWing2X, leftWing2Y);

            birdRightCanvas.drawPaint(clearPaint);
            birdRightCanvas.drawBitmap(birdLeft, leftWingMatrix2, null);
            birdRightCanvas.drawBitmap(birdBody, body2SrcRect, body2DstRect, null);
            birdRightCanvas.drawBitmap(birdRight, rightWingMatrix2, null);

            birdAllClearPaint.setAntiAlias(true);
            birdAllClearPaint.setXfermode(new PorterDuffXfermode(clearMode));

            // Both poses are composed into birdAll, which is cleared first so the previous frame
            // does not show through.
            birdAllCanvas.drawPaint(birdAllClearPaint);
            birdAllCanvas.drawBitmap(birdLeftCopy, birdLayer1SrcRect, birdLayer1DstRect, null);
            birdAllCanvas.drawBitmap(birdRightCopy, birdLayer2SrcRect, birdLayer2DstRect, null);
            // birdPaint carries the fading birdAlpha.
            canvas.drawBitmap(birdAll, birdAllSrcRect, birdAllDstRect, birdPaint);
        }

        // The meteor moves left by its offset and down 110 px per 224 px of travel: an offset of
        // 448 moves it 448 left and 220 down.
        meteor1DstRect.left = meteor1Left - meteor1Offset;
        meteor1DstRect.right = (int) (meteor1DstRect.left + meteor.getWidth() * scale);
        meteor1DstRect.top = (int) (meteor1Top + meteor1Offset / 224.0 * 110.0);
        meteor1DstRect.bottom = (int) (meteor1DstRect.top + meteor.getHeight() * scale);
        canvas.drawBitmap(meteor, meteor1SrcRect, meteor1DstRect, null);

        // The second meteor follows the same slope at 0.7 of the size.
        meteor2DstRect.left = meteor2Left - meteor2Offset;
        meteor2DstRect.right = (int) (meteor2DstRect.left + meteor.getWidth() * scale * 0.7f);
        meteor2DstRect.top = (int) (meteor2Top + meteor2Offset / 224.0 * 110.0);
        meteor2DstRect.bottom = (int) (meteor2DstRect.top + meteor.getHeight() * scale * 0.7f);
        canvas.drawBitmap(meteor, meteor2SrcRect, meteor2DstRect, null);

        wordCanvas = new Canvas(scaledWord);
        // The word is redrawn in full on each frame, then the part right of wordOffset is erased.
        wordCanvas.drawBitmap(word, wordSrcRect, wordDstRect, null);
        wordMaskDstRect.left = wordMaskLeft + wordOffset;
        // The erase rectangle runs from wordOffset to the word's scaled width, so at offset 0 the
        // whole word is hidden and at full offset none of it is.
        wordCanvas.drawRect(wordMaskDstRect, wordMaskPaint);
        // The masked back word goes on screen at full opacity.
        canvas.drawBitmap(scaledWord, wordLayerSrcRect, wordLayerDstRect, null);

        wordFrontCanvas = new Canvas(scaledWordFront);
        wordFrontCanvas.drawBitmap(wordFront, wordFrontSrcRect, wordFrontDstRect, null);
        wordFrontMaskDstRect.left = wordFrontMaskLeft + wordFrontOffset;
        // Same reveal for the front word, driven by wordFrontOffset, which stays 0, hiding the
        // front word, until the back word's reveal ends.
        wordFrontCanvas.drawRect(wordFrontMaskDstRect, wordFrontMaskPaint);
        canvas.drawBitmap(scaledWordFront, wordFrontLayerSrcRect, wordFrontLayerDstRect, null);

        skyPaint2.setStrokeWidth(3);
        skyPaint2.setColor(Color.RED);
        skyPaint2.setStyle(Paint.Style.STROKE);
    }
}
