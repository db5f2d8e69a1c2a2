/*
 * Bottom-anchored gift picker dialog: once its view exists it fetches the gift list and the user's
 * balance from squareService, shows the gifts in a paged grid and lets the user send the selected
 * gift by posting a SendGiftEvent on the EventBus. Gift selection arrives as ChooseGiftEvent,
 * balance updates arrive as BalanceSyncEvent, and LiveEndEvent closes the dialog. Each send lowers
 * the locally held balance at once. A type-1 gift switches the dialog into combo mode, where a
 * three-second countdown shows a second button for repeated sends, while a type-0 gift closes the
 * dialog after one send.
 */
package com.obnetix.app.ui.custom.gift;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.di.AppComponent;
import com.obnetix.app.base.BaseDialogFragment;
import com.obnetix.app.events.common.ChooseGiftEvent;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.events.live.BalanceSyncEvent;
import com.obnetix.app.events.live.SendGiftEvent;
import com.obnetix.app.model.data.finance.UserFinance;
import com.obnetix.app.model.data.gift.Gift;
import com.obnetix.app.model.data.gift.GiftResult;
import com.obnetix.app.model.data.live.LiveGift;
import com.obnetix.app.model.data.live.LiveGiftSender;
import com.obnetix.app.model.data.live.ReceivedGift;
import com.obnetix.app.model.db.User;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.PagerIndicator;
import com.obnetix.app.ui.custom.gift.adapter.GiftPagerAdapter;
import com.obnetix.app.ui.finance.PurchaseActivity;
import com.obnetix.app.utils.Preferences;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 礼物列表弹窗
 */

public class GiftDialogFragment extends BaseDialogFragment {

    @Inject SquareService squareService;

    @BindView(R.id.tv_purchase) TextView mTvPurchase;
    @BindView(R.id.tv_send_text) TextView mTvSendText;
    @BindView(R.id.pager) ViewPager mViewPager;
    @BindView(R.id.pager_indicator) PagerIndicator mIndicator;
    @BindView(R.id.fl_send_combo) FrameLayout mFlSendComboGift;
    @BindView(R.id.tv_combo_count) TextView mTvComboCount;

    /**
     * Three-second countdown that keeps combo mode open; it is restarted on each combo send, and
     * when it finishes it leaves combo mode.
     */
    private CountDownTimer comboTimer;

    private GiftPagerAdapter pagerAdapter;
    /**
     * This is the same list object handed to pagerAdapter in init, so showGifts refills it in
     * place instead of replacing it.
     */
    private List<Gift> gifts = new ArrayList<>();
    private GiftDismissListener dismissListener;
    /** 连发模式 */
    private boolean comboSending = false;
    /**
     * Set on every tick and cleared in onFinish; it is checked before the timer is cancelled on
     * restart or on destroy.
     */
    private boolean timerRunning = false;
    private Gift selectedGift;
    /**
     * Local balance, lowered on each send without a server round trip and overwritten whenever a
     * balance load or BalanceSyncEvent arrives.
     */
    private int balance;
    /**
     * Count sent with combo gifts; it starts at 1 and is put back to 1 whenever combo mode is
     * turned off.
     */
    private int comboCount = 1;

    public static GiftDialogFragment newInstance() {
        return new GiftDialogFragment();
    }

    /**
     * The view with id 2131689809 opens PurchaseActivity, and both send buttons, the plain one and
     * the combo one, go through sendGift.
     */
    @OnClick({2131689809, R.id.tv_send_text, 2131689812})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131689809:
                PurchaseActivity.start(getContext());
                break;
            case R.id.tv_send_text:
            case 2131689812:
                sendGift();
                break;
        }
    }

    /**
     * 发送礼物或者发送连发礼物
     */
    private void sendGift() {
        // Nothing is sent without a selection, and checkBalance shows its own low-balance alert
        // when the balance is too low.
        if (selectedGift != null && checkBalance(selectedGift.cost, balance)) {
            balance -= selectedGift.cost;
            // Example for a type-1 gift: the first send is made outside combo mode and counts 1,
            // then the next quick sends count 2 and 3, because comboCount is incremented after
            // each send and is only reset when combo mode ends.
            int count = comboSending && (selectedGift.giftType == 1) ? comboCount : 1;
            // Non-combo sends increment this too, but for those setComboMode(false) below puts it
            // back to 1.
            comboCount++;
            ReceivedGift receivedGift = buildReceivedGift(selectedGift, count);
            // Sending is only announced through this event; this class makes no network call for
            // the send itself.
            EventBus.getDefault().post(new SendGiftEvent(selectedGift.id, receivedGift));
            // A type-1 gift restarts the combo countdown, and any other type leaves combo mode and
            // resets comboCount.
            setComboMode(selectedGift.giftType == 1);
            if (selectedGift.giftType == 0) {
                dismiss();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Order matters: views are bound before init uses mViewPager, and injection happens before
        // onViewCreated uses squareService.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_gift,
                container,
                false);
        ButterKnife.bind(this, view);
        AppComponent.getInstance().inject(this);
        // Paired with the unregister call in onDestroy, so the handlers below keep receiving
        // events until the fragment is destroyed.
        EventBus.getDefault().register(this);
        init();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both loads run asynchronously, and their results are applied in the response callbacks.
        loadGifts();
        loadBalance();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, to stretch the dialog to full screen width and pin it to the
        // bottom.
        Window window = getDialog().getWindow();
        window.setLayout(ViewUtils.getScreenWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancels the countdown so that its callbacks stop changing combo state once the fragment
        // is gone.
        if (timerRunning) {
            comboTimer.cancel();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleChooseGiftEvent(ChooseGiftEvent event) {
        selectedGift = event.gift;
        String selectedId = event.gift.id;
        mTvSendText.setEnabled(true);
        // The gift this returns is not used here.
        pagerAdapter.findGift(selectedId);
        // Choosing a gift always leaves combo mode, so a run with a new gift starts counting from
        // 1.
        setComboMode(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBalanceSyncEvent(BalanceSyncEvent event) {
        setBalance(event.balance);
        updateBalanceText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveEndEvent(LiveEndEvent event) {
        dismiss();
    }

    private void init() {
        // requestFeature has to run before the dialog content is set, which is why it is called
        // from onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        pagerAdapter = new GiftPagerAdapter(getChildFragmentManager(), gifts);
        mViewPager.setAdapter(pagerAdapter);
        mIndicator.setViewPager(mViewPager);

        comboTimer = new CountDownTimer(3000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerRunning = true;
                String tickContent;
                // Remaining time is shown as two digits of tenths of a second: 2950 ms gives "29",
                // 950 gives "09", and anything below 100 gives "00".
                String originContent = String.valueOf(millisUntilFinished);
                if (originContent.length() == 4) {
                    tickContent = originContent.substring(0, 2);
                } else if (originContent.length() == 3) {
                    tickContent = '0' + originContent.substring(0, 1);
                } else {
                    tickContent = "00";
                }
                mTvComboCount.setText(tickContent);
            }

            @Override
            public void onFinish() {
                timerRunning = false;
                setComboMode(false);
            }
        };
        showFirstUseTip();
    }

    private void showFirstUseTip() {
        // The guide toast is shown only once, because the flag is stored straight after the first
        // showing.
        boolean sendGuideShowed = Preferences.getInstance().getBoolean(2131231002,
                false);
        if (!sendGuideShowed) {
            ToastUtils.showToast(R.string.gift_send_guide);
            Preferences.getInstance().putBoolean(2131231002, true);
        }
    }

    private void loadGifts() {
        squareService.getGifts().enqueue(new ResponseCallback<GiftResult>() {
            @Override
            public void onResponse(ApiResponse<GiftResult> response) {
                // A failed response is ignored, and the pager keeps whatever gifts it already has.
                if (response.isSuccess()) {
                    List<Gift> list = new ArrayList<>();
                    for (Gift g : response.getResult().gifts) {
                        if (g.giftType != 2) { //服务器返回了二种类型，去除
                            list.add(g);
                        }
                    }
                    showGifts(list);
                }

            }
        });
    }

    private void loadBalance() {
        String userId = UserSession.getInstance().getUserId();
        squareService.getUserFinance(userId).enqueue(new ResponseCallback<UserFinance>() {
            @Override
            public void onResponse(ApiResponse<UserFinance> response) {
                if (response.isSuccess()) {
                    setBalance(response.getResult().balance);
                    updateBalanceText();
                }
            }
        });
    }

    private void setBalance(int bal) {
        this.balance = bal;
    }

    private void updateBalanceText() {
        // The response can arrive after the fragment is detached; the balance field is still set,
        // but the text is updated only while the fragment is attached.
        if (getActivity() != null && isAdded()) {
            mTvPurchase.setText(String.format(ViewUtils.getString(R.string.balance), balance));
        }
    }

    private void showGifts(List<Gift> gifts) {
        this.gifts.clear();
        this.gifts.addAll(gifts);
        // The old selection is cleared before the adapter is refreshed with the new list.
        pagerAdapter.clearSelection();
        pagerAdapter.notifyDataSetChanged();
        // Reselects the gift id stored in preferences if it is still in the new list, and enables
        // sending for it.
        String lastSelectedId = Preferences.getInstance().getString(2131230995);
        if (!TextUtils.isEmpty(lastSelectedId)) {
            Gift g = pagerAdapter.findGift(lastSelectedId);
            if (g != null) {
                selectedGift = g;
                mTvSendText.setEnabled(true);
            }
        }
    }

    public void setDismissListener(GiftDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Returns true when the balance covers the cost, with an equal balance counting as enough;
     * otherwise it shows an alert offering a purchase and returns false.
     */
    private boolean checkBalance(int giftCost, int userBalance) {
        if (userBalance >= giftCost ) {
            return true;
        }
        new AlertDialog.Builder(getContext()).setTitle(R.string.low_balance_title)
                .setMessage(R.string.low_balance)
                .setPositiveButton(R.string.purchase_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PurchaseActivity.start(getContext());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
        return false;
    }

    private ReceivedGift buildReceivedGift(Gift gift, int comboCount) {
        LiveGift liveGift = new LiveGift(gift.id, gift.name, gift.giftType, gift.iconUrl);
        User u = UserSession.getInstance().getUser();
        // Sender details come from the user in the current session.
        LiveGiftSender sender = new LiveGiftSender(u.id, u.photoUrl, u.name);
        ReceivedGift receivedGift = new ReceivedGift(liveGift, comboCount, sender);
        return receivedGift;
    }

    /**
     * Swaps the plain send button for the combo frame. Turning combo on always restarts the
     * countdown from the full 3000 ms, and turning it off resets comboCount.
     */
    private void setComboMode(boolean combo) {
        comboSending = combo;
        ViewUtils.setVisible(mTvSendText, !combo);
        ViewUtils.setVisible(mFlSendComboGift, combo);
        if (combo) {
            if (timerRunning) {
                comboTimer.cancel();
            }
            comboTimer.start();
        } else {
            comboCount = 1;
        }
    }
}
