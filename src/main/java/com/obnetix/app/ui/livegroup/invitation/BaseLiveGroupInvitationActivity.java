/*
 * Base screen where the user picks people to invite into a live group from two tabbed pages, and
 * can also share the group to two share targets. onCreate binds the views, injects the services,
 * connects the tab indicator and pager to pageFragments, and then starts fetching share data. A
 * page reports a changed user through onUserUpdated, which passes it to every page and rebuilds
 * the merged selection that drives the complete button. Subclasses supply canInvite,
 * submitInvitation and the share title. They must also put at least two pages into pageFragments
 * before refreshSelection runs, because it reads indexes 0 and 1.
 */
package com.obnetix.app.ui.livegroup.invitation;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.livegroup.LiveGroupInvitedUser;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.data.share.ShareWrapper;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.IndicatorAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RetrofitCallback;
import com.pelmebex.bidding.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public abstract class BaseLiveGroupInvitationActivity extends BaseActivity {

    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @Inject
    SquareService squareService;
    @Inject
    ApiUtils accountManager;

    /**
     * refreshSelection clears and rebuilds this list each time, so anything added elsewhere is
     * replaced on the next refresh.
     */
    public List<LiveGroupInvitedUser> selectedUsers = new ArrayList<>(); // 已确定打钩的用户
    /**
     * The pager adapter is given this list, and refreshSelection reads the first two entries by
     * position.
     */
    public List<LiveGroupInvitationFragment> pageFragments = new ArrayList<>();
    public LiveGroupInvitationPagerAdapter pagerAdapter;

    public ProgressDialog loadingDialog;
    public String liveGroupId;
    /**
     * Stays null until a share-info request succeeds; shareTo checks it before sharing.
     */
    public ShareResult shareResult;

    /**
     * Must run after ButterKnife.bind, since it uses mIndicator and mViewPager; it also creates
     * the loading dialog that subclasses can show.
     */
    private void init() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // s1 and s2 are the titles of the first and second tab, in that order.
        SpannableString s1 = new SpannableString(getString(R.string.my_followed_friends));
        SpannableString s2 = new SpannableString(getString(R.string.my_fans));
        // Smaller text for part of the first tab title
        s1.setSpan(new RelativeSizeSpan(0.75f), 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        commonNavigator.setAdapter(new IndicatorAdapter(mViewPager, new CharSequence[]{s1, s2}, CommonUtils.dpToPxInt(20.0f)));
        mIndicator.setNavigator(commonNavigator);
        // Binding keeps the highlighted tab in step with pager scrolls, so swipes and tab taps
        // stay in sync.
        ViewPagerHelper.bind(mIndicator, mViewPager);

        pagerAdapter = new LiveGroupInvitationPagerAdapter(getSupportFragmentManager(), pageFragments);
        mViewPager.setAdapter(pagerAdapter);

        loadingDialog = CommonUtils.createProgressDialogById(this, R.string.loading);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_group_invitation);
        // The order matters: views must be bound and services injected before init and
        // loadShareInfo use mViewPager and squareService.
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        init();
        loadShareInfo();
    }

    public abstract boolean canInvite();

    /**
     * Every page receives the changed user through tooYoung, so both tabs show the same state; the
     * merged selection and button are then recomputed.
     */
    public void onUserUpdated(LiveGroupInvitedUser user) {
        for (LiveGroupInvitationFragment f : pageFragments) {
            f.tooYoung(user);
        }
        refreshSelection();
    }

    /**
     * Example: page 0 has A and B checked and page 1 has B and C. The result is A, B, C, because B
     * is skipped by List.contains, which relies on the user type's equals. size is 3, so the
     * button shows complete_with_num with 3.
     */
    public final void refreshSelection() {
        final List<LiveGroupInvitedUser> user1 = pageFragments.get(0).getCheckedUsers();
        final List<LiveGroupInvitedUser> user2 = pageFragments.get(1).getCheckedUsers();
        selectedUsers.clear();
        selectedUsers.addAll(user1);
        for (LiveGroupInvitedUser user : user2) {
            if (!user1.contains(user)) {
                selectedUsers.add(user);
            }
        }
        final int size = selectedUsers.size();
        // With no users selected, the button is dimmed to 30% and made unclickable. onViewClicked
        // also checks for an empty list.
        if (size == 0) {
            mTvComplete.setAlpha(0.3f);
            mTvComplete.setClickable(false);
            mTvComplete.setText(R.string.complete);
        } else {
            mTvComplete.setAlpha(1.0f);
            mTvComplete.setClickable(true);
            mTvComplete.setText(getString(R.string.complete_with_num, size));
        }
    }

    @OnClick({R.id.tv_complete, R.id.tv_cancel, R.id.iv_timeline, R.id.iv_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                // Only the ids are sent, in the same order as selectedUsers; the subclass decides
                // how to submit them.
                if (!selectedUsers.isEmpty()) {
                    List<String> ids = new ArrayList<>();
                    for (LiveGroupInvitedUser user : selectedUsers) {
                        ids.add(user.id);
                    }
                    submitInvitation(ids);
                }
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_timeline:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.iv_wx:
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            default:
                break;
        }

    }

    /**
     * Asynchronous, and it sends liveGroupId as it is when called. A failed response leaves
     * shareResult as it was, and the next shareTo call tries again.
     */
    public final void loadShareInfo() {
        squareService.getLiveGroupShareInfo(liveGroupId).enqueue(new RetrofitCallback<ShareResult>() {
            @Override
            public void onResponse(HttpResponse<ShareResult> response) {
                if (response.isSuccessful()) {
                    shareResult = response.getData();
                }
            }
        });
    }

    public abstract void submitInvitation(List<String> ids);

    public String getLiveGroupId() {
        return liveGroupId;
    }

    public void setLiveGroupId(String liveGroupId) {
        this.liveGroupId = liveGroupId;
    }

    public List<LiveGroupInvitedUser> getSelectedUsers() {
        return selectedUsers;
    }

    /**
     * If share data has not arrived yet, this only starts another fetch and shares nothing, so the
     * user has to tap again after it arrives.
     */
    public final void shareTo(SHARE_MEDIA shareMedia) {
        if (shareResult == null) {
            loadShareInfo();
        } else {
            ShareManager.share(this, new ShareWrapper(shareResult, shareMedia, getShareTitle()), null);
        }
    }

    public abstract String getShareTitle();
}
