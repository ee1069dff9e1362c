/*
 * Declares the one image view that each selected-strip thumbnail binds to, for ThumbnailAdapter to
 * load into.
 */
package com.example.gallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for gallery_selected_adapter: one thumbnail of the selected strip.
 */
public abstract class GallerySelectedAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    /**
     * The thumbnail view is handed in by the concrete binding and is never null.
     */
    public GallerySelectedAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
