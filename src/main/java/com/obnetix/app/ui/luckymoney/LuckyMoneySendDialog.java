/*
 * Presents a full-screen dialog where a live-stream user picks a lucky-money packet count and
 * total amount from host-supplied configs, adds a remark, and sends it, or opens the purchase
 * screen when the balance falls short. Views are bound and services injected in onCreateView, then
 * init reads the configs and fills in defaults before the finance and help requests start. Every
 * value change passes through setValueText or setBalance into refreshSendButton, which revalidates
 * the amount and restyles the send button. EventBus, registered for the fragment's lifetime,
 * delivers balance updates, live-end dismissal and keyboard offsets on the main thread.
 */
package com.obnetix.app.ui.luckymoney;

import org.greenrobot.eventbus.EventBus;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.appcompat.app.AlertDialog;
import androidx.annotation.StringRes;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.RxView;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.BroadcastStateEvent;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.LuckyMoneyBroadcastEvent;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.LuckyMoneyConfigHost;
import com.obnetix.app.GiftPanelHost;
import com.pelmebex.bidding.ApiUtils;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.Analytics;
import com.obnetix.app.DanmakuSettings;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.UserSession;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import com.obnetix.app.events.live.BalanceSyncEvent;
import org.greenrobot.eventbus.Subscribe;
import androidx.fragment.app.FragmentTransaction;
import com.obnetix.app.model.data.finance.UserFinance;
import com.obnetix.app.model.data.liveshow.broadcast.LuckyMoneyBroadcast;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyConfigs;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyHelp;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyHelpResult;
import com.obnetix.app.model.data.luckymoney.LuckyMoneySendRequest;
import com.obnetix.app.model.data.luckymoney.LuckyMoneySendResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.finance.PurchaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class LuckyMoneySendDialog extends FullScreenDialogFragment {
    @BindView(R.id.tv_left_top) TextView mTvLeftTop;
    @BindView(R.id.iv_question) ImageView mIvQuestion;
    @BindView(R.id.tv_count) TextView mTvCount;
    @BindView(R.id.fl_count) FrameLayout mFlCount;
    @BindView(R.id.tv_amount) TextView mTvAmount;
    @BindView(R.id.fl_amount) FrameLayout mFlAmount;
    @BindView(R.id.et_remark) EditText mEtRemark;
    @BindView(R.id.btn_send) Button mBtnSend;
    @BindView(R.id.tv_balance) TextView mTvBalance;
    @BindView(R.id.rv_qas) RecyclerView mRvRas;
    @BindView(R.id.ll_lucky_money_send) LinearLayout mLlLuckyMoneySend;
    @BindView(R.id.ll_parent) LinearLayout mLlParent;

    /**
     * Filled by AppComponentHolder's injection in onCreateView, so the requests started in
     * onActivityCreated and on send can use them.
     */
    @Inject public SquareService mSquareService;
    @Inject public ApiUtils errorHandler;

    /**
     * Last known balance, in the same units as the amounts, compared against the selected amount
     * by hasEnoughBalance.
     */
    private int balance;
    /**
     * Read from the host in init; if the host supplies none it stays null and the dialog dismisses
     * itself.
     */
    private LuckyMoneyConfigs configs;
    private HelpAdapter helpAdapter;
    /**
     * Shared by reference with helpAdapter, so loadLuckyMoneyHelps refills this same list in place
     * instead of replacing it.
     */
    private List<LuckyMoneyHelp> helps = new ArrayList<>();


    /**
     * The send panel and the help list swap places: the left-top label closes the dialog from the
     * send panel or returns to it from the help list, and the question icon opens the help list
     * only once helps have loaded and it is not already shown.
     */
    @OnClick({R.id.tv_left_top, R.id.iv_question, R.id.fl_count, R.id.fl_amount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left_top:
                if (mLlLuckyMoneySend.getVisibility() == View.VISIBLE) {
                    dismissAllowingStateLoss();
                } else {
                    mTvLeftTop.setText(R.string.close);
                    mLlLuckyMoneySend.setVisibility(View.VISIBLE);
                    mRvRas.setVisibility(View.INVISIBLE);
                    mIvQuestion.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_question:
                if (!helps.isEmpty() && mRvRas.getVisibility() != View.VISIBLE) {
                    // INVISIBLE rather than GONE keeps the hidden panel's space in the layout
                    // while the help list is shown.
                    mLlLuckyMoneySend.setVisibility(View.INVISIBLE);
                    mRvRas.setVisibility(View.VISIBLE);
                    mIvQuestion.setVisibility(View.GONE);
                    mTvLeftTop.setText(R.string.back);
                }
                break;
            // Offers every configured count; the pick goes through setValueText, which also
            // revalidates the current amount against it.
            case R.id.fl_count:
                List<String> countList = new ArrayList<>();
                for (int count : configs.counts) {
                    countList.add(String.valueOf(count));
                }
                showChoiceDialog(R.string.lucky_money_count, countList.toArray(new String[countList.size()]), mTvCount);
                break;
            case R.id.fl_amount:
                // Only amounts that leave each packet more than 1 after integer division are
                // offered, e.g. with count 10 and amounts 10, 20, 50 the 10 is dropped (10/10 = 1)
                // while 20 and 50 stay; an unparsable count yields -1 and then every amount is
                // offered.
                List<String> amountList = new ArrayList<>();
                int count = parseIntText(mTvCount);
                for (int amount : configs.amounts) {
                    if (count <= 0 || amount / count > 1) {
                        amountList.add(String.valueOf(amount));
                    }
                }
                showChoiceDialog(R.string.lucky_money_amount, amountList.toArray(new String[amountList.size()]), mTvAmount);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Keeps the keyboard's current visibility when the dialog resumes instead of letting
            // the window change it.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        }
    }


    /**
     * Opens the dialog only from an activity that implements LuckyMoneyConfigHost and already has
     * configs, and otherwise does nothing; the state-loss commit lets it be added even after the
     * activity has saved its state.
     */
    public static void show(BaseActivity activity) {
        if (activity instanceof LuckyMoneyConfigHost) {
            LuckyMoneyConfigs configs = ((LuckyMoneyConfigHost) activity).getLuckyMoneyConfigs();
            if (configs == null) {
                return;
            }
            LuckyMoneySendDialog dialog = new LuckyMoneySendDialog();
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.add(dialog, "LuckyMoneySendDialog");
            transaction.commitAllowingStateLoss();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscribers below receive events while
        // the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lucky_money_send, container, false);
        ButterKnife.bind(this, view);
        AppComponentHolder.getAppComponent().inject(this);
        // throttleFirst lets at most one click through per second, so a quick double tap cannot
        // send twice; with enough balance the packet is sent and the dialog closes at once without
        // waiting for the response, otherwise the purchase screen opens.
        RxView
            .clicks(mBtnSend)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((Consumer<Object>) o -> {
                if (hasEnoughBalance(parseIntText(mTvAmount))) {
                    sendLuckyMoney();
                    dismissAllowingStateLoss();
                } else {
                    Analytics.trackEvent(getContext(), "OpenPurchase", "type", "luckMoney");
                    PurchaseActivity.start(getContext());
                }
            });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init must run first: it loads the configs and creates helpAdapter, which the help
        // callback checks before notifying.
        init();
        loadUserFinance();
        loadLuckyMoneyHelps();
    }

    @Override
    public void onDestroy() {
        FragmentActivity activity = getActivity();
        // Tells the host the gift panel is no longer shown.
        if (activity != null && activity instanceof GiftPanelHost) {
            ((GiftPanelHost) activity).setPanelShown(false);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveEndEvent(LiveEndEvent event) {
        dismissAllowingStateLoss();
    }

    /**
     * Also reached through this dialog's own successful send, which posts the locally reduced
     * balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBalanceSyncEvent(BalanceSyncEvent event) {
        setBalance(event.balance);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveKeyboardToggleEvent(BroadcastStateEvent event) {
        if (event.isKeyboardVisible) {
            // Lifts the parent layout so its bottom sits just above the keyboard: e.g. keyboard
            // 800, screen 2000 and bottom at 1900 leave a 100 gap, so offset is 700 and
            // translationY becomes -700.
            int offset = event.keyboardHeight - (ViewUtils.getScreenHeight() - mLlParent.getBottom());
            mLlParent.setTranslationY(-offset);
        } else {
            mLlParent.setTranslationY(0f);
        }

    }

    private void init() {
        // Configs come from the hosting context, since show passes nothing to the dialog.
        if (getContext() instanceof LuckyMoneyConfigHost) {
            LuckyMoneyConfigHost configHost = (LuckyMoneyConfigHost) getContext();
            configs = configHost.getLuckyMoneyConfigs();
        }
        if (configs == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Starts from the cached balance so the button state is set before loadUserFinance
        // answers.
        setBalance(DanmakuSettings.getBalance());
        mEtRemark.setHint(configs.placeHolder);
        // The first count and first amount become the defaults, so both config arrays must be
        // non-empty.
        setValueText(mTvCount, String.valueOf(configs.counts[0]));
        setValueText(mTvAmount, String.valueOf(configs.amounts[0]));
        helpAdapter = new HelpAdapter(helps);
        mRvRas.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvRas.setAdapter(helpAdapter);
        mRvRas.setHasFixedSize(true);
    }

    private void showChoiceDialog(@StringRes int titleRes, String[] items, TextView valueView) {
        new AlertDialog.Builder(getContext())
            .setTitle(titleRes)
            .setItems(items, (dialog, which) -> onChoiceSelected(valueView, items, dialog, which))
            .show();
    }

    private void onChoiceSelected(TextView valueView, String[] values, DialogInterface dialog, int item) {
        setValueText(valueView, values[item]);
    }

    /**
     * Returns -1 for empty or non-numeric text, so callers see -1 as "no value".
     */
    private int parseIntText(TextView textView) {
        int value = -1;
        try {
            value = Integer.parseInt(textView.getText().toString());
        } catch (Exception ex) {
            // DO NOTHING
        }
        return value;
    }

    /**
     * Restores the normal colour and re-enables the view, undoing a disable from validateAmount,
     * then refreshes the button.
     */
    private void setValueText(TextView textView, String item) {
        textView.setText(item);
        textView.setTextColor(0xff666666);
        textView.setEnabled(true);
        refreshSendButton();
    }

    /**
     * Validation runs first because it may zero and disable the amount, which then disables
     * sending; afterwards a zero amount turns grey, a positive one normal, and a short balance
     * turns it red and relabels the button as purchase.
     */
    private void refreshSendButton() {
        validateAmount();
        setSendEnabled(mTvCount.isEnabled() && mTvAmount.isEnabled());
        int amount = parseIntText(mTvAmount);
        if (hasEnoughBalance(amount)) {
            mBtnSend.setText(R.string.send_lucky_money);
            if (amount <= 0) {
                mTvAmount.setTextColor(0xffc9c9c9);
            } else {
                mTvAmount.setTextColor(0xff666666);
            }
        } else {
            mBtnSend.setText(R.string.purchase);
            mTvAmount.setTextColor(0xffec4553);
        }
    }

    /**
     * Rejects an amount that leaves each packet at most 1 after integer division, e.g. amount 20
     * with count 20 gives 1, so the amount becomes 0 and stays disabled until a new one is picked;
     * an amount of 0 skips the check.
     */
    private void validateAmount() {
        int count = parseIntText(mTvCount);
        int amount = parseIntText(mTvAmount);
        if (amount != 0 && (amount / count) <= 1) {
            ToastUtils.showToast(R.string.lucky_money_invalid);
            mTvAmount.setText(String.valueOf(0));
            mTvAmount.setEnabled(false);
        }
    }

    /**
     * Enabled and disabled states use two different text colours besides the enabled flag.
     */
    private void setSendEnabled(boolean enabled) {
        mBtnSend.setEnabled(enabled);
        if (enabled) {
            mBtnSend.setTextColor(0xffffe8bb);
        } else {
            mBtnSend.setTextColor(0xfff4e5c8);
        }
    }

    private void setBalance(int balance) {
        this.balance = balance;
        mTvBalance.setText(String.valueOf(balance));
        refreshSendButton();
    }

    private boolean hasEnoughBalance(int amount) {
        // A balance equal to the amount counts as enough.
        return balance >= amount;
    }

    /**
     * Does nothing unless the activity implements GiftPanelHost, which supplies the live and user
     * ids for the request.
     */
    private void sendLuckyMoney() {
        if (getActivity() instanceof GiftPanelHost) {
            GiftPanelHost sender = (GiftPanelHost) getActivity();
            int amount = parseIntText(mTvAmount);
            int count = parseIntText(mTvCount);
            // Line breaks are stripped so the remark stays on one line; if nothing is left, a
            // default string resource is sent instead.
            String remark = mEtRemark.getText().toString().trim().replaceAll("\\n", "").replaceAll("\\r", "");
            if (TextUtils.isEmpty(remark)) {
                remark = getString(R.string.gong_xi_fa_cai_da_ji_da_li);
            }
            LuckyMoneySendRequest request = new LuckyMoneySendRequest(
                sender.getLiveId(),
                sender.getUserId(),
                amount,
                count,
                remark
            );
            // Copy needed because remark is reassigned above and the callback can only capture an
            // effectively final local.
            String finalRemark = remark;
            mSquareService
                .sendLuckyMoney(request)
                .enqueue(new ResponseCallback<LuckyMoneySendResult>() {
                    @Override
                    public void onResponse(ApiResponse<LuckyMoneySendResult> response) {
                        if (response.isSuccess()) {
                            String luckyMoneyId = response.getResult().luckyMoneyId;
                            // The new balance is computed locally as the cached balance minus the
                            // sent amount rather than reloaded from the server.
                            EventBus.getDefault().post(new BalanceSyncEvent(DanmakuSettings.getBalance() - amount));
                            LuckyMoneyBroadcast remark = LuckyMoneyBroadcast.getMyLuckyMoneyBroadcast(luckyMoneyId, finalRemark);
                            // Announces the user's own packet, built from the server-issued id and
                            // the remark actually sent.
                            EventBus.getDefault().post(new LuckyMoneyBroadcastEvent(remark));
                        } else {
                            errorHandler.handleError(response.getError());
                        }
                    }
                });
        }
    }

    private void loadLuckyMoneyHelps() {
        mSquareService
            .getLuckyMoneyHelps()
            .enqueue(new ResponseCallback<LuckyMoneyHelpResult>() {
                @Override
                public void onResponse(ApiResponse<LuckyMoneyHelpResult> response) {
                    if (response.isSuccess()) {
                        // Clear plus addAll keeps the list instance the adapter holds; the null
                        // check covers init returning early without creating the adapter.
                        helps.clear();
                        helps.addAll(response.getResult().qas);
                        if (helpAdapter != null) {
                            helpAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
    }

    private void loadUserFinance() {
        String userId = UserSession.getInstance().getUserId();
        mSquareService
            .getUserFinance(userId)
            .enqueue(new ResponseCallback<UserFinance>() {
                @Override
                public void onResponse(ApiResponse<UserFinance> response) {
                    if (response.isSuccess()) {
                        // Caching the finance data means later reads of the cached balance, such
                        // as after a send, start from this value.
                        DanmakuSettings.saveUserFinance(response.getResult());
                        setBalance(response.getResult().balance);
                    }
                }
            });
    }


}
