/*
 * Compound view for a live broadcast menu with camera switch, beauty, mirror and share entries,
 * plus a beauty panel of four level buttons. One click handler routes each tapped id to a camera
 * switch, the panel swap, a level change, the mirror toggle or sharing. Changes are reported
 * through three optional listeners. Mirror state is the pair mirrorOn and backCamera, and the
 * mirror counts as on only when both are true. Each mirror change refreshes the label and posts a
 * MirrorStateEvent on the default EventBus.
 */
package com.obnetix.app.ui.custom.live;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.MirrorStateEvent;
import com.pelmebex.bidding.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LiveMenu extends LinearLayout {

    @BindView(R.id.divider_bottom)
    View mDividerBottom;
    @BindView(R.id.ll_top_menu)
    LinearLayout mTopMenu;
    @BindView(R.id.ll_beauty_panel)
    LinearLayout mLlBeautyPanel;
    @BindView(R.id.tv_beauty_0)
    TextView mTvBeauty0;
    @BindView(R.id.tv_beauty_1)
    TextView mTvBeauty1;
    @BindView(R.id.tv_beauty_2)
    TextView mTvBeauty2;
    @BindView(R.id.tv_beauty_3)
    TextView mTvBeauty3;
    @BindView(R.id.tv_mirror)
    TextView mTvMirror;
    @BindView(R.id.tv_beauty_menu)
    TextView tvBeautyMenu;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.iv_turn_pretty)
    ImageView mIvTurnPretty;
    @BindView(R.id.ll_pretty)
    LinearLayout mLlPretty;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.ll_switch_camera)
    LinearLayout mLlSwitchCamera;

    /**
     * Index of the highlighted view in beautyTextViews; it starts at 2 and must stay within 0 to
     * 3.
     */
    private int mBeautyLevel = 2;

    private SwitchCameraListener switchCameraListener;
    private BeautyLevelListener beautyLevelListener;
    private ShareClickListener shareListener;

    private List<TextView> beautyTextViews;

    public LiveMenu(Context context) {
        super(context);
        init();
    }

    public LiveMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LiveMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor ends here. The layout is inflated into this view before binding, and the
     * list is filled only after ButterKnife has set the fields, so a view's position in the list
     * equals its beauty level.
     */
    private void init() {
        inflate(getContext(), R.layout.custom_live_menu, this);
        ButterKnife.bind(this);
        beautyTextViews = new ArrayList<>();
        beautyTextViews.add(mTvBeauty0);
        beautyTextViews.add(mTvBeauty1);
        beautyTextViews.add(mTvBeauty2);
        beautyTextViews.add(mTvBeauty3);
        // Tints the arrow a semi-transparent white.
        mIvArrow.setColorFilter(0xB3FFFFFF, PorterDuff.Mode.SRC_IN);
    }

    public void setOnSwitchCameraClickListener(SwitchCameraListener listener) {
        this.switchCameraListener = listener;
    }

    public void setOnBeautyLevelChangeListener(BeautyLevelListener listener) {
        this.beautyLevelListener = listener;
    }

    public void setOnShareClickListener(ShareClickListener listener) {
        this.shareListener = listener;
    }

    /**
     * Returns from the beauty panel to the top row. The beauty icon is tinted grey at level 0 and
     * red at any other level, so it reflects the level chosen in the panel.
     */
    public void showTopMenu() {
        mTopMenu.setVisibility(VISIBLE);
        mLlBeautyPanel.setVisibility(GONE);
        tvBeautyMenu.setText(R.string.live_menu_pretty);
        int color = mBeautyLevel == 0 ? 0xFF333333 : 0xFFFF3B57;
        mIvTurnPretty.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    @OnClick({R.id.ll_switch_camera, R.id.ll_pretty, R.id.tv_beauty_0, R.id.tv_beauty_1, R.id.tv_beauty_2,
            R.id.tv_beauty_3, R.id.ll_mirror, R.id.ll_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_switch_camera:
                // Flipping the camera changes isMirrorOn even when mirrorOn is unchanged, so the
                // label and event are refreshed here too. For example, with mirrorOn true, setting
                // backCamera to false turns the effective mirror off.
                backCamera = !backCamera;
                if (switchCameraListener != null) {
                    switchCameraListener.onSwitchCamera();
                }
                updateMirrorText();
                postMirrorState();
                break;
            case R.id.ll_pretty:
                showBeautyPanel();
                break;
            case R.id.tv_beauty_0:
                setBeautyLevel(0);
                break;
            case R.id.tv_beauty_1:
                setBeautyLevel(1);
                break;
            case R.id.tv_beauty_2:
                setBeautyLevel(2);
                break;
            case R.id.tv_beauty_3:
                setBeautyLevel(3);
                break;
            case R.id.ll_mirror:
                // With backCamera false, the toggle is refused with a notice and mirrorOn keeps
                // its value.
                if (!backCamera) {
                    ToastUtils.show(R.string.mirror_disabled_for_front_camera_notice);
                } else {
                    mirrorOn = !mirrorOn;
                    if (mirrorOn) {
                        ToastUtils.show(R.string.mirror_opened_notice);
                    } else {
                        ToastUtils.show(R.string.mirror_closed_notice);
                    }
                    updateMirrorText();
                    postMirrorState();
                }
                break;
            case R.id.ll_share:
                if (shareListener != null) {
                    shareListener.onShareClick();
                }
                break;
            default:
                break;
        }
    }

    private void showBeautyPanel() {
        mTopMenu.setVisibility(GONE);
        mLlBeautyPanel.setVisibility(VISIBLE);
    }

    /**
     * The previous level's view is reset before the new one is highlighted, so choosing the
     * current level again still ends with it highlighted; the listener fires even then.
     */
    private void setBeautyLevel(int level) {
        updateLevelStyle(beautyTextViews.get(mBeautyLevel), false);
        updateLevelStyle(beautyTextViews.get(level), true);
        mBeautyLevel = level;
        if (beautyLevelListener != null) {
            beautyLevelListener.onBeautyLevelChanged(level);
        }
    }

    private void updateLevelStyle(TextView textView, boolean isActive) {
        if (isActive) {
            textView.setTextColor(0xFFFFFFFF);
            textView.setBackgroundResource(R.drawable.shape_circle_red);
        } else {
            textView.setTextColor(0xFF333333);
            textView.setBackgroundResource(R.drawable.shape_circle_white);
        }
    }

    /**
     * mirrorOn holds the user's mirror choice and backCamera tracks switch presses, starting true.
     * Keeping them apart lets the choice survive a camera switch.
     */
    private boolean mirrorOn = false;
    private boolean backCamera = true;

    private void updateMirrorText() {
        if (isMirrorOn()) {
            mTvMirror.setText(R.string.mirror_opened);
        } else {
            mTvMirror.setText(R.string.mirror_closed);
        }
    }

    private void postMirrorState() {
        EventBus.getDefault().post(new MirrorStateEvent(isMirrorOn()));
    }

    /**
     * Effective mirror state, used for both the label and the posted event.
     */
    private boolean isMirrorOn() {
        return mirrorOn && backCamera;
    }

    /**
     * Reveals the share entry together with its divider; clicks on it then reach shareListener if
     * one is set.
     */
    public void showShareButton() {
        mDividerBottom.setVisibility(VISIBLE);
        mLlShare.setVisibility(VISIBLE);
    }

    /**
     * All three listeners are optional, and each callback is skipped while its listener is null.
     */
    public interface SwitchCameraListener {
        void onSwitchCamera();
    }

    public interface BeautyLevelListener {
        void onBeautyLevelChanged(int beautyLevel);
    }

    public interface ShareClickListener {
        void onShareClick();
    }
}
