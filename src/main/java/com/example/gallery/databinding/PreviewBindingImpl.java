/*
 * Concrete preview binding. The constructor maps the root and the preview image into a two-slot
 * array, passes the image to PreviewBinding and forces a first rebind. setHandler, whether called
 * directly or through setVariable(1, ...), stores the handler, marks bit 0 dirty, notifies
 * property 1 and requests a rebind. executeBindings then only clears the flags, and every flag
 * read or write happens under this object's lock.
 */
package com.example.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.gallery.GalleryPreviewActivity;
import com.example.gallery.R;

/**
 * Concrete binding of gallery_activity_preview. The handler is kept, but no view reads it.
 */
public class PreviewBindingImpl extends PreviewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.previewImage, 1);
    }

    public final FrameLayout mboundView0;

    // bit 0: handler changed, bit 1: initial binding
    public long mDirtyFlags = -1;

    public PreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so only the initial-binding bit remains; a pending
            // handler bit is dropped, and both lead to the same rebind that only clears state.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the handler; any other id is not a variable of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value of another type throws ClassCastException here rather than returning false.
            setHandler((GalleryPreviewActivity.PreviewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable GalleryPreviewActivity.PreviewHolder handler) {
        this.mHandler = handler;
        synchronized (this) {
            // OR keeps the initial-binding bit set if the first rebind has not run yet.
            mDirtyFlags |= 0x1L;
        }
        // Fires before the rebind request, so callbacks registered for property 1 hear of the
        // change even though no view shows anything new.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view reads the handler, so a rebind only clears the dirty state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
