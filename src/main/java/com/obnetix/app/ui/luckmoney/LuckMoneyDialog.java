/*
 * Full-screen dialog for a single luck money item, with the work handed to a LuckMoneyPresenter.
 * The static show methods put the id, flags and optional sender into the arguments and add the
 * fragment without a container under the tag "LuckMoneyDialog". When the view exists, init reads
 * those arguments and builds the presenter with the result view and a sound player. onDestroy
 * releases the player and recycles the presenter. Between onCreate and onDestroy the dialog is
 * registered on the event bus, so it closes when a live show ends and forwards share-success
 * events to the presenter.
 */
package com.obnetix.app.ui.luckmoney;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.app.events.common.LiveEndEvent;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.LuckMoneyPresenter;
import com.obnetix.app.R;
import com.obnetix.app.events.live.ShareSuccessEvent;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.live.ShowAudience;
import com.obnetix.app.ui.live.LiveBaseActivity;

import org.greenrobot.eventbus.ThreadMode;

public class LuckMoneyDialog extends FullScreenDialogFragment {

    public static final String ARGUMENT_LUCK_MONEY_ID = "argument_luck_money_id";
    public static final String ARGUMENT_SENDER = "argument_sender";
    public static final String ARGUMENT_AUTO_GRAB = "argument_auto_grab"; /* 是否自动拆红包 */
    public static final String ARGUMENT_LUCK_MONEY_REMARK = "argument_luck_money_remark";
    public static final String ARGUMENT_IS_MAIN_ACTIVATED_UN_OPEN_LUCKY_MONEY = "argument_is_main_activated_un_open_lucky_money";
    private LuckMoneyPresenter presenter;

    private LuckMoneyResultView resultView;
    private MediaPlayer player;

    /**
     * Opens with no remark and no sender, and with auto-grab off.
     */
    public static void show(FragmentManager fm, String luckMoneyId) {
        showWithAutoGrab(fm, luckMoneyId, false);
    }

    public static void showWithAutoGrab(FragmentManager fm, String luckMoneyId, boolean autoGrab) {
        LuckMoneyDialog luckMoneyDialog = new LuckMoneyDialog();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_LUCK_MONEY_ID, luckMoneyId);
        args.putBoolean(ARGUMENT_AUTO_GRAB, autoGrab);
        luckMoneyDialog.setArguments(args);
        // Because the commit allows state loss, the dialog still opens after the host has saved
        // its state, but it may be lost if that state is later restored.
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(luckMoneyDialog, "LuckMoneyDialog");
        ft.commitAllowingStateLoss();
    }

    /**
     * This variant never sets ARGUMENT_AUTO_GRAB, so init reads false for it. showWithAutoGrab
     * sets no remark, sender or main-activated flag, so those read as null or false.
     */
    public static void showWithSender(FragmentManager fm,
                                      String luckMoneyId,
                                      String luckMoneyRemark,
                                      ShowAudience sender,
                                      boolean isMainActivatedUnOpenLuckyMoney) {
        LuckMoneyDialog luckMoneyDialog = new LuckMoneyDialog();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_LUCK_MONEY_ID, luckMoneyId);
        args.putString(ARGUMENT_LUCK_MONEY_REMARK, luckMoneyRemark);
        args.putParcelable(ARGUMENT_SENDER, sender);
        args.putBoolean(ARGUMENT_IS_MAIN_ACTIVATED_UN_OPEN_LUCKY_MONEY, isMainActivatedUnOpenLuckyMoney);
        luckMoneyDialog.setArguments(args);
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(luckMoneyDialog, "LuckMoneyDialog");
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is undone in onDestroy, which is paired with this onCreate and not with the
        // view lifecycle.
        EventBusProvider.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_luck_dialog, container, false);
        // setFragment gives the result view a reference back to this dialog.
        resultView = (LuckMoneyResultView) view.findViewById(R.id.luck_money_result);
        resultView.setFragment(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusProvider.getDefault().unregister(this);
        if (player != null) {
            player.release();
            player = null;
        }
        // presenter is still null if the dialog is destroyed before onViewCreated has run init.
        if (presenter != null) {
            presenter.recycle();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveEndEvent(LiveEndEvent event) {
        // The dialog closes even if the host's state has already been saved.
        dismissAllowingStateLoss();
    }

    /**
     * POSTING delivers the event on whatever thread posted it, so the presenter may handle it off
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleShareSuccessEvent(ShareSuccessEvent event) {
        presenter.handleShareSuccessEvent(event);
    }

    private void init() {
        // The application context keeps the player independent of the activity. MediaPlayer.create
        // returns null if creation fails, and the presenter receives the player either way.
        player = MediaPlayer.create(SquareApp.appContext(), R.raw.lucky_money);
        String luckyMoneyId = getArguments().getString(ARGUMENT_LUCK_MONEY_ID);
        String luckyMoneyRemark = getArguments().getString(ARGUMENT_LUCK_MONEY_REMARK);
        ShowAudience sender = getArguments().getParcelable(ARGUMENT_SENDER);
        boolean autoGrab = getArguments().getBoolean(ARGUMENT_AUTO_GRAB);
        // liveShowId stays an empty string when the host activity is not a LiveBaseActivity.
        String liveShowId = "";
        if (getActivity() instanceof LiveBaseActivity) {
            liveShowId = ((LiveBaseActivity) getActivity()).getLiveShowId();
        }
        presenter = new LuckMoneyPresenter(getContext(), luckyMoneyId, luckyMoneyRemark, sender, liveShowId, player, resultView);
        presenter.setAutoGrab(autoGrab);
        presenter.setMainActivatedUnOpenLuckyMoney(getArguments().getBoolean(ARGUMENT_IS_MAIN_ACTIVATED_UN_OPEN_LUCKY_MONEY));
        // Both flags are set before start, so they are already in place when it runs.
        presenter.start();
    }
}
