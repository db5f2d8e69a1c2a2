/*
 * Shows a live group's settings screen and lets its creator or admins change those settings. The
 * group and the caller's role arrive as intent extras. init binds the group to the setting rows
 * and, depending on role, starts background requests whose answers each fill one row. Privilege
 * and duration edits change the local group first and send a request. They roll back on failure,
 * and on success they post an update event that this screen's own subscriber receives to replace
 * the group and rebind the rows. Mode changes and dismissal don't update in place: they close the
 * screen with a result intent for the caller, and the group is fetched again on every resume.
 */
package com.obnetix.app.ui.livegroup.activity;

import com.pelmebex.bidding.HttpResponse;
import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupAdminResult;
import com.obnetix.app.model.data.livegroup.LiveGroupBlackCount;
import com.obnetix.app.model.data.livegroup.LiveGroupDuration;
import com.obnetix.app.model.data.livegroup.LiveGroupGlobalConfig;
import com.obnetix.app.model.data.livegroup.LiveGroupIncome;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.RichSelectorAlertDialog;
import com.obnetix.app.ui.custom.SettingItem;
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder;
import com.obnetix.app.ui.livegroup.fragment.LiveGroupDurationPicker;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.LiveConstants;
import com.pelmebex.bidding.LiveGroupInfoUpdateEvent;
import com.pelmebex.bidding.ModeSelectionDialog;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.ToastUtils;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveGroupManagementActivity extends BaseActivity implements LiveGroupDurationPicker.OnDurationSelectedListener {

    /**
     * Keys for the launch intent; launch writes them and init reads them back, with both role
     * flags defaulting to false when absent.
     */
    public static String EXTRA_KEY_LIVE_GROUP = "EXTRA_KEY_LIVE_GROUP";
    public static String EXTRA_KEY_IS_CREATOR = "EXTRA_KEY_IS_CREATOR";
    public static String EXTRA_KEY_IS_ADMIN = "EXTRA_KEY_IS_ADMIN";

    /**
     * Keys for the result intent, set with RESULT_OK either when the group is found dismissed or
     * when a new showing-places count is picked.
     */
    public static String EXTRA_KEY_IS_DISMISSED = "extra_key_is_dismissed";
    public static String EXTRA_KEY_IS_SHOWING_PLACES_COUNT_CHANGED = "extra_key_is_showing_places_count_changed";
    public static String EXTRA_KEY_CHANGED_SHOWING_PLACES_COUNT = "extra_key_changed_showing_places_count";

    /**
     * The group being managed. Fetch responses and update events replace it as a whole, while the
     * update methods change its fields in place. The fetch methods and click handlers assume it is
     * non-null.
     */
    public LiveGroup liveGroup;
    /**
     * Role flags fixed at launch. The creator gets every row and request, an admin gets everything
     * except income and dismissal, and anyone else only gets the group-info fetch.
     */
    public boolean isCreator;
    public boolean isAdmin;

    /**
     * Shared by all three update methods: each shows it before sending its request, and
     * handleUpdateResponse cancels it on every answer.
     */
    public ProgressDialog progressDialog;
    /**
     * Stays null until fetchGlobalConfig succeeds, and is read only there to decide whether the
     * mode row can be clicked.
     */
    public LiveGroupGlobalConfig globalConfig;

    @Inject
    ApiUtils networkHelper;
    @Inject
    SquareService squareService;

    @BindView(R.id.duration_item)
    SettingItem mDurationItem;
    @BindView(R.id.avatar_item)
    SettingItem mAvatarItem;
    @BindView(R.id.admin_list)
    SettingItem mAdminItem;
    @BindView(R.id.live_group_mode)
    SettingItem mLiveGroupMode;
    @BindView(R.id.live_group_income)
    SettingItem mIncomeItem;
    @BindView(R.id.live_group_play_accompany_auth)
    SettingItem mAccompanyPlayAuth;
    @BindView(R.id.black_list)
    SettingItem mBlackItem;
    @BindView(R.id.live_group_show_auth)
    SettingItem mShowAuthItem;
    @BindView(R.id.tv_dismiss)
    TextView mTvDismiss;

    /**
     * Choices for the duration selector, filled in init. The list position is the dialog item
     * position, and onDurationIndexSelected maps a picked index back by that position.
     */
    public List<LiveGroupDuration> durations = new ArrayList<>();

    /**
     * Refuses to open, with a toast, when the caller has no current group, so this screen normally
     * starts with the group extra set. The role flags are taken from the caller now and never
     * refreshed.
     */
    public static void launch(LiveGroupActivity activity, int requestCode) {
        if (activity.getCurrentLiveGroup() == null) {
            ToastUtils.showToast(R.string.data_error);
            return;
        }
        Intent intent = new Intent(activity, LiveGroupManagementActivity.class);
        intent.putExtra(EXTRA_KEY_LIVE_GROUP, activity.getCurrentLiveGroup());
        intent.putExtra(EXTRA_KEY_IS_CREATOR, activity.isOwner());
        intent.putExtra(EXTRA_KEY_IS_ADMIN, activity.isAdminRole());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The order of steps matters. The group and flags must be read before bindLiveGroupInfo and
     * before the fetches, which use liveGroup.id, and progressDialog must exist before any update
     * method can run.
     */
    private void init() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        liveGroup = getIntent().getParcelableExtra(EXTRA_KEY_LIVE_GROUP);
        isCreator = getIntent().getBooleanExtra(EXTRA_KEY_IS_CREATOR, false);
        isAdmin = getIntent().getBooleanExtra(EXTRA_KEY_IS_ADMIN, false);
        progressDialog = CommonUtils.createProgressDialogById(this, R.string.modifying);
        bindLiveGroupInfo();
        // Only the creator fetches income, matching the income row being shown only to the creator
        // just below.
        if (isCreator) {
            fetchAdmins();
            fetchBlackCount();
            fetchGlobalConfig();
            fetchIncome();
        } else {
            if (isAdmin) {
                fetchAdmins();
                fetchBlackCount();
                fetchGlobalConfig();
            }
        }
        if (isCreator) {
            mIncomeItem.setVisibility(View.VISIBLE);
            mTvDismiss.setVisibility(View.VISIBLE);
        } else {
            mIncomeItem.setVisibility(View.GONE);
            mTvDismiss.setVisibility(View.GONE);
        }
        // Durations are in seconds, so 5 * 60 gives 300 and the largest fixed entry is 1800; a
        // fifth entry is built from -1.
        durations.add(new LiveGroupDuration(5 * 60));
        durations.add(new LiveGroupDuration(10 * 60));
        durations.add(new LiveGroupDuration(15 * 60));
        durations.add(new LiveGroupDuration(30 * 60));
        durations.add(new LiveGroupDuration(-1));
    }

    /**
     * The three checks are separate ifs. A success replaces the group and rebinds. A 403 reports
     * the raw response and closes without a result. A 404 tells the caller through
     * EXTRA_KEY_IS_DISMISSED that the group is gone, then closes. Any other failing code leaves
     * the screen as it was.
     */
    private void fetchLiveGroupInfo() {
        if (liveGroup == null) return;
        squareService.getLiveGroupInfo(liveGroup.id)
                .enqueue(new ApiCallback<LiveGroup>() {
                    @Override
                    public void onResponse(HttpResponse<LiveGroup> response) {
                        if (response.isSuccessful()) {
                            liveGroup = response.getData();
                            bindLiveGroupInfo();
                        }
                        if (response.getCode() == 403) {
                            networkHelper.reportResponseError(response.getRawResponse());
                            finish();
                        }
                        if (response.getCode() == 404) {
                            ToastUtils.showToast(R.string.live_group_has_dismissed);
                            Intent intent = new Intent();
                            intent.putExtra(EXTRA_KEY_IS_DISMISSED, true);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onDurationSelected(LiveGroupDuration durationItem) {

    }

    /**
     * Each update callback calls this after its own rollback. On success it posts the server's
     * copy of the group, which handleLiveGroupInfoUpdateEvent then takes in to replace liveGroup
     * and redraw the rows. On failure nothing is rebound, so the rows keep the last values bound
     * before the edit.
     */
    public final void handleUpdateResponse(HttpResponse<LiveGroup> response) {
        progressDialog.cancel();
        if (response.getCode() == 400 || response.getCode() == 403) {
            networkHelper.reportResponseError(response.getRawResponse());
        }
        if (response.isSuccessful()) {
            EventBus.getDefault().post(new LiveGroupInfoUpdateEvent(response.getData()));
        }
    }

    /**
     * Puts the size of the returned member list into the admin row; a failed request leaves the
     * row's earlier text.
     */
    private void fetchAdmins() {
        squareService.getLiveGroupAdmins(liveGroup.id)
                .enqueue(new ApiCallback<LiveGroupAdminResult>() {
                    @Override
                    public void onResponse(HttpResponse<LiveGroupAdminResult> response) {
                        if (response.isSuccessful()) {
                            mAdminItem.setCurrentValue(getString(R.string.ge, response.getData().members.size()));
                        }
                    }
                });
    }

    public final void fetchIncome() {
        squareService.getLiveGroupIncome(liveGroup.id)
                .enqueue(new ApiCallback<LiveGroupIncome>() {
                    @Override
                    public void onResponse(HttpResponse<LiveGroupIncome> response) {
                        if (response.isSuccessful()) {
                            mIncomeItem.setCurrentValue(getString(R.string.income_num, response.getData().income));
                        }
                    }
                });
    }

    /**
     * A count of zero shows the plain "nothing" text, and any other count is formatted into the
     * row, for example 3 with the ge format.
     */
    public final void fetchBlackCount() {
        squareService.getLiveGroupBlackCount(liveGroup.id)
                .enqueue(new ApiCallback<LiveGroupBlackCount>() {
                    @Override
                    public void onResponse(HttpResponse<LiveGroupBlackCount> response) {
                        if (response.isSuccessful()){
                            if (response.getData().count == 0){
                                mBlackItem.setCurrentValue(CommonUtils.getString(R.string.nothing));
                            }else {
                                mBlackItem.setCurrentValue(CommonUtils.getFormattedString(R.string.ge, response.getData().count));
                            }
                        }
                    }
                });
    }

    /**
     * The mode row becomes clickable only when the caller is the creator and the config allows
     * mode switching. For an admin it is always locked once the config arrives. Until the answer
     * arrives, or if it fails, the row keeps its layout state.
     */
    private void fetchGlobalConfig() {
        squareService.getLiveGroupGlobalConfig()
                .enqueue(new ApiCallback<LiveGroupGlobalConfig>() {
                    @Override
                    public void onResponse(HttpResponse<LiveGroupGlobalConfig> response) {
                        if (response.isSuccessful()) {
                            globalConfig = response.getData();
                            if (isCreator && globalConfig != null && globalConfig.allowLiveGroupModeSwitch) {
                                mLiveGroupMode.setShowRightArrow(true);
                                mLiveGroupMode.setClickable(true);
                            } else {
                                mLiveGroupMode.setShowRightArrow(false);
                                mLiveGroupMode.setClickable(false);
                            }
                        }
                    }
                });
    }

    /**
     * Reached only through the confirmation dialog. On success it returns the same dismissed
     * result as the 404 branch of fetchLiveGroupInfo, and a 403 is reported without closing.
     */
    public final void dismissGroup() {
        squareService.dismissLiveGroup(liveGroup.id)
                .enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(HttpResponse<ResponseBody> response) {
                        if (response.getCode() == 403) {
                            networkHelper.reportResponseError(response.getRawResponse());
                        }
                        if (response.isSuccessful()) {
                            ToastUtils.showToast(R.string.has_dismissed);
                            Intent intent = new Intent();
                            intent.putExtra(EXTRA_KEY_IS_DISMISSED, true);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * Makes no server call. It returns the new count and a changed flag to the caller and closes,
     * so applying the mode change is left to the caller.
     */
    private void finishWithPlacesCount(int showingPlacesCount) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_KEY_IS_SHOWING_PLACES_COUNT_CHANGED, true);
        intent.putExtra(EXTRA_KEY_CHANGED_SHOWING_PLACES_COUNT, showingPlacesCount);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Can be called from network callbacks and bus events, so it does nothing once the activity is
     * destroyed. A showing-places count of 1 hides the accompaniment row and locks the duration
     * row. Any other count shows the formatted count, and the duration label built from
     * maxShowDuration.
     */
    private void bindLiveGroupInfo() {
        if (!isActivityDestroyed() && liveGroup != null) {
            mAvatarItem.setImageUrl(liveGroup.iconUrl);
            if (liveGroup.showingPlacesCount == 1) {
                mAccompanyPlayAuth.setVisibility(View.GONE);
                mLiveGroupMode.setCurrentValue(R.string.live_group_mode_single);
                mDurationItem.setCurrentValue(R.string.ktv_mode);
                mDurationItem.setShowRightArrow(false);
                mDurationItem.setClickable(false);
            } else {
                mAccompanyPlayAuth.setVisibility(View.VISIBLE);
                mLiveGroupMode.setCurrentValue(CommonUtils.getFormattedString(R.string.live_group_mode_multiple_count, liveGroup.showingPlacesCount));
                mDurationItem.setCurrentValue(new LiveGroupDuration(liveGroup.maxShowDuration).settingName);
                mDurationItem.setShowRightArrow(true);
                mDurationItem.setClickable(true);
            }
            // Only the two named privilege values are mapped. Any other value leaves the row's
            // previous text in place.
            if (liveGroup.playAccompanyPrivilege == LiveGroup.PLAY_ACCOMPANY_PRIVILEGE_ALL_PUBLISHERS) {
                mAccompanyPlayAuth.setCurrentValue(R.string.play_accompany_setting_all_publishers);
            } else if (liveGroup.playAccompanyPrivilege == LiveGroup.PLAY_ACCOMPANY_PRIVILEGE_ONLY_ADMINS) {
                mAccompanyPlayAuth.setCurrentValue(R.string.play_accompany_setting_only_admins);
            }
            if (liveGroup.createShowPrivilege == LiveGroup.CREATE_SHOW_PRIVILEGE_ALL) {
                mShowAuthItem.setCurrentValue(R.string.live_group_publish_auth_allow_all);
            } else if (liveGroup.createShowPrivilege == LiveGroup.CREATE_SHOW_PRIVILEGE_ONLY_MEMBER) {
                mShowAuthItem.setCurrentValue(R.string.live_group_publish_auth_allow_followers);
            }
        }
    }

    /**
     * For both privilege rows, the group's current privilege int is passed where the selector
     * takes its starting choice, and the int the selector returns goes straight into the update
     * method as the new privilege. The two item strings are therefore listed in the order of the
     * privilege constants.
     */
    @OnClick({R.id.avatar_item, R.id.admin_list, R.id.black_list, R.id.duration_item, R.id.live_group_mode, R.id.live_group_show_auth, R.id.live_group_income, R.id.live_group_play_accompany_auth, R.id.tv_dismiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.avatar_item:
                LiveGroupEditActivity.launch(this, liveGroup, isCreator);
                break;
            case R.id.admin_list:
                LiveGroupAdministratorActivity.start(this, liveGroup.id, isCreator);
                break;
            case R.id.black_list:
                LiveGroupBlackListActivity.start(this, liveGroup.id);
                break;
            case R.id.duration_item:
                showDurationSelector();
                break;
            case R.id.live_group_mode:
                showModeSelector();
                break;
            case R.id.live_group_income:
                // The group id is formatted into the income URL and opened in the in-app web view.
                SquareWebViewActivity.start(this, String.format(LiveConstants.KARAOKE_INCOME_URL, liveGroup.id));
                break;
            case R.id.live_group_show_auth:
                String[] items2 = new String[]{CommonUtils.getString(R.string.live_group_publish_auth_allow_all), CommonUtils.getString(R.string.live_group_publish_auth_allow_followers)};
                new RichSelectorAlertDialog(this)
                        .setTitleRes(R.string.live_group_publish_auth)
                        .setItems(items2, liveGroup.createShowPrivilege, this::updateCreateShowPrivilege)
                        .show2();
                break;
            case R.id.tv_dismiss:
                // Dismissal always goes through this confirmation; the cancel button has no
                // listener, so it only closes the dialog.
                new AlertDialog.Builder(this)
                        .setMessage(R.string.live_group_dismiss_confirm)
                        .setPositiveButton(R.string.confirm, this::onDismissConfirmed)
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            case R.id.live_group_play_accompany_auth:
                String[] items = new String[]{CommonUtils.getString(R.string.play_accompany_setting_all_publishers), CommonUtils.getString(R.string.play_accompany_setting_only_admins)};
                new RichSelectorAlertDialog(this)
                        .setTitleRes(R.string.play_accompany_setting)
                        .setSubtitleRes(R.string.play_accompany_setting_subtitle)
                        .setItems(items, liveGroup.playAccompanyPrivilege, this::updatePlayAccompanyPrivilege)
                        .show2();
                break;
        }
    }

    /**
     * Fits dismissGroup to the DialogInterface click-listener shape; the dialog and button
     * arguments are not used.
     */
    public final void onDismissConfirmed(DialogInterface dialog, int which) {
        dismissGroup();
    }

    /**
     * The local field is changed before the server answers. It is replaced by the server's copy
     * through the update event, or put back if the request fails.
     */
    public final void updatePlayAccompanyPrivilege(int privilegeType) {
        progressDialog.show();
        // The group is held in a local so the rollback in the callback changes the same object
        // that was edited. It still does so if a fetch or event has replaced liveGroup in the
        // meantime.
        LiveGroup group = liveGroup;
        final int oldPrivilege = group.playAccompanyPrivilege;
        group.playAccompanyPrivilege = privilegeType;
        squareService
                .updateLiveGroupPlayAccompanyPrivilege(group.id, privilegeType)
                .enqueue(new ApiCallback<LiveGroup>() {
                    @Override
                    public void onResponse(HttpResponse<LiveGroup> response) {
                        if (!response.isSuccessful()) {
                            group.playAccompanyPrivilege = oldPrivilege;
                        }
                        handleUpdateResponse(response);
                    }
                });
    }

    /**
     * Same optimistic pattern as the privilege update, for the maximum show duration in seconds,
     * for example 900 for the third selector entry.
     */
    public final void updateMaxShowDuration(int second) {
        progressDialog.show();
        LiveGroup group = liveGroup;
        final int oldDuration = group.maxShowDuration;
        group.maxShowDuration = second;
        squareService.updateLiveGroupDuration(group.id, second)
                .enqueue(new ApiCallback<LiveGroup>() {
                    @Override
                    public void onResponse(HttpResponse<LiveGroup> response) {
                        if (!response.isSuccessful()) {
                            group.maxShowDuration = oldDuration;
                        }
                        handleUpdateResponse(response);
                    }
                });
    }

    public final void updateCreateShowPrivilege(int privilegeType) {
        final LiveGroup group = liveGroup;
        final int oldPrivilege = group.createShowPrivilege;
        // This writes through the field rather than the local, but at this point both refer to the
        // same object, so the rollback still undoes this write.
        liveGroup.createShowPrivilege = privilegeType;
        progressDialog.show();
        squareService.updateLiveGroupCreateShowPrivilege(liveGroup.id, privilegeType)
                .enqueue(new ApiCallback<LiveGroup>() {
                    @Override
                    public void onResponse(HttpResponse<LiveGroup> response) {
                        if (!response.isSuccessful()) {
                            group.createShowPrivilege = oldPrivilege;
                        }
                        handleUpdateResponse(response);
                    }
                });
    }

    /**
     * Callback handed to ModeSelectionDialog in the Kotlin Unit shape, returning null. A pick of 1
     * asks to confirm single mode, and any other count, for example 4, asks to confirm multi mode
     * with that count.
     */
    public final Unit onShowingPlacesCountPicked(Integer showingPlacesCount) {
        if (showingPlacesCount == 1) {
            showSingleModeConfirm();
        } else {
            showMultiModeConfirm(showingPlacesCount);
        }
        return null;
    }

    /**
     * Preselects the entry for the current duration by building a LiveGroupDuration and looking it
     * up with indexOf, which depends on that type's equality. For example, 900 seconds finds index
     * 2. A value not in the list, such as 120, falls back to index 0.
     */
    public final void showDurationSelector() {
        String[] items = new String[durations.size()];
        for (int i = 0; i < durations.size(); i++) {
            items[i] = durations.get(i).settingName;
        }
        LiveGroupDuration curDuration = new LiveGroupDuration(liveGroup.maxShowDuration);
        int index = durations.indexOf(curDuration);
        if (index == -1) {
            index = 0;
        }
        new RichSelectorAlertDialog(this)
                .setTitleRes(R.string.live_group_publish_duration)
                .setSubtitleRes(R.string.live_group_duration_subtitle)
                .setItems(items, index, this::onDurationIndexSelected)
                .show2();
    }

    /**
     * Maps the picked position back to seconds, for example index 3 to 1800, and sends it as the
     * new maximum.
     */
    public final void onDurationIndexSelected(int index) {
        int curDuration = durations.get(index).durationSec;
        updateMaxShowDuration(curDuration);
    }

    public final void showModeSelector() {
        ModeSelectionDialog.show(this, liveGroup.showingPlacesCount, null, this::onShowingPlacesCountPicked);
    }

    public final void showSingleModeConfirm() {
        new SquareAlertDialogBuilder(this)
                .setTitleRes(R.string.live_group_mode_to_single_confirm_title)
                .setContentRes(R.string.live_group_mode_to_single_confirm_content)
                .setPositiveButtonRes(R.string.ok, this::onSingleModeConfirmed)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Picks the message by comparing the current and new counts. Coming from a count of 1 gives
     * the to-multi text. Going from 2 to 4 gives the increase text. Going from 4 to 4 or to 2
     * gives the decrease text, because the comparison is strict.
     */
    public final void showMultiModeConfirm(int newShowingPlacesCount) {
        String content;
        int oldShowingPlacesCount = liveGroup.showingPlacesCount;
        if (oldShowingPlacesCount == 1) {
            content = CommonUtils.getString(R.string.live_group_mode_to_multi_confirm_content);
        } else {
            if (oldShowingPlacesCount < newShowingPlacesCount) {
                content = CommonUtils.getString(R.string.live_group_mode_multi_showing_places_count_increase);
            } else {
                content = CommonUtils.getString(R.string.live_group_mode_multi_showing_places_count_decrease);
            }
        }
        new SquareAlertDialogBuilder(this)
                .setTitle(CommonUtils.getFormattedString(R.string.live_group_mode_to_multi_confirm_title, newShowingPlacesCount))
                .setContentText(content)
                .setPositiveButtonRes(R.string.ok, view -> onMultiModeConfirmed(newShowingPlacesCount, view))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Both confirm handlers end the screen through finishWithPlacesCount, and neither uses the
     * clicked view.
     */
    public final void onSingleModeConfirmed(View view) {
        finishWithPlacesCount(1);
    }

    public final void onMultiModeConfirmed(int newShowingPlacesCount, View view) {
        finishWithPlacesCount(newShowingPlacesCount);
    }

    /**
     * This runs on the main thread because it touches views. It receives updates posted by this
     * screen and by any other poster on the same bus, and ignores those of another group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveGroupInfoUpdateEvent(LiveGroupInfoUpdateEvent liveGroupUpdateEvent) {
        // Ignores events without a group and events for a different group id. TextUtils.equals
        // also treats two null ids as equal.
        if (liveGroupUpdateEvent.liveGroup == null
                || !TextUtils.equals(liveGroup.id, liveGroupUpdateEvent.liveGroup.id)) {
            return;
        }
        liveGroup = liveGroupUpdateEvent.liveGroup;
        bindLiveGroupInfo();
    }

    /**
     * ButterKnife has to bind the views and injection has to fill squareService before init runs,
     * because init touches both.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_group_manage);
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);

        // Registered before init, so an update event posted once the first edits are answered
        // reaches this screen.
        EventBus.getDefault().register(this);

        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Runs on first start too, right after init has bound the intent's copy, so the server's
        // copy then replaces it; it also runs on each return to the screen.
        super.onResume();
        fetchLiveGroupInfo();
    }

}
