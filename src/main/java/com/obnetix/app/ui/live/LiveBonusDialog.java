/*
 * Shows a full-screen bonus dialog. showBonus passes the title, text and bonus amount through
 * fragment arguments, and init reads them back once the view exists. After the background image is
 * first laid out, the text and content padding are placed as fractions of the image's size, so the
 * text sits inside the artwork at any scale. Tapping the draw button posts a BonusDrawEvent on the
 * default EventBus and closes the dialog.
 */
package com.obnetix.app.ui.live;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.BonusDrawEvent;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;

public class LiveBonusDialog extends FullScreenDialogFragment {

    public static final String ARGS_KEY_TITLE = "ARGS_KEY_TITLE";
    public static final String ARGS_KEY_TEXT = "ARGS_KEY_TEXT";
    public static final String ARGS_KEY_BONUS = "ARGS_KEY_BONUS";

    @BindView(R.id.fl_parent) FrameLayout mFlParent;
    @BindView(R.id.iv_level_bg) ImageView mIvLevelBg;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.tv_text) TextView mTvText;
    @BindView(R.id.tv_bonus) TextView mTvBonus;
    @BindView(R.id.btn_draw) Button mBtnDraw;
    @BindView(R.id.ll_content_parent) LinearLayout mContentParent;

    /**
     * Keeping the values in arguments rather than fields lets them survive the fragment being
     * recreated; the tag "LiveBonusDialog" names the shown fragment.
     */
    public static void showBonus(FragmentManager fragmentManager, String title,
                                 String text, int bonus) {
        LiveBonusDialog liveBonusDialog = new LiveBonusDialog();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_TITLE, title);
        args.putString(ARGS_KEY_TEXT, text);
        args.putInt(ARGS_KEY_BONUS, bonus);
        liveBonusDialog.setArguments(args);
        liveBonusDialog.show(fragmentManager, "LiveBonusDialog");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView =  inflater.inflate(R.layout.dialog_live_room, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Expects the arguments set by showBonus; without them getArguments returns null and the first
     * getString throws.
     */
    private void init() {
        // 设置 View
        Bundle args = getArguments();
        String title = args.getString(ARGS_KEY_TITLE);
        String text = args.getString(ARGS_KEY_TEXT);
        int bonus = args.getInt(ARGS_KEY_BONUS);
        mTvTitle.setText(title);
        mTvText.setText(text);
        mTvBonus.setText(String.valueOf(bonus));
        // Padding depends on the image's measured size, which is zero until layout. Example with
        // image top 40, width 600 and height 1000: the title's top padding is 40+280=320, and the
        // content gets 108 on each side and 40+420=460 on top.
        mIvLevelBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mIvLevelBg.getWidth();
                int height = mIvLevelBg.getHeight();
                mTvTitle.setPadding(0, (int) (mIvLevelBg.getTop() + 0.28f * height), 0, 0);
                mContentParent.setPadding(
                        (int) (0.18f * width), (int) (mIvLevelBg.getTop() + 0.42f * height),
                        (int) (0.18f * width), 0
                );
                // Removing the listener after the first pass keeps the padding from being
                // recomputed on every later layout; the older method name is used below API 16,
                // where the newer one does not exist.
                ViewTreeObserver obs = mIvLevelBg.getViewTreeObserver();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    obs.removeOnGlobalLayoutListener(this);
                } else {
                    obs.removeGlobalOnLayoutListener(this);
                }
            }
        });
        // Returning true for the back key consumes both its press and its release when this view
        // receives them; any other key falls through.
        mFlParent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    @OnClick({R.id.tv_bonus, R.id.btn_draw})
    public void onClick(View view) {
        switch (view.getId()) {
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved, where plain dismiss would throw.
            case R.id.btn_draw:
                EventBus.getDefault().post(new BonusDrawEvent());
                dismissAllowingStateLoss();
                break;
        }
    }

}
