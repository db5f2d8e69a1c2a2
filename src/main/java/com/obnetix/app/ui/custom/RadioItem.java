/*
 * A white, selectable row showing a name, a check image and two dividers. initAttributes inflates
 * and binds the layout, then applies an optional text size, text color, check-image right margin
 * and name from XML. While responseClick is set, a click marks the row checked and calls the
 * listener. The row never unchecks itself, so other rows have to be cleared from outside with
 * setChecked(false).
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.CommonUtils;

public class RadioItem extends FrameLayout {

    @BindView(R.id.top_divider)    View     mTopDivider;
    @BindView(R.id.tv_item_name)   TextView mTvItemName;
    @BindView(R.id.iv_checked)     ImageView   mIvChecked;
    @BindView(R.id.bottom_divider) View mBottomDivider;

    public boolean checked;
    /**
     * When false, clicks still run performClick's normal handling but no longer check the row or
     * notify the listener.
     */
    public boolean responseClick = true;
    public OnCheckedChangeListener checkedChangeListener;

    public RadioItem(@NonNull Context context) {
        super(context);
        initAttributes(null);
    }

    public final void initAttributes(AttributeSet attrs){
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.custom_radio_item, this, true));
        String itemName = "";
        if(attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.RadioItem, 0, 0);
            // -1 serves as "not given", so the layout's text size and color are kept unless the
            // attribute is present.
            int textSize = typedArray.getDimensionPixelSize(2, -1);

            int rightMargin = typedArray.getDimensionPixelSize(3, CommonUtils.dpToPxInt(15));
            // The cast takes the check image's params as FrameLayout.LayoutParams. The margin
            // defaults to 15dp from the right edge.
            LayoutParams layoutParams = (LayoutParams) mIvChecked.getLayoutParams();
            layoutParams.rightMargin = rightMargin;
            mIvChecked.setLayoutParams(layoutParams);

            if (textSize != -1)
                mTvItemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            int textColor = typedArray.getColor(1, -1);
            if (textColor != -1)
                mTvItemName.setTextColor(textColor);
            try {
                // A missing name attribute yields null here, which setText shows as empty text,
                // the same as the empty default when attrs is null.
                itemName = typedArray.getString(0);
            }catch (Exception e){
                Logger2.errorThrowable(e);
            }finally {
                typedArray.recycle();
            }
        }
        // Clickable is forced on so that touches reach performClick even without a click listener.
        setClickable(true);
        mTvItemName.setText(itemName);
        setBackgroundColor(0xFFFFFFFF);
    }

    @Override
    public boolean performClick() {
        if(responseClick){
            // The row is checked before super.performClick runs, so a click listener already sees
            // isChecked() as true.
            notifyChecked();
        }
        return super.performClick();
    }

    public interface OnCheckedChangeListener{
        void onCheckedChanged(RadioItem radioItem);
    }

    public void notifyChecked(){
        setChecked(true);
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(this);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Only updates the state and the check image; unlike notifyChecked, it does not call the
     * listener.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        mIvChecked.setVisibility(checked ? VISIBLE : GONE);
    }
    public void setTvItemName(CharSequence charSequence) {
        this.mTvItemName.setText(charSequence);
     }

    public void setTvItemName(@StringRes int resId) {
        this.mTvItemName.setText(resId);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public void setResponseClick(boolean responseClick) {
        this.responseClick = responseClick;
    }

    public RadioItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public RadioItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }
}
