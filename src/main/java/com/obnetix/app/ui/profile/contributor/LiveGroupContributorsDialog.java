/*
 * Bottom-sheet dialog for a live group's contributor rankings. It adds a today's-income header
 * above the shared contributor layout and has three ranking tabs. showDialog puts the group id
 * into the arguments, onCreate injects dependencies and reads that id, and onCreateView inserts
 * the header before ButterKnife binds it. onViewCreated then sizes the sheet, and
 * onActivityCreated builds the day, week and all-time pages for the id. The send-gift button opens
 * the group gift dialog and closes this one, and showTodayIncome fills the header once the caller
 * has an income figure.
 */
package com.obnetix.app.ui.profile.contributor;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.Contributor;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.gift.LiveGroupGiftLauncher;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.profile.LiveGroupContributorsFragment;
import com.obnetix.app.ui.profile.adapter.ContributorPageAdapter;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.IndicatorAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.jetbrains.annotations.NotNull;

/**
 * 直播群贡献值弹窗
 */
public class LiveGroupContributorsDialog extends BaseContributorDialog {
    public static final String ARGS_KEY_LIVE_GROUP_ID = "args_key_live_group_id";
    
    @BindView(R.id.tv_today_income)
    TextView mTvToadyIncome;

    @Inject
    SquareService mSquareService;
    
    public String liveGroupId;

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host's state has been saved,
     * instead of throwing. The cost is that the add may be lost if the host is later restored.
     */
    public static void showDialog(FragmentManager fm, String liveGroupId) {
        LiveGroupContributorsDialog contributorsDialog = new LiveGroupContributorsDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_KEY_LIVE_GROUP_ID, liveGroupId);
        contributorsDialog.setArguments(bundle);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(contributorsDialog, "LiveGroupContributorsDialog");
        transaction.commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);

        //添加今日收益布局
        View incomeView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_group_today_income, null, false);
        LinearLayout llParent = contentView.findViewById(R.id.ll_contributor_parent);
        // Index 0 places the income header above every child the base layout already has.
        llParent.addView(incomeView, 0);

        // Binding must happen after the header is inserted, because tv_today_income lives in that
        // header. If it were bound earlier, the required-view lookup in the generated binding
        // would throw.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the container sits in a FrameLayout. The sheet is then fixed at 500dp
        // and pinned to the bottom of the screen.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLlContributorParent().getLayoutParams();
        params.height = CommonUtils.dpToPxInt(500);
        params.gravity = Gravity.BOTTOM;
        getLlContributorParent().setLayoutParams(params);
        getLlContributorParent().setBackgroundResource(R.drawable.shape_rc_white_corner6_top);
        getFlRoot().setBackgroundResource(R.color.black40);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the injected fields through the app component before any later lifecycle step can
        // use them.
        AppComponentHolder.getAppComponent().inject(this);
        // Arguments exist only when the dialog was built through showDialog(); any other construction
        // leaves getArguments() null.
        liveGroupId = getArguments().getString(ARGS_KEY_LIVE_GROUP_ID);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pages are built here rather than in onCreate because they need the view pager, which
        // exists only once the view has been created.
        initPages();
    }

    private void initPages() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // The three title ids pair by position with the three fragments below: daily, weekly, all.
        commonNavigator.setAdapter(new IndicatorAdapter(getViewPager(), new int[]{
                R.string.contributor_daily, R.string.contributor_week, R.string.contributor_all
        }, CommonUtils.dpToPxInt(37)));
        getIndicator().setNavigator(commonNavigator);
        ViewPagerHelper.bind(getIndicator(), getViewPager());

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(LiveGroupContributorsFragment.Companion.newInstance("day", liveGroupId));
        fragments.add(LiveGroupContributorsFragment.Companion.newInstance("week", liveGroupId));
        fragments.add(LiveGroupContributorsFragment.Companion.newInstance("all", liveGroupId));

        ContributorPageAdapter mPagerAdapter = new ContributorPageAdapter(getChildFragmentManager(), fragments);
        getViewPager().setAdapter(mPagerAdapter);
        // With three pages the limit is 2, which keeps all of them alive so switching tabs never
        // recreates a ranking page.
        getViewPager().setOffscreenPageLimit(fragments.size() - 1);
        getViewPager().setCurrentItem(0);

        getContributorsContainer().showAnonymousSwitchWithGift();
        getContributorsContainer().getAnonymousSwitch().getTvSendGift().setOnClickListener(this::onSendGiftClicked);
    }

    public final void onSendGiftClicked(View view) {
        //赠送礼物
        LiveGroupGiftLauncher.INSTANCE.showGiftDialog((LiveGroupActivity) getLifecycleActivity());
        dismissAllowingStateLoss();
    }

    public void showTodayIncome(int income) {
        // Once the dialog is detached, getString would throw, so late callbacks are dropped here.
        if (!isAdded()) {
            return;
        }
        String sIncome = getString(R.string.live_group_contributor_today_income, income);
        SpannableString spannableString = new SpannableString(sIncome);
        // Colors the text from character offset 7 to the end, and the first seven characters keep
        // the default color. If the formatted string were shorter than 7 characters, setSpan would
        // throw.
        spannableString.setSpan(new ForegroundColorSpan(0xFFF5A623), 7, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvToadyIncome.setText(spannableString);
    }

    @Override
    public void loadContributors(@NotNull String type, @NotNull List<? extends Contributor> contributors) {
        getContributorsContainer().getFlProgress().setVisibility(View.GONE);
        getContributorsContainer().getLlParent().setVisibility(View.VISIBLE);
    }
    
    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            dismissAllowingStateLoss();
        }
    }
}
