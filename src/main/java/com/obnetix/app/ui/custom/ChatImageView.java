package com.obnetix.app.ui.custom;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * Image of a chat message. It keeps the address it shows, so a click can open that image in the
 * image browser.
 */
public class ChatImageView extends AppCompatImageView {

    private String imageSrc;

    public ChatImageView(Context context) {
        super(context);
    }

    public ChatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
        if (TextUtils.isEmpty(imageSrc)) {
            setImageDrawable(null);
            return;
        }
        Glide.with(this).load(imageSrc).centerCrop().into(this);
    }

    public Uri getImageUri() {
        return TextUtils.isEmpty(imageSrc) ? null : Uri.parse(imageSrc);
    }
}
