package com.pelmebex.bidding;

import androidx.annotation.Nullable;

import com.obnetix.app.ui.custom.CheckImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The share targets of the live publish launcher: at most one of the registered check views is
 * checked. A tap on a view checks it (unchecking the others) or unchecks it again, and the
 * listener hears each change of the tapped view. Each view carries its platform as its tag, which
 * the launcher reads when it shares to the checked one.
 */
public class ShareHelper {

    public interface Listener {
        void onShareCheckChanged(CheckImageView checkedView, boolean checked);
    }

    private final Listener listener;
    private final Map<CheckImageView, SHARE_MEDIA> views = new LinkedHashMap<>();

    public ShareHelper(Listener listener) {
        this.listener = listener;
    }

    public void register(CheckImageView view, SHARE_MEDIA media) {
        views.put(view, media);
        view.setTag(media);
        view.setOnClickListener(v -> {
            if (view.isChecked()) {
                view.setChecked(false);
                listener.onShareCheckChanged(view, false);
            } else {
                selectView(view);
            }
        });
    }

    /** Checks the view and unchecks every other registered one. */
    public void selectView(CheckImageView view) {
        for (CheckImageView other : views.keySet()) {
            if (other != view) {
                other.setChecked(false);
            }
        }
        view.setChecked(true);
        listener.onShareCheckChanged(view, true);
    }

    @Nullable
    public CheckImageView getCheckedView() {
        for (CheckImageView view : views.keySet()) {
            if (view.isChecked()) {
                return view;
            }
        }
        return null;
    }

    public void release() {
        for (CheckImageView view : views.keySet()) {
            view.setOnClickListener(null);
        }
        views.clear();
    }
}
