/*
 * Abstract base for the preview-screen binding. It holds the preview ImageView found during
 * inflation and the handler field, and leaves setHandler and the dirty-flag bookkeeping to the
 * subclass.
 */
package com.example.gallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gallery.GalleryPreviewActivity;

/**
 * Binding base for gallery_activity_preview: the single preview image.
 */
public abstract class PreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView previewImage;

    /**
     * Written by the subclass's setHandler and readable by any caller holding the binding.
     */
    public GalleryPreviewActivity.PreviewHolder mHandler;

    public PreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView previewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
    }

    public abstract void setHandler(@Nullable GalleryPreviewActivity.PreviewHolder handler);
}
