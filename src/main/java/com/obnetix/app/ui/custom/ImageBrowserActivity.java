/*
 * Full-screen viewer for one image URI passed as the intent data: start launches it, onCreate
 * binds the SubsamplingScaleImageView and loads the image, and a tap on the image closes the
 * screen. URIs whose scheme starts with "http" are first fetched as a bitmap through ImageLoader4;
 * any other URI goes straight to the view.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.pelmebex.bidding.ImageLoader4;

public class ImageBrowserActivity extends BaseActivity {

    @BindView(R.id.imageView)
    SubsamplingScaleImageView mImageView;

    public static void start(Context context, Uri uri) {
        Intent intent = new Intent(context, ImageBrowserActivity.class);
        intent.setData(uri);
        context.startActivity(intent);
    }

    private void init() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // With no data URI nothing is loaded and the viewer stays empty.
        if (uri != null) {
            // startsWith("http") matches both the "http" and the "https" scheme.
            if (uri.getScheme().startsWith("http")) {
                ImageLoader4.with(this)
                        .asBitmap()
                        .load(uri)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The centre-cropped bitmap is handed over in onResourceReady and
                                // replaces the view's image; only the source data is cached on
                                // disk.
                                mImageView.setImage(ImageSource.bitmap(resource));
                            }
                        });
            } else {
                mImageView.setImage(ImageSource.uri(uri));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browser);
        // Binding must follow setContentView so the image view exists, and init runs last because
        // it reads mImageView.
        ButterKnife.bind(this);
        init();
    }

    @OnClick(R.id.imageView)
    public void onClick() {
        finish();
    }
}
