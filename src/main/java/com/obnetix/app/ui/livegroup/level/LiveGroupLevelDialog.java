/*
 * Full-screen dialog showing a live group's activity level and the current user's contribution to
 * it. show passes the group through arguments. onCreateView inflates, binds views and injects the
 * service. onActivityCreated reads the arguments and the local profile, then starts two
 * lifecycle-bound requests whose results fill disjoint sets of views, so their order of arrival
 * does not matter. Request errors are ignored, leaving the layout's defaults. The buttons close
 * the dialog, open the level spec dialog, or dismiss this and any info dialog after notifying the
 * host activity.
 */
package com.obnetix.app.ui.livegroup.level;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupActivityInfo;
import com.obnetix.app.model.data.livegroup.LiveGroupContributionInfo;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.ProgressArc;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.info.LiveGroupInfoDialog;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.AppComponentHolder;

import javax.inject.Inject;

public class LiveGroupLevelDialog extends FullScreenDialogFragment {

    public static final String ARGS_LIVE_GROUP = "args_live_group";

    /**
     * Null until initViews reads it from the arguments. Both load methods read liveGroup.id, so
     * they must run after initViews, as onActivityCreated does.
     */
    public LiveGroup liveGroup;

    @BindView(R.id.arc_progress)      ProgressArc mArcProgress;
    @BindView(R.id.btn_go_to_publish) Button      mBtnGoToPublish;
    @BindView(R.id.iv_avatar)         ImageView   mIvAvatar;
    @BindView(R.id.iv_bg_star)        ImageView   mIvBgStar;
    @BindView(R.id.iv_info)           ImageView   mIvInfo;
    @BindView(R.id.iv_metal)          ImageView   mIvMetal;
    @BindView(R.id.tv_contribution_gap)          TextView    mTvContributionGap;
    @BindView(R.id.tv_contribution_today)        TextView    mTvContributionToday;
    @BindView(R.id.tv_level)                     TextView    mTvLevel;
    @BindView(R.id.tv_live_group_name)           TextView    mTvLiveGroupName;
    @BindView(R.id.tv_my_total_contribution)     TextView    mTvMyTotalContribution;
    @BindView(R.id.tv_user_name)                 TextView    mTvUserName;
    @BindView(R.id.user_contribution_progress_bg)       View    mUserContributionProgressBg;
    @BindView(R.id.user_contribution_progress_current)  View    mUserContributionProgressCurrent;

    @Inject SquareService squareService;

    public static void show(FragmentManager fm, LiveGroup liveGroup) {
        // A null group shows nothing at all.
        if (liveGroup == null) {
            return;
        }
        Fragment fragment = new LiveGroupLevelDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_LIVE_GROUP, liveGroup);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(fragment, "LiveGroupLevelDialog");
        // The commit goes through even after state is saved, though the dialog may then be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }


    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_group_level, container, false);
        ButterKnife.bind(this, view);
        // squareService is set here, before onActivityCreated starts the requests that use it.
        AppComponentHolder.getAppComponent().inject(this);
        return view;
    }
    
    
    private void initViews() {
        // The host must be a LiveGroupActivity, or this cast throws ClassCastException.
        mActivity = (LiveGroupActivity) getLifecycleActivity();
        // Relies on arguments set by show. Creating the dialog another way leaves getArguments
        // null.
        liveGroup = getArguments().getParcelable(ARGS_LIVE_GROUP);
        mTvLiveGroupName.setText(liveGroup.name);
        MyProfile myProfile = MyProfileStore.getProfile();
        // The profile photo is decoded as a bitmap and sized to 54dp for the avatar view.
        ImageLoader4.with(this).asBitmap().load(myProfile.getPhotoUrl()).override(CommonUtils.dpToPxInt(54.0F)).into(mIvAvatar);
        mTvUserName.setText(myProfile.realmGet$name());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        // Both requests start together and each updates only its own views.
        loadContributionInfo();
        loadActivityInfo();
    }

    /**
     * Assigned in initViews and used by the publish button to reach the host activity's fragments.
     */
    public LiveGroupActivity mActivity;

    @OnClick({R.id.iv_close, R.id.iv_info, R.id.mask, R.id.btn_go_to_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.iv_info:
                LiveGroupLevelSpecDialog.show(getChildFragmentManager());
                break;
            case R.id.mask:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_go_to_publish:
                // Notifies the host first, then dismisses a LiveGroupInfoDialog found by tag in
                // the activity's manager, and dismisses this dialog last.
                mActivity.notifyCurrentFragment();
                Fragment fragment = mActivity.getSupportFragmentManager().findFragmentByTag("LiveGroupInfoDialog");
                if (fragment != null && fragment instanceof LiveGroupInfoDialog) {
                    ((LiveGroupInfoDialog) fragment).dismissAllowingStateLoss();
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    public final void loadContributionInfo() {
        // bindLifecycle ties the subscription to this fragment. The empty error handler swallows
        // failures, so the contribution views keep their layout defaults.
        squareService.getMyContributionInfoInLiveGroup(liveGroup.id).compose(RxTransformers.bindLifecycle(this)).subscribe(this::updateContribution, throwable -> { });
    }

    public final void updateContribution(LiveGroupContributionInfo info) {
        ImageLoader5.loadCenterCrop(info.medalUrl, mIvMetal);
        String formattedTotal = CommonUtils.getFormattedString(R.string.user_contribution_in_live_group, info.total);
        // Bold only the trailing total number.
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        SpannableString styledString = new SpannableString(formattedTotal);
        // This assumes the total is the last thing in the formatted text. For an 11-character text
        // with total 1234 (4 digits), the bold span covers characters 7 to 11.
        styledString.setSpan(boldSpan, formattedTotal.length() - String.valueOf(info.total).length(), formattedTotal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvMyTotalContribution.setText(styledString);
        mTvContributionToday.setText(CommonUtils.getFormattedString(R.string.user_contribution_today, info.current));
        // With goal 500 and current 320, the gap is 180 and the remaining score is shown. A gap of
        // zero or less shows the owned-medal text with the gold bar instead.
        int gap = info.goal - info.current;
        if (gap > 0) {
            mTvContributionGap.setText(CommonUtils.getFormattedString(R.string.user_contribution_score_gap_from_star, gap));
            mUserContributionProgressCurrent.setBackgroundResource(R.drawable.shape_rc_f0c672);
        } else {
            mTvContributionGap.setText(R.string.user_contribution_has_owned_medal);
            mUserContributionProgressCurrent.setBackgroundResource(R.drawable.shape_rc_gold);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mUserContributionProgressCurrent.getLayoutParams();
        // 320 / 500 gives 0.64, so the bar is 0.64 of the background's width. Values above 1 are
        // capped at 1, keeping the bar within its background.
        float percentage = (float) info.current / info.goal;
        if (percentage >= 1) {
            percentage = 1;
        }
        // Uses the background's width as measured when the response arrives.
        layoutParams.width = (int) (percentage * mUserContributionProgressBg.getWidth());
        mUserContributionProgressCurrent.setLayoutParams(layoutParams);
    }

    public final void loadActivityInfo() {
        squareService.getLiveGroupActivityInfo(liveGroup.id).compose(RxTransformers.bindLifecycle(this)).subscribe(this::updateActivityLevel, throwable -> { });
    }

    public final void updateActivityLevel(LiveGroupActivityInfo info) {
        // Level 0 still reads "Lv.1" but in grey with no shadow and the star hidden. Other levels
        // show their own number in white with a shadow.
        if (info.activityLevel == 0) {
            mTvLevel.setText("Lv.1");
            mIvBgStar.setVisibility(View.INVISIBLE);
            mTvLevel.setTextColor(0xFF7C7C7C);
            mTvLevel.setShadowLayer(0, 0, 0, 0xFF7C7C7C);
        } else {
            mTvLevel.setText("Lv." + info.activityLevel);
            mIvBgStar.setVisibility(View.VISIBLE);
            mTvLevel.setTextColor(0xFFFFFFFF);
            mTvLevel.setShadowLayer(2, 2, 2, 0x80000000);
        }
        // Levels outside 0 to 5 keep whatever arc color and level background were set before.
        switch (info.activityLevel) {
            case 0:
                mArcProgress.setArcColor(0xFFF5A623);
                mTvLevel.setBackgroundResource(R.drawable.shape_circle_live_group_level_0_double);
                break;
            case 1:
                mArcProgress.setArcColor(0xFFDE7212);
                mTvLevel.setBackgroundResource(R.drawable.shape_circle_live_group_level_1_double);
                break;
            case 2:
                mArcProgress.setArcColor(0xFF6AABF2);
                mTvLevel.setBackgroundResource(R.drawable.shape_circle_live_group_level_2_double);
                break;
            case 3:
                mArcProgress.setArcColor(0xFFFFB740);
                mTvLevel.setBackgroundResource(R.drawable.shape_circle_live_group_level_3_double);
                break;
            case 4:
                mArcProgress.setArcColor(0xFFBD10E0);
                mTvLevel.setBackgroundResource(R.drawable.shape_circle_live_group_level_4_double);
                break;
            case 5:
                mArcProgress.setArcColor(0xFFFF3B57);
                mTvLevel.setBackgroundResource(R.drawable.shape_circle_live_group_level_5_double);
                break;
        }
        mIvBgStar.setVisibility(info.activityLevel == 0 ? View.INVISIBLE : View.VISIBLE);
        mTvLevel.setTextColor(info.activityLevel == 0 ? 0xFF7C7C7C : 0xFFFFFFFF);

        // Not capped. Activity 150 with min 100 and max 200 gives 0.5.
        float percentage = (float) (info.activity - info.min) / (info.max - info.min);
        // The arc receives the raw ratio, which is below 0 or above 1 when activity falls outside
        // min to max.
        mArcProgress.setArcPercentage(percentage);
    }
}
