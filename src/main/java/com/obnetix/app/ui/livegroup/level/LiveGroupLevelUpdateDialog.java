/*
 * Full-screen dialog announcing either a live-group level-up or a newly earned user medal, chosen
 * by ARG_SHOW_TYPE in its arguments. showLevel and showMedal build the argument bundle and pass it
 * to show, which adds the fragment under a tag. onCreateView inflates and binds the views, then
 * onActivityCreated calls populateViews, which reads the arguments, casts the host to
 * LiveGroupActivity and reveals one of the two info frames. The mask and OK button dismiss the
 * dialog. The check-out link opens LiveGroupLevelDialog for the activity's current live group,
 * using the activity stored by populateViews.
 */
package com.obnetix.app.ui.livegroup.level;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.CommonUtils;

public class LiveGroupLevelUpdateDialog extends FullScreenDialogFragment {

    /**
     * Argument keys and show-type values shared between the static entry points and populateViews.
     */
    public static final String ARG_SHOW_TYPE = "args_show_type";
    public static final String ARG_LIVE_GROUP_LEVEL = "args_live_group_level";
    public static final String ARG_USER_MEDAL_URL = "args_user_medal_url";
    public static final int TYPE_LIVE_GROUP_LEVEL = 0;
    public static final int TYPE_USER_MEDAL = 1;

    @BindView(R.id.tv_live_group_level)
    TextView mTvLiveGroupLevel;
    @BindView(R.id.fl_live_group_info)
    FrameLayout mFlLiveGroupInfo;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.iv_medal)
    ImageView mIvMedal;
    @BindView(R.id.fl_user_info)
    FrameLayout mFlUserInfo;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_user_validity_explanation)
    TextView mTvUserValidityExplanation;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Both fields are set in populateViews; onViewClicked relies on liveGroupActivity, so the
     * check-out click needs populateViews to have run first.
     */
    public int showType;
    public LiveGroupActivity liveGroupActivity;

    /**
     * The medal variant puts only the type and the medal URL in the bundle; the level key stays
     * absent.
     */
    public static void showMedal(FragmentManager fragmentManager, String userMedalUrl) {
        Bundle args = new Bundle();
        args.putInt(ARG_SHOW_TYPE, TYPE_USER_MEDAL);
        args.putString(ARG_USER_MEDAL_URL, userMedalUrl);
        show(fragmentManager, args);
    }

    public static void showLevel(FragmentManager fragmentManager, int level) {
        Bundle args = new Bundle();
        args.putInt(ARG_SHOW_TYPE, TYPE_LIVE_GROUP_LEVEL);
        args.putInt(ARG_LIVE_GROUP_LEVEL, level);
        show(fragmentManager, args);
    }

    /**
     * args must not be null, since populateViews calls getArguments().getInt without a check; they
     * are attached before the fragment is added.
     */
    public static void show(FragmentManager fragmentManager, Bundle args) {
        LiveGroupLevelUpdateDialog fragment = new LiveGroupLevelUpdateDialog();
        fragment.setArguments(args);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragment, "LiveGroupLevelUpdateDialog");
        transaction.commitAllowingStateLoss();
    }

    private void populateViews() {
        // The cast throws ClassCastException unless the host is a LiveGroupActivity, so the dialog
        // must be shown from such an activity.
        liveGroupActivity = (LiveGroupActivity)getLifecycleActivity();

        // A missing type reads as 0, which is TYPE_LIVE_GROUP_LEVEL; any value other than 0 or 1
        // reveals neither frame.
        showType = getArguments().getInt(ARG_SHOW_TYPE);

        if (showType == TYPE_LIVE_GROUP_LEVEL) {
            mFlLiveGroupInfo.setVisibility(View.VISIBLE);
            // Level defaults to 0; for level 3 the badge reads "Lv.3" and the content string is
            // formatted with 3.
            int level = getArguments().getInt(ARG_LIVE_GROUP_LEVEL, 0);
            int levelDrawable = CommonUtils.getLevelDrawable(level);
            // A result of 0 means no drawable, so the badge keeps the background from the layout.
            if (levelDrawable != 0) {
                mTvLiveGroupLevel.setBackgroundResource(levelDrawable);
            }
            mTvLiveGroupLevel.setText("Lv." + level);
            mTvContent.setText(getString(R.string.live_group_level_up_content, level));
            mTvTitle.setText(R.string.grateful_to_have_you);
        } else if (showType == TYPE_USER_MEDAL) {
            mFlUserInfo.setVisibility(View.VISIBLE);
            mTvContent.setText(R.string.congratulations_on_getting_medal_in_live_group);
            mTvUserValidityExplanation.setVisibility(View.VISIBLE);
            mTvTitle.setText(R.string.congratulation);
            // The avatar comes from the current profile's photo URL and is requested at 84 dp
            // converted to pixels.
            ImageLoader4.with(this)
                    .asBitmap()
                    .load(MyProfileStore.requireProfile().getPhotoUrl())
                    .override(CommonUtils.dpToPxInt(84.0F))
                    .into(mIvAvatar);
            // The medal URL is whatever showMedal received and is loaded center-cropped into the
            // medal view.
            ImageLoader5.loadCenterCrop(getArguments().getString(ARG_USER_MEDAL_URL), mIvMedal);
        }
    }

    /**
     * populateViews runs here because onCreateView has already bound the views and the activity is
     * attached by this point.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        populateViews();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_live_group_level_update, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The check-out link does not dismiss this dialog, so the level dialog opens while this one
     * stays added.
     */
    @OnClick({R.id.mask, R.id.btn_ok, R.id.tv_check_out_live_group_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mask:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_ok:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_check_out_live_group_level:
                // Uses the activity stored by populateViews and its current live group as the new
                // dialog's input.
                LiveGroupLevelDialog.show(liveGroupActivity.getSupportFragmentManager(), liveGroupActivity.getCurrentLiveGroup());
                break;
        }
    }
}
