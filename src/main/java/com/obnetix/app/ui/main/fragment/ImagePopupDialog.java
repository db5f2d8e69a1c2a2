/*
 * Shows a full-screen, non-cancelable popup with a remote image and a redirect target. Callers use
 * show, which packs both URLs into the fragment arguments. Once the view exists, setupViews reads
 * them back, loads the image with side padding and keeps the redirect URL in a field for the click
 * handler. Tapping the image routes to that URL and dismisses; tapping the close button or the
 * mask only dismisses.
 */
package com.obnetix.app.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.SquareRouter;

public class ImagePopupDialog extends FullScreenDialogFragment {

    public static final String ARG_IMAGE_URL = "args_key_image_url";
    public static final String ARG_REDIRECT_URL = "args_key_redirect_url";

    @BindView(R.id.fl_close)
    FrameLayout mFlClose;
    @BindView(R.id.iv_ad)
    ImageView mIvAd;
    @BindView(R.id.fl_iv)
    FrameLayout mFlIv;
    public String redirectUrl;

    public static void show(final FragmentManager fm, String imageUrl, String redirectUrl) {
        final String tag = "ImagePopupDialog";
        // If a popup is already registered under this tag, the call does nothing, so repeated
        // calls never stack two copies.
        if (fm.findFragmentByTag(tag) != null) {
            return;
        }
        final ImagePopupDialog fragment = new ImagePopupDialog();
        final Bundle args = new Bundle();
        args.putString(ARG_IMAGE_URL, imageUrl);
        args.putString(ARG_REDIRECT_URL, redirectUrl);
        fragment.setArguments(args);
        final FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(fragment, tag);
        // This allows the commit even after the activity has saved its state; such a transaction
        // can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_image_popup, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        final Bundle args = getArguments();
        final String imageUrl = args.getString(ARG_IMAGE_URL);
        redirectUrl = args.getString(ARG_REDIRECT_URL);
        // Disables dismissal by the back key and by touches outside, leaving dismissal to the
        // click handler.
        setCancelable(false);
        final int screenWidth = CommonUtils.getScreenWidth();
        // Each side gets ten percent of the width: a 1080 px screen gives 108 px left and right,
        // leaving 864 px for the image if the frame spans the screen.
        int padding = (int) (0.1f * screenWidth);
        mFlIv.setPadding(padding, 0, padding, 0);
        ImageLoader4.with(this)
                .load(imageUrl)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mIvAd);
    }

    @OnClick({R.id.fl_close, R.id.iv_ad, R.id.mask})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_close:
            case R.id.mask:
                dismissAllowingStateLoss();
                break;
            case R.id.iv_ad:
                // redirectUrl was set in setupViews, which runs before any click can arrive.
                SquareRouter.route(getContext(), redirectUrl);
                dismissAllowingStateLoss();
                break;
        }
    }
}
