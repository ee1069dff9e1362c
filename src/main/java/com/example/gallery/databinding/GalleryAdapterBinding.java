package com.example.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for gallery_adapter: a grid cell with its image, the selected mark and a tile's title.
 */
public abstract class GalleryAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView selectedMark;

    @NonNull
    public final TextView title;

    public GalleryAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, ImageView selectedMark, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.selectedMark = selectedMark;
        this.title = title;
    }
}
