/*
 * Shows a labelled number: it inflates a vertical layout with a title, a value, a diamond image
 * and a red-point image, and binds those views with ButterKnife. When XML attributes are given, it
 * copies the title, value, colors, text sizes, bold flag and diamond flag into the views. Callers
 * then update the number with setData, which keeps the field and the formatted text in step, and
 * they can toggle the red point or recolor both texts.
 */
package com.obnetix.app.ui.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.CommonUtils;

public class ProfileData extends LinearLayout {

    @BindView(R.id.tv_title) TextView     mTvTitle;
    @BindView(R.id.tv_data)  TextView     mTvData;
    @BindView(R.id.iv_diamond)
    ImageView  mIvDiamond;
    @BindView(R.id.red_point)
    ImageView mRedPoint;

    public String title;
    public int data;

    public int titleColor;
    public int dataColor;
    public boolean enabled;
    public float titleTextSize;
    public float dataTextSize;


    public ProfileData(Context context) {
        super(context);
        initAttributes(context, null);
    }

    /**
     * Every constructor ends here. Inflating with attachToRoot true makes the layout's views
     * children of this view, so binding fills the four fields. When attrs is null the method stops
     * after binding, so the fields keep Java defaults and the views keep the layout's own text,
     * colors and sizes.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_profile_data, this, true);
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this, view);
        if (attrs == null) return;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProfileData, 0, 0);
        // If reading throws, the error is logged and the values read so far, plus the field
        // defaults, are still pushed to the views below.
        try {
            title = typedArray.getString(7);
            data = typedArray.getInt(0, 0);
            titleColor = typedArray.getColor(6, 0xFF999999);
            dataColor = typedArray.getColor(2, 0xFF333333);
            enabled = typedArray.getBoolean(4, false);
            // Sizes come back in pixels, and the fallbacks convert 14sp and 16sp, so both paths
            // feed setTextSize with pixel units.
            titleTextSize = typedArray.getDimensionPixelSize(8, CommonUtils.spToPxInt(14));
            dataTextSize = typedArray.getDimensionPixelSize(3, CommonUtils.spToPxInt(16));

            if (typedArray.getBoolean(1, false)) {
                mTvData.setTypeface(Typeface.DEFAULT_BOLD);
            }
            if (typedArray.getBoolean(5, false)){
                mIvDiamond.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }
        finally {
            typedArray.recycle();
        }
        mTvTitle.setText(title);
        mTvTitle.setTextColor(titleColor);
        mTvData.setTextColor(dataColor);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        mTvData.setTextSize(TypedValue.COMPLEX_UNIT_PX, dataTextSize);
        // Routing through setData formats the number. With no value attribute it shows 0, and a
        // missing enabled attribute leaves the view disabled.
        setData(data);
        setEnabled(enabled);
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
        mTvData.setText(CommonUtils.formatLargeNumber(data));
    }

    public void setRedPointVisibility(boolean visibility){
        mRedPoint.setVisibility(visibility? VISIBLE : GONE);
    }

    /**
     * Overrides both texts at once, while titleColor and dataColor keep their old values.
     */
    public void setTextColor(int color){
        mTvData.setTextColor(color);
        mTvTitle.setTextColor(color);
    }

    public ProfileData(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ProfileData(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProfileData(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }
}
