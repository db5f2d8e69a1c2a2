/*
 * Hosts a SquareWebViewFragment in the fl_container slot and runs a custom toolbar around it. The
 * page URL is carried as the intent data, and the display options travel as extras. onCreate
 * applies the enter transition, inflates and binds the views, then init creates or reuses the
 * fragment before configureWindow runs, because the default left buttons it installs query the
 * fragment's web view history. Toolbar buttons come either from defaults (back and close) or from
 * a JsConfigResult the page supplies through setJsConfig, which refreshNavigationButtons then
 * applies. Each configured button click calls the fragment's callJsHandler with that button's
 * callback, and finish plays the matching exit transition.
 */
package com.obnetix.app.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.js.JsConfig;
import com.obnetix.app.model.js.JsConfigResult;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import cn.dreamtobe.kpswitch.IPanelHeightTarget;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import com.pelmebex.bidding.NavigationHandler;
import com.pelmebex.bidding.WebTitleHost;

import java.util.List;

public class SquareWebViewActivity extends BaseActivity implements NavigationHandler, WebTitleHost {

    public static final String EXTRA_FULL_SCREEN = "com.obnetix.app.EXTRA_FULL_SCREEN";
    public static final String EXTRA_TRANSPARENT_BG = "com.obnetix.app.EXTRA_TRANSPARENT_BG";
    public static final String EXTRA_ANIMATION = "com.obnetix.app.EXTRA_ANIMATION";
    public static final String EXTRA_AUTO_RESET_ROOM_PLAYER_VOLUME =  "com.obnetix.app.EXTRA_AUTO_RESET_ROOM_PLAYER_VOLUME";

    public static final String ANIMATION_SLIDE_V = "slide_v";
    public static final String ANIMATION_FADE = "fade";

    @BindView(R.id.tool_left_1) ImageView mToolLeft1;
    @BindView(R.id.tool_left_2) ImageView mToolLeft2;
    @BindView(R.id.tool_title) TextView mToolTitle;
    @BindView(R.id.tool_right_icon_1) ImageView mToolRightIcon1;
    @BindView(R.id.tool_right_icon_2) ImageView mToolRightIcon2;
    @BindView(R.id.tool_right_confirm) TextView mToolRightConfirm;
    @BindView(R.id.webview_toolbar) Toolbar mToolbar;
    @BindView(R.id.status_bar_fit_view) View mStatusBarFitView;
    @BindView(R.id.ll_parent) LinearLayout mLlParent;

    /**
     * Assigned in initFragment; it is null until then, so the button handlers and onActivityResult
     * rely on onCreate having run init.
     */
    public SquareWebViewFragment fragment;
    /**
     * Holds the last navigation config from the page; it is null until setJsConfig and again after
     * clearJsConfig, and refreshNavigationButtons does nothing while it is null.
     */
    public JsConfigResult configResult;
    /**
     * Read from EXTRA_ANIMATION in onCreate; null or any value other than fade and slide_v selects
     * the horizontal slide for both transitions.
     */
    public String animation;
    /**
     * Copied from EXTRA_FULL_SCREEN in configureWindow; while true, refreshNavigationButtons and
     * resetButtons return early because the toolbar has been removed from the layout.
     */
    public boolean fullScreen;

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, SquareWebViewActivity.class);
        intent.setData(Uri.parse(url));
        return intent;
    }

    /**
     * Puts each option into its extra; start passes false for every flag and a null animation,
     * which both transitions treat as the horizontal slide.
     */
    public static void startWithOptions(Context context, String url, boolean fullScreen, boolean transparentBg, @Nullable String animation, boolean autoResetRoomPlayerVolume) {
        Intent intent = createIntent(context, url);
        intent.putExtra(EXTRA_FULL_SCREEN, fullScreen);
        intent.putExtra(EXTRA_ANIMATION, animation);
        intent.putExtra(EXTRA_TRANSPARENT_BG, transparentBg);
        intent.putExtra(EXTRA_AUTO_RESET_ROOM_PLAYER_VOLUME, autoResetRoomPlayerVolume);
        context.startActivity(intent);
    }

    public static void start(Context context, String url) {
        startWithOptions(context, url, false, false, null, false);
    }

    /**
     * The order matters: the fragment must exist before configureWindow, whose non-full-screen
     * branch ends in setupDefaultLeftButtons calling fragment.canWebViewGoBack.
     */
    private void init() {
        initFragment();
        configureWindow();
        setupKeyboardListener();
    }

    @Override
    public void refreshNavigationButtons() {
        // Applies the stored page config to both sides of the toolbar; in full screen there is no
        // toolbar to update.
        if (configResult == null || fullScreen) {
            return;
        }
        setupLeftButtons(configResult.navigationBarConfig.leftBtnConfigs);
        setupRightButtons(configResult.navigationBarConfig.rightBtnConfigs);
    }

    @Override
    public NavigationHandler getNavigationHandler() {
        return this;
    }

    @Override
    public void clearJsConfig() {
        configResult = null;
    }

    public final void configureWindow() {
        fullScreen = getIntent().getBooleanExtra(EXTRA_FULL_SCREEN, false);
        // Full screen detaches the toolbar and the status bar spacer from their parents, so the
        // web content takes their space; the bound fields still point at the detached views.
        if (fullScreen) {
            ((ViewGroup) mToolbar.getParent()).removeView(mToolbar);
            ((ViewGroup) mStatusBarFitView.getParent()).removeView(mStatusBarFitView);
            CommonUtils.setStatusBarDarkMode(this, true);
        } else {
            // Get statusbar height
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mStatusBarFitView.getLayoutParams();
            params.height = CommonUtils.getStatusBarHeight();
            mStatusBarFitView.setLayoutParams(params);
            // setSupportActionBar and then resetButtons install the default left buttons and clear
            // the right side until the page sends a config.
            setSupportActionBar(mToolbar);
            resetButtons();
            CommonUtils.setStatusBarDarkMode(this, false);
        }
    }

    /**
     * The first config fills the icon1 slot and the second the icon2 slot, entries beyond two are
     * ignored, and a null list clears the right side. A config whose icon is "confirm" uses the
     * confirm text view instead, with a right margin of 0dp for the first entry or 40dp for the
     * second. Example: [share, confirm] gives icon1 the share_md image, the confirm text at 40dp,
     * and 96dp of right title padding.
     */
    public final void setupRightButtons(List<JsConfig> configs) {
        if (configs == null) {
            hideRightButtons();
            return;
        }

        boolean setConfirm = false;
        if (configs.size() >= 1) {
            // icon2 is set gone here so that with a single config it stays gone; the second branch
            // turns it back on when needed.
            CommonUtils.setViewGone(mToolRightIcon2, true);
            final JsConfig config = configs.get(0);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getFragment(SquareWebViewActivity.this).callJsHandler(config.callback, "", null);
                }
            };
            if ("confirm".equals(config.icon)) {
                setConfirm = true;
                CommonUtils.setViewGone(mToolRightIcon1, true);
                mToolRightConfirm.setOnClickListener(onClickListener);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mToolRightConfirm.getLayoutParams();
                layoutParams.rightMargin = CommonUtils.dpToPxInt(0.0F);
                mToolRightConfirm.setLayoutParams(layoutParams);
            } else {
                CommonUtils.setViewGone(mToolRightIcon1, false);
                mToolRightIcon1.setImageResource(iconToResource(config.icon));
                mToolRightIcon1.setOnClickListener(onClickListener);
            }
        }

        if (configs.size() >= 2) {
            final JsConfig config = configs.get(1);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getFragment(SquareWebViewActivity.this).callJsHandler(config.callback, "", null);
                }
            };
            // If both entries are "confirm", this branch runs last, so the confirm view keeps the
            // second listener and the 40dp margin.
            if ("confirm".equals(config.icon)) {
                setConfirm = true;
                CommonUtils.setViewGone(mToolRightIcon2, true);
                mToolRightConfirm.setOnClickListener(onClickListener);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mToolRightConfirm.getLayoutParams();
                layoutParams.rightMargin = CommonUtils.dpToPxInt(40.0F);
                mToolRightConfirm.setLayoutParams(layoutParams);
            } else {
                CommonUtils.setViewGone(mToolRightIcon2, false);
                mToolRightIcon2.setImageResource(iconToResource(config.icon));
                mToolRightIcon2.setOnClickListener(onClickListener);
            }
        }

        // The confirm view is visible only when at least one of the first two entries asked for
        // it.
        CommonUtils.setViewGone(mToolRightConfirm, !setConfirm);

        // The padding follows the raw list size, so an empty list gives 0dp, and three or more
        // entries also give 0dp because iconCountToPadding maps only 1 and 2.
        setTitleRightPadding(configs.size());
    }

    /**
     * A null list falls back to the default back and close buttons. One entry shows only left1 and
     * two show both, each click calling the page callback of its config.
     */
    public final void setupLeftButtons(List<JsConfig> configs) {
        if (configs == null) {
            setupDefaultLeftButtons();
            return;
        }
        if (configs.size() >= 1) {
            CommonUtils.setViewGone(mToolLeft1, false);
            CommonUtils.setViewGone(mToolLeft2, true);

            final JsConfig config = configs.get(0);
            mToolLeft1.setImageResource(iconToResource(config.icon));
            mToolLeft1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getFragment(SquareWebViewActivity.this).callJsHandler(config.callback, "", null);
                }
            });
        }

        if (configs.size() >= 2) {
            CommonUtils.setViewGone(mToolLeft1, false);
            CommonUtils.setViewGone(mToolLeft2, false);

            final JsConfig config = configs.get(1);
            mToolLeft2.setImageResource(iconToResource(config.icon));
            mToolLeft2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getFragment(SquareWebViewActivity.this).callJsHandler(config.callback, "", null);
                }
            });
        }

        // An empty list leaves both left views as they were but still pads the title as for one
        // icon (56dp); three or more entries map to 0dp.
        setTitleLeftPadding((configs.size() > 0 ? configs.size() : 1));
    }

    public final void hideRightButtons() {
        CommonUtils.setViewGone(mToolRightIcon1, true);
        CommonUtils.setViewGone(mToolRightIcon2, true);
        CommonUtils.setViewGone(mToolRightConfirm, true);
    }

    /**
     * With web history, left1 steps back inside the web view, and left2, drawn with close_md,
     * finishes the activity; the title gets 96dp for the two icons. Without history only left1
     * shows, with 56dp, and its handler onBackClick checks the history again at click time, since
     * the page can navigate after these buttons are set.
     */
    public final void setupDefaultLeftButtons() {
        setTitleLeftPadding(fragment.canWebViewGoBack() ? 2 : 1);
        CommonUtils.setViewGone(mToolLeft2, !fragment.canWebViewGoBack());
        if (fragment.canWebViewGoBack()) {
            this.mToolLeft1.setImageResource(R.drawable.left_arrow);
            this.mToolLeft1.setOnClickListener(this::onFragmentBackClick);
            this.mToolLeft2.setImageResource(R.drawable.close_md);
            this.mToolLeft2.setOnClickListener(this::onCloseClick);
        } else {
            this.mToolLeft1.setImageResource(R.drawable.left_arrow);
            this.mToolLeft1.setOnClickListener(this::onBackClick);
        }
    }

    /**
     * Both padding setters keep the opposite horizontal padding and zero the vertical padding, so
     * the left and right sides can be set independently.
     */
    public final void setTitleRightPadding(int iconNum) {
        mToolTitle.setPadding(mToolTitle.getPaddingLeft(), 0, iconCountToPadding(iconNum), 0);
    }

    public final void setTitleLeftPadding(int iconNum) {
        mToolTitle.setPadding(iconCountToPadding(iconNum), 0, mToolTitle.getPaddingRight(), 0);
    }

    /**
     * Only the third argument does work: the boolean it receives is forwarded to
     * applyKeyboardPadding, while the panel target's methods are empty and report a height of 0.
     */
    public final void setupKeyboardListener() {
        KeyboardUtil.attach(this, new IPanelHeightTarget() {
            @Override
            public void refreshHeight(int newHeight) {
            }

            @Override
            public void onKeyboardShowing(boolean showing) {
            }

            @Override
            public int getHeight() {
                return 0;
            }
        }, this::applyKeyboardPadding);
    }

    public final void onBackClick(View v) {
        // When the web view has no page to go back to, this calls finish, which also plays the
        // exit transition.
        if (fragment.canWebViewGoBack()) {
            fragment.goBackInWebView();
        } else {
            finish();
        }
    }

    public final void onCloseClick(View v) {
        finish();
    }

    public final void onFragmentBackClick(View v) {
        fragment.goBackInWebView();
    }

    public final void applyKeyboardPadding(boolean applied) {
        // While applied is true, the root layout gets bottom padding equal to the navigation bar
        // height; otherwise all its padding is cleared.
        if (applied) {
            mLlParent.setPadding(0, 0, 0, CommonUtils.getNavigationBarHeight());
        } else {
            mLlParent.setPadding(0, 0, 0, 0);
        }
    }

    public final int iconToResource(String icon) {
        // Unknown icon names map to close_md; a null icon makes the string switch throw
        // NullPointerException.
        switch (icon) {
            case "back":
                return R.drawable.left_arrow;
            case "share":
                return R.drawable.share_md;
            case "info":
                return R.drawable.more_md;
            default:
                return R.drawable.close_md;
        }
    }

    public final int iconCountToPadding(int numIcons) {
        // Maps a button count to title padding: 1 gives 56dp and 2 gives 96dp, while any other
        // count, including 0, negatives and 3 or more, keeps the initial 0dp.
        int padding = CommonUtils.dpToPxInt(0.0F);

        if (numIcons == 0) {
            padding = CommonUtils.dpToPxInt(0.0F);
        } else if (numIcons == 1) {
            padding = CommonUtils.dpToPxInt(56.0F);
        } else if (numIcons == 2) {
            padding = CommonUtils.dpToPxInt(96.0F);
        }

        return padding;
    }

    public void applyExitAnimation() {
        // The 0 enter resource gives the revealed activity no transition; the exit resource
        // mirrors the one applyEnterAnimation picks for the same animation value.
        if (animation != null) {
            switch (animation) {
                case ANIMATION_FADE:
                    overridePendingTransition(0, R.anim.fade_exit_anim);
                    break;
                case ANIMATION_SLIDE_V:
                    overridePendingTransition(0, R.anim.slide_v_from_bottom_exit_anim);
                    break;
                default:
                    overridePendingTransition(0, R.anim.slide_h_from_right_exit_anim);
                    break;
            }
        } else {
            overridePendingTransition(0, R.anim.slide_h_from_right_exit_anim);
        }
    }

    public void applyEnterAnimation() {
        // Runs in onCreate before setContentView and passes 0 for the outgoing activity, so only
        // this activity animates in.
        if (animation != null) {
            switch (animation) {
                case ANIMATION_FADE:
                    overridePendingTransition(R.anim.fade_enter_anim, 0);
                    break;
                case ANIMATION_SLIDE_V:
                    overridePendingTransition(R.anim.slide_v_from_bottom_enter_anim, 0);
                    break;
                default:
                    overridePendingTransition(R.anim.slide_h_from_right_enter_anim, 0);
                    break;
            }
        } else {
            overridePendingTransition(R.anim.slide_h_from_right_enter_anim, 0);
        }
    }

    ///////////////////////
    // Callback Methods
    //////////////////////
    @Override
    public void resetButtons() {
        // Restores the default left buttons and clears the right side; it is skipped in full
        // screen for the same reason as refreshNavigationButtons.
        if (fullScreen) {
            return;
        }
        setupDefaultLeftButtons();
        hideRightButtons();
    }

    @Override
    public JsConfigResult getJsConfig() {
        return configResult;
    }

    @Override
    public void setJsConfig(JsConfigResult result) {
        configResult = result;
    }

    ////////////////////
    // Setters/Getters
    ////////////////////

    public static SquareWebViewFragment getFragment(SquareWebViewActivity activity) {
        // Static accessor used by the toolbar click listeners; it returns null before initFragment
        // has run.
        return activity.fragment;
    }

    ///////////////////////
    // Override Methods
    //////////////////////
    @Override
    public void finish() {
        // super.finish runs first, and overridePendingTransition is called after it so that the
        // exit animation applies to this finish.
        super.finish();
        applyExitAnimation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed on to the fragment after the base
        // handling.
        fragment.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The animation must be read before applyEnterAnimation, which runs before the layout is
        // inflated.
        animation = getIntent().getStringExtra(EXTRA_ANIMATION);
        applyEnterAnimation();
        setContentView(R.layout.activity_webview);
        // Binding must come before init, since configureWindow and the button setup use the bound
        // views; injection also runs before init.
        ButterKnife.bind(this);

        AppComponentHolder.getAppComponent().inject(this);
        init();
    }

    @Override
    public void setTitle(String title) {
        mToolTitle.setText(title);
    }

    ////////////////////////
    // Initialize Methods
    ///////////////////////
    public final void initFragment() {
        String url = getIntent().getDataString();
        // After recreation the fragment manager restores the fragment into fl_container, so it is
        // looked up first and built from the intent extras only when absent, which avoids a second
        // copy.
        fragment = (SquareWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (fragment == null) {
            fragment = SquareWebViewFragment.newInstance(
                    url,
                    getIntent().getBooleanExtra(EXTRA_TRANSPARENT_BG, false),
                    getIntent().getBooleanExtra(EXTRA_FULL_SCREEN, false),
                    getIntent().getBooleanExtra(EXTRA_AUTO_RESET_ROOM_PLAYER_VOLUME, false));
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A reused fragment is already added and is only shown; a new one is added to the
        // container. The transaction is committed asynchronously.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_container, fragment);
        }
        transaction.commit();
    }
}
