/*
 * A full-screen dialog fragment where a live-room viewer picks a packet count and a total amount
 * from configured options, types a remark, and sends a luck-money packet, or opens the purchase
 * screen when the balance is too low. Once the activity is created, it reads the configs from the
 * host and starts requests for the user's balance and for the help Q&A list. Every balance change
 * and every option pick goes through refreshState, which revalidates the amount and restyles the
 * send button. The dialog is registered on EventBus from onCreate to onDestroy and reacts to
 * live-end, balance-sync and keyboard events.
 */
package com.obnetix.app.ui.luckmoney;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmebex.bidding.AppComponentHolder;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.ErrorHandler2;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.events.common.LiveEndEvent;
import com.pelmebex.bidding.KeyboardEvent;
import com.obnetix.app.LiveRoomHost;
import com.obnetix.app.LuckMoneyBroadcastEvent;
import com.obnetix.app.LuckMoneyConfigProvider;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.Analytics;
import com.obnetix.app.UserBalance;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.events.live.BalanceSyncEvent;
import com.obnetix.app.model.data.finance.UserFinance;
import com.obnetix.app.model.data.live.broadcast.LuckMoneyBroadcast;
import com.obnetix.app.model.data.luckmoney.LuckMoneyConfigs;
import com.obnetix.app.model.data.luckmoney.LuckMoneyHelp;
import com.obnetix.app.model.data.luckmoney.LuckMoneyHelpResult;
import com.obnetix.app.model.data.luckmoney.LuckMoneySendRequest;
import com.obnetix.app.model.data.luckmoney.LuckMoneySendResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.finance.PurchaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 发红包弹窗
 */

public class LuckMoneySendDialog extends FullScreenDialogFragment {
  @BindView(R.id.ll_parent)
  LinearLayout mLlParent;
  /**
   * Last known balance, written only by updateBalance; canAfford compares against it.
   */
  private int balance;
  /**
   * Read from the host in init; counts and amounts supply the option menus, and their first
   * entries are the defaults.
   */
  private LuckMoneyConfigs luckMoneyConfigs;
  @BindView(R.id.tv_left_top)
  TextView mTvLeftTop;
  @BindView(R.id.iv_question)
  ImageView mIvQuestion;
  @BindView(R.id.tv_count)
  TextView mTvCount;
  @BindView(R.id.fl_count)
  FrameLayout mFlCount;
  @BindView(R.id.tv_amount)
  TextView mTvAmount;
  @BindView(R.id.fl_amount)
  FrameLayout mFlAmount;
  @BindView(R.id.et_remark)
  EditText mEtRemark;
  @BindView(R.id.btn_send)
  Button mBtnSend;
  @BindView(R.id.tv_balance)
  TextView mTvBalance;
  @BindView(R.id.rv_qas)
  RecyclerView mRvRas;
  @BindView(R.id.ll_luck_money_send)
  LinearLayout mLlLuckMoneySend;
  private HelpAdapter helpAdapter;
  /**
   * The same list instance is handed to HelpAdapter in init, so loadLuckMoneyHelps refills it in
   * place and notifies the adapter; while empty, the question button does nothing.
   */
  private List<LuckMoneyHelp> helps = new ArrayList<>();

  /**
   * Filled by the inject call in onCreateView, so it is null before the view exists.
   */
  @Inject
  public SquareService mSquareService;
  @Inject
  public ErrorHandler2 toastPresenter;

  /**
   * Adds the dialog only when the activity implements LuckMoneyConfigProvider and already holds
   * configs; otherwise nothing happens. Committing with state loss allowed lets this run even
   * after the activity saved its state.
   */
  public static void show3(BaseActivity activity) {
    if (activity instanceof LuckMoneyConfigProvider) {
      LuckMoneyConfigProvider provider = (LuckMoneyConfigProvider) activity;
      if (provider.getLuckMoneyConfigs() == null) {
        return;
      }
      LuckMoneySendDialog dialog = new LuckMoneySendDialog();
      FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
      ft.add(dialog, "LuckMoneySendDialog");
      ft.commitAllowingStateLoss();
    }
  }

  @OnClick(
      {R.id.tv_left_top, R.id.iv_question, R.id.fl_count, R.id.fl_amount, R.id.btn_send})
  public void onViewClicked(View view) {
    // One handler serves all five views wired through the generated binding.
    switch (view.getId()) {

      // The top-left text acts as close on the send panel and as back on the Q&A panel; the
      // question branch switches its label to back.
      case R.id.tv_left_top:
        if (mLlLuckMoneySend.getVisibility() == View.VISIBLE) {
          dismissAllowingStateLoss();
          return;
        }
        mTvLeftTop.setText(R.string.close);
        mLlLuckMoneySend.setVisibility(View.VISIBLE);
        mRvRas.setVisibility(View.INVISIBLE);
        mIvQuestion.setVisibility(View.VISIBLE);
        break;


      case R.id.iv_question:
        // Show QA
        if (helps.isEmpty()) {
          return;
        }
        // The question button is ignored while the help list is empty (not loaded yet or failed)
        // and while the Q&A list is already showing.
        if (mRvRas.getVisibility() == View.VISIBLE) {
          return;
        }
        // INVISIBLE keeps the send panel's layout space, unlike the GONE used for the question
        // icon.
        mLlLuckMoneySend.setVisibility(View.INVISIBLE);
        mRvRas.setVisibility(View.VISIBLE);
        mIvQuestion.setVisibility(View.GONE);
        mTvLeftTop.setText(R.string.back);
        break;


      case R.id.fl_count:
        // Every configured count is offered, with no filtering.
        List<String> countOptions = new ArrayList<>();
        for (int count : luckMoneyConfigs.counts) {
          countOptions.add(String.valueOf(count));
        }

        String[] countString = countOptions.toArray(new String[countOptions.size()]);
        showOptionsDialog(R.string.luck_money_count, countString, mTvCount);

        break;

      case R.id.fl_amount:
        List<String> amountOptions = new ArrayList<>();
        // readNumber gives -1 for unparsable text, which disables the filter. With a count above
        // zero, amounts whose integer quotient by the count is at most 1 are dropped: for count
        // 10, 19 gives 1 and is dropped, while 20 gives 2 and is kept.
        int curCount = readNumber(mTvCount);
        for (int amount : luckMoneyConfigs.amounts) {
          if (curCount > 0 && (amount / curCount) <= 1) {
            continue;
          }
          amountOptions.add(String.valueOf(amount));
        }
        String[] amountString = amountOptions.toArray(new String[amountOptions.size()]);
        showOptionsDialog(R.string.luck_money_amount, amountString, mTvAmount);

        break;


      case R.id.btn_send:
        // refreshState has already labelled the button as send or purchase using the same
        // canAfford check, so the label matches the branch taken here.
        if (canAfford(readNumber(mTvAmount))) {
          submitLuckMoney();
        } else {
          Analytics.trackEvent(getContext(), "OpenPurchase", "type", "luckMoney");
          PurchaseActivity.start(getContext());
        }
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // getDialog() is null when the fragment is not shown as a dialog, hence the guard before
    // touching the window.
    if (getDialog() != null && getDialog().getWindow() != null) {
      // 保持软键盘状态不变
      getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paired with the unregister in onDestroy; every @Subscribe handler below depends on this
    // registration.
    EventBus.getDefault().register(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_luck_money_send, container, false);
    // Views are bound before injection; mSquareService stays null until this point, so the network
    // calls wait until onActivityCreated.
    ButterKnife.bind(this, view);
    AppComponentHolder.getAppComponent().inject(this);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // init runs first so the configs and the adapter exist before the async loads. If init
    // dismisses early, helpAdapter stays null, which loadLuckMoneyHelps checks for.
    init();
    loadUserBalance();
    loadLuckMoneyHelps();
  }

  @Override
  public void onDestroy() {
    FragmentActivity activity = getActivity();
    // Clears the host's dialog-showing flag whenever this fragment is destroyed.
    if (activity != null && activity instanceof LiveRoomHost) {
      ((LiveRoomHost) activity).setDialogShowing(false);
    }
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleLiveEndEvent(LiveEndEvent event) {
    dismissAllowingStateLoss();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleBalanceSyncEvent(BalanceSyncEvent event) {
    // Balance sync events come from elsewhere in the app and from this dialog's own successful
    // send.
    updateBalance(event.balance);
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleLiveKeyboardToggleEvent(KeyboardEvent keyboardEvent) {
    // Shifts the parent up by the keyboard height minus the gap below it: with a keyboard of 800,
    // a screen of 2000 and a bottom at 1700, the gap is 300, so translationY is -500 and the
    // bottom lands at 1200, the keyboard's top edge.
    if (keyboardEvent.visible) {
      mLlParent.setTranslationY(-(keyboardEvent.keyboardHeight -
          ((ViewUtils.getScreenHeight() - mLlParent.getBottom()))));
    } else {
      mLlParent.setTranslationY(0);
    }
  }

  private void init() {
    // The context here is the host activity, the same provider show3 checked.
    if (getContext() instanceof LuckMoneyConfigProvider) {
      LuckMoneyConfigProvider provider = (LuckMoneyConfigProvider) getContext();
      luckMoneyConfigs = provider.getLuckMoneyConfigs();
    }

    // Without configs no options can be offered, so the dialog closes and skips the rest of the
    // setup.
    if (luckMoneyConfigs == null) {
      dismissAllowingStateLoss();
      return;
    }
    // Shows the cached balance at once; loadUserBalance overwrites it when the server answers.
    updateBalance(UserBalance.getBalance());
    mEtRemark.setHint(luckMoneyConfigs.placeHolder);

    // counts and amounts must each have at least one entry, or the index access throws. Each
    // applyValue call also runs refreshState.
    applyValue(mTvCount, String.valueOf(luckMoneyConfigs.counts[0]));
    applyValue(mTvAmount, String.valueOf(luckMoneyConfigs.amounts[0]));

    helpAdapter = new HelpAdapter(helps);

    mRvRas.setLayoutManager(new LinearLayoutManager(getContext()));
    mRvRas.setAdapter(helpAdapter);
    mRvRas.setHasFixedSize(true);
  }

  private void showOptionsDialog(@StringRes int title, String[] options,
      TextView targetView) {
    // Picking an item routes it through applyValue, which re-enables the target view and re-runs
    // validation.
    new AlertDialog.Builder(getContext())
        .setTitle(title)
        .setItems(options, (dialog, which) -> {
          String option = options[which];
          applyValue(targetView, option);
        }).show();
  }

  /**
   * Any unparsable text, including empty text, yields -1, which callers treat as having no value.
   */
  private int readNumber(TextView view) {
    try {
      return Integer.parseInt(view.getText().toString());
    } catch (Exception e) {
      return -1;
    }
  }

  /**
   * Resets the color and re-enables the view, undoing a disable from validateAmount, then
   * refreshes the whole state.
   */
  private void applyValue(TextView view, String text) {
    view.setText(text);
    view.setTextColor(-10066330);
    view.setEnabled(true);
    refreshState();
  }

  /**
   * validateAmount must run first: it can zero and disable the amount view, and that disabled
   * state then turns the send button off in the next line.
   */
  private void refreshState() {
    validateAmount();
    setSendButtonEnabled(mTvCount.isEnabled() && mTvAmount.isEnabled());

    int amount = readNumber(mTvAmount);
    // An amount of 0 or -1 passes canAfford for any balance of zero or more, and then gets its own
    // color instead of the normal one.
    if (canAfford(amount)) {
      mBtnSend.setText(R.string.send_luck_money);
      if (amount <= 0) {
        mTvAmount.setTextColor(-3552823);
      } else {
        mTvAmount.setTextColor(-10066330);
      }
    } else {
      mBtnSend.setText(R.string.purchase);
      mTvAmount.setTextColor(-1292973);
    }
  }

  private void validateAmount() {
    int count = readNumber(mTvCount);
    int amount = readNumber(mTvAmount);
    // Applies the same quotient rule as the amount menu: count 10 and amount 15 give 1, so a toast
    // shows, the amount becomes 0 and the view is disabled. An amount of 0 skips the check, so the
    // toast does not repeat on later refreshes.
    if (amount != 0 && (amount / count) <= 1) {
      ToastUtils.show(R.string.luck_money_invalid);
      mTvAmount.setText(String.valueOf(0));
      mTvAmount.setEnabled(false);
    }
  }

  /**
   * The text color follows the enabled state so the two stay in step.
   */
  private void setSendButtonEnabled(boolean enabled) {
    mBtnSend.setEnabled(enabled);
    if (enabled) {
      mBtnSend.setTextColor(-5957);
    } else {
      mBtnSend.setTextColor(-727608);
    }
  }

  /**
   * The single path for balance changes from init, the network and events; it refreshes so the
   * button can flip between send and purchase.
   */
  private void updateBalance(int balance) {
    this.balance = balance;
    mTvBalance.setText(String.valueOf(balance));
    refreshState();
  }

  private boolean canAfford(int amount) {
    // A balance equal to the amount counts as enough.
    return this.balance >= amount;
  }

  private void submitLuckMoney() {


    // Room id and live status come from LiveRoomHost; without one, nothing is sent.
    FragmentActivity activity = getActivity();
    if (!(activity instanceof LiveRoomHost)) {
      return;
    }
    LiveRoomHost host = (LiveRoomHost) activity;
    int amount = readNumber(mTvAmount);
    int count = readNumber(mTvCount);
    // Trims the remark, then strips newlines and carriage returns so it becomes one line; when the
    // result is empty, a default string resource is sent instead.
    String input = mEtRemark.getText().toString().trim().replaceAll("\\n", "")
        .replaceAll("\\r","");
    String remark = TextUtils.isEmpty(input) ? getString(R.string.gong_xi_fa_cai_da_ji_da_li) : input;
    LuckMoneySendRequest request = new LuckMoneySendRequest(host.getRoomId(),
        host.getLiveStatus(), amount, count, remark);
    mSquareService.sendLuckMoney(request).enqueue(new ResponseCallback<LuckMoneySendResult>() {
      @Override
      public void onResponse(ApiResponse<LuckMoneySendResult> response) {
        // The reply can arrive after the dialog has closed; once the fragment is detached, the
        // response is ignored.
        if (!isAdded()) {
          return;
        }
        if (response.isSuccess()) {
          String luckMoneyId = response.getResult().luckMoneyId;
          // Posts the cached balance minus the sent amount as the new balance before dismissing,
          // so subscribers update without another request.
          EventBus.getDefault().post(new BalanceSyncEvent(UserBalance.getBalance() - amount));
          dismissAllowingStateLoss();
          // The broadcast carries the server's packet id and the same remark that was sent.
          LuckMoneyBroadcast broadcast =
              LuckMoneyBroadcast.getMyLuckMoneyBroadcast(luckMoneyId, remark);
          EventBus.getDefault().post(new LuckMoneyBroadcastEvent(broadcast));
        } else {
          toastPresenter.showError(response.getErrorMessage());
        }
      }
    });
  }

  private void loadLuckMoneyHelps() {
    mSquareService.getLuckMoneyHelps().enqueue(new ResponseCallback<LuckMoneyHelpResult>() {
      @Override
      public void onResponse(ApiResponse<LuckMoneyHelpResult> response) {
        // On failure the list stays as it was, so an unloaded list keeps the question button
        // inert.
        if (response.isSuccess()) {
          helps.clear();
          helps.addAll(response.getResult().qas);
          if (helpAdapter != null) {
            helpAdapter.notifyDataSetChanged();
          }
        }
      }
    });
  }

  private void loadUserBalance() {
    // A successful reply updates the global UserBalance cache as well as this dialog.
    String userId = UserSession.getInstance().getUserId();
    mSquareService.getUserFinance(userId).enqueue(new ResponseCallback<UserFinance>() {
      @Override
      public void onResponse(ApiResponse<UserFinance> response) {
        if (response.isSuccess()) {
          UserBalance.update(response.getResult());
          updateBalance(response.getResult().balance);
        }
      }
    });
  }
}
