/*
 * Hosts the live-show karaoke picker: a toolbar with a search bar, a tab indicator and a ViewPager
 * of three fragments, each given the show id and anchor flag from the launching intent. The middle
 * tab's label differs for the anchor. The selected tab is saved to preferences and restored on the
 * next visit. For an anchor outside trial publishing, the toolbar gets a settings action, and on
 * the first visit a bouncing hint is drawn under it once the toolbar is laid out, then faded and
 * hidden. Booking or playing an accompaniment, or the live show ending, arrives on the event bus
 * and closes the screen.
 */
package com.obnetix.app.ui.ktv;

import org.greenrobot.eventbus.EventBus;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.IndicatorAdapter;
import com.obnetix.app.KtvPagerAdapter;
import com.obnetix.app.KtvPlayEvent;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.events.common.LiveEndEvent;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.pelmebex.bidding.AppPreferences;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.events.live.BookAccompanyEvent;
import com.obnetix.app.request.http.SquareService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

public class LiveShowKtvMainActivity extends BaseActivity {

    public static final String EXTRA_LIVE_SHOW_ID= "com.obnetix.app.EXTRA_KEY_LIVE_SHOW_ID";
    public static final String EXTRA_IS_ANCHOR= "com.obnetix.app.EXTRA_KEY_IS_ANCHOR";

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    @BindView(R.id.my_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.magic_indicator)
    MagicIndicator mIndicator;

    private String liveShowId;
    private boolean isAnchor;
    private KtvPagerAdapter pagerAdapter;

    private View hintView;
    private boolean hasShownHint;//是否显示过Setting提示
    /**
     * Read from preferences in init; when it is set, the anchor gets no settings menu and no hint.
     */
    private boolean isPublishOnTrial;
    private ObjectAnimator hintAnimator;
    /**
     * Counts repeats of the bounce animation; the fade starts when the count reaches 7.
     */
    private int repeatCount = 0;
    @Inject
    public SquareService mSquareService;

    public static void start(Context context, String liveShowId, boolean isAnchor){
        Intent intent =  new Intent(context,LiveShowKtvMainActivity.class);
        intent.putExtra(EXTRA_LIVE_SHOW_ID,liveShowId);
        intent.putExtra(EXTRA_IS_ANCHOR,isAnchor);
        context.startActivity(intent);
    }

    @OnClick(R.id.fl_search_bar)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.fl_search_bar:
                // Search opens with the same show id and anchor flag as this screen.
                KtvSearchActivity.startForLiveGroup(this,liveShowId,isAnchor);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (isAnchor && !isPublishOnTrial) {
            //主播显示设置菜单，首次进入时展示设置提示
            getMenuInflater().inflate(R.menu.ktv_main, menu);
            // The hint needs the action's measured size and position, so it waits for the
            // ActionMenuView's next layout pass instead of being placed now.
            if (!hasShownHint) {
                for (int i = 0; i < mToolbar.getChildCount(); i++) {
                    View child = mToolbar.getChildAt(i);
                    if (child instanceof ActionMenuView) {
                        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                showSettingHint();
                                ViewTreeObserver obs = child.getViewTreeObserver();
                                // The listener removes itself after its first call, so the hint is
                                // added once per menu creation; below API 16 the older removal
                                // method is used.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    obs.removeOnGlobalLayoutListener(this);
                                } else obs.removeGlobalOnLayoutListener(this);
                            }
                        });
                    }
                }
            }
            // Returning true keeps the inflated settings menu; other users get the default menu
            // handling.
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.setting:
                if (hintView != null){
                    // Opening settings hides the hint at once, even in the middle of the
                    // animation.
                    ViewUtils.setGone(hintView,true);
                }
                KtvSettingActivity.start(this);
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ktv_main);
        // Registered here and unregistered in onDestroy, so the events finish this screen for as
        // long as it exists, even while it is in the background.
        EventBus.getDefault().register(this);
        AppComponentHolder.getAppComponent().inject(this);
        ButterKnife.bind(this);
        // init runs after ButterKnife.bind because it uses the bound toolbar, pager and indicator.
        init();
    }

    private void init(){
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        liveShowId = getIntent().getStringExtra(EXTRA_LIVE_SHOW_ID);
        isAnchor = getIntent().getBooleanExtra(EXTRA_IS_ANCHOR,false);
        int[] pageNames;
        // Only the middle tab's label differs by role; the same three fragments are built either
        // way.
        if (isAnchor) {
            pageNames = new int[]{
                    R.string.accompanies_recommend,
                    R.string.accompanies_mine,
                    R.string.accompanies_have_received
            };

        } else {
            pageNames = new int[]{
                    R.string.accompanies_recommend,
                    R.string.accompanies_have_sung,
                    R.string.accompanies_have_received
            };

        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new IndicatorAdapter(mViewPager, pageNames,ViewUtils.dpToPx(25)));
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator,mViewPager);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(KtvRecommendFragment.newInstance(liveShowId,isAnchor));
        fragments.add(KtvSungFragment.newInstance(liveShowId,isAnchor));
        fragments.add(KtvBookedFragment.newInstance(liveShowId,isAnchor));
        pagerAdapter = new KtvPagerAdapter(getSupportFragmentManager(), fragments,isAnchor);
        mViewPager.setAdapter(pagerAdapter);

        // A value of -1 means no tab has been saved yet, which leaves the pager on its first page.
        int currentPage = AppPreferences.getInstance().getInt(R.string.saved_ktv_selected_page, -1);
        if (currentPage != -1) {
            mViewPager.setCurrentItem(currentPage);
        }
        // The listener is added after the saved page is restored, so restoring does not write the
        // preference again.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every tab change is stored, so the next visit opens on the tab chosen last.
                AppPreferences.getInstance().putInt(R.string.saved_ktv_selected_page, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Both flags are read here, before the options menu is built, because onCreateOptionsMenu
        // depends on them.
        hasShownHint = AppPreferences.getInstance().getBoolean(R.string.saved_ktv_setting_hint_has_shown, false);
        isPublishOnTrial = AppPreferences.getInstance().getBoolean(R.string.saved_is_publish_on_trial, false);
    }

    private void showSettingHint(){
        for (int i = 0; i < mToolbar.getChildCount(); i++) {
            View child = mToolbar.getChildAt(i);
            if (!(child instanceof ActionMenuView)) {
                continue;
            }

            // 取第一个 action
            View viewAction = ((ActionMenuView) child).getChildAt(0);
            // Only the first child of the first ActionMenuView is used, and the loop breaks after
            // placing one hint.
            FrameLayout root = (FrameLayout) findViewById(android.R.id.content);
            hintView = LayoutInflater.from(this).inflate(R.layout.custom_hint_red_top, null, false);
            // The hint is added to the activity's content FrameLayout, so it floats over the page
            // instead of sitting inside the toolbar.
            root.addView(hintView);
            TextView textView = hintView.findViewById(R.id.tv_title);
            textView.setText(R.string.ktv_setting_hint);

            // 设置箭头位置
            ImageView ivArrow = hintView.findViewById(R.id.iv_arrow);
            FrameLayout.LayoutParams ivArrowLayoutParams = (FrameLayout.LayoutParams) ivArrow.getLayoutParams();
            // The margin is half of the action's width without padding, minus 4.5 dp. For example,
            // a 48 px action with 12 px padding on each side gives 24 px, so the margin is 12 px
            // minus 4.5 dp.
            ivArrowLayoutParams.rightMargin = (viewAction.getWidth() - viewAction.getPaddingLeft() - viewAction.getPaddingRight()) / 2 - ViewUtils.dpToPx(4.5F);
            ivArrowLayoutParams.gravity = Gravity.RIGHT;
            // These params are changed in place after addView, and the layout pass that addView
            // requested picks them up.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) hintView.getLayoutParams();
            layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.RIGHT;
            // The top margin places the hint at the action's bottom edge minus its bottom padding,
            // just below the action's content.
            layoutParams.topMargin = viewAction.getBottom() - viewAction.getPaddingBottom();
            layoutParams.rightMargin = ViewUtils.dpToPx(5);
            startHintAnimation();
            break;
        }
    }

    private void startHintAnimation(){
        if (hintView == null) {
            return;
        }
        // The shown flag is stored as soon as the animation starts, so the hint is not shown again
        // on later visits even if this screen closes mid-animation.
        AppPreferences.getInstance().putBoolean(R.string.saved_ktv_setting_hint_has_shown, true);
        hintAnimator = ObjectAnimator.ofFloat(hintView, "translationY",  -ViewUtils.dpToPx(7), 0);
        hintAnimator.setDuration(700);
        hintAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        // Ten reverse repeats give eleven 700 ms runs, about 7.7 s of bouncing between -7 dp and
        // the resting position.
        hintAnimator.setRepeatCount(10);
        hintAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(hintView, "alpha", 1, 0);
        alphaAnimator.setDuration(2000);
        alphaAnimator.setInterpolator(new DecelerateInterpolator());

        hintAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewUtils.setGone(hintView,true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                repeatCount++;
                // The seventh repeat comes at about 4.9 s, and the 2 s fade then ends near 6.9 s,
                // before the bounce stops at 7.7 s and the end callback hides the view.
                if (repeatCount == 7){
                    alphaAnimator.start();
                }
            }
        });
        hintAnimator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (hintAnimator != null) {
            // Removing the listeners keeps the end and repeat callbacks from touching the hint or
            // starting the fade after the activity is destroyed.
            hintAnimator.removeAllListeners();
            hintAnimator.removeAllUpdateListeners();
        }
    }

    /**
     * Runs on the posting thread, so finish is called on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleBookAccompanyEvent(BookAccompanyEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handlePlayAccompanyEvent(KtvPlayEvent event) {
        finish();
    }

    /**
     * Delivered on the main thread, whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveSummaryShownEvent(LiveEndEvent event) {
        finish();
    }
}
