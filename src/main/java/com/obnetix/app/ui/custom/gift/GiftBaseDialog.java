/*
 * Runs a full-screen gift picker with normal gift tabs and a pack-gift tab. The user can pick a
 * gift, a combo multiplier or a doodle drawing, and the choice is sent through the host activity,
 * which must implement GiftSendListener. Cached Realm data fills the tabs first; a network load
 * then rebuilds them, restores the selection remembered in AppPreferences and stores the fresh
 * data. The select, send and refresh methods share the selection, balance, send state and the
 * three-second continuous-send countdown, and changes to item check or enable flags go out as
 * GiftDialogItemNotifyEvent posts. Subclasses supply the gift source, room id and send permission,
 * and may switch off pack gifts, purchase, level progress or banners.
 */
package com.obnetix.app.ui.custom.gift;

import org.greenrobot.eventbus.EventBus;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.events.live.BalanceSyncEvent;
import com.obnetix.app.model.data.banner.BannerResult;
import com.obnetix.app.model.data.finance.UserFinance;
import com.obnetix.app.model.data.gift.ComboGiftResult;
import com.obnetix.app.model.data.gift.DoodleDrawPoint;
import com.obnetix.app.model.data.gift.DoodleGiftRequest;
import com.obnetix.app.model.data.gift.DoodleGiftRequestItem;
import com.obnetix.app.model.data.gift.DoodlePlayPoint;
import com.obnetix.app.model.data.gift.GiftCountingBanner;
import com.obnetix.app.model.data.gift.GiftResult;
import com.obnetix.app.model.data.gift.WsDoodleGift;
import com.obnetix.app.model.data.gift.WsGiftInfo;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyConfigs;
import com.obnetix.app.model.data.user.LiveRoomUser;
import com.obnetix.app.model.data.user.UserLevelProgressInfo;
import com.obnetix.app.model.db.ComboGift;
import com.obnetix.app.model.db.Gift;
import com.obnetix.app.model.db.GiftTab;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.model.db.PackGift;
import com.obnetix.app.model.db.PackGiftResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.chat.activity.chat.ChatActivity;
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder;
import com.obnetix.app.ui.custom.Vp2IndicatorController;
import com.obnetix.app.ui.custom.gift.adapter.ComboGiftItemAdapter;
import com.obnetix.app.ui.custom.gift.adapter.GiftTabAdapter;
import com.obnetix.app.ui.custom.gift.doodle.DoodleGiftDrawView;
import com.obnetix.app.ui.custom.gift.doodle.DoodleGiftShowView;
import com.obnetix.app.ui.fansclubs.FansClubsJoiningDialog;
import com.obnetix.app.ui.finance.PurchaseActivity;
import com.obnetix.app.ui.livechat.chatting.LiveChatActivity;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.vip.VipJoinDialog;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.WalletManager;
import com.pelmebex.bidding.GiftCountingBannerUpdateEvent;
import com.pelmebex.bidding.GiftItem;
import com.pelmebex.bidding.GiftDialogItemNotifyEvent;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.IndicatorAdapter;
import com.obnetix.app.events.common.LiveEndEvent;
import com.pelmebex.bidding.LiveGiftBannerProvider;
import com.pelmebex.bidding.LuckyMoneyGiftItem;
import com.pelmebex.bidding.LuckyMoneyConfigStore;
import com.pelmebex.bidding.MagicIndicatorExtensionsKt;
import com.pelmebex.bidding.Mp4GiftUtils;
import com.pelmebex.bidding.PackGiftItem;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.SpineUtils;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.SquareRouter;
import com.pelmebex.bidding.MyProfileStore;
import com.robinhood.ticker.TickerView;
import com.youth.banner.Banner;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses implement canSendGift, getShowId, loadGifts, onGiftsLoaded and getCachedTabs. View
 * binding and setup happen in onCreateView, data loading in onViewCreated, and the countdown,
 * EventBus and Realm are released in onDestroy.
 */
public abstract class GiftBaseDialog extends FullScreenDialogFragment {

    /**
     * Used for two things: the total length of comboCountdown in setupViews, and the delay before
     * hideExpRunnable hides the "+exp" tip in updateExpProgress.
     */
    public static final int COUNTDOWN_DURATION_MS = 3000;

    /**
     * resolveInitTab reads this argument only when its Parcelable value is a GiftInitTabContent;
     * any other value, or no arguments at all, opens tab 0.
     */
    public static final String ARGS_INIT_TAB_CONTENT = "args_init_tab_content";
    public static final String ARGS_SHOW_LIGHT_THEME = "args_show_light_theme";

    // Send button states
    public static final int STATE_NORMAL = 1;
    public static final int STATE_COMBO = 2;
    /**
     * setSendState starts comboCountdown only in STATE_CONTINUOUS; every other state resets
     * comboSendCount to 1.
     */
    public static final int STATE_CONTINUOUS = 3;
    public static final int STATE_DOODLE = 4;

    /**
     * Tab modes read from GiftInitTabContent in resolveInitTab. NONE opens tab 0, FIRST the
     * remembered tab, and LAST the pack tab when pack gifts are supported. Mode value 3 is also
     * handled there and picks a normal tab by name.
     */
    public static final int INIT_TAB_NONE = 0;
    public static final int INIT_TAB_FIRST = 1;
    public static final int INIT_TAB_LAST = 2;
    public static final String TAG = "GiftBaseDialog";

    @BindView(R.id.select_gift_exp)
    View mSelectGiftExp;
    @BindView(R.id.mask)
    View mMask;
    @BindView(R.id.gift_tab_indicator)
    MagicIndicator mGiftTabIndicator;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.user_level_progress)
    GiftUserLevelProgressView mUserLevelProgress;
    @BindView(R.id.ll_user_level_info)
    LinearLayout mLlUserLevelInfo;
    @BindView(R.id.ll_gift_container)
    LinearLayout mLlGiftContainer;
    @BindView(R.id.vp_gift_tab)
    ViewPager2 mVpGiftTab;
    @BindView(R.id.ll_gift_exp)
    LinearLayout mLlGiftExp;
    @BindView(R.id.tv_send_text)
    TextView mTvSendText;
    @BindView(R.id.rv_combo_gifts)
    RecyclerView mRvComboGifts;
    @BindView(R.id.current_exp)
    View mCurrentExp;
    @BindView(R.id.ll_combo_gift_list_parent)
    LinearLayout mLlComboGiftsParent;
    @BindView(R.id.fl_send_continuous_gift)
    FrameLayout mFlSendContinuousGift;
    @BindView(R.id.tv_continuation_count)
    TextView mTvContinuationCount;
    @BindView(R.id.iv_hit_arrow)
    ImageView mIvHitArrow;
    @BindView(R.id.iv_combo_list_arrow)
    ImageView mComboListArrow;
    @BindView(R.id.tv_hit_combo)
    TextView mTvHitCombo;
    @BindView(R.id.tv_doodle_msg)
    TextView mTvDoodleMsg;
    @BindView(R.id.tv_combo_send)
    TextView mTvComboSend;
    @BindView(R.id.fl_combo_send_btn_parent)
    FrameLayout mFlComboSendBtnParent;
    @BindView(R.id.tv_next_level)
    TextView mTvNextLevel;
    @BindView(R.id.tv_current_level)
    TextView mTvCurrentLevel;
    @BindView(R.id.tv_need_level_up_exp)
    TextView mTvNeedLevelUpExp;
    @BindView(R.id.tv_diamond)
    TextView mTvDiamond;
    @BindView(R.id.fl_gift_dialog)
    FrameLayout mFlGiftDialog;
    @BindView(R.id.tv_select_gift_exp)
    TextView mTvSelectGiftExp;
    @BindView(R.id.ll_vip_exp_bonus)
    LinearLayout mLlVipExpBonus;
    @BindView(R.id.fl_gift_banners)
    FrameLayout mFlGiftBannerGroup;
    @BindView(R.id.gift_banner_pager)
    Banner mGiftBannerPager;
    @BindView(R.id.fl_gift_banner)
    FrameLayout mFlGiftBanner;
    @BindView(R.id.fl_gift_counting_banner)
    FrameLayout mFlGiftCountingBanner;
    @BindView(R.id.iv_gift_counting_bg)
    ImageView mIvGiftCountingBg;
    @BindView(R.id.gift_counting_num)
    TickerView mGiftCountingNum;
    @BindView(R.id.iv_purchase_arrow)
    ImageView mIvPurchaseArrow;
    @BindView(R.id.tv_purchase)
    TextView mTvPurchase;
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.doodle_bg)
    View mDoodleBg;
    @BindView(R.id.fl_doodle_parent)
    FrameLayout mFlDoodleParent;
    @BindView(R.id.iv_doodle_control_undo)
    ImageView mIvDoodleControlUndo;
    @BindView(R.id.iv_doodle_control_delete)
    ImageView mIvDoodleControlDelete;
    @BindView(R.id.doodle_draw_view)
    DoodleGiftDrawView mDoodleGiftDrawView;
    @BindView(R.id.ll_doodle_draw_hint)
    LinearLayout mLlDoodleDrawHint;
    @BindView(R.id.view_stub_gift_empty)
    ViewStub mViewStubGiftEmpty;
    @BindView(R.id.fl_msg_container)
    FrameLayout mFlMsgContainer;
    @BindView(R.id.doodle_show_view)
    DoodleGiftShowView mDoodleGiftShowView;
    @BindView(R.id.top_shadow)
    View mTopShadow;
    @BindView(R.id.fl_doodle_gift_bar)
    FrameLayout mFlDoodleGiftBar;

    /**
     * Set from the host activity in onCreateView. Every send, the dismissal callback and the
     * banner type used by loadBanners go through it.
     */
    public GiftSendListener actionListener;

    /**
     * Inflated from mViewStubGiftEmpty only when updateEmptyView finds no items at all; otherwise
     * it stays null, and setupTabs hides it once tabs arrive.
     */
    @Nullable
    public GiftEmptyView emptyView;
    /**
     * Set by showLevelProgress and advanced locally by addExp. It is null until the first level
     * load returns and stays null when isLevelProgressEnabled is false.
     */
    @Nullable
    public UserLevelProgressInfo levelProgress;
    /**
     * Local copy of the wallet balance shown in mTvDiamond. Sends subtract from it directly, and
     * BalanceSyncEvent or the finance load replace it through setBalance.
     */
    public int balance;
    /**
     * gift and packGift hold the current selection. selectGift clears packGift and selectPackGift
     * clears gift, so after either call at most one of them is set. When the source row was a
     * managed Realm object, both hold detached copies.
     */
    public Gift gift;
    public ComboGift comboGift;
    public PackGift packGift;
    /**
     * Backing list of comboGiftAdapter. updateComboList rebuilds it with the default entry placed
     * last.
     */
    public final List<ComboGift> comboGifts = new ArrayList<>();
    /**
     * True while comboCountdown runs: setSendState and each tick set it, and onFinish and
     * cancelCountdown clear it. While it is true, updateSendState leaves the send buttons as they
     * are and updateExpProgress does not show the tip again.
     */
    public boolean comboRunning = false;
    /**
     * Hit number reported for the next continuous send. It grows by one per tap during the
     * countdown and returns to 1 when setSendState leaves STATE_CONTINUOUS or a non-continuous
     * gift is sent.
     */
    public int comboSendCount = 1;
    /**
     * Reference entry for "no combo". isComboSending compares hitCombo values against it, and
     * sendComboGift uses equals on it to report a plain single send.
     */
    public final ComboGift defaultComboGift = ComboGift.getDefaultComboGift();
    public int sendState = STATE_NORMAL;
    public ComboGiftItemAdapter comboGiftAdapter;
    /**
     * Banners for the selected gift. loadBanners empties it before each request, and
     * onBannersLoaded appends the response.
     */
    public final List<com.obnetix.app.model.data.banner.Banner> banners = new ArrayList<>();
    @Nullable
    public Disposable bannerDisposable = null;
    /**
     * Created in setupViews. setSendState and cancelCountdown call it without a null check, so
     * neither may run before setupViews.
     */
    public CountDownTimer comboCountdown;
    public GiftTabAdapter giftTabAdapter;
    public IndicatorAdapter tabNavigator;
    /**
     * Bound to the looper of the thread that constructs the dialog. Its only uses are posting,
     * delaying and removing hideExpRunnable.
     */
    public final Handler handler = new Handler();
    public final Runnable hideExpRunnable = this::hideExpTip;

    /**
     * tabTitles and giftGroups are rebuilt together in buildGiftGroups, with one entry per normal
     * tab. A group holds GiftItem objects plus, in the first tab only, an optional
     * LuckyMoneyGiftItem. giftGroups and packGiftItems are passed by reference to giftTabAdapter
     * in setupViews.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<List<Object>> giftGroups = new ArrayList<>();
    public List<PackGiftItem> packGiftItems = new ArrayList<>();
    /**
     * Set when a pack gift with more than one left is sent. The countdown's onFinish then reloads
     * pack gifts from the server once and clears the flag.
     */
    public boolean pendingPackRefresh = false;

    /**
     * Tab the pager opens on. resolveInitTab sets it before buildGiftGroups and buildPackGiftItems
     * run, and those two restore a remembered gift only when it sits in this tab.
     */
    public int selectedTabIndex = 0;
    /**
     * Reset to false in onViewCreated and set true by onGiftDataLoaded. While it is false, both
     * send paths show a toast and call loadGiftData again instead of sending.
     */
    public boolean hasGiftData = false;
    /**
     * Opened in onCreate and closed in onDestroy. Cached tabs, combo gifts and pack gifts are read
     * and written through this instance.
     */
    public Realm realm;
    /**
     * Read from the profile in onCreateView. It decides whether the VIP exp bonus row shows and
     * which colour the exp tip uses in the light theme.
     */
    public boolean isVip = false;

    @Inject
    SquareService squareService;

    @OnClick({
            R.id.ll_purchase, R.id.tv_send_text, R.id.iv_send_continuous_gift, R.id.tv_combo_send,
            R.id.combo_select_area, R.id.mask, R.id.iv_doodle_control_close, R.id.iv_doodle_control_delete,
            R.id.iv_doodle_control_undo
    })
    public void onClick(View v) {
        // Handles every bound click. Send taps go through the affordability and permission checks
        // in sendGift or sendComboGift, never straight to the listener.
        switch (v.getId()) {
            case R.id.iv_doodle_control_undo:
                mDoodleGiftDrawView.undoLastStroke();
                break;
            case R.id.iv_send_continuous_gift:
            case R.id.tv_send_text:
                sendGift();
                break;
            case R.id.tv_combo_send:
                // A drawn doodle turns the combo send button into a doodle send. isDoodleSelected
                // is true only when no combo multiplier is chosen, so this branch never mixes a
                // doodle with a combo.
                if (isDoodleSelected()) {
                    sendGift();
                } else {
                    sendComboGift();
                }
                break;
            case R.id.iv_doodle_control_delete:
                mDoodleGiftDrawView.reset();
                break;
            case R.id.combo_select_area:
                // The arrow's rotation doubles as the open flag. A rotation of 0 means the list is
                // closed, so the tap opens it, and toggleComboList sets 180 while the list is
                // open.
                toggleComboList(mIvHitArrow.getRotation() == 0);
                break;
            case R.id.mask:
            case R.id.iv_doodle_control_close:
                dismissAllowingStateLoss();
                break;
            case R.id.ll_purchase: {
                // Source tag for the recharge page: one of two live-chat names chosen by audio
                // versus video in LiveChatActivity, a message tag in ChatActivity, or "giftDialog"
                // everywhere else.
                final String liveChatSource = getActivity() instanceof LiveChatActivity
                        ? ((LiveChatActivity) getActivity()).isAudioChat()
                        ? "liveChatAudioInCallGiftWallRechargeClick" : "liveChatVideoInCallGiftWallRechargeClick"
                        : "giftDialog";
                final String pageSource = getActivity() instanceof ChatActivity
                        ? "messageGiftWallRechargeClick" : liveChatSource;
                PurchaseActivity.start(getContext(), pageSource);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Click target of the counting banner set in showCountingBanner. It routes the banner's
     * redirect URL using the clicked view's context.
     */
    public static void openBannerLink(GiftCountingBanner banner, View view) {
        SquareRouter.route(view.getContext(), banner.getRedirectUrl());
    }

    /**
     * Called inside the transaction opened by saveComboGifts. It first deletes rows the server no
     * longer returns, then inserts or updates the fresh list by primary key.
     */
    public static void replaceComboGifts(RealmResults<ComboGift> staleGifts, List<ComboGift> comboGifts, Realm realm) {
        if (!staleGifts.isEmpty()) {
            staleGifts.deleteAllFromRealm();
        }
        realm.copyToRealmOrUpdate(comboGifts);
    }

    /**
     * The checks run in a fixed order: the subclass permission first, then whether server data has
     * arrived. Among sendable items, a drawn doodle wins over the selected gift, which wins over a
     * pack gift. With nothing valid selected, nothing is sent.
     */
    private void sendGift() {
        if (!canSendGift()) {
            return;
        }
        if (!hasGiftData) {
            ToastUtils.showToast(R.string.has_not_received_api_gift_data);
            loadGiftData();
            Analytics.trackEvent("SendNormalGiftNoApiGiftData");
            return;
        }
        if (isDoodleSelected()) {
            sendDoodle();
        } else if (gift != null && gift.isValid()) {
            sendNormalGift();
        } else if (packGift != null && packGift.isValid()){
            sendPackGiftNow();
        }
    }

    /**
     * Unchecks every checked item in all normal tabs and in the pack tab, then posts only the ids
     * whose state changed.
     */
    private void clearCheckedGifts() {
        List<String> notifyGiftList = new ArrayList<>();
        for (List<Object> list : giftGroups) {
            for (Object obj : list) {
                if (obj instanceof GiftItem) {
                    GiftItem item = (GiftItem) obj;
                    if (item.isChecked()) {
                        notifyGiftList.add(item.getId());
                        item.setChecked(false);
                    }
                }
            }
        }
        for (PackGiftItem item : packGiftItems) {
            if (item.isChecked()) {
                notifyGiftList.add(item.getId());
                item.setChecked(false);
            }
        }
        postGiftSelectionEvent(notifyGiftList);
    }

    /**
     * Fetches finance for the current user. The subscription is bound to the dialog lifecycle, and
     * onFinanceLoaded receives the result.
     */
    private void loadUserFinance() {
        squareService.getUserFinance(MyProfileStore.getUserId())
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe(this::onFinanceLoaded);
    }

    /**
     * Stores the finance record through WalletManager and routes the balance through setBalance,
     * so the label and send buttons update as well.
     */
    public final void onFinanceLoaded(UserFinance finance) throws Exception {
        WalletManager.saveUserFinance(finance);
        setBalance(finance.balance);
    }

    /**
     * Saves the tab index and gift id to preferences, detaches a managed gift, and syncs the
     * checked flag across normal items by id while unchecking every pack item. It then refreshes
     * the send buttons, doodle mode, send state, banner and exp tip in that order.
     */
    public void selectGift(int tabIndex, Gift gift) {
        setTabSelection(tabIndex,  gift.id);
        // Compared by reference: a different Gift instance, even one with the same id, cancels a
        // running continuous countdown.
        if (this.gift != gift) {
            cancelCountdown();
        }
        // copyFromRealm gives an unmanaged object, so later reads of the selection do not depend
        // on the cached rows that a new load replaces.
        if (gift.isManaged()) {
            this.gift = realm.copyFromRealm(gift);
        } else {
            this.gift = gift;
        }
        final List<String> notifyGiftList = new ArrayList<>();
        for (List<Object> list : giftGroups) {
            for (Object obj : list) {
                if (obj instanceof GiftItem) {
                    GiftItem item = (GiftItem) obj;
                    boolean isCheckedItem = !TextUtils.isEmpty(item.getId()) &&
                            item.getId().equals(gift.id);
                    // Only items whose checked flag flips are collected. For example, switching
                    // from gift A to gift B notifies A and B and no other item.
                    if (item.isChecked() != isCheckedItem) {
                        notifyGiftList.add(item.getId());
                    }
                    item.setChecked(isCheckedItem);
                }
            }
        }
        for (PackGiftItem item : packGiftItems) {
            if (item.isChecked()) {
                notifyGiftList.add(item.getId());
            }
            item.setChecked(false);
        }
        postGiftSelectionEvent(notifyGiftList);
        packGift = null;
        // updateSendEnabled runs first because it resets comboGift to the default.
        // refreshDoodleMode and updateSendState then read that value through isComboSending.
        updateSendEnabled();
        refreshDoodleMode();
        updateSendState();
        showBanner(gift.id);
        updateExpProgress();
    }

    /**
     * Pack-gift counterpart of selectGift. It stores the pack flag and id, unchecks every normal
     * item, syncs pack items by id, clears gift, and posts hideExpRunnable to remove any exp tip.
     */
    public void selectPackGift(PackGift gift) {
        saveGiftSelection(gift.getId());
        if (this.packGift != gift) {
            cancelCountdown();
        }
        if (gift.isManaged()) {
            this.packGift = realm.copyFromRealm(gift);
        } else {
            this.packGift = gift;
        }
        final List<String> notifyGiftList = new ArrayList<>();
        for (List<Object> list : giftGroups) {
            for (Object obj : list) {
                if (obj instanceof GiftItem) {
                    GiftItem item = (GiftItem) obj;
                    if (item.isChecked()) {
                        notifyGiftList.add(item.getId());
                    }
                    item.setChecked(false);
                }
            }
        }
        for (PackGiftItem item : packGiftItems) {
            final String name = item.getId();
            final boolean isCheckedItem = !TextUtils.isEmpty(name) && name.equals(gift.getId());
            if (item.isChecked() != isCheckedItem) {
                notifyGiftList.add(item.getId());
            }
            item.setChecked(isCheckedItem);
        }
        postGiftSelectionEvent(notifyGiftList);
        this.gift = null;
        updateSendEnabled();
        refreshDoodleMode();
        updateSendState();
        showBanner(gift.getId());
        handler.post(hideExpRunnable);
    }

    /**
     * Pack gifts skip the forbidden checks applied to normal gifts. canAffordSend returns true
     * whenever packGift is set, so a valid pack gift goes on to sendGiftNow.
     */
    public final void sendPackGiftNow() {
        if (packGift == null || !packGift.isValid()) {
            return;
        }
        if (!canAffordSend()) {
            showInsufficientBalance();
        } else {
            sendGiftNow();
        }
    }

    /**
     * Sends the selected gift with the chosen multiplier. It returns without action unless both a
     * gift and a combo are valid.
     */
    public final void sendComboGift() {
        if (gift == null || !gift.isValid() || comboGift == null || !comboGift.isValid()) {
            return;
        }

        // A hit count of 1 is a plain single send, so it goes through sendGift with its forbidden
        // and continuous-send handling.
        if (comboGift.realmGet$hitCombo() == 1) {
            sendGift();
            return;
        }
        if (!canSendGift()) {
            return;
        }
        // In this path the balance is checked before hasGiftData, and the cost is gift.cost times
        // hitCombo (see canAffordCombo).
        if (!canAffordCombo()) {
            showInsufficientBalance();
            return;
        }
        if (!hasGiftData) {
            ToastUtils.showToast(R.string.has_not_received_api_gift_data);
            loadGiftData();
            Analytics.trackEvent("SendComboGiftNoApiGiftData");
            return;
        }
        // The default combo is reported as no combo with one hit. Any other combo reports its
        // hitCombo count in a single call, and the dialog then closes.
        if (defaultComboGift.equals(comboGift)) {
            actionListener.onGiftSent(getShowId(), gift, null, 1);
        } else {
            actionListener.onGiftSent(getShowId(), gift, comboGift, comboGift.realmGet$hitCombo());
        }
        dismissAllowingStateLoss();
    }

    /**
     * Each balance change also runs updateSendEnabled, which collapses the combo list and resets
     * the combo choice to the default.
     */
    public final void setBalance(int balance) {
        this.balance = balance;
        updateBalanceView();
        updateSendEnabled();
    }

    /**
     * Swaps the "+exp" tip back to the exp-needed-to-level-up text. It runs through
     * hideExpRunnable, either posted at once or after COUNTDOWN_DURATION_MS.
     */
    public final void hideExpTip() {
        mTvNeedLevelUpExp.setVisibility(View.VISIBLE);
        mLlGiftExp.setVisibility(View.GONE);
        mTvSelectGiftExp.setText("");
        mLlVipExpBonus.setVisibility(View.GONE);
    }

    /**
     * Forbidden types 1 and 2 open the join dialogs even when the balance is short, while type 0
     * shows its message only once the balance suffices. Type 1 opens nothing outside
     * LivePullActivity or when no show is current. When isAllow is false with any other type, an
     * affordable gift is sent as if allowed.
     */
    public final void sendNormalGift() {
        if (gift == null) {
            return;
        }
        // Forbidden type 1: fans club only, 2: VIP only, 0: show the forbidden message
        if (!gift.isAllow && gift.forbiddenType == 1) {
            if (getActivity() instanceof LivePullActivity) {
                LiveShow liveShow = ((LivePullActivity) getActivity()).getCurrentLiveShow();
                if (liveShow != null) {
                    FansClubsJoiningDialog.Companion.show(getChildFragmentManager(), liveShow.creator);
                }
            }
        } else if (!gift.isAllow && gift.forbiddenType == 2) {
            VipJoinDialog.Companion.show(getActivity().getSupportFragmentManager());
        } else if (!canAffordSend()) {
            showInsufficientBalance();
        } else if (!gift.isAllow && gift.forbiddenType == 0) {
            ToastUtils.showToast(gift.forbiddenMessage);
        } else {
            sendGiftNow();
        }
    }

    /**
     * The balance check comes before the point-count check. The doodle's total cost is subtracted
     * from the local balance before the listener receives the request, and the same total is
     * passed as the price.
     */
    public final void sendDoodle() {
        if (!canAffordSend()) {
            showInsufficientBalance();
            return;
        }
        // At least 10 points are needed to send a doodle
        if (mDoodleGiftDrawView.getPointCount() < 10) {
            ToastUtils.showToast(getString(R.string.doodle_gift_min_limit, 10));
            return;
        }
        balance -= mDoodleGiftDrawView.getTotalDoodleCost();

        Object[] results = buildDoodleRequest(mDoodleGiftDrawView.getPointsList());
        WsDoodleGift wsDoodleGift = (WsDoodleGift) results[0];
        DoodleGiftRequest doodleGiftRequest = (DoodleGiftRequest) results[1];
        actionListener.onDoodleGiftSent(getShowId(), wsDoodleGift, doodleGiftRequest, mDoodleGiftDrawView.getTotalDoodleCost());
        dismissAllowingStateLoss();
    }

    /**
     * Returns a two-element array: the WsDoodleGift at index 0 and the DoodleGiftRequest at index
     * 1. Request items truncate each point's coordinates to int, while play points keep the float
     * values. Both carry the draw view's current width and height.
     */
    public final Object[] buildDoodleRequest(List<DoodleDrawPoint> points) {
        List<DoodleGiftRequestItem> doodleGiftRequestItems = new ArrayList<>();
        Set<Gift> giftList = new HashSet<>();
        List<DoodlePlayPoint> playPoints = new ArrayList<>();
        for (DoodleDrawPoint doodleDrawPoint : points) {
            // The HashSet keeps each Gift once as far as Gift's equals and hashCode allow, so
            // wsgiftList follows set iteration order rather than drawing order.
            giftList.add(doodleDrawPoint.getGift());
            doodleGiftRequestItems.add(new DoodleGiftRequestItem(
                    doodleDrawPoint.getGift().id, (int) doodleDrawPoint.getX(), (int) doodleDrawPoint.getY()
            ));
            playPoints.add(new DoodlePlayPoint(doodleDrawPoint.getGift().id, doodleDrawPoint.getX(), doodleDrawPoint.getY()));
        }
        List<WsGiftInfo> wsgiftList = new ArrayList<>();
        for (Gift gift : giftList) {
            wsgiftList.add(new WsGiftInfo(gift));
        }
        WsDoodleGift wsDoodleGift = new WsDoodleGift(LiveRoomUser.getMySelf(),
                null, wsgiftList, playPoints,
                mDoodleGiftDrawView.getWidth(), mDoodleGiftDrawView.getHeight(), null);
        DoodleGiftRequest doodleGiftRequest = new DoodleGiftRequest(doodleGiftRequestItems, mDoodleGiftDrawView.getWidth(), mDoodleGiftDrawView.getHeight());
        return new Object[] {wsDoodleGift, doodleGiftRequest};
    }

    /**
     * Adds exp locally and redraws without a server call while the total stays below the next
     * level. For example, with current exp 80, a next-level minimum of 100 and exp 15, the value
     * 95 is stored and shown; exp 20 gives 100 and calls loadLevelProgress instead.
     */
    public final void addExp(int exp) {
        if (levelProgress == null || !isLevelProgressEnabled()) {
            return;
        }
        int currentExp = levelProgress.getCurrentExp() + exp;
        // Moving past the next level threshold needs fresh level data, so progress is reloaded
        // from the server. Reaching the threshold exactly reloads as well.
        if (currentExp >= levelProgress.getNextLevelMinExp()) {
            loadLevelProgress();
        } else {
            levelProgress.setCurrentExp(currentExp);
            showLevelProgress(levelProgress);
        }
    }

    /**
     * Affordability of a multiplied send. For example, a gift costing 10 with hitCombo 66 needs a
     * balance of at least 660.
     */
    public final boolean canAffordCombo() {
        return gift != null && comboGift != null &&
                gift.cost * comboGift.realmGet$hitCombo() <= balance;
    }

    /**
     * When a doodle is drawn, its total cost replaces the single gift cost. With no gift and no
     * pack gift the answer is false.
     */
    public final boolean canAffordSend() {
        if (packGift == null) {
            // Check gift cost
            if (gift == null) {
                return false;
            }
            int totalCost = isDoodleSelected() ? mDoodleGiftDrawView.getTotalDoodleCost() : gift.cost;
            return totalCost <= balance;
        }
        return true;
    }

    /**
     * Doodle mode follows the selected gift. Showing it hands that gift to the draw view, and
     * hiding it resets the drawing and re-enables every item.
     */
    public final void refreshDoodleMode() {
        if (isDoodleEnabled()) {
            mDoodleGiftDrawView.selectGift(gift);
            showDoodle();
        } else {
            hideDoodle();
        }
    }

    /**
     * Shows the empty view only when every normal tab is empty and, when pack gifts are supported,
     * the pack list is empty too. With zero tabs the loop never runs, so only the pack list
     * decides.
     */
    public final void updateEmptyView() {
        boolean shouldShowEmptyView = true;

        for (List<Object> list : giftGroups) {
            shouldShowEmptyView = shouldShowEmptyView && list.isEmpty();

            if (!shouldShowEmptyView) {
                break;
            }
        }

        if (supportsPackGifts()) {
            // if shouldShowEmptyView is true, now we need to consider packGiftItems when deciding.
            shouldShowEmptyView =
                    shouldShowEmptyView && packGiftItems.isEmpty();
        }

        if (shouldShowEmptyView) {
            emptyView = (GiftEmptyView) mViewStubGiftEmpty.inflate();
            emptyView.setShowLightTheme(isLightTheme());
        }
    }

    /**
     * Restores the combo list saved by saveComboGifts. Sorting by the stored position keeps the
     * server's order, and an empty table leaves the current list unchanged.
     */
    public final void loadComboGiftsFromDb() {
        RealmResults<ComboGift> results = realm.where(ComboGift.class)
                .sort("position", Sort.ASCENDING)
                .findAll();
        if (!results.isEmpty()) {
            updateComboList(results);
        }
    }

    /**
     * resolveInitTab must run before setupTabs because the restore step in buildGiftGroups only
     * checks items inside selectedTabIndex.
     */
    public final void loadCachedGifts() {
        List<GiftTab> giftTabs = getCachedTabs();
        selectedTabIndex = resolveInitTab(giftTabs);
        setupTabs(giftTabs, getCachedPackGifts());
        updateEmptyView();
    }

    /**
     * With a doodle drawn, the draw hint is hidden, the undo and delete controls appear, and gifts
     * that cannot doodle are disabled; with no doodle this is reversed. The send state, cost
     * message and button labels are then refreshed.
     */
    public final void updateDoodleHint() {
        if (isDoodleSelected()) {
            mLlDoodleDrawHint.setVisibility(View.GONE);
            mIvDoodleControlUndo.setVisibility(View.VISIBLE);
            mIvDoodleControlDelete.setVisibility(View.VISIBLE);
            updateDoodleAvailability(true);
        } else {
            mLlDoodleDrawHint.setVisibility(View.VISIBLE);
            mIvDoodleControlUndo.setVisibility(View.GONE);
            mIvDoodleControlDelete.setVisibility(View.GONE);
            updateDoodleAvailability(false);
        }
        updateSendState();
        updateDoodleCostMessage();
        updateSendButtons();
    }

    /**
     * Returns early while the continuous countdown runs, so the continuous button stays visible
     * until onFinish calls this again.
     */
    public final void updateSendState() {
        if (comboRunning) {
            return;
        }
        int sendState;
        if (isDoodleSelected()) {
            sendState = STATE_DOODLE;
        } else {
            // Outside doodle mode, a gift flagged withCombo shows the combo controls. Every other
            // gift, and no gift at all, shows the plain send button.
            sendState = gift != null && gift.withCombo ? STATE_COMBO : STATE_NORMAL;
        }
        setSendState(sendState);
    }

    /**
     * Only the light theme changes anything here; the dark look comes from the layout as inflated.
     */
    public final void applyTheme() {
        if (isLightTheme()) {
            mTvCurrentLevel.setTextColor(0xFF333333);
            mTvNextLevel.setTextColor(0xFFF92D4A);
            if (isVip) {
                mTvSelectGiftExp.setTextColor(0xFFF92D4A);
            } else {
                mTvSelectGiftExp.setTextColor(0xFFF8E71C);
            }
            mDivideLine.setBackgroundResource(R.color.colorF5);
            mTvDiamond.setTextColor(0xFF333333);
            mTvPurchase.setTextColor(0xFFF92D4A);
            mIvPurchaseArrow.setColorFilter(0xFFF92D4A);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mTopShadow.getLayoutParams();
            // Places the top shadow near the top edge of the gift panel. For example, a 800 px
            // dialog and 10 dp at density 3 (30 px) give a bottom margin of 770 px.
            lp.bottomMargin = getDialogHeight() - CommonUtils.dpToPxInt(10f);
            mTopShadow.setLayoutParams(lp);
            mTopShadow.setVisibility(View.VISIBLE);
            mLlGiftContainer.setBackgroundResource(R.drawable.shape_rc_white_corner6_top);
            requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * With no points, the tab indicator shows. Once points exist, the cost message replaces it and
     * part of the text is coloured and bolded.
     */
    public final void updateDoodleCostMessage() {
        final int pointCount = mDoodleGiftDrawView.getPointCount();
        final int cost = mDoodleGiftDrawView.getTotalDoodleCost();
        if (pointCount <= 0) {
            mTvDoodleMsg.setVisibility(View.GONE);
            mGiftTabIndicator.setVisibility(View.VISIBLE);
        } else  {
            mTvDoodleMsg.setVisibility(View.VISIBLE);
            mGiftTabIndicator.setVisibility(View.GONE);
            final String message = getString(R.string.gift_total_cost_diamond, cost);
            // The span covers diamondLength plus one characters and ends two characters before the
            // end of the message. For example, cost 120 in a 20-character message styles indices
            // 14 to 17.
            int diamondLength = String.valueOf(cost).length();
            SpannableString msp = new SpannableString(message);
            msp.setSpan(new ForegroundColorSpan(0xFFF8E71C),
                    message.length() - 3 - diamondLength, message.length() - 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            msp.setSpan(new StyleSpan(Typeface.BOLD),
                    message.length() - 3 - diamondLength, message.length() - 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvDoodleMsg.setText(msp);
        }
    }

    /**
     * Posts even when the list is empty. Subscribers receive only the ids of items whose check or
     * enable flag changed.
     */
    public final void postGiftSelectionEvent(List<String> notifiedGiftList) {
        EventBus.getDefault().post(new GiftDialogItemNotifyEvent(notifiedGiftList));
    }

    public final void updateDoodleAvailability(boolean isDoodling) {
        List<String> notifyGiftList = new ArrayList<>();
        for (List<Object> list : giftGroups) {
            for (Object obj : list) {
                if (obj instanceof GiftItem) {
                    GiftItem item = (GiftItem) obj;
                    // An item whose gift row is no longer valid counts as doodle-capable, so it
                    // stays enabled.
                    boolean disable = item.gift.isValid() && !item.gift.supportDoodle;
                    if (isDoodling && disable) {
                        if (item.isEnabled()) {
                            notifyGiftList.add(item.getId());
                        }
                        item.setEnabled(false);
                    } else {
                        if (!item.isEnabled()) {
                            notifyGiftList.add(item.getId());
                        }
                        item.setEnabled(true);
                    }
                }
            }
        }
        for (PackGiftItem item : packGiftItems) {
            // Pack items are all disabled while doodling. Equality here means the flag is about to
            // flip, so only those ids are notified.
            if (item.isEnabled() == isDoodling) {
                notifyGiftList.add(item.getId());
            }
            item.setEnabled(!isDoodling);
        }
        postGiftSelectionEvent(notifyGiftList);
    }

    /**
     * With a gift selected, the progress bar previews the added exp. Outside the countdown, a
     * "+exp" tip also appears and is scheduled to hide after COUNTDOWN_DURATION_MS, replacing any
     * earlier pending hide. With no gift, the preview is zero and the tip hides at once.
     */
    public final void updateExpProgress() {
        if (gift != null) {
            int expAddition = computeExp();
            if (levelProgress != null) {
                mUserLevelProgress.setProgressWithGift(levelProgress, expAddition);
            }
            if (!comboRunning) {
                handler.removeCallbacks(hideExpRunnable);
                mTvNeedLevelUpExp.setVisibility(View.GONE);
                mLlGiftExp.setVisibility(View.VISIBLE);
                mTvSelectGiftExp.setText(CommonUtils.getFormattedString(R.string.plus_int,
                        expAddition));
                if (isVip) {
                    mLlVipExpBonus.setVisibility(View.VISIBLE);
                } else {
                    mLlVipExpBonus.setVisibility(View.GONE);
                }
                handler.postDelayed(hideExpRunnable, COUNTDOWN_DURATION_MS);
            }
        } else {
            if (levelProgress != null) {
                mUserLevelProgress.setProgressWithGift(levelProgress, 0);
            }
            handler.post(hideExpRunnable);
        }
    }

    /**
     * Labels each button Send or Purchase. When only a pack gift is selected, gift is null and the
     * labels are left unchanged.
     */
    public final void updateSendButtons() {
        if (gift == null || comboGift == null || !gift.isValid() || !comboGift.isValid()) {
            return;
        }
        boolean canAfford = canAffordSend();
        boolean canAffordCombo = canAffordCombo();
        // This local holds the negation of isPurchaseEnabled. When it is true, the purchase flow
        // is off and both buttons read Send whatever the balance.
        boolean purchaseEnabled = !isPurchaseEnabled();
        if (canAfford || purchaseEnabled) {
            mTvSendText.setText(R.string.send);
        } else {
            mTvSendText.setText(R.string.purchase);
        }
        // In doodle mode the combo button follows the doodle cost; otherwise it follows the
        // multiplied combo cost.
        if ((isDoodleSelected() ? canAfford : canAffordCombo) || purchaseEnabled) {
            mTvComboSend.setText(R.string.send);
        } else {
            mTvComboSend.setText(R.string.purchase);
        }
    }

    /**
     * Fetches the combo options. On success it stores them, which sets their positions, and then
     * shows them. Failed responses change nothing.
     */
    public final void loadComboGifts() {
        squareService.getComboGifts().enqueue(new ApiCallback<ComboGiftResult>() {
            @Override
            public void onResponse(ApiResponse<ComboGiftResult> response) {
                if (response.isSuccessful()) {
                    saveComboGifts(response.body().combos);
                    updateComboList(response.body().combos);
                }
            }
        });
    }

    /**
     * Shows the current and next level and the exp still missing. For example, with a next-level
     * minimum of 100 and current exp 80, the text shows 20. Drawing the bar waits for layout
     * through addLayoutCallback.
     */
    public final void showLevelProgress(UserLevelProgressInfo levelProgress) {
        this.levelProgress = levelProgress;
        mLlUserLevelInfo.setVisibility(View.VISIBLE);
        mTvCurrentLevel.setText(CommonUtils.getFormattedString(R.string.user_level,
                levelProgress.getCurrentLevel()));
        mTvNextLevel.setText(CommonUtils.getFormattedString(R.string.user_level,
                levelProgress.getCurrentLevel() + 1));
        mTvNeedLevelUpExp.setText(CommonUtils.getFormattedString(R.string.need_exp_to_level_up,
                levelProgress.getNextLevelMinExp() - levelProgress.getCurrentExp()));
        CommonUtils.addLayoutCallback(mUserLevelProgress, () -> updateLevelProgressView(levelProgress));
    }

    /**
     * Returns false while the bar has no width yet and true once it has drawn the progress plus
     * the selected gift's exp preview.
     */
    public final boolean updateLevelProgressView(UserLevelProgressInfo levelProgress) {
        if (mUserLevelProgress.getWidth() != 0) {
            mUserLevelProgress.setProgress(levelProgress);
            if (gift != null) {
                mUserLevelProgress.setProgressWithGift(this.levelProgress, gift.exp);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Guarded because the balance can arrive through EventBus or the network while the dialog is
     * not attached.
     */
    public final void updateBalanceView() {
        if (getActivity() != null && isAdded()) {
            mTvDiamond.setText(String.valueOf(balance));
        }
    }

    /**
     * Does nothing before setupViews or when the fragment is detached. The default entry is
     * prepended and the whole list reversed, so server order [a, b, c] is displayed as [c, b, a,
     * default].
     */
    public final void updateComboList(List<ComboGift> comboGifts) {
        if (comboGiftAdapter == null) {
            return;
        }
        if (getActivity() == null || !isAdded() || isDetached()) {
            return;
        }

        this.comboGifts.clear();
        this.comboGifts.add(ComboGift.getDefaultComboGift());
        this.comboGifts.addAll(comboGifts);
        Collections.reverse(this.comboGifts);
        comboGiftAdapter.notifyDataSetChanged();
    }

    /**
     * Saves the server order as each row's position. The chained notEqualTo conditions are ANDed,
     * so the query finds rows whose id matches none of the new list. An empty list adds no
     * condition and therefore deletes every stored combo.
     */
    public final void saveComboGifts(final List<ComboGift> dataList) {
        if (realm.isClosed()) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).realmSet$position(i);
        }
        RealmQuery<ComboGift> query = realm.where(ComboGift.class);
        for (ComboGift comboGift : dataList) {
            query.notEqualTo("id", comboGift.realmGet$id());
        }
        RealmResults<ComboGift> staleGifts = query.findAll();
        realm.executeTransaction(transactionRealm -> replaceComboGifts(staleGifts, dataList, transactionRealm));
    }

    /**
     * Searches both normal tabs and the pack tab by id; a null id is never found.
     */
    public final boolean containsGift(String giftId) {
        if (giftId == null) {
            return false;
        }
        for (List<Object> list : giftGroups) {
            for (Object obj : list) {
                if (obj instanceof GiftItem) {
                    if (((GiftItem) obj).getId().equals(giftId)) {
                        return true;
                    }
                }
            }
        }
        for (PackGiftItem item: packGiftItems) {
            if (item.getId().equals(giftId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on every selection or balance change. It collapses the combo list, resets the combo to
     * the default, and enables both send buttons only when a valid gift or pack gift is selected.
     */
    public final void updateSendEnabled() {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        toggleComboList(false);
        updateComboGiftDetail(defaultComboGift);
        if ((gift == null || !gift.isValid())
                && (packGift == null || !packGift.isValid())) {
            mTvSendText.setEnabled(false);
            mTvComboSend.setEnabled(false);
            mFlComboSendBtnParent.setBackgroundResource(R.drawable.shape_rc_9a_stroke);
        } else {
            mTvSendText.setEnabled(true);
            mTvComboSend.setEnabled(true);
            mFlComboSendBtnParent.setBackgroundResource(R.drawable.shape_rc_red_stroke);
            updateSendButtons();
        }
    }

    /**
     * Besides visibility, the arrow's rotation is set here because onClick reads it to tell
     * whether the list is open.
     */
    public final void toggleComboList(boolean show) {
        if (show) {
            mIvHitArrow.setRotation(180f);
            mRvComboGifts.setVisibility(View.VISIBLE);
            mComboListArrow.setVisibility(View.VISIBLE);
        } else {
            mIvHitArrow.setRotation(0f);
            mRvComboGifts.setVisibility(View.GONE);
            mComboListArrow.setVisibility(View.GONE);
        }
    }

    /**
     * gift is checked first, so packGift is used only when gift is null; a continuous gift or pack
     * gift has giftType 1.
     */
    public final void sendGiftNow() {
        boolean isContinuousSend = gift != null ? gift.giftType == 1 : packGift.getGiftType() == 1;
        // 1 for normal gift, 2 for combo gift, 3 for continuous gift, 4 for doodle gift.
        if (isContinuousSend) {
            // Entering STATE_CONTINUOUS restarts the three-second countdown on every tap, but
            // keeps comboSendCount so repeated taps keep counting.
            setSendState(STATE_CONTINUOUS);
            hideDoodle();
        } else {
            comboSendCount = 1;
            updateSendState();

        }
        if (gift != null) {
            balance -= gift.cost;
            // For example, the first tap reports hit 1 and raises comboSendCount to 2, and a
            // second tap within three seconds reports hit 2. When the countdown finishes,
            // setSendState resets the count to 1. Only continuous gifts add exp locally here.
            int hit = isContinuousSend && sendState == STATE_CONTINUOUS ? comboSendCount : 1;
            if (isContinuousSend) {
                ++comboSendCount;
                addExp(gift.exp);
            }
            actionListener.onGiftSent(getShowId(), gift, null, hit);
            if (gift.hideWall) {
                dismissAllowingStateLoss();
            }
        } else {
            if (isContinuousSend) {
                ++comboSendCount;
            }
            actionListener.onPackGiftSent(getShowId(), packGift);
            if (packGift.getHideWall()) {
                dismissAllowingStateLoss();
            }
            // Runs after the listener has been called, so the listener receives the pack gift
            // before its count is lowered or it is cleared.
            sendPackGiftOnce();
        }
    }

    /**
     * Only taps on the item root count. The chosen combo changes isComboSending, so doodle mode is
     * re-evaluated after it.
     */
    public final void onComboItemClick(View view, int position, int id) {
        if (id == R.id.fl_parent) {
            toggleComboList(false);
            updateComboGiftDetail(comboGifts.get(position));
            refreshDoodleMode();
        }
    }

    /**
     * Shows the combo's hit count on the combo button and re-labels the send buttons for the new
     * total.
     */
    public final void updateComboGiftDetail(ComboGift comboGift) {
        this.comboGift = comboGift;
        mTvHitCombo.setText(String.valueOf(comboGift.realmGet$hitCombo()));
        updateSendButtons();
    }

    /**
     * Replaces the normal banner with a counting banner. The click routes to its redirect URL, and
     * the background image loads through ImageLoader4.
     */
    public final void showCountingBanner(GiftCountingBanner giftCountingBanner) {
        mFlGiftBanner.setVisibility(View.GONE);
        mFlGiftCountingBanner.setVisibility(View.VISIBLE);
        mFlGiftCountingBanner.setOnClickListener(v -> openBannerLink(giftCountingBanner, v));
        ImageLoader4.with(this).load(giftCountingBanner.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter()
                .into(mIvGiftCountingBg);

        String giftCountStr = String.valueOf(giftCountingBanner.getCount());
        StringBuilder giftCount = new StringBuilder(giftCountStr);
        // Pads the count to 8 digits and keeps only the first 8 of longer counts. For example,
        // 1234 shows as 00001234 and 123456789 as 12345678.
        while (giftCount.length() < 8) {
            giftCount.insert(0, "0");
        }
        if (giftCount.length() > 8) {
            mGiftCountingNum.setText(giftCount.substring(0, 8));
        } else {
            mGiftCountingNum.setText(giftCount.toString());
        }
    }

    /**
     * Uses the host's counting banner while it has not expired; otherwise it falls back to
     * fetching normal banners for the gift.
     */
    public final void showBanner(String giftId) {
        if (!canShowBanner()) {
            return;
        }
        GiftCountingBanner countingBanner = findCountingBanner(giftId);
        if (countingBanner != null && !countingBanner.isExpired()) { // show existing countingBanner
            showCountingBanner(countingBanner);
        } else {
            loadBanners(giftId);
        }
    }

    /**
     * Only hosts implementing LiveGiftBannerProvider supply counting banners; any other host gets
     * null.
     */
    public final GiftCountingBanner findCountingBanner(String giftId) {
        if (getActivity() instanceof LiveGiftBannerProvider) {
            LiveGiftBannerProvider provider = (LiveGiftBannerProvider) getActivity();
            return provider.getCountingBanner(giftId);
        } else {
            return null;
        }
    }

    /**
     * Cancels any earlier request and empties the pager before fetching, so a slow response for a
     * previous gift cannot add to this gift's banners.
     */
    public final void loadBanners(String giftId) {
        mFlGiftBanner.setVisibility(View.VISIBLE);
        mFlGiftCountingBanner.setVisibility(View.GONE);
        cancelBannerLoad();
        clearBanners();
        mGiftBannerPager.setVisibility(View.GONE);
        bannerDisposable = squareService
                .getGiftBanners(giftId, actionListener.getGiftBannerType())
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe(this::onBannersLoaded, this::onBannersError);
    }

    /**
     * Appends to the list that loadBanners just emptied, so the list holds only this response.
     */
    public final void onBannersLoaded(BannerResult bannerResult) throws Exception {
        banners.addAll(bannerResult.banners);
        refreshBanners();
    }

    /**
     * A failed load leaves the banner pager hidden and empty.
     */
    public final void onBannersError(Throwable throwable) throws Exception {
        clearBanners();
    }

    /**
     * The pager is hidden whenever the list is empty.
     */
    public final void refreshBanners() {
        mGiftBannerPager.update(banners);
        if (banners.isEmpty()) {
            mGiftBannerPager.setVisibility(View.GONE);
        } else {
            mGiftBannerPager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The field is nulled only when a live subscription was disposed; an already disposed one
     * stays referenced.
     */
    public final void cancelBannerLoad() {
        if (bannerDisposable != null && !bannerDisposable.isDisposed()) {
            bannerDisposable.dispose();
            bannerDisposable = null;
        }
    }

    public final void clearBanners() {
        banners.clear();
        refreshBanners();
    }

    public final void openRecharge(String pageSource, View view) {
        PurchaseActivity.start(getContext(), pageSource);
    }

    /**
     * Analytics and recharge source tag for the no-balance alert, chosen by the host activity type
     * in the order shown.
     */
    public final String getSendScene() {
        if (getActivity() instanceof LiveChatActivity) {
            return ((LiveChatActivity) getActivity()).isAudioChat()
                    ? "liveChatAudioInCallSendGift" : "liveChatVideoInCallSendGift";
        }
        if (getActivity() instanceof ChatActivity) {
            return "messageSendGift";
        }
        if (getActivity() instanceof LivePullActivity) {
            return "giftDialogNoBalance";
        }
        return "giftDialog";
    }

    /**
     * Logs the alert with the scene tag, and the recharge button opens the purchase page with that
     * same tag.
     */
    public void showInsufficientBalance() {
        final String sendScene = getSendScene();
        Analytics.trackEvent("NoBalanceAlert", "type", sendScene);
        new SquareAlertDialogBuilder(getContext()).setTitleRes(R.string.insufficient_balance)
                .setContentRes(R.string.insufficient_balance_content)
                .setPositiveButtonRes(R.string.recharge, view -> openRecharge(sendScene, view))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Stores the state, then shows exactly one set of send controls. STATE_DOODLE reuses the plain
     * send button.
     */
    public final void setSendState(int sendState) {
        this.sendState = sendState;
        switch (sendState) {
            case STATE_NORMAL: {
                mTvSendText.setVisibility(View.VISIBLE);
                mLlComboGiftsParent.setVisibility(View.GONE);
                mFlSendContinuousGift.setVisibility(View.GONE);
                break;
            }
            case STATE_COMBO: {
                mTvSendText.setVisibility(View.GONE);
                mLlComboGiftsParent.setVisibility(View.VISIBLE);
                mFlSendContinuousGift.setVisibility(View.GONE);
                break;
            }
            case STATE_CONTINUOUS: {
                mTvSendText.setVisibility(View.GONE);
                mLlComboGiftsParent.setVisibility(View.GONE);
                mFlSendContinuousGift.setVisibility(View.VISIBLE);
                break;
            }
            case STATE_DOODLE: {
                mTvSendText.setVisibility(View.VISIBLE);
                mLlComboGiftsParent.setVisibility(View.GONE);
                mFlSendContinuousGift.setVisibility(View.GONE);
            }
        }
        // A running countdown is cancelled before it restarts, so each continuous tap gets a full
        // three seconds. Any other state ends the hit sequence by resetting the counter.
        if (this.sendState == STATE_CONTINUOUS) {
            if (comboRunning) {
                cancelCountdown();
            }
            comboRunning = true;
            comboCountdown.start();
        } else {
            comboSendCount = 1;
        }
    }

    /**
     * Remembers the tab, the gift id and that a normal gift was chosen; getDefaultTabIndex and
     * getCheckedGiftId read these back on the next open.
     */
    public void setTabSelection(int innerPosition, String giftName) {
        AppPreferences.setLastSelectNormalGiftTabIndex(innerPosition);
        AppPreferences.setCheckedGiftId(giftName);
        AppPreferences.setIsSelectPackGift(false);
    }

    /**
     * Remembers a pack-gift choice; the tab index is not stored because the pack tab is always
     * last.
     */
    public void saveGiftSelection(String giftName) {
        AppPreferences.setIsSelectPackGift(true);
        AppPreferences.setCheckedGiftId(giftName);
    }

    /**
     * Clears the selection in memory, in the views, in the banners and in preferences, so the next
     * open restores nothing.
     */
    public void resetSelection() {
        cancelCountdown();
        gift = null;
        packGift = null;
        clearCheckedGifts();
        updateSendEnabled();
        refreshDoodleMode();
        updateSendState();
        clearBanners();
        AppPreferences.clearGiftSelection();
    }

    /**
     * CountDownTimer.cancel does not run onFinish, so a pending pack refresh is not triggered
     * here.
     */
    public final void cancelCountdown() {
        comboCountdown.cancel();
        comboRunning = false;
    }

    /*
     * Subscribe Actions
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBalanceSyncEvent(BalanceSyncEvent event) {
        // Delivered on the main thread, so setBalance can update views directly.
        setBalance(event.balance);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleGiftCountingBannerUpdateEvent(GiftCountingBannerUpdateEvent event) {
        final GiftCountingBanner banner = event.getBanner();
        // Refreshes the banner only when the update concerns the gift or pack gift currently
        // selected.
        final boolean isCurrentGiftShown = gift != null && gift.id.equals(banner.getGiftId());
        final boolean isCurrentPackGiftShown = packGift != null && packGift.getId().equals(banner.getGiftId());
        if (isCurrentGiftShown || isCurrentPackGiftShown) {
            showBanner(banner.getGiftId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveEndEvent(LiveEndEvent event) {
        // The dialog closes when the live show ends.
        dismissAllowingStateLoss();
    }

    /*
     * Views Setup
     */

    public void setupViews() {
        // Resets the continuous state, then builds the tab indicator, pager, banner, countdown,
        // combo list and doodle hooks. Only after that does it set the balance, apply the theme
        // and size the panel and banner area to getDialogHeight.
        comboSendCount = 1;
        comboRunning = false;

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        mGiftTabIndicator.setNavigator(commonNavigator);
        tabNavigator = new IndicatorAdapter();
        tabNavigator.setController(new Vp2IndicatorController(mVpGiftTab));
        tabNavigator.setHorizontalPadding(CommonUtils.dpToPxInt(15f));
        tabNavigator.setTextSize(14f);
        tabNavigator.setSingleColor(isLightTheme() ? 0xFF333333 : Color.WHITE);
        tabNavigator.setGradientStartEnd(isLightTheme() ? 0xFF333333 : 0xFFC9C9C9, isLightTheme() ? 0xFF333333 : Color.WHITE);

        tabNavigator.setYOffset(CommonUtils.dpToPx(8f));
        tabNavigator.setLineWidth(CommonUtils.dpToPxInt(8f));
        tabNavigator.setLineHeightValue(CommonUtils.dpToPxInt(2f));
        tabNavigator.setSmoothSwitchPage(false);
        commonNavigator.setAdapter(tabNavigator);
        MagicIndicatorExtensionsKt.bindViewPager(mGiftTabIndicator, mVpGiftTab);

        giftTabAdapter = new GiftTabAdapter(this, supportsPackGifts(), giftGroups, packGiftItems, isLightTheme());
        mVpGiftTab.setAdapter(giftTabAdapter);
        // With swiping disabled, pages change only through the tab indicator.
        mVpGiftTab.setUserInputEnabled(false);
        mVpGiftTab.setPageTransformer((page, position) -> transformPage(page, position));

        // banner
        CommonUtils.setupProfileBanner(ImageLoader4.with(this), mGiftBannerPager);

        // countdown
        comboCountdown = new CountDownTimer(COUNTDOWN_DURATION_MS, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                comboRunning = true;
                // Turns the remaining milliseconds into a two-digit display. For example, 2950
                // gives "29", 850 gives "08" and 50 gives "00".
                String remaining = String.valueOf(millisUntilFinished);
                String secondLeft;
                if (remaining.length() == 4) {
                    secondLeft = remaining.substring(0, 2);
                } else if (remaining.length() == 3) {
                    secondLeft = "0" + remaining.substring(0, 1);
                } else {
                    secondLeft = "00";
                }
                mTvContinuationCount.setText(secondLeft);
            }

            @Override
            public void onFinish() {
                // When the window ends, the send controls return to normal or combo. A pack gift
                // sent during the window triggers one reload of pack gifts.
                comboRunning = false;
                refreshDoodleMode();
                updateSendState();
                if (pendingPackRefresh) {
                    pendingPackRefresh = false;
                    loadPackGifts();
                }
            }
        };

        // combo list
        comboGiftAdapter = new ComboGiftItemAdapter(comboGifts);
        // The click listener routes item taps to onComboItemClick with the tapped position.
        mRvComboGifts.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvComboGifts.setAdapter(comboGiftAdapter);
        comboGiftAdapter.setClickListener((view, position, id) -> onComboItemClick(view, position, id));

        // doodle
        CommonUtils.addLayoutCallback(mFlGiftDialog, this::adjustDoodleLayout);
        // Each stroke change updates the doodle hint, the cost message and the exp preview.
        mDoodleGiftDrawView.setTrackChangeListener(this::onDoodleChanged);

        // initialize balance
        setBalance(WalletManager.getBalance());
        // applyTheme comes after setBalance because both touch the balance label; the theme only
        // recolours it.
        applyTheme();

        // Places the banner group right above the panel by using the panel height as its bottom
        // margin.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mFlGiftBannerGroup.getLayoutParams();
        params.bottomMargin = getDialogHeight();
        mFlGiftBannerGroup.setLayoutParams(params);
        ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) mFlGiftDialog.getLayoutParams();
        params2.height = getDialogHeight();
        mFlGiftDialog.setLayoutParams(params2);
    }

    /**
     * Gives the doodle area the space above the gift panel. For example, a 2000 px parent and an
     * 800 px panel leave 1200 px. It returns false until both heights are measured.
     */
    public final boolean adjustDoodleLayout() {
        final int giftDialogHeight = mFlGiftDialog.getHeight();
        final int screenHeight = ((ViewGroup)mFlGiftDialog.getParent()).getHeight();
        if (giftDialogHeight <= 0 || screenHeight <= 0) {
            return false;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFlDoodleParent.getLayoutParams();
        layoutParams.height = screenHeight - giftDialogHeight;
        mFlDoodleParent.setLayoutParams(layoutParams);
        return true;
    }

    /**
     * The indicator gets 47 dp of right padding while hidden so it leaves room for the doodle
     * controls when shown again by updateDoodleCostMessage.
     */
    public final void showDoodle() {
        mDoodleBg.setVisibility(View.VISIBLE);
        mFlDoodleParent.setVisibility(View.VISIBLE);
        mGiftTabIndicator.setVisibility(View.GONE);
        mGiftTabIndicator.setPadding(0, 0, CommonUtils.dpToPxInt(47f), 0);
        mFlDoodleGiftBar.setVisibility(View.VISIBLE);
        updateDoodleHint();
    }

    /**
     * Besides hiding the views, it clears the strokes and the draw view's gift and re-enables
     * every item.
     */
    public final void hideDoodle() {
        mDoodleBg.setVisibility(View.GONE);
        mFlDoodleParent.setVisibility(View.GONE);
        mGiftTabIndicator.setVisibility(View.VISIBLE);
        mGiftTabIndicator.setPadding(0, 0, 0, 0);
        mFlDoodleGiftBar.setVisibility(View.GONE);
        mDoodleGiftDrawView.reset();
        mDoodleGiftDrawView.clearCurrentGift();
        updateDoodleAvailability(false);
    }

    public final void onDoodleChanged() {
        updateDoodleHint();
        updateExpProgress();
    }

    /**
     * The pack tab sits after all normal tabs, so its index equals the normal tab count. A
     * remembered normal index past the end falls back to 0; for example, index 5 with 3 tabs opens
     * tab 0.
     */
    public int getDefaultTabIndex(List<GiftTab> giftGroups) {
        if (AppPreferences.isSelectPackGift() && supportsPackGifts()) {
            return giftGroups.size();
        } else {
            int tabIndex = AppPreferences.getLastSelectNormalGiftTabIndex();
            return tabIndex >= giftGroups.size() ? 0 : tabIndex;
        }
    }

    public int getSelectedTabIndex() {
        return selectedTabIndex;
    }

    /**
     * Applies no transform to the page.
     */
    public static void transformPage(View page, float position) {
    }

    /**
     * Adds one title per normal tab plus a trailing pack title, then rebuilds the items. The
     * remembered gift can be selected again while the items are built.
     */
    public final void setupTabs(List<GiftTab> giftTabs, @Nullable List<PackGift> giftResults) {
        tabNavigator.clearTitlesAndIcons();
        for (GiftTab giftTab : giftTabs) {
            tabNavigator.addTitle(giftTab.getName());
        }
        if (supportsPackGifts()) {
            tabNavigator.addTitle(CommonUtils.getString(R.string.pack_gift));
        }
        tabNavigator.notifyDataSetChanged();
        String giftId = getCheckedGiftId();
        buildGiftGroups(giftTabs, giftId);
        buildPackGiftItems(giftResults, giftId);

        // The check uses the remembered id, not the current object. If the new data no longer
        // holds that id, the whole selection is cleared.
        if (packGift != null && packGift.isValid() && !containsGift(giftId)) {
            resetSelection();
        } else if (gift != null && gift.isValid() && !containsGift(giftId)) {
            resetSelection();
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        giftTabAdapter.notifyDataSetChanged();
        mVpGiftTab.setCurrentItem(selectedTabIndex, false);
    }

    /**
     * The parameter holds tabs from the server or cache, while this.giftGroups holds the item
     * lists built from them. Managed gifts are copied before they are wrapped.
     */
    public final void buildGiftGroups(List<GiftTab> giftGroups, String giftId) {
        this.giftGroups.clear();
        tabTitles.clear();
        for (int i = 0; i < giftGroups.size(); i++) {
            List<Object> list = new ArrayList<>();
            for (Gift gift : giftGroups.get(i).getGifts()) {
                if (gift.isManaged()) {
                    gift = realm.copyFromRealm(gift);
                }
                GiftItem item = new GiftItem(gift);
                // The remembered gift is checked and selected only in the opening tab, so a gift
                // id present in several tabs is restored once.
                if (gift.id.equals(giftId) && i == selectedTabIndex) {
                    item.setChecked(true);
                    selectGift(i, gift);
                }
                list.add(item);
            }
            if (i == 0 && getActivity() instanceof LuckyMoneyConfigStore) {
                LuckyMoneyConfigStore host = (LuckyMoneyConfigStore) getActivity();
                LuckyMoneyConfigs configs = host.getLuckyMoneyConfigs();
                if (configs != null && configs.getShow() && configs.getPosition() > 0) {
                    // Inserts the lucky-money item at the configured 1-based slot, clamped to the
                    // list. For example, position 3 with 10 items gives index 2, position 20 gives
                    // index 9, and an empty list gives index 0.
                    int pos = Math.max(0, Math.min(configs.getPosition() - 1, list.size() - 1));
                    list.add(pos, new LuckyMoneyGiftItem());
                }
            }
            this.giftGroups.add(list);
            tabTitles.add(giftGroups.get(i).getName());
        }
    }

    /**
     * Rebuilds the pack list in place, so the adapter's reference stays valid. A null result
     * leaves the list empty.
     */
    public final void buildPackGiftItems(List<PackGift> giftResults, String giftId) {
        if (!supportsPackGifts()) {
            return;
        }
        packGiftItems.clear();
        int packTabIndex = giftTabAdapter.getPackGiftPosition();
        if (giftResults != null) {
            for (PackGift packGift : giftResults) {
                if (packGift.isManaged()) {
                    packGift = realm.copyFromRealm(packGift);
                }
                PackGiftItem item = new PackGiftItem(false, true, packGift);
                if (packGift.getId().equals(giftId) && packTabIndex == selectedTabIndex) {
                    item.setChecked(true);
                    selectPackGift(packGift);
                }
                packGiftItems.add(item);
            }
        }
    }

    /**
     * Returns managed Realm results when pack gifts are supported; buildPackGiftItems copies each
     * one before use.
     */
    @Nullable
    public final List<PackGift> getCachedPackGifts() {
        if (supportsPackGifts()) {
            return realm.where(PackGift.class).findAll();
        }
        return null;
    }

    /**
     * Consumes one unit of the selected pack gift. The last unit removes the item and its row and
     * clears the selection; otherwise the count drops by one, is saved, and only that item is
     * notified.
     */
    public final void sendPackGiftOnce() {
        int count = packGift.getCount();
        if (count <= 1) {
            // Remove pack gift, pack array and sync it to db
            for (int i = 0; i < packGiftItems.size(); i++) {
                if (packGiftItems.get(i).getId().equals(packGift.getId())) {
                    packGiftItems.remove(i);
                    break;
                }
            }
            realm.executeTransaction(this::deletePackGift);
            giftTabAdapter.notifyPackGiftChanged();
            packGift = null;
            cancelCountdown();
            updateSendEnabled();
            updateSendState();
        } else {
            // The server reload is deferred until the countdown's onFinish so that rapid taps do
            // not each trigger a fetch.
            pendingPackRefresh = true;
            packGift.setCount(--count);
            realm.executeTransaction(this::savePackGift);
            final List<String> notifyGiftList = new ArrayList<>();
            notifyGiftList.add(packGift.getId());
            EventBus.getDefault().post(new GiftDialogItemNotifyEvent(notifyGiftList));
        }
    }

    /**
     * Runs inside executeTransaction and writes the decremented count back by primary key.
     */
    public final void savePackGift(Realm realm) {
        realm.copyToRealmOrUpdate(packGift);
    }

    /**
     * The held pack gift is usually a detached copy, so the row is deleted by id; a managed and
     * valid object is deleted directly.
     */
    public final void deletePackGift(Realm realm) {
        if (packGift.isManaged() && packGift.isValid()) {
            packGift.deleteFromRealm();
        } else {
            realm.where(PackGift.class).equalTo("id", packGift.getId())
                    .findAll()
                    .deleteAllFromRealm();
        }
    }

    /**
     * A null result, for example from a host without pack support, stores nothing.
     */
    public final void savePackGifts(@Nullable PackGiftResult packGiftResult) {
        if (packGiftResult != null) {
            GiftResultStore.savePackGifts(realm, packGiftResult.getGifts());
        }
    }

    /*
     * Concrete implementation
     */

    /**
     * @return Whether the gift is ready to be sent.
     */
    public abstract boolean canSendGift();

    /**
     * Room id handed to every listener send callback; it may be null.
     */
    @Nullable
    public abstract String getShowId();

    /**
     * Source of the normal gift tabs. loadGiftData binds it to the dialog lifecycle.
     */
    public abstract Observable<GiftResult> loadGifts();

    /**
     * Called after the tabs are rebuilt, and only while the Realm is still open.
     */
    public abstract void onGiftsLoaded(GiftResult result);

    /**
     * Tabs shown before the network result arrives.
     */
    public abstract List<GiftTab> getCachedTabs();

    /**
     * Height of the gift panel. It is also used for the banner margin and the light-theme shadow
     * offset.
     */
    public int getDialogHeight() {
        return CommonUtils.getDimenPixelOffset(R.dimen.normal_gift_dialog_height);
    }

    /*
     * LifeCycle
     */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closed in onDestroy; Realm instances are reference counted per thread, so the two calls
        // must pair.
        realm = Realm.getDefaultInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Analytics.trackEvent("GiftBaseDialogOnCreateView");
        View parent = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_gifts, container, false);
        // The host activity must implement GiftSendListener; otherwise this cast throws
        // ClassCastException.
        actionListener = (GiftSendListener) getActivity();
        ButterKnife.bind(this, parent);

        MyProfile profile = MyProfileStore.getProfile();
        if (profile != null && profile.laoyouExtra != null) {
           isVip = profile.laoyouExtra.isVip;
        }
        try {
            // Style 1 is Typeface.BOLD. If the font fails to load, the error is printed and the
            // default typeface stays.
            mGiftCountingNum.setTypeface(Typeface.create(ResourcesCompat.getFont(getContext(), R.font.din_alternate_bold), 1));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mDoodleGiftDrawView.setGiftShowView(mDoodleGiftShowView);
        mDoodleGiftDrawView.setFragmentHost(this);
        mDoodleGiftDrawView.setGiftBannerView(mFlGiftBannerGroup);
        mDoodleGiftDrawView.setGiftBannerDefaultIndex(mFlParent.indexOfChild(mFlGiftBannerGroup));
        // Injection must come before onViewCreated, whose loads all use squareService.
        AppComponentHolder.getAppComponent().inject(this);
        // Registration is undone in onDestroy; the subscribers touch bound views, so it follows
        // ButterKnife.bind.
        EventBus.getDefault().register(this);
        setupViews();
        return parent;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached tabs and combos are shown first, then the network loads refresh the balance,
        // gifts, combos and level progress.
        hasGiftData = false;
        loadCachedGifts();
        loadComboGiftsFromDb();
        loadUserFinance();
        loadGiftData();
        loadComboGifts();
        if (isLevelProgressEnabled()) {
            loadLevelProgress();
        } else {
            mLlUserLevelInfo.setVisibility(View.GONE);
            mDivideLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters first so no balance or banner event reaches views during teardown.
        EventBus.getDefault().unregister(this);
        // clear countdown
        if (comboRunning) {
            cancelCountdown();
        }

        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        mGiftBannerPager.stopAutoPlay();
        super.onDestroy();
        // Removes any pending hideExpRunnable post.
        handler.removeCallbacks(hideExpRunnable);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is told after the base dismissal has run.
        super.onDismiss(dialog);
        if (actionListener != null) {
            actionListener.onDismissed();
        }
    }

    /*
     * Observable Operations
     */

    public void loadGiftData() {
        // With pack gifts, both requests must succeed before onGiftPairLoaded runs. A failure in
        // either goes to onGiftPairLoadError and nothing is rebuilt.
        if (supportsPackGifts()) {
            Observable.zip(loadGifts().compose(RxTransformers.bindLifecycle(this)),
                    squareService.getPackGifts().compose(RxTransformers.bindLifecycle(this)),
                    GiftResultPair::new)
                    .compose(RxTransformers.bindLifecycle(this))
                    .subscribe(this::onGiftPairLoaded, this::onGiftPairLoadError);
        } else {
            loadGifts().compose(RxTransformers.bindLifecycle(this))
                    .subscribe(this::onGiftResult, this::onGiftLoadError);
        }
    }

    /**
     * Fetches level data for the current user and passes it to showLevelProgress. addExp also
     * calls it when exp crosses a level.
     */
    public final void loadLevelProgress() {
        squareService.getUserLevelProgressInfo(MyProfileStore.getUserId())
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe(this::showLevelProgress);
    }

    public final void onGiftResult(GiftResult result) throws Exception {
        onGiftDataLoaded(result, null);
    }

    public final void onGiftPairLoadError(Throwable throwable) throws Exception {
        ErrorReporter.report(getActivity(), throwable);
    }

    /**
     * Carries both zip results into onGiftPairLoaded.
     */
    public static class GiftResultPair {
        public GiftResult giftResult;
        public PackGiftResult packGiftResult;

        public GiftResultPair(GiftResult giftResult, PackGiftResult packGiftResult) {
            this.giftResult = giftResult;
            this.packGiftResult = packGiftResult;
        }
    }

    /**
     * Reloads only the pack tab. The countdown's onFinish calls it after a partial pack send.
     */
    public final void loadPackGifts() {
        squareService.getPackGifts()
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe(this::onPackGiftsLoaded);
    }

    /**
     * Restores the check on the remembered pack gift and tells the adapter to redraw the pack tab.
     */
    public final void onPackGiftsLoaded(PackGiftResult packGiftResult) throws Exception {
        buildPackGiftItems(packGiftResult.getGifts(), getCheckedGiftId());
        giftTabAdapter.notifyPackGiftChanged();
    }

    /**
     * Hook run before the tabs are rebuilt; the base version does nothing.
     */
    public void onGiftsReceived(GiftResult result, List<PackGift> gifts) {
    }

    public final void onGiftLoadError(Throwable throwable) throws Exception {
        ErrorReporter.report(getActivity(), throwable);
    }

    /**
     * Hosts returning false drop the pack tab, pack loads and pack storage.
     */
    public boolean supportsPackGifts() {
        return true;
    }

    /**
     * When false, the send buttons never switch to the Purchase label.
     */
    public boolean isPurchaseEnabled() {
        return true;
    }

    /**
     * Doodle mode is offered for doodle-capable gifts unless a combo multiplier is chosen.
     */
    public final boolean isDoodleEnabled() {
        if (gift == null) {
            return false;
        }
        return gift.supportDoodle && !isComboSending();
    }

    /**
     * Stricter than isDoodleEnabled: at least one point must also be drawn.
     */
    public final boolean isDoodleSelected() {
        if (gift == null) {
            return false;
        }
        return gift.supportDoodle && mDoodleGiftDrawView.getHasPoints() && !isComboSending();
    }

    /**
     * A combo counts as active only for withCombo gifts whose chosen hitCombo differs from the
     * default's.
     */
    public final boolean isComboSending() {
        return (gift != null && gift.withCombo && comboGift != null)
                && comboGift.realmGet$hitCombo() != defaultComboGift.realmGet$hitCombo();
    }

    /**
     * When false, onViewCreated hides the level row and addExp does nothing.
     */
    public boolean isLevelProgressEnabled() {
        return true;
    }

    @Nullable
    public String getCheckedGiftId() {
        return AppPreferences.getCheckedGiftId();
    }

    /**
     * The gift the pages scroll to and keep selected when they open: the checked gift id, unless
     * a subclass keeps its own (ChatGiftDialog).
     */
    @Nullable
    public String getPageSource() {
        return getCheckedGiftId();
    }

    public boolean isLightTheme() {
        return false;
    }

    public final void onGiftPairLoaded(GiftResultPair pair) throws Exception {
        onGiftDataLoaded(pair.giftResult, pair.packGiftResult);
    }

    /**
     * Marks data as loaded, then resolves the tab before setupTabs for the same reason as in
     * loadCachedGifts. Storage runs only while the Realm is open. Spine and MP4 assets for the
     * result are prepared last.
     */
    public final void onGiftDataLoaded(GiftResult result, @Nullable PackGiftResult packGiftResult) {
        hasGiftData = true;
        List<PackGift> packGifts = packGiftResult != null ? packGiftResult.getGifts() : null;
        onGiftsReceived(result, packGifts);
        selectedTabIndex = resolveInitTab(result.tabs);
        setupTabs(result.tabs, packGifts);
        if (!realm.isClosed()) {
            onGiftsLoaded(result);
            savePackGifts(packGiftResult);
        }
        Analytics.trackEvent("refreshGiftsFinishedWhenDialogShown");
        SpineUtils.preloadGiftSpines(result);
        Mp4GiftUtils.downloadGiftMp4s(result);
    }

    /**
     * The doodle total wins when points exist, then the combo total, then the single gift. For
     * example, hitCombo 66 with gift exp 5 gives 330. With no gift the result is 0.
     */
    public int computeExp() {
        final int exp;
        if (isDoodleEnabled() && mDoodleGiftDrawView.getPointCount() > 0) {
            exp = mDoodleGiftDrawView.getTotalExp();
        } else if (isComboSending()) {
            exp = comboGift.realmGet$hitCombo() * gift.exp;
        } else {
            exp = gift != null ? gift.exp : 0;
        }
        return exp;
    }

    /**
     * Tab to open, from the GiftInitTabContent argument; without it, or for an unknown mode, the
     * result is 0. INIT_TAB_LAST with pack support returns the tab count, which is the pack tab's
     * index.
     */
    public final int resolveInitTab(List<GiftTab> giftResult) {
        int tabIndex = 0;
        if (getArguments() != null && getArguments().getParcelable(ARGS_INIT_TAB_CONTENT) != null
                && getArguments().getParcelable(ARGS_INIT_TAB_CONTENT) instanceof GiftInitTabContent) {
            GiftInitTabContent content = getArguments().getParcelable(ARGS_INIT_TAB_CONTENT);
            int tabMode = content.getTabMode();
            switch (tabMode) {
                case INIT_TAB_NONE:
                    tabIndex = 0;
                    break;
                case INIT_TAB_FIRST:
                    tabIndex = getDefaultTabIndex(giftResult);
                    break;
                case INIT_TAB_LAST:
                    if (supportsPackGifts()) {
                        tabIndex = giftResult.size();
                    } else {
                        tabIndex = 0;
                    }
                    break;
                // Mode 3 looks up a normal tab by exact name and falls back to 0 when no tab
                // matches.
                case 3:
                    tabIndex = 0;
                    String content2 = content.getTabName();
                    for (int i = 0; i < giftResult.size(); i++) {
                        if (giftResult.get(i).getName().equals(content2)) {
                            tabIndex = i;
                            break;
                        }
                    }
                    break;
            }
        }
        return tabIndex;
    }

    /**
     * Hosts returning false never show the normal or counting banner.
     */
    public boolean canShowBanner() {
        return true;
    }

    /**
     * Implemented by the host activity. The hit argument of onGiftSent is 1 for single sends, the
     * combo count for combos, or the running tap count for continuous sends.
     */
    public interface GiftSendListener {
        void onDoodleGiftSent(@Nullable String roomId, WsDoodleGift wsDoodleGift, DoodleGiftRequest doodleGiftRequest, int totalPrice);
        void onPackGiftSent(@Nullable String roomId, @NonNull PackGift packGift);
        void onDismissed();
        void onGiftSent(@Nullable String roomId, @NonNull Gift gift, @Nullable ComboGift comboGift, int hit);
        int getGiftBannerType();

        /** The multi-mode gift target selector was closed without choosing a target. */
        default void onGiftSelectorCancelled() {
        }
    }
}
