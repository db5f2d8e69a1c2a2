/*
 * Shows a popup holding a remote image. show() adds the dialog under a fixed tag, carrying the
 * image and redirect URLs as arguments, unless a dialog with that tag already exists. onCreateView
 * inflates and binds the views, and onViewCreated then runs init, which reads the arguments,
 * blocks the back key and loads the image. Tapping the image opens the redirect through
 * RouteActivity and dismisses the popup; either close control only dismisses it.
 */
package com.obnetix.app.ui.main;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import androidx.annotation.Nullable;
import com.obnetix.app.base.BaseDialogFragment;
import com.obnetix.app.ImageLoader;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.R;
import androidx.fragment.app.FragmentTransaction;
import com.obnetix.app.ui.RouteActivity;

public class MainPopupDialog extends BaseDialogFragment {
    @BindView(R.id.iv_ad)
    ImageView mIvAd;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.fl_iv)
    FrameLayout mFlIv;

    private String imageUrl;
    private String mRedirectUrl;

    public static final String KEY_IMAGE_URL = "args_key_image_url";
    public static final String KEY_REDIRECT_URL = "args_key_redirect_url";

    public static void show(BaseActivity activity2, String imageUrl, String redirectUrl) {
        // The tag must match the one used in transaction.add below, or repeated calls would stack
        // popups.
        if (activity2.findFragmentByTag("MainPopupDialog") != null) {
            return;
        }
        MainPopupDialog dialog = new MainPopupDialog();
        Bundle args = new Bundle();
        args.putString(KEY_IMAGE_URL, imageUrl);
        args.putString(KEY_REDIRECT_URL, redirectUrl);
        dialog.setArguments(args);
        FragmentTransaction transaction = activity2.beginTransaction();
        transaction.add(dialog, "MainPopupDialog");
        // Allowing state loss lets show run even after the activity has saved its state, at the
        // cost of the popup not being restored afterwards.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // Arguments are set only by show(), so init expects the dialog to have been created there.
        Bundle args = getArguments();
        imageUrl = args.getString(KEY_IMAGE_URL);
        mRedirectUrl = args.getString(KEY_REDIRECT_URL);
        // Swallow the back key on the popup
        mFlParent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes the back key's down and up events; every other key
                // returns false and gets normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });


        ImageLoader.with(this).load(imageUrl).asDrawable().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves the failure to the image library's default
                        // handling of the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Fit the frame to the bitmap height and set the close button's bottom margin to half of it
                        if (resource instanceof BitmapDrawable) {
                            // Uses the raw bitmap height in pixels: for a 600 px bitmap the image
                            // frame becomes 600 high and the close button's bottom margin 300.
                            // Drawables that are not BitmapDrawable leave both layouts as
                            // inflated.
                            int height = ((BitmapDrawable) resource).getBitmap().getHeight();
                            ((FrameLayout.LayoutParams) mIvClose.getLayoutParams()).bottomMargin = height / 2;
                            ((FrameLayout.LayoutParams) mFlIv.getLayoutParams()).height = height;
                        }
                        // false lets the library go on to put the drawable into mIvAd.
                        return false;
                    }
                }).into(mIvAd);
    }

    @OnClick({R.id.iv_ad, R.id.iv_close, R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ad:
                // The route opens before dismissing, so getContext is read while the fragment is
                // still attached.
                RouteActivity.openRoute(getContext(), mRedirectUrl);
                dismissAllowingStateLoss();
                break;
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            // This close view behaves exactly like iv_close.
            case R.id.close:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_main_popup, container, false);
        // Binding here fills the @BindView fields before onViewCreated calls init, which depends
        // on mFlParent, mIvClose, mFlIv and mIvAd.
        ButterKnife.bind(this, view);
        return view;
    }
}
