package com.obnetix.app.ui.custom;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps at most one of a row of share icons checked. A click on an icon toggles it and unchecks
 * the others; the listener hears each change.
 */
public class ShareSelector {

    public interface ShareSelectorListener {
        void onShareSelected(CheckImageView tag, boolean checked);
    }

    private final ShareSelectorListener listener;
    private final Map<CheckImageView, SHARE_MEDIA> shareMedias = new LinkedHashMap<>();

    public ShareSelector(ShareSelectorListener listener) {
        this.listener = listener;
    }

    public void bind(CheckImageView view, SHARE_MEDIA shareMedia) {
        shareMedias.put(view, shareMedia);
        view.setOnClickListener(v -> select(view));
    }

    public void select(CheckImageView view) {
        boolean checked = !view.isChecked();
        for (CheckImageView other : shareMedias.keySet()) {
            if (other != view && other.isChecked()) {
                other.setChecked(false);
            }
        }
        view.setChecked(checked);
        if (listener != null) {
            listener.onShareSelected(view, checked);
        }
    }
}
