/*
 * Vertical LinearLayout showing a title text above a number. init runs from every constructor: it
 * sets padding and orientation, inflates and binds the two TextViews and, only when XML attributes
 * are present, reads the title and number and shows them through updateText. The two setters later
 * change one field and its TextView together.
 */
package com.obnetix.app.ui.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.Logger2;

public class FinanceItem extends LinearLayout {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content_num)
    TextView mTvContentNum;

    /**
     * Holds the title text shown in mTvTitle, not a number.
     */
    public String titleNum;
    /**
     * Shown as its decimal string.
     */
    public int contentNum;

    public FinanceItem(Context context) {
        super(context);
        init(context, null);
    }

    public FinanceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FinanceItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public FinanceItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        int sidePadding = CommonUtils.dpToPxInt(18);
        int verticalPadding = CommonUtils.dpToPxInt(20);
        // 18dp on both sides, 20dp on top and only 2dp at the bottom.
        setPadding(sidePadding, verticalPadding, sidePadding, CommonUtils.dpToPxInt(2));
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_balance_item, this, true);
        ButterKnife.bind(this, view);
        // 没有 xml 的属性，不走下面逻辑
        if (attrs == null) {
            // Without attributes updateText is not called, so the TextViews keep their layout text
            // until a setter runs.
            return;
        }
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.FinanceItem, 0, 0);
        try {
            // Index 1 is the title and index 0 the number; a missing number attribute gives 0.
            titleNum = array.getString(1);
            contentNum = array.getInt(0, 0);
        } catch (Exception e) {
            // The error is logged only; updateText still runs with whatever values were read.
            Logger2.errorThrowable(e);
        } finally {
            array.recycle();
        }
        updateText();
    }

    public final void updateText() {
        mTvTitle.setText(titleNum);
        // String.valueOf is needed because TextView.setText(int) would treat the number as a
        // string resource id.
        mTvContentNum.setText(String.valueOf(contentNum));
    }

    public void setContentText(int contentNum) {
        this.contentNum = contentNum;
        mTvContentNum.setText(String.valueOf(contentNum));
    }

    public void setTitleNum(String titleNum) {
        this.titleNum = titleNum;
        mTvTitle.setText(titleNum);
    }
}
