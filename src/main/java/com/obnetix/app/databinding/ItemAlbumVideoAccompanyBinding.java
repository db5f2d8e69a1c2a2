/*
 * Declares the video accompany item binding: six public view fields filled once by the
 * constructor, plus static factories for the item_album_video_accompany layout. The non-deprecated
 * inflate and bind calls supply the default binding component and forward to the deprecated
 * overloads. Those overloads pass the layout id to the ViewDataBinding helpers, which build the
 * concrete subclass. The root LinearLayout is not among these fields; only the subclass keeps it.
 */
package com.obnetix.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public abstract class ItemAlbumVideoAccompanyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout selectedFrame;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView accompanyPreview;
    @NonNull
    public final android.widget.ImageView downloadArrow;
    @NonNull
    public final com.obnetix.app.ui.custom.LiveWaveView liveWaveView;
    @NonNull
    public final com.obnetix.app.ui.custom.BackgroundProgressArc progressArc;
    @NonNull
    public final android.widget.TextView accompanyNameText;


    /**
     * Parameters map to fields in the order listed, so a subclass must pass the selected frame
     * first and the name text last. localFieldCount is the number of observable fields the
     * subclass watches.
     */
    public ItemAlbumVideoAccompanyBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.FrameLayout flSelected
        , com.makeramen.roundedimageview.RoundedImageView ivAccompanyPreview
        , android.widget.ImageView ivDownloadArrow
        , com.obnetix.app.ui.custom.LiveWaveView liveWave
        , com.obnetix.app.ui.custom.BackgroundProgressArc progressTemplate
        , android.widget.TextView tvAccompanyName
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.selectedFrame = flSelected;
        this.accompanyPreview = ivAccompanyPreview;
        this.downloadArrow = ivDownloadArrow;
        this.liveWaveView = liveWave;
        this.progressArc = progressTemplate;
        this.accompanyNameText = tvAccompanyName;
    }
    @NonNull
    public static ItemAlbumVideoAccompanyBinding inflate(@NonNull android.view.LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static ItemAlbumVideoAccompanyBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // Inflates detached and with no parent, so the root's layout params are not taken from any
        // container.
        return (ItemAlbumVideoAccompanyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_album_video_accompany, null, false, bindingComponent);
    }
    @NonNull
    public static ItemAlbumVideoAccompanyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToRoot){
        return inflate(inflater, parent, attachToRoot
            , DataBindingUtil.getDefaultComponent()
        );
    }
    @Deprecated
    @NonNull
    public static ItemAlbumVideoAccompanyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // With a parent, the root takes that parent's layout params, and attachToRoot decides
        // whether the root is also added to it.
        return (ItemAlbumVideoAccompanyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_album_video_accompany, parent, attachToRoot, bindingComponent);
    }

    public static ItemAlbumVideoAccompanyBinding bind(@NonNull android.view.View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAlbumVideoAccompanyBinding bind(@NonNull android.view.View view
            , @Nullable Object bindingComponent) {
        // Wraps a view tree already inflated from this layout rather than inflating a new one.
        return (ItemAlbumVideoAccompanyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_album_video_accompany);
    }
}
