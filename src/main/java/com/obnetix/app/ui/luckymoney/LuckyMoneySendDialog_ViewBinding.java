/*
 * Connects the dialog's annotated fields and click handler to views in its inflated layout through
 * ButterKnife's Utils helpers, which throw if a required id is missing or has the wrong type. The
 * constructor assigns each field and hooks the four clickable views to onViewClicked through
 * debouncing listeners; unbind reverses this by clearing the fields and listeners, and may run
 * only once.
 */
package com.obnetix.app.ui.luckymoney;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LuckyMoneySendDialog_ViewBinding implements Unbinder {
    private LuckyMoneySendDialog target;

    /**
     * Kept so unbind can detach the click listeners from exactly the views they were set on.
     */
    private View viewLeftTop;
    private View viewQuestion;
    private View viewCount;
    private View viewAmount;

    @UiThread
    public LuckyMoneySendDialog_ViewBinding(LuckyMoneySendDialog target, View source) {
        this.target = target;

        View view;
        // The description names the field and method and appears in the error raised when the view
        // is absent.
        view = Utils.findRequiredView(source, R.id.tv_left_top, "field 'mTvLeftTop' and method 'onViewClicked'");
        target.mTvLeftTop = Utils.castView(view, R.id.tv_left_top, "field 'mTvLeftTop'", TextView.class);
        viewLeftTop = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding to
        // onViewClicked, which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_question, "field 'mIvQuestion' and method 'onViewClicked'");
        target.mIvQuestion = Utils.castView(view, R.id.iv_question, "field 'mIvQuestion'", ImageView.class);
        viewQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without click handlers are found and cast in a single call.
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_count, "field 'mFlCount' and method 'onViewClicked'");
        target.mFlCount = Utils.castView(view, R.id.fl_count, "field 'mFlCount'", FrameLayout.class);
        viewCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_amount, "field 'mFlAmount' and method 'onViewClicked'");
        target.mFlAmount = Utils.castView(view, R.id.fl_amount, "field 'mFlAmount'", FrameLayout.class);
        viewAmount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'mBtnSend'", Button.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
        target.mRvRas = Utils.findRequiredViewAsType(source, R.id.rv_qas, "field 'mRvRas'", RecyclerView.class);
        target.mLlLuckyMoneySend = Utils.findRequiredViewAsType(source, R.id.ll_lucky_money_send, "field 'mLlLuckyMoneySend'", LinearLayout.class);
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckyMoneySendDialog target = this.target;
        // A second unbind fails fast, since the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the dialog no longer holds references to these views.
        target.mTvLeftTop = null;
        target.mIvQuestion = null;
        target.mTvCount = null;
        target.mFlCount = null;
        target.mTvAmount = null;
        target.mFlAmount = null;
        target.mEtRemark = null;
        target.mBtnSend = null;
        target.mTvBalance = null;
        target.mRvRas = null;
        target.mLlLuckyMoneySend = null;
        target.mLlParent = null;

        // Listeners are removed before the stored view references are dropped, so the views no
        // longer reach the dialog through them.
        this.viewLeftTop.setOnClickListener(null);
        this.viewLeftTop = null;
        this.viewQuestion.setOnClickListener(null);
        this.viewQuestion = null;
        this.viewCount.setOnClickListener(null);
        this.viewCount = null;
        this.viewAmount.setOnClickListener(null);
        this.viewAmount = null;
    }
}
