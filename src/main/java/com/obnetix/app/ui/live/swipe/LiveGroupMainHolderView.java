/*
 * Container view that inflates its layout into itself and exposes the bound child views as public
 * fields, so its owner drives the drag layout, fragment host, lyric view and widgets directly.
 */
package com.obnetix.app.ui.live.swipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LyricDragLayout;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.obnetix.app.ui.livegroup.view.LiveGroupWidgetsView;

public class LiveGroupMainHolderView extends FrameLayout {

    @BindView(R.id.parent_layout)
    public LyricDragLayout mParentLayout;
    @BindView(R.id.holder_fragment_container)
    public FrameLayout holderFragmentContainer;
    @BindView(R.id.fl_lyric_container)
    public SquareLyricView lyricView;
    @BindView(R.id.widgets_view)
    public LiveGroupWidgetsView widgetsView;

    /**
     * Only a Context constructor exists, so this view can be created in code but not inflated from
     * XML, which needs an AttributeSet constructor.
     */
    public LiveGroupMainHolderView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_live_group_main_holder, this, true);
        // Binding must follow inflation, because the ids are looked up inside the layout just
        // attached under this view.
        ButterKnife.bind(this, view);
    }
}
