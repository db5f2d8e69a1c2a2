/*
 * Lets the user pick a clip segment from a video by laying a two-pin range slider over a
 * horizontally scrolling thumbnail strip. setMediaFileInfo fixes the media and clip durations,
 * setThumbCount sizes the view from the thumbnail count, and addThumbnail feeds frames to the
 * adapter. Scrolling the strip moves a time offset, pin moves set the left and right pin times,
 * and the segment is the offset plus each pin time. Tracking starts and final segments go to the
 * OnCutChangeListener, while pin drags in progress only move the progress indicator.
 */
package com.obnetix.app.ui.shortvideo.upload.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.OnCutChangeListener;
import com.pelmebex.bidding.CommonUtils;
import com.tencent.ugc.TXVideoEditConstants;

public class ShortVideoEditView extends RelativeLayout implements RangeSlider.RangeChangeListener {

    public String logTag = ShortVideoEditView.class.getSimpleName();
    public float scrollRatio; // 缩略图列表累计滚动距离(px)
    public int thumbWidth; // 缩略图宽度
    public int thumbsWidth; // 缩略图条宽度
    /**
     * Full length of the video as reported by TXVideoInfo; clipDuration is the window the slider
     * spans, capped at 600000 in the same units.
     */
    public long mediaDuration;
    public long clipDuration;
    public long leftPinTime; // 指左pin值表示的时间
    public long rightPinTime; // 指右pin值表示的时间
    public long segmentFrom; // 裁减开始时间
    public long segmentTo; // 裁减结束时间


    /**
     * Time at the strip's current left edge, derived from the scroll position and added to both
     * pin times to get absolute segment bounds.
     */
    public long scrollOffset = 0;
    public RangeSlider rangeSlider;
    public Context context;
    public RecyclerView recyclerView;
    public View progressIndicator;
    public ShortVideoEditerAdapter adapter;

    public OnCutChangeListener cutChangeListener;

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrollRatio += dx;
            float scrollRatio2 = scrollRatio / thumbsWidth;
            if (scrollRatio + ShortVideoEditView.this.recyclerView.getWidth() >= thumbsWidth) {
                scrollOffset = mediaDuration - clipDuration;
            } else {
                scrollOffset = (int) (scrollRatio2 * mediaDuration);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Logger2.info(logTag, "onScrollStateChanged, new state = " + newState);

            // A drag reports tracking start, settling is ignored, and only idle dispatches the
            // cut, so a fling is reported once, after it stops.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    if (cutChangeListener != null) {
                        cutChangeListener.onCutTrackingStart();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    break;
                case RecyclerView.SCROLL_STATE_IDLE:
                    dispatchCutChange();
                    break;
            }

        }
    };

    public ShortVideoEditView(Context context) {
        super(context);
        initView(context);
    }

    public ShortVideoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShortVideoEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Recomputes the segment from the current offset and pin times and reports it; the third
     * argument to onCutChanged is 0 on this path.
     */
    public final void dispatchCutChange() {
        // 裁减的最终时间要算上偏移值
        segmentFrom = scrollOffset + leftPinTime;
        segmentTo = scrollOffset + rightPinTime;

        if (cutChangeListener != null) {
            cutChangeListener.onCutChanged(segmentFrom, segmentTo, 0);
        }
    }

    public final void initView(Context context) {
        this.context = context;
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching the inflated layout to this view lets the findViewById calls below resolve its
        // children.
        inflater.inflate(R.layout.item_edit_view, this, true);

        rangeSlider = findViewById(R.id.range_slider);
        rangeSlider.setRangeChangeListener(this);

        recyclerView = findViewById(R.id.recycler_view);
        progressIndicator = findViewById(R.id.progress_indicator);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        adapter = new ShortVideoEditerAdapter(this.context);
        recyclerView.setAdapter(adapter);

        // Fixed per-thumbnail width in pixels; setThumbCount multiplies it by the count to get the
        // strip width used in scroll-to-time conversion.
        thumbWidth = CommonUtils.dpToPxInt(31.0F);
    }

    public void clearThumbnails() {
        if (adapter != null) {
            Logger2.info(logTag, "onDetachedFromWindow: 清除所有bitmap");
            adapter.clearBitmaps();
        }
    }

    public void addThumbnail(int index, Bitmap bitmap) {
        adapter.insertBitmap(index, bitmap);
    }

    /**
     * RangeSlider 回调
     *
     */
    @Override
    public void onTrackingStarted(int thumbIndex) {
        if (cutChangeListener != null) {
            cutChangeListener.onCutTrackingStart();
        }
    }

    @Override
    public void onRangeChanging(RangeSlider rangeSlider, int thumbIndex, int leftPinIndex, int rightPinIndex) {
        // Pin indexes are taken as thousandths of clipDuration, multiplied in long before dividing
        // so small values do not truncate: clipDuration 600000 with left index 250 gives 150000.
        leftPinTime = clipDuration * leftPinIndex / 1000;
        rightPinTime = clipDuration * rightPinIndex / 1000;

        segmentFrom = scrollOffset + leftPinTime;
        segmentTo = scrollOffset + rightPinTime;

        // Passing segmentFrom makes the fraction zero, so while dragging the indicator rests at
        // the left thumb's right edge; the listener is not notified until onRangeChanged.
        setIndicatorProgress(segmentFrom);
    }

    @Override
    public void onRangeChanged(int thumbIndex, int leftPinIndex, int rightPinIndex) {
        leftPinTime = clipDuration * leftPinIndex / 1000;
        rightPinTime = clipDuration * rightPinIndex / 1000;


        // Unlike onRangeChanging, the segment is not set here; dispatchCutChange rebuilds it from
        // the updated pin times and the current scroll offset.
        dispatchCutChange();
    }

    public int getSegmentFrom() {
        return (int) segmentFrom;
    }

    public int getSegmentTo() {
        return (int) segmentTo;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Drops the thumbnail bitmaps when the view leaves the window; frames must be added again
        // if it is re-attached.
        clearThumbnails();
    }

    public void setCutChangeListener(OnCutChangeListener l) {
        this.cutChangeListener = l;
    }

    public void setIndicatorProgress(long current) {
        int width = CommonUtils.dpToPxInt(6.0F);
        // Fraction of the way from segmentFrom to segmentTo, clamped to 0..1; the 6 dp indicator
        // width is subtracted so it stays between the thumbs. From 100000 to 300000 with current
        // 200000, the fraction is 0.5 and the indicator sits halfway across the free width.
        float scale2 = (float) (current - segmentFrom) / (segmentTo - segmentFrom);
        if (scale2 < 0.0f) {
            scale2 = 0.0f;
        }
        if (scale2 > 1.0f) {
            scale2 = 1.0f;
        }
        progressIndicator.setTranslationX(rangeSlider.getLeftThumbRight() + (rangeSlider.getWidthBetweenThumbs() - width) * scale2);
    }

    public void setMediaFileInfo(TXVideoEditConstants.TXVideoInfo txVideoInfo) {
        // A null info is ignored and all earlier durations and pin times are kept.
        if (txVideoInfo == null) {
            return;
        }

        mediaDuration = txVideoInfo.duration;

        // Caps the slider window at 600000; shorter media uses its full length. The pins are reset
        // to span the whole window, and the minimum gap is 5000 over the window, e.g. 5000 /
        // 600000 ≈ 0.0083 of the slider.
        if (mediaDuration >= 600000L) {
            clipDuration = 600000L;
        } else {
            clipDuration = mediaDuration;
        }

        leftPinTime = 0;
        rightPinTime =  clipDuration;
        segmentFrom = 0;
        segmentTo = clipDuration;

        rangeSlider.setMinIntervalRatio(5000.0F / clipDuration);
    }

    // 设置缩略图个数
    public void setThumbCount(int thumbNum) {
        // Expects layout params already assigned, such as after the view is added to a parent.
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();

        thumbsWidth = thumbNum * thumbWidth;

        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        // The strip width is capped at the screen width, then 10 dp is added on each side: at 3×
        // density, 20 thumbs of 93 px give 1860 px, capped to a 1080 px screen, plus 60 px = 1140
        // px.
        int stripWidth = thumbsWidth > screenWidth ? screenWidth : thumbsWidth;

        layoutParams.width = stripWidth + CommonUtils.dpToPxInt(10.0F) * 2;

        this.setLayoutParams(layoutParams);
    }
}
