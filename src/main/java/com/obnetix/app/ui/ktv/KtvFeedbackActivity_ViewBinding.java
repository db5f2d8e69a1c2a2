/*
 * Connects a KtvFeedbackActivity to its views. The constructor stores both text fields and the
 * scroll view in the activity, and it routes clicks on the two labels and the submit button to the
 * activity's onClick. unbind clears those fields and listeners, and it may be called only once.
 */
package com.obnetix.app.ui.ktv;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class KtvFeedbackActivity_ViewBinding implements Unbinder {
    public KtvFeedbackActivity target;

    public View accompanyView;

    public View submitView;

    public View singerView;

    @UiThread
    public KtvFeedbackActivity_ViewBinding(KtvFeedbackActivity target) {
        // Searches the activity's whole window, starting from the decor view, so any view in the
        // content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KtvFeedbackActivity_ViewBinding(final KtvFeedbackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when an id is absent or the view has the wrong type, so
        // the activity never receives a null field here.
        target.mEtAccompany = Utils.findRequiredViewAsType(source, R.id.et_accompany, "field 'mEtAccompany'", EditText.class);
        target.mEtSinger = Utils.findRequiredViewAsType(source, R.id.et_singer, "field 'mEtSinger'", EditText.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
        // The label views are stored only here, not in the activity, so that unbind can later
        // detach their listeners.
        view = Utils.findRequiredView(source, R.id.tv_accompany, "method 'onClick'");
        accompanyView = view;
        // Like the other two listeners, this one forwards the clicked view to target.onClick,
        // which chooses the action by the view's id.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_singer, "method 'onClick'");
        singerView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KtvFeedbackActivity target = this.target;
        // A second call throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtAccompany = null;
        target.mEtSinger = null;
        target.mScrollView = null;

        accompanyView.setOnClickListener(null);
        accompanyView = null;
        singerView.setOnClickListener(null);
        singerView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
