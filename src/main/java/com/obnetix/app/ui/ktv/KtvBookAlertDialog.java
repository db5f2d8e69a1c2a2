/*
 * Shows a centered confirmation dialog that lets the user book an Accompany either as "chat" or as
 * "danmaku". show() builds the dialog through newInstance, which parcels the Accompany into the
 * fragment arguments. onCreateView inflates and binds the layout, and onActivityCreated then fills
 * in the texts, the styling and the accompany field from those arguments. onClick posts a
 * BookAccompanyEvent on the default EventBus for either choice. The "danmaku" choice first
 * compares the wallet balance with the danmaku price and opens PurchaseActivity instead when funds
 * are short.
 */
package com.obnetix.app.ui.ktv;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.events.live.BookAccompanyEvent;
import com.obnetix.app.model.data.liveshow.WSBookedAccompany;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.ui.finance.PurchaseActivity;
import com.pelmebex.bidding.WalletManager;

public class KtvBookAlertDialog extends FullScreenDialogFragment {

    public static final String ARG_ACCOMPANY = "ARGS_ACCOMPANY";

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_content)
    TextView mTvContent;

    @BindView(R.id.tv_content2)
    TextView mTvContent2;

    @BindView(R.id.tv_negative)
    TextView mTvNegative;

    @BindView(R.id.tv_positive)
    TextView mTvPositive;

    @BindView(R.id.ll_dialog)
    LinearLayout mLlDialog;

    @BindView(R.id.mask)
    View mMask;

    /**
     * Read back from the arguments in initViews, so it is null until onActivityCreated has run;
     * both booking branches of onClick read its id.
     */
    public Accompany accompany;

    public static KtvBookAlertDialog newInstance(Accompany accompany) {
        KtvBookAlertDialog instance = new KtvBookAlertDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_ACCOMPANY, accompany);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * commitAllowingStateLoss lets the add go through even after the host has saved its state, at
     * the cost that the add may be lost if that saved state is later restored.
     */
    public static void show(FragmentManager fm, Accompany accompany) {
        KtvBookAlertDialog dialog = newInstance(accompany);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialog, "KtvBookAlertDialog");
        transaction.commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_ktv_alert, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs after onCreateView has bound the views that initViews writes to; calling it earlier
        // would hit null fields.
        initViews();
    }

    private void initViews() {
        mTvTitle.setText(R.string.ktv_book_dialog_title);
        mTvContent.setText(R.string.ktv_book_dialog_message);
        mTvContent2.setText(R.string.ktv_book_dialog_message2);
        mTvPositive.setText(R.string.ktv_book_use_danmaku);
        mTvNegative.setText(R.string.ktv_book_use_broadcast);
        // Semi-transparent black mask (ARGB, alpha 0x4d). The next line casts the dialog's layout
        // params, so its parent must be a FrameLayout or the cast throws.
        mMask.setBackgroundColor(0x4d000000);
        ((FrameLayout.LayoutParams) mLlDialog.getLayoutParams()).gravity = Gravity.CENTER;
        Bundle bundle = getArguments();
        if (bundle != null) {
            accompany = bundle.getParcelable(ARG_ACCOMPANY);
        }
    }

    @OnClick({R.id.mask, R.id.tv_negative, R.id.tv_positive})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mask:
                // Tapping the mask outside the dialog closes it without posting any event.
                dismissAllowingStateLoss();
                break;
            case R.id.tv_negative:
                // 使用小广播预订
                WSBookedAccompany book = new WSBookedAccompany(accompany.realmGet$id(), "chat");
                // Books with type "chat" without any wallet check. Listeners of BookAccompanyEvent
                // receive both the WSBookedAccompany request and the full Accompany.
                EventBus.getDefault().post(new BookAccompanyEvent(book, accompany));
                dismissAllowingStateLoss();
                break;
            case R.id.tv_positive:
                // 使用弹幕预订
                int price = WalletManager.getDanmakuPrice();
                int balance = WalletManager.getBalance();
                // Example: with price 10 and balance 9, PurchaseActivity opens and this dialog
                // stays open so the user can retry; with balance 10, which equals the price, the
                // booking is posted and the dialog closes.
                if (balance < price) {
                    PurchaseActivity.start(getContext());
                } else {
                    WSBookedAccompany book2 = new WSBookedAccompany(accompany.realmGet$id(), "danmaku");
                    EventBus.getDefault().post(new BookAccompanyEvent(book2, accompany));
                    dismissAllowingStateLoss();
                }
                break;
        }
    }
}
