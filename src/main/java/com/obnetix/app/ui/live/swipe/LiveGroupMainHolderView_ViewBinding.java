/*
 * Binding that looks up the four public children of LiveGroupMainHolderView by id when constructed
 * and sets each back to null on unbind.
 */
package com.obnetix.app.ui.live.swipe;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.LyricDragLayout;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.obnetix.app.ui.livegroup.view.LiveGroupWidgetsView;

public class LiveGroupMainHolderView_ViewBinding implements Unbinder {

    private LiveGroupMainHolderView target;
    @Keep
    public LiveGroupMainHolderView_ViewBinding(LiveGroupMainHolderView target) {
        this(target, target);
    }

    /**
     * The holder passes itself as source after inflating, so lookups search its attached layout; a
     * missing id or mismatched type throws IllegalStateException and leaves any earlier fields
     * already set.
     */
    @Keep
    public LiveGroupMainHolderView_ViewBinding(LiveGroupMainHolderView target, View source) {
        this.target = target;

        target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", LyricDragLayout.class);
        target.holderFragmentContainer = Utils.findRequiredViewAsType(source, R.id.holder_fragment_container, "field 'holderFragmentContainer'", FrameLayout.class);
        // The id fl_lyric_container must name a SquareLyricView or a subclass, otherwise this
        // lookup fails.
        target.lyricView = Utils.findRequiredViewAsType(source, R.id.fl_lyric_container, "field 'lyricView'", SquareLyricView.class);
        target.widgetsView = Utils.findRequiredViewAsType(source, R.id.widgets_view, "field 'widgetsView'", LiveGroupWidgetsView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveGroupMainHolderView target = this.target;
        // A second unbind throws, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mParentLayout = null;
        target.holderFragmentContainer = null;
        target.lyricView = null;
        target.widgetsView = null;
    }
}
