/*
 * Full-screen dialog announcing a bonus, showing a title, a text and a bonus number over a
 * background image, plus a draw button. showDialog packs the three values into the fragment
 * arguments, and init reads them once the view is created. After the background image is laid out,
 * the title and content are padded by fractions of the image's height and width so that they sit
 * over it. The draw button posts a BonusDrawEvent on the default EventBus and closes the dialog.
 */
package com.obnetix.app.ui.liveshow;

import android.os.Build;
import android.os.Bundle;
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

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.BonusDrawEvent;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import org.greenrobot.eventbus.EventBus;

public class LiveBonusDialog extends FullScreenDialogFragment {

    /**
     * Argument keys shared by showDialog and init.
     */
    public static final String TITLE_KEY = "ARGS_KEY_TITLE";
    public static final String TEXT_KEY = "ARGS_KEY_TEXT";
    public static final String BONUS_KEY = "ARGS_KEY_BONUS";

    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.iv_level_bg)
    ImageView mIvLevelBg;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_text)
    TextView mTvText;
    @BindView(R.id.tv_bonus)
    TextView mTvBonus;
    @BindView(R.id.btn_draw)
    Button mBtnDraw;
    @BindView(R.id.ll_content_parent)
    LinearLayout mContentParent;

    public static void showDialog(BaseActivity activity, String title, String text, int bonus) {
        LiveBonusDialog fragment = new LiveBonusDialog();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(TEXT_KEY, text);
        args.putInt(BONUS_KEY, bonus);
        fragment.setArguments(args);
        // show commits a normal transaction, so this must run before the activity saves its state.
        fragment.show(activity.getSupportFragmentManager(), "LiveBonusDialog");
    }

    @OnClick({R.id.tv_bonus, R.id.btn_draw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_draw:
                // Subscribers on the default bus handle the draw; the dialog only announces it and
                // closes.
                EventBus.getDefault().post(new BonusDrawEvent());
                dismissAllowingStateLoss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_room, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // The arguments are non-null only when the dialog was created through showDialog. A
        // missing bonus reads as 0.
        Bundle arg = getArguments();
        String title = arg.getString(TITLE_KEY);
        String text = arg.getString(TEXT_KEY);
        int bonus = arg.getInt(BONUS_KEY);

        mTvTitle.setText(title);
        mTvText.setText(text);
        mTvBonus.setText(String.valueOf(bonus));

        // The image size is zero until layout, so the padding waits for a global layout pass.
        // Example: top 100, width 600 and height 800 give a title top padding of 100 + 224 = 324.
        // The content padding is then 108 left and right and 100 + 336 = 436 on top. The int casts
        // drop any fractions.
        mIvLevelBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mIvLevelBg.getWidth();
                int height = mIvLevelBg.getHeight();

                mTvTitle.setPadding(0, (int) (mIvLevelBg.getTop() + (height * 0.28f)), 0, 0);
                mContentParent.setPadding((int) (width * 0.18f), (int) (mIvLevelBg.getTop() + (height * 0.42f)), (int) (width * 0.18f), 0);

                // The listener is removed after the first pass so the padding is set only once;
                // setPadding would otherwise request layout and run it again.
                // removeOnGlobalLayoutListener exists from API 16, and older versions use the
                // older method name.
                ViewTreeObserver viewTreeObserver = mIvLevelBg.getViewTreeObserver();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                } else {
                    viewTreeObserver.removeGlobalOnLayoutListener(this);
                }
            }
        });

        mFlParent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back key events that reach mFlParent are consumed and go no further. Every other
                // key returns false and is handled as usual.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

}
