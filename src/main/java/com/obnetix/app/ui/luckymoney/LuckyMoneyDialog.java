/*
 * Shows a non-cancelable full-screen dialog for one lucky money item and hands its behavior to a
 * presenter chosen by a mode stored in the arguments. Each static show method packs an id, a mode
 * and mode-specific flags into the argument Bundle and adds the dialog under TAG. onCreate
 * registers for EventBus, opens a Realm and marks chat-session items as shown. onCreateView finds
 * the result view, and onViewCreated then builds and starts the presenter with that view and a new
 * MediaPlayer. onDestroy unregisters, closes the Realm, recycles the presenter and releases the
 * player, and a live-end event dismisses the dialog.
 */
package com.obnetix.app.ui.luckymoney;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.ktvluckymoney.KtvGuideLuckyMoneyRewardInfo;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ChatSessionManager;
import com.obnetix.app.events.common.LiveEndEvent;
import com.pelmebex.bidding.LuckyMoneyGrabCallback;
import com.pelmebex.bidding.ParseCallback;
import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckyMoneyDialog extends FullScreenDialogFragment {
    public static final String TAG = "LuckyMoneyDialog";
    public static final String ARGUMENT_LUCKY_MONEY_ID = "argument_lucky_money_id";
    public static final String ARGUMENT_AUTO_GRAB = "argument_auto_grab";
    public static final String ARGUMENT_IS_MAIN_ACTIVATED_UN_OPEN_LUCKY_MONEY = "argument_is_main_activated_un_open_lucky_money";
    public static final String ARGUMENT_LUCKY_MONEY_MODE = "argument_lucky_money_mode";
    public static final String ARGUMENT_KTV_LUCKY_MONEY_INFO = "argument_ktv_lucky_money_info";

    public static final String ARGUMENT_NEWBIE_GUIDES_PRIORITY = "argument_newbie_guides_priority";
    public static final String ARGUMENT_NEWBIE_GUIDES_TIME_COUNT = "argument_newbie_guides_time_count";

    public static final String ARGUMENT_CHAT_SESSION_ID = "argument_chat_session_id";

    /**
     * Mode values read from ARGUMENT_LUCKY_MONEY_MODE in startController; a Bundle without that
     * key counts as MODE_NORMAL.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_TIMING = 1; // 定时红包
    public static final int MODE_KTV = 2;
    public static final int MODE_NEWBIE_GUIDES = 3; // 新手引导红包
    public static final int MODE_RED_ENVELOPE = 4;
    public static final int MODE_AUTO_GRAB_RESULT = 5;

    /**
     * Assigned only in startController and recycled in onDestroy; stays null if the view was never
     * created.
     */
    public KtvLuckyMoneyResultContract.Presenter controller;
    public LuckyMoneyResultView resultView;
    /**
     * Created in startController for the presenters to use, then released and cleared in
     * onDestroy.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Default Realm opened in onCreate and closed in onDestroy; it has to be open while
     * markLuckyMoneyShown runs.
     */
    public Realm realm;

    /**
     * Scans the manager's current fragments for a LuckyMoneyDialog with the same id.
     * TextUtils.equals treats two nulls as equal, so a null id matches a dialog opened by showKtv,
     * which stores no id.
     */
    public static boolean hasDialogFor(FragmentManager fm, String id) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof LuckyMoneyDialog && TextUtils.equals(((LuckyMoneyDialog) f).getLuckyMoneyId(), id))
                return true;
        }
        return false;
    }

    /**
     * Builds the presenter for the stored mode and starts it. It must run after onCreateView,
     * because every presenter receives resultView, which is only set there.
     */
    private void startController() {

        // A new player on each call; onDestroy releases it.
        mediaPlayer = MediaPlayer.create(SquareApp.appContext(), R.raw.lucky_money);
        String id = getLuckyMoneyId();
        // An absent key reads as false, so among the show methods only showWithAutoGrab can turn
        // this on.
        boolean autoGrab = getArguments().getBoolean(ARGUMENT_AUTO_GRAB);


        // Stays empty unless the host activity is a LiveBaseActivity that reports a non-null live
        // show id.
        String liveShowId = "";
        if(getActivity() instanceof LiveBaseActivity){
            String id2 = ((LiveBaseActivity) getActivity()).getLiveShowId();
            if(id2 != null){
                liveShowId = id2;
            }
        }

        // show, showWithAutoGrab and showForChatSession store no mode, so they land in
        // MODE_NORMAL.
        switch (getArguments().getInt(ARGUMENT_LUCKY_MONEY_MODE, MODE_NORMAL)) {
            case MODE_NORMAL:
                LuckyMoneyDetailInjector normalLuckyMoneyResultPresenter = new LuckyMoneyDetailInjector(this, id, liveShowId, mediaPlayer, resultView);
                // The parent fragment wins over the activity when both implement the callback; if
                // neither does, no callback is set.
                if(getParentFragment() instanceof LuckyMoneyGrabCallback){
                    normalLuckyMoneyResultPresenter.setGrabCallback(((LuckyMoneyGrabCallback) getParentFragment()));
                }else if(getActivity() instanceof LuckyMoneyGrabCallback){
                    normalLuckyMoneyResultPresenter.setGrabCallback(((LuckyMoneyGrabCallback) getActivity()));
                }
                normalLuckyMoneyResultPresenter.setAutoGrab(autoGrab);
                // True only when show was called with true; the other normal-mode openers leave
                // the key unset, so it reads false.
                boolean isMainActivatedUnOpen = getArguments().getBoolean(ARGUMENT_IS_MAIN_ACTIVATED_UN_OPEN_LUCKY_MONEY);
                normalLuckyMoneyResultPresenter.setShowCashInvitation(isMainActivatedUnOpen);
                controller = normalLuckyMoneyResultPresenter;
                break;
            case MODE_TIMING:
                controller = new TimingLuckyMoneyResultPresenter(this, mediaPlayer, resultView, id);
                break;
            case MODE_KTV:
                // Uses only the parceled reward info; no id or media player is passed.
                controller = new KtvLuckyMoneyResultPresenter(getContext(), resultView, (KtvGuideLuckyMoneyRewardInfo) getArguments().getParcelable(ARGUMENT_KTV_LUCKY_MONEY_INFO));
                break;
            case MODE_NEWBIE_GUIDES:{
                // Each of the first three values is "true" when that item is null, so the event
                // shows which inputs were missing when this mode opened.
                Map<String, String> parmaes = new HashMap<>();
                parmaes.put("mMediaPlayer", String.valueOf(mediaPlayer == null));
                parmaes.put("mResultView", String.valueOf(resultView == null));
                parmaes.put("ARGUMENT_LUCKY_MONEY_ID", String.valueOf(getArguments().getString(ARGUMENT_LUCKY_MONEY_ID) == null));
                parmaes.put("ARGUMENT_NEWBIE_GUIDES_PRIORITY", String.valueOf(getArguments().getInt(ARGUMENT_NEWBIE_GUIDES_PRIORITY)));
                parmaes.put("ARGUMENT_NEWBIE_GUIDES_TIME_COUNT", String.valueOf(getArguments().getInt(ARGUMENT_NEWBIE_GUIDES_TIME_COUNT)));
                Analytics.track("MODE_NEWBIE_GUIDES_RED_ENVELOPE_dialog", parmaes);
                // Reads id, priority and time count straight from the arguments; absent ints read
                // as 0.
                LuckyMoneyPresenter luckyMoneyPresenter = new LuckyMoneyPresenter(this, getContext(), mediaPlayer, resultView, getArguments().getString(ARGUMENT_LUCKY_MONEY_ID), getArguments().getInt(ARGUMENT_NEWBIE_GUIDES_PRIORITY), getArguments().getInt(ARGUMENT_NEWBIE_GUIDES_TIME_COUNT));
                controller = luckyMoneyPresenter;
                if (getActivity() instanceof ParseCallback) {
                    luckyMoneyPresenter.setCallback(((ParseCallback) getActivity()));
                }
                break;
            }
            case MODE_RED_ENVELOPE:
                GiftLuckyMoneyResultPresenter giftLuckyMoneyResultPresenter =new GiftLuckyMoneyResultPresenter(this, mediaPlayer, resultView, id);
                controller = giftLuckyMoneyResultPresenter;
                break;
            case MODE_AUTO_GRAB_RESULT:
                // Unlike the normal case, passes a null live show id and sets no grab callback.
                LuckyMoneyDetailInjector luckyMoneyResultPresenter = new LuckyMoneyDetailInjector(this, id, null, mediaPlayer, resultView);
                luckyMoneyResultPresenter.setAutoGrab(true);
                controller = luckyMoneyResultPresenter;
                break;
            default:
                break;
        }
        controller.start();
    }

    /**
     * Opens normal mode. commitAllowingStateLoss lets the add go through even after the host has
     * saved its state, at the cost of the dialog not being restored from that state.
     */
    public static void show(FragmentManager fm, String id, boolean isMainActivatedUnOpenLuckyMoney) {
        FragmentTransaction ft = fm.beginTransaction();
        LuckyMoneyDialog dialog = new LuckyMoneyDialog();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_LUCKY_MONEY_ID, id);
        args.putBoolean(ARGUMENT_IS_MAIN_ACTIVATED_UN_OPEN_LUCKY_MONEY, isMainActivatedUnOpenLuckyMoney);
        dialog.setArguments(args);
        ft.add(dialog, TAG);
        ft.commitAllowingStateLoss();
    }

    public static void showRedEnvelope(FragmentManager fm, String id) {
        FragmentTransaction ft = fm.beginTransaction();
        LuckyMoneyDialog dialog = new LuckyMoneyDialog();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_LUCKY_MONEY_ID, id);
        args.putInt(ARGUMENT_LUCKY_MONEY_MODE, MODE_RED_ENVELOPE);
        dialog.setArguments(args);
        ft.add(dialog, TAG);
        ft.commitAllowingStateLoss();
    }

    public static void showKtv(FragmentManager fm, KtvGuideLuckyMoneyRewardInfo info) {
        FragmentTransaction ft = fm.beginTransaction();
        LuckyMoneyDialog dialog = new LuckyMoneyDialog();
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_LUCKY_MONEY_MODE, MODE_KTV);
        args.putParcelable(ARGUMENT_KTV_LUCKY_MONEY_INFO, info);
        dialog.setArguments(args);
        ft.add(dialog, TAG);
        ft.commitAllowingStateLoss();

        Analytics.track("showKtvLuckyMoneyDialog");
    }

    /**
     * The hint type is only reported to analytics and is not stored in the arguments.
     */
    public static void showNewbieGuides(FragmentManager fm, int pushOrPullsOrKillOrDelete,long currentTimeCount, int priority, String luckyMoneyId) {

        FragmentTransaction ft = fm.beginTransaction();
        LuckyMoneyDialog dialog = new LuckyMoneyDialog();
        Bundle args = new Bundle();

        args.putInt(ARGUMENT_NEWBIE_GUIDES_PRIORITY, priority);
        args.putString(ARGUMENT_LUCKY_MONEY_ID, luckyMoneyId);

        // Stored as an int; the analytics event below reports the full long value.
        args.putInt(ARGUMENT_NEWBIE_GUIDES_TIME_COUNT, (int)currentTimeCount);
        args.putInt(ARGUMENT_LUCKY_MONEY_MODE, MODE_NEWBIE_GUIDES);
        dialog.setArguments(args);
        ft.add(dialog, TAG);
        ft.commitAllowingStateLoss();

        Map<String, String> parmas = new HashMap<>();
        parmas.put("hintType", pushOrPullsOrKillOrDelete + "");
        parmas.put("currentTimeCount", currentTimeCount + "");
        parmas.put("priority", priority + "");
        // String concatenation turns a null id into the text "null" rather than failing.
        parmas.put("luckyMoneyId", luckyMoneyId + "");
        Analytics.track("showNewbieGuidesLuckyMoneyDialog", parmas);
    }

    public static void showAutoGrabResult(FragmentManager fm, String id) {
        FragmentTransaction ft = fm.beginTransaction();
        LuckyMoneyDialog dialog = new LuckyMoneyDialog();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_LUCKY_MONEY_ID, id);
        args.putInt(ARGUMENT_LUCKY_MONEY_MODE, MODE_AUTO_GRAB_RESULT);
        dialog.setArguments(args);
        ft.add(dialog, TAG);
        ft.commitAllowingStateLoss();
    }


    public static void showTiming(FragmentManager fm, String id) {
        FragmentTransaction ft = fm.beginTransaction();
        LuckyMoneyDialog dialog = new LuckyMoneyDialog();
        Bundle args = new Bundle();
        args.putBoolean(ARGUMENT_IS_MAIN_ACTIVATED_UN_OPEN_LUCKY_MONEY, false);
        args.putString(ARGUMENT_LUCKY_MONEY_ID, id);
        args.putInt(ARGUMENT_LUCKY_MONEY_MODE, MODE_TIMING);
        dialog.setArguments(args);
        ft.add(dialog, TAG);
        ft.commitAllowingStateLoss();

        Analytics.track("showTimingLuckyMoneyDialog");
    }

    /**
     * Normal mode with the given auto-grab flag; the main-activated flag is left unset and reads
     * false.
     */
    public static void showWithAutoGrab(FragmentManager fm, String id, boolean autoGrab) {
        FragmentTransaction ft = fm.beginTransaction();
        LuckyMoneyDialog dialog = new LuckyMoneyDialog();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_LUCKY_MONEY_ID, id);
        args.putBoolean(ARGUMENT_AUTO_GRAB, autoGrab);
        dialog.setArguments(args);
        ft.add(dialog, TAG);
        ft.commitAllowingStateLoss();
    }

    /**
     * Normal mode plus a session id, which makes onCreate mark this item as shown in that session.
     */
    public static void showForChatSession(FragmentManager fm, String id, String sessionId) {
        FragmentTransaction ft = fm.beginTransaction();
        LuckyMoneyDialog dialog = new LuckyMoneyDialog();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_LUCKY_MONEY_ID, id);
        args.putString(ARGUMENT_CHAT_SESSION_ID, sessionId);
        dialog.setArguments(args);
        ft.add(dialog, TAG);
        ft.commitAllowingStateLoss();
    }

    public static void showWithoutAutoGrab(FragmentManager fm, String id) {
        showWithAutoGrab(fm, id, false);
    }


    public String getLuckyMoneyId() {
        return getArguments().getString(ARGUMENT_LUCKY_MONEY_ID);
    }

    @Nullable
    public String getChatSessionId() {
        // Null unless the dialog was opened through showForChatSession.
        return getArguments().getString(ARGUMENT_CHAT_SESSION_ID);
    }

    /**
     * Delivered on the main thread; allowing state loss lets the dismiss go through even after the
     * host has saved its state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveEndEvent(LiveEndEvent event) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        realm = Realm.getDefaultInstance();
        String chatSessionId = getChatSessionId();
        // Skipped for a null or empty session id, so only dialogs opened through
        // showForChatSession write to the store.
        if (!TextUtils.isEmpty(chatSessionId)) {
            ChatSessionManager.INSTANCE.markLuckyMoneyShown(realm, getLuckyMoneyId(), chatSessionId);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_luck_dialog, container, false);
        resultView = (LuckyMoneyResultView) view.findViewById(R.id.lucky_money_result);
        resultView.setFragment(this);
        // Back presses and outside taps don't close the dialog; it closes only through code such
        // as the live-end handler.
        setCancelable(false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Closes the Realm opened in onCreate; it must not be used after this.
        realm.close();
        if (controller != null) {
            controller.recycle();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Clearing the field means a later null check won't reach the released player.
            mediaPlayer = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreate so that resultView, found in onCreateView, is already
        // set when it is passed to the presenter.
        startController();
    }
}
