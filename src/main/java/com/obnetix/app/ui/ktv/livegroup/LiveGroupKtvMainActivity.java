/*
 * Hosts a two-tab pager of accompaniments (recommended and mine) for a live group, opened with a
 * group id and a playNow flag as intent extras. init reads the extras, builds the pager adapter
 * and title indicator, and restores the last selected tab from preferences, saving each new
 * selection. The activity is registered with EventBus from onCreate to onDestroy, and any
 * KtvPlayEvent posted meanwhile, e.g. from a row's play button, finishes it. When playNow is
 * false, a menu apply action sets RESULT_OK and finishes, which a fragment that used
 * startForResult receives.
 */
package com.obnetix.app.ui.ktv.livegroup;

import com.jakewharton.rxbinding2.view.RxView;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.KtvPlayEvent;
import com.obnetix.app.AppInjector;
import com.obnetix.app.TitleNavigatorAdapter;
import com.obnetix.app.AccompanyPagerAdapter;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.AppPreferences;
import io.reactivex.android.schedulers.AndroidSchedulers;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.ui.ktv.KtvSearchActivity;

import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

public class LiveGroupKtvMainActivity extends BaseActivity {

    public static final String EXTRA_KEY_PLAY_NOW = "com.obnetix.app.EXTRA_KEY_PLAY_NOW";
    public static final String EXTRA_KEY_LIVE_GROUP_ID = "com.obnetix.app.EXTRA_KEY_LIVE_GROUP_ID";

    @BindView(R.id.my_toolbar) Toolbar mToolbar;
    @BindView(R.id.viewpager) ViewPager mViewPager;
    @BindView(R.id.indicator) MagicIndicator mIndicator;

    private String liveGroupId;
    private boolean playNow;

    private AccompanyPagerAdapter pagerAdapter;

    /**
     * Plain start; no result is delivered back to the caller.
     */
    public static void start(Context context, String liveGroupId, boolean playNow) {
        Intent intent = new Intent(context, LiveGroupKtvMainActivity.class);
        intent.putExtra(EXTRA_KEY_LIVE_GROUP_ID, liveGroupId);
        intent.putExtra(EXTRA_KEY_PLAY_NOW, playNow);
        context.startActivity(intent);
    }

    /**
     * The result, RESULT_OK from the apply action, arrives in the fragment's onActivityResult
     * under request code 10002.
     */
    public static void startForResult(Fragment fragment, String liveGroupId, boolean playNow) {
        Intent intent = new Intent(fragment.getContext(), LiveGroupKtvMainActivity.class);
        intent.putExtra(EXTRA_KEY_LIVE_GROUP_ID, liveGroupId);
        intent.putExtra(EXTRA_KEY_PLAY_NOW, playNow);
        fragment.startActivityForResult(intent, 10002);
    }

    @OnClick({
        R.id.fl_search_bar,
    })
    public void onClick(View view) {
        if (view.getId() == R.id.fl_search_bar) {
            // The search screen gets the same group id and play flag as this screen.
            KtvSearchActivity.startForLiveGroup(this, liveGroupId, playNow);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ktv_main);
        // Paired with the unregister in onDestroy; without it the bus would keep a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);
        AppInjector.getInstance().inject(this);
        // Must precede init, which uses mToolbar, mViewPager and mIndicator.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        supportSetToolBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        liveGroupId = getIntent().getStringExtra(EXTRA_KEY_LIVE_GROUP_ID);
        // A missing extra means false, i.e. apply mode with the apply menu shown.
        playNow = getIntent().getBooleanExtra(EXTRA_KEY_PLAY_NOW, false);
        pagerAdapter = new AccompanyPagerAdapter(getSupportFragmentManager(), liveGroupId, playNow);
        mViewPager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new TitleNavigatorAdapter(mViewPager,
            new int[]{R.string.accompanies_recommend, R.string.accompanies_mine},
            ViewUtils.dpToPx(37)));
        mIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's highlighted title in step with pager swipes and taps.
        ViewPagerHelper.bind(mIndicator, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // One preference key serves every live group, so the saved tab is shared across
                // groups.
                AppPreferences.getInstance().putInt(R.string.saved_live_group_ktv_selected_page,
                    position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // -1 means nothing saved yet, leaving the pager on its first tab.
        int selectedPos = AppPreferences.getInstance()
            .getInt(R.string.saved_live_group_ktv_selected_page, -1);
        if (selectedPos != -1) {
            mViewPager.setCurrentItem(selectedPos);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING delivers on the poster's thread; a row's play click posts from the main thread,
     * where finish is called.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handlePlayAccompanyEvent(KtvPlayEvent playEvent) {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // In play mode no apply menu is inflated.
        if (playNow) return super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.live_group_show_apply, menu);
        // throttleFirst lets only the first click in any 2-second window through, so a quick
        // double tap runs onApplyResult once.
        RxView.clicks(menu.findItem(R.id.go_to_apply_directly).getActionView())
            .throttleFirst(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onApplyResult);
        return true;
    }

    /**
     * Declared to throw so the method reference fits the subscribe Consumer signature.
     */
    private void onApplyResult(Object o) throws Exception {
        setResult(RESULT_OK);
        finish();
    }
}
