/*
 * Declares the album template item binding: seven public view fields filled once by the
 * constructor, plus static factories that create or attach an instance for the item_album_template
 * layout. The non-deprecated inflate and bind calls supply the default binding component and
 * forward to their deprecated overloads. Those overloads hand the layout id to the ViewDataBinding
 * helpers, which build the concrete subclass, so callers never construct one directly.
 */
package com.obnetix.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public abstract class ItemAlbumTemplateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout backgroundFrame;
    @NonNull
    public final android.widget.ImageView albumDownloadView;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView albumPreviewImage;
    @NonNull
    public final android.widget.ImageView selectedImage;
    @NonNull
    public final android.widget.LinearLayout templateLayout;
    @NonNull
    public final com.obnetix.app.ui.custom.BackgroundProgressArc progressArc;
    @NonNull
    public final android.widget.TextView filterNameText;


    /**
     * Each parameter is stored in the field listed in the same position, so a subclass must pass
     * the views in exactly this order. localFieldCount is the number of observable fields the
     * subclass watches.
     */
    public ItemAlbumTemplateBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.FrameLayout flBgBlack
        , android.widget.ImageView ivAlbumDownload
        , com.makeramen.roundedimageview.RoundedImageView ivAlbumPreview
        , android.widget.ImageView ivSelected
        , android.widget.LinearLayout llAlbumTemplate
        , com.obnetix.app.ui.custom.BackgroundProgressArc progressTemplate
        , android.widget.TextView tvFilterName
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.backgroundFrame = flBgBlack;
        this.albumDownloadView = ivAlbumDownload;
        this.albumPreviewImage = ivAlbumPreview;
        this.selectedImage = ivSelected;
        this.templateLayout = llAlbumTemplate;
        this.progressArc = progressTemplate;
        this.filterNameText = tvFilterName;
    }
    @NonNull
    public static ItemAlbumTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static ItemAlbumTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return (ItemAlbumTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_album_template, null, false, bindingComponent);
    }
    @NonNull
    public static ItemAlbumTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToRoot){
        return inflate(inflater, parent, attachToRoot
            , DataBindingUtil.getDefaultComponent()
        );
    }
    @Deprecated
    @NonNull
    public static ItemAlbumTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // Passing a parent lets the root take layout params from it, and attachToRoot decides
        // whether the root is also added to it.
        return (ItemAlbumTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_album_template, parent, attachToRoot, bindingComponent);
    }

    public static ItemAlbumTemplateBinding bind(@NonNull android.view.View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAlbumTemplateBinding bind(@NonNull android.view.View view
            , @Nullable Object bindingComponent) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return (ItemAlbumTemplateBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_album_template);
    }
}
