/*
 * Configurable settings row that shows a name and a current value with a fallback default, plus an
 * optional description, icon, arrow, switch and red-dot markers. init() inflates the row layout
 * into this FrameLayout and binds its children. When XML supplied attributes, it overrides the
 * field defaults from the SettingItem styled attributes. It then pushes the resulting field values
 * into the views. Later setters update a field and its view directly. currentValue, defaultValue,
 * imageMode and the two value colors meet in updateCurrentValueView, which decides what the value
 * text shows. The image setters switch on imageMode and lazily add an ImageView ahead of the value
 * text.
 */
package com.obnetix.app.ui.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.Logger2;

public class SettingItem extends FrameLayout {
    public String settingName;
    public int settingNameColor = -13421773;
    public Context context;
    private String currentValue;
    public int currentValueColor = -6710887;
    public String defaultValue;
    public int defaultValueColor = -13421773;
    public String settingDescription;
    /**
     * The size is held in pixels, because it is later applied with COMPLEX_UNIT_PX.
     */
    public float textSize = CommonUtils.spToPx(13);
    public boolean showTopDivider = true;
    public boolean showBottomDivider = true;
    public boolean showRightArrow = true;
    public boolean imageMode = false;
    public ImageView imageView;

    public boolean switcherHidden = false;

    @BindView(R.id.ll_current_value_parent) LinearLayout mLlCurrentValueParent;
    @BindView(R.id.top_divider) View mTopDivider;
    @BindView(R.id.rl_parent) RelativeLayout mRlParent;
    @BindView(R.id.iv_custom_setting) public ImageView mIvCustomSetting;
    @BindView(R.id.tv_setting_name) TextView mTvSettingName;
    @BindView(R.id.tv_current_value) TextView mTvCurrentValue;
    @BindView(R.id.iv_right_arrow) ImageView mIvRightArrow;
    @BindView(R.id.bottom_divider) View mBottomDivide;
    @BindView(R.id.tv_setting_description) TextView mTvSettingDescription;
    @BindView(R.id.switcher) SwitchCompat mSwitcher;
    @BindView(R.id.iv_red_point) ImageView mIvRed;
    @BindView(R.id.iv_setting_red_point) ImageView mIvSettingRedPoint;

    public SettingItem(Context context) {
        super(context);
        init(context, null);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.custom_setting_item, this, true);

        ButterKnife.bind(this, view);

        // Without attrs the field initializers above stay in effect. With attrs, an unset
        // attribute takes the default passed to each getter here, which for the two divider flags
        // is false rather than true.
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable
                    .SettingItem, 0, 0);
            try {
                settingName = typedArray.getString(9);
                settingNameColor = typedArray.getColor(10,
                        -13421773);
                currentValue = typedArray.getString(0);
                currentValueColor = typedArray.getColor(1, -6710887);
                textSize = typedArray.getDimension(3, CommonUtils
                        .spToPx(13));
                showTopDivider = typedArray.getBoolean(15,
                        false);
                showBottomDivider = typedArray.getBoolean(11, false);
                showRightArrow = typedArray.getBoolean(13, true);
                imageMode = typedArray.getBoolean(12, false);
                settingDescription = typedArray.getString(8);
                switcherHidden = typedArray.getBoolean(14,
                        false);
                // The switch's checked and enabled states go straight to the view and are not kept
                // in fields.
                mSwitcher.setChecked(typedArray.getBoolean(16,
                        false));
                mSwitcher.setEnabled(typedArray.getBoolean(17,
                        false));
                defaultValue = typedArray.getString(4);
                defaultValueColor = typedArray.getColor(5,
                        -13421773);
                // -1 marks that no image resource was given, which hides the custom image.
                int settingImageResId = typedArray.getResourceId(7, -1);

                if (settingImageResId == -1) {
                    mIvCustomSetting.setVisibility(GONE);
                } else {
                    mIvCustomSetting.setVisibility(VISIBLE);
                    mIvCustomSetting.setImageResource(settingImageResId);
                }

                // The dimension is truncated to whole pixels; the -1 default leaves the layout's
                // own image size untouched.
                int settingImageSize = (int) typedArray.getDimension(6, -1);

                if (settingImageSize != -1) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                            mIvCustomSetting.getLayoutParams();
                    params.width = settingImageSize;
                    params.height = settingImageSize;
                    mIvCustomSetting.setLayoutParams(params);
                }

                boolean isSingleSetting = typedArray.getBoolean(2, false);

                // Pins the current value to a fixed left offset and moves the arrow to the parent's right edge.
                if (isSingleSetting) {
                    RelativeLayout.LayoutParams currentValueParams = (RelativeLayout.LayoutParams)
                            mLlCurrentValueParent.getLayoutParams();
                    currentValueParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    currentValueParams.leftMargin = CommonUtils.dpToPxInt(109);
                    mLlCurrentValueParent.setLayoutParams(currentValueParams);
                    // The arrow has to leave the LinearLayout before it is added to mRlParent,
                    // since a view can have only one parent. The copied params keep its width and
                    // height, and the RelativeLayout rules are added on top.
                    mLlCurrentValueParent.removeView(mIvRightArrow);
                    RelativeLayout.LayoutParams rightArrowParams = new RelativeLayout
                            .LayoutParams(mIvRightArrow.getLayoutParams());
                    rightArrowParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    rightArrowParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    rightArrowParams.rightMargin = CommonUtils.dpToPxInt(14);
                    mRlParent.addView(mIvRightArrow, rightArrowParams);
                }
            } catch (Exception e) {
                // A failure partway through keeps the fields already read, while the remaining
                // fields keep their earlier values, and the view setup below still runs.
                Logger2.errorThrowable(e);
            } finally {
                typedArray.recycle();
            }
        }

        mTvSettingName.setText(settingName);
        mTvSettingName.setTextColor(settingNameColor);
        // textSize came from getDimension in pixels, so the pixel unit avoids scaling it a second
        // time.
        mTvCurrentValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        CommonUtils.setViewGone(mIvRightArrow, !showRightArrow);
        CommonUtils.setViewGone(mSwitcher, !switcherHidden);

        // A null or empty description hides its row.
        if (TextUtils.isEmpty(settingDescription)) {
            mTvSettingDescription.setVisibility(GONE);
        } else {
            mTvSettingDescription.setVisibility(VISIBLE);
            mTvSettingDescription.setText(settingDescription);
        }

        updateCurrentValueView();
    }

    // Falls back to the default value and its color when no current value is set.
    public final void updateCurrentValueView() {
        // imageMode hides the text entirely. For example, with currentValue null and defaultValue
        // "Off", the text shows "Off" in defaultValueColor; after setCurrentValue("On") it shows
        // "On" in currentValueColor.
        if (imageMode) {
            mTvCurrentValue.setVisibility(GONE);
        } else {
            mTvCurrentValue.setVisibility(VISIBLE);

            if (TextUtils.isEmpty(currentValue)) {
                mTvCurrentValue.setText(defaultValue);
                mTvCurrentValue.setTextColor(defaultValueColor);
            } else {
                mTvCurrentValue.setText(currentValue);
                mTvCurrentValue.setTextColor(currentValueColor);
            }
        }
    }

    public void showSettingRedPoint() {
        mIvSettingRedPoint.setVisibility(VISIBLE);
    }

    public void hideSettingRedPoint() {
        mIvSettingRedPoint.setVisibility(GONE);
    }

    public void clearBackground() {
        mRlParent.setBackgroundDrawable(null);
    }

    public void showRedPoint() {
        CommonUtils.setViewGone(mIvRed, true);
    }

    public void hideRedPoint() {
        CommonUtils.setViewGone(mIvRed, false);
    }

    /**
     * This returns the stored value, not the displayed text, so it is null or empty while the
     * default value is showing.
     */
    public String getCurrentValue() {
        return currentValue;
    }

    public void setSettingName(String settingName) {
        this.settingName = settingName;
        mTvSettingName.setText(settingName);
    }

    public void setCurrentValue(@StringRes int resId) {
        setCurrentValue(CommonUtils.getString(resId));
    }

    public void setCurrentValue(String value) {
        this.currentValue = value;
        updateCurrentValueView();
    }

    public void setSettingDescription(String description) {
        this.settingDescription = description;
        // Unlike init, this shows the description row even for a null or empty string.
        mTvSettingDescription.setVisibility(VISIBLE);
        mTvSettingDescription.setText(description);
    }

    public void setImageUrl(String imageUrl) {
        // Setting imageMode does not hide the value text by itself; that happens on the next
        // updateCurrentValueView call, for example from setCurrentValue.
        imageMode = true;

        // The ImageView is created once and reused by later image calls.
        if (imageView == null) {
            ensureImageView();
        }

        ImageLoader5.loadAvatar(imageUrl, imageView);
    }

    public void setImageDrawable(Drawable drawable) {
        imageMode = true;

        if (imageView == null) {
            ensureImageView();
        }

        imageView.setImageDrawable(drawable);
    }

    public void setBgColor(int color) {
        this.setBackgroundColor(color);
    }

    public void setCurrentValueColor(int currentValueColor) {
        this.currentValueColor = currentValueColor;
        // The color is applied at once, even while the default value is showing. The next
        // updateCurrentValueView call switches back to defaultValueColor if currentValue is still
        // empty.
        mTvCurrentValue.setTextColor(this.currentValueColor);
    }

    public void setShowRightArrow(boolean isShowRightArrow) {
        this.showRightArrow = isShowRightArrow;
        CommonUtils.setViewGone(mIvRightArrow, !this.showRightArrow);
    }

    public boolean isSwitcherChecked() {
        return mSwitcher.isChecked();
    }

    public void setSwitcherChecked(boolean checked) {
        mSwitcher.setChecked(checked);
    }

    public void setSwitcherEnabled(boolean enabled) {
        mSwitcher.setEnabled(enabled);
        // Clickable is set to the same value as enabled.
        mSwitcher.setClickable(enabled);
    }

    // Adds a 32dp image in front of the current value.
    public final void ensureImageView() {
        imageView = new ImageView(context);
        // Index 0 puts the image before the existing children. addView gives it default
        // LinearLayout params, which is why the cast below holds.
        mLlCurrentValueParent.addView(imageView, 0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView
                .getLayoutParams();
        layoutParams.width = CommonUtils.dpToPxInt(32);
        layoutParams.height = CommonUtils.dpToPxInt(32);
    }
}
