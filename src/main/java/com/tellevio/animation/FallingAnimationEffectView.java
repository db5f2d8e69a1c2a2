/*
 * Runs a short falling-items effect on a transparent SurfaceView. start schedules a 35 ms timer
 * task that draws a frame and then, based on the time since start, adds, thins out or clears the
 * shared deque of FallingItem objects. The items draw from the static fallingImages array, which
 * settingFallingImage fills through preloadResource and clearEffect recycles. The surface
 * callbacks supply the holder and bounds that drawFrame needs. The view's monitor guards the deque
 * between the timer thread and callers of start and stop.
 */
package com.tellevio.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Images should be loaded before start, otherwise items hold null bitmaps and the next drawFrame
 * drops them.
 */
public class FallingAnimationEffectView extends SurfaceView implements SurfaceHolder.Callback{
	public static final String TAG  = "FallingAnimationEffectView";
	public static int itemWidth = 100;
	public static int itemHeight = 100;
	
	
	public Paint paint = null;
	public Rect bounds = new Rect();
	public SurfaceHolder	holder	= null;
	public Timer timer = null;
	public TimerTask timerTask = null;
	public Random random = new Random(System.currentTimeMillis());
	public ArrayDeque<FallingItem> items = new ArrayDeque<FallingItem> ();
	/**
	 * Static flag: 1 once images are loaded, -1 after clearEffect.
	 */
	public static int imageState = -1;
	/**
	 * After preloadResource all four slots hold the same scaled bitmap, so a random index always
	 * yields that image.
	 */
	public static Bitmap[] fallingImages = new Bitmap[4];
	public static class FallingItem {
		public static Random random = new java.util.Random(System.currentTimeMillis());
		public WeakReference<Bitmap> bitmapRef = null;
		public int posX =0;
		public int posY =0;
		///bitmap的width，height
		public int width =0;
		public int height =0;
		//画面的宽高
		public int offsetX =0;
		public int offsetY =0;
		//x轴方向速度
		public int speedX = 3;
		//y轴方向速度
		public int speedY = 2;
		public int alpha = 0xFF;
		public Rect srcRect = null;
		public Rect dstRect = null;
		
		public FallingItem(Bitmap bitmap, int offsetX, int offsetY) {
			this.bitmapRef = new WeakReference<Bitmap>(bitmap);
			if(bitmap != null) {
				this.width = bitmap.getWidth();
				this.height = bitmap.getHeight();
			}
			this.offsetX = offsetX;
			this.offsetY = offsetY;
			this.srcRect = new Rect(0, 0, width, height);
			this.dstRect = new Rect();
		}
		public FallingItem(Bitmap bitmap,int x,int y, int offsetX, int offsetY,int speedY,int alpha) {
			this(bitmap, offsetX, offsetY);
			this.posX = x;
			this.posY = y;
			this.speedY = speedY;
			this.alpha = alpha;
		}
		/**
		 * For width 100 and offsetX 1080, a random item starts at x 360, 410, 460, 510 or 560 and
		 * y 0, with speedX 3 to 5, speedY 4 to 6 and alpha 120 to 254.
		 */
		public FallingItem(Bitmap bitmap,int offsetX, int offsetY, boolean randomPos) {
			this(bitmap, offsetX, offsetY);
			if(randomPos) {
				this.posX = (random.nextInt(5) * width / 2) +  (offsetX / 3);
				this.posY = 0;
				this.speedX = random.nextInt(3) + 3;
				this.speedY = random.nextInt(3) + 4;
				this.alpha = random.nextInt(135) + 120;
			}
		}
		/**
		 * With offsetY 1920 and height 100, the item is retired once posY passes 1820.
		 */
		public void update() {
			posX += speedX;
			posY += speedY;
			// once the item leaves the visible area, drop the bitmap so it gets removed
			if(posX > (offsetX - width) || posY > (offsetY - height)) {
				this.bitmapRef.clear();
			}
		}
		public Rect getSrcRect(){
			return srcRect;
		}
		/**
		 * Reuses one Rect on every call, so its value is only valid until the next call.
		 */
		public Rect getDstRect(){
			dstRect.set(posX, posY, posX + width, posY + height);
			return dstRect;
		}
		public Bitmap getBitmap() {
			return this.bitmapRef.get();
		}
		public int getAlpha() {
			return this.alpha;
		}
	}
	/**
	 * Can run when nothing was started, because each null check skips what was never created.
	 */
	public synchronized void stop() {
		setVisibility(INVISIBLE);
		if(timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		if(timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;
		}
		items.clear();
	}
	
	/**
	 * Does nothing while a timer exists, so stop must run before the effect can restart with a
	 * fresh startTime.
	 */
	public synchronized void start() {
		if(timer != null) return ;
		timer = new Timer();
		timerTask = new TimerTask() {
			public long startTime = System.currentTimeMillis();
			@Override
			public void run() {
				drawFrame();
				long currentTime = System.currentTimeMillis();
				synchronized (FallingAnimationEffectView.this) {
				// Phases by elapsed ms: up to 3000 items may be added, 3000 to 3600 nothing
				// changes, 3600 to 3900 the oldest item goes with chance 1/4 per tick, after 3900
				// with chance 1/2, and from 5300 all are cleared while empty frames keep being
				// drawn until stop.
				if((currentTime - startTime) >= 5300) {
					items.clear();
				}
				else if((currentTime - startTime) > 3600 && (currentTime - startTime) <= 3900) {
					if(!items.isEmpty()){
						boolean boolRand = random.nextBoolean();
						if(boolRand){
							boolRand = random.nextBoolean();
							if(boolRand){
								items.pollFirst();
							}
						}
					}
				}
				else if((currentTime - startTime) > 3900) {
					if(!items.isEmpty()){
						boolean boolRand = random.nextBoolean();
						if(boolRand){
							items.pollFirst();
						}
					}
				}
				else if((currentTime - startTime) <= 3000) {
					// Two coin flips give a 1/4 chance per tick to add an item, capped at 24;
					// bounds passes the surface size as the item's limits.
					if(items.size() < 24) {
						boolean boolRand = random.nextBoolean();
						if(boolRand){
							boolRand = random.nextBoolean();
							if(boolRand){
								items.add(new FallingItem(fallingImages[random.nextInt(4)], bounds.right, bounds.bottom, true));
							}
						}
					}
				}
				}
			}
		};
		timer.schedule(timerTask, 0, 35);
		setVisibility(VISIBLE);
	}
	
	public void setItemSize(int width, int height) {
		itemWidth = width;
		itemHeight = height;
	}
	
	/**
	 * Scales to the current itemWidth and itemHeight, so setItemSize only affects images loaded
	 * after it.
	 */
	public final void preloadResource(boolean isOpen,int i){
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		Bitmap mIcon = BitmapFactory.decodeResource(super.getResources(), i, options);
		if(mIcon != null && !mIcon.isRecycled()) {
			// Every falling item draws this one image at the item size.
			Arrays.fill(fallingImages, Bitmap.createScaledBitmap(mIcon, itemWidth, itemHeight, true));
			// createScaledBitmap can return the source when it already has the target size;
			// recycling it then would destroy the stored image.
			if(fallingImages[0] != mIcon)
				mIcon.recycle();
		}
	}

	public FallingAnimationEffectView(Context context) {
		super(context);
		initView();
	}
	public FallingAnimationEffectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	public FallingAnimationEffectView(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}
	public final void initView() {
		// A translucent format lets the cleared pixels show what lies beneath the surface.
		getHolder().setFormat(PixelFormat.TRANSLUCENT);
		getHolder().addCallback(this);	// callbacks to be invoked when the surface state changes
		paint = new Paint();
		paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
	}
	
	public synchronized  void  settingFallingImage(int id){
		// imageState is static, so only the first call across all instances goes through until
		// clearEffect frees the images.
		if(imageState == 1) return ;
		imageState = 1;
		preloadResource(false,id);
	}
	/**
	 * Frees the shared images for every instance and lets settingFallingImage load again.
	 */
	public static void clearEffect() {
		for(int i = 0;i<fallingImages.length;i++){
			if(fallingImages[i] != null){
				// The slots share one bitmap, so only the first slot recycles it and this check
				// skips the rest.
				if(!fallingImages[i].isRecycled()){
					fallingImages[i].recycle();
				}
				fallingImages[i] = null;
			}
		}
		imageState = -1;
	}
	/**
	 * Runs on the timer thread; the monitor keeps stop and the phase logic from changing the deque
	 * during iteration.
	 */
	public final synchronized void drawFrame(){
		Canvas canvas = null;
		final SurfaceHolder surfaceHolder = holder;
		if(surfaceHolder == null) return ;
		try {
			canvas = surfaceHolder.lockCanvas(bounds);
			// Clears to transparent first so items are not left at earlier positions.
			canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
			Iterator<FallingItem> iterator = items.iterator();
			while(iterator.hasNext()) {
				FallingItem item = iterator.next();
				Bitmap bitmap = item.getBitmap();
				// An item whose reference update cleared is removed here, one frame after it
				// crossed its limits.
				if(bitmap == null) {
					iterator.remove();
					continue;
				}
				paint.setAlpha(item.getAlpha());
				canvas.drawBitmap(bitmap, item.getSrcRect(), item.getDstRect(), paint);
				// Drawing before update means a new item is first shown at its start position.
				item.update();
			}
		} catch (Throwable e) {
			e.printStackTrace();
		} 
		finally {
			if(canvas != null)
				try {
					surfaceHolder.unlockCanvasAndPost(canvas);
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// Only items created afterwards read these bounds; falling items keep the limits they were
		// given.
		bounds.set(0, 0, width, height);
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// drawFrame returns early while this is null, before creation and after destruction.
		this.holder = holder;
	}
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		this.holder = null;
	}
}
