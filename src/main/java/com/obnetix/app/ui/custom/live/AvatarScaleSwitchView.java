/*
 * Shows avatar images in two stacked ImageViews inflated from its layout, and keeps a previous and
 * a current image URL. setCurrentUrl and showUrl both shift the current URL into previous. showUrl
 * also loads the new URL into the first view at full scale and collapses the second view to zero
 * scale. reloadAvatars loads previous into the first view and current into the second, and the two
 * getters return those views.
 */
package com.obnetix.app.ui.custom.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.ViewUtils;

public class AvatarScaleSwitchView extends FrameLayout {

    @BindView(R.id.iv_first)
    ImageView mIvFirst;
    @BindView(R.id.iv_second)
    ImageView mIvSecond;

    private String previousUrl;
    private String currentUrl;

    public AvatarScaleSwitchView(@NonNull Context context) {
        super(context);
        init();
    }

    public AvatarScaleSwitchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AvatarScaleSwitchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot set to true, the inflated children are added to this view, so binding
        // against the returned view finds iv_first and iv_second among them.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.custom_avatar_scale_switch_view, this, true));
    }

    private void loadAvatar(String url, ImageView imageView) {
        ImageLoader4.with(getContext())
                .load(url)
                .override(ViewUtils.dpToPx(29.0F))
                .into(imageView);
    }

    public void setCurrentUrl(String url) {
        // Only records the URLs; nothing loads until showUrl or reloadAvatars runs.
        previousUrl = this.currentUrl;
        currentUrl = url;
    }

    public void showUrl(String url) {
        previousUrl = currentUrl;
        currentUrl = url;
        loadAvatar(currentUrl, mIvFirst);
        // The first view ends at scale 1 and the second at scale 0, so only the new avatar is
        // visible after this call.
        mIvFirst.setScaleX(1);
        mIvFirst.setScaleY(1);
        mIvSecond.setScaleX(0);
        mIvSecond.setScaleY(0);
    }

    public void reloadAvatars() {
        loadAvatar(previousUrl, mIvFirst);
        loadAvatar(currentUrl, mIvSecond);
    }

    public View getPreviousView() {
        return mIvFirst;
    }

    public View getCurrentView() {
        return mIvSecond;
    }

}
