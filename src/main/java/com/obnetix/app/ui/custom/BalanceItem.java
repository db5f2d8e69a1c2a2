/*
 * A vertical LinearLayout that inflates layout_balance_item into itself and shows a title string
 * above an integer count. Every constructor calls init, which sets the padding, inflates the
 * layout and binds the two TextViews. When XML attributes are present, init then reads the title
 * and count from them and writes both into the views. The two setters keep the stored field and
 * its TextView in step, so they only work once init has bound the views.
 */
package com.obnetix.app.ui.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.Logger2;
import com.obnetix.app.ViewUtils;

public class BalanceItem extends LinearLayout {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content_num)
    TextView mTvContentNum;

    private String titleText;
    private int contentNum;

    public BalanceItem(Context context) {
        super(context);
        init(context, null);
    }

    public BalanceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BalanceItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BalanceItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        int paddingHorizontal = ViewUtils.dpToPx(18.0f);
        int paddingVertical = ViewUtils.dpToPx(8.0f);
        // Top padding is 8dp, but the bottom is only 2dp, so the item sits closer to whatever
        // follows it.
        int paddingBottom = ViewUtils.dpToPx(2.0f);

        this.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingBottom);
        this.setOrientation(LinearLayout.VERTICAL);
        // Inflation and binding must come before any setText call, because the TextView fields
        // stay null until ButterKnife.bind finds them in the inflated layout.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_balance_item, this, true));
        // Views built in code pass null here, so their TextViews keep the layout's own text until
        // a setter is called.
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BalanceItem, 0, 0);
            try {
                // Indexes 0 and 1 follow the attribute order in R.styleable.BalanceItem; a count
                // that is not set reads as 0.
                titleText = ta.getString(0);
                contentNum = ta.getInt(1, 0);
            } catch (Exception e) {
                Logger2.errorThrowable(e);
            } finally {
                // Recycling in finally returns the TypedArray even when a read throws.
                ta.recycle();
            }
            // This also runs after a caught read error, so the views show whatever was read by
            // then, such as a null title and a count of 0.
            updateViews();
        }
    }

    private void updateViews() {
        mTvTitle.setText(titleText);
        mTvContentNum.setText(String.valueOf(contentNum));
    }

    public void setTitleNum(String titleText) {
        this.titleText = titleText;
        mTvTitle.setText(titleText);
    }

    public void setContentText(int contentNum) {
        this.contentNum = contentNum;
        mTvContentNum.setText(String.valueOf(contentNum));
    }
}
