package com.example.gallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gallery.GalleryActivity;

/**
 * Binding base for gallery_activity: the image grid, the selected strip, the count text and the
 * done control.
 */
public abstract class GalleryActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView done;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final RecyclerView selectedList;

    @NonNull
    public final TextView selectedText;

    /**
     * Handler behind the done control; the concrete binding wires the click once it is set.
     */
    public GalleryActivity.ActivityHolder mHandler;

    public GalleryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView done, RecyclerView imageList, RecyclerView selectedList, TextView selectedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.done = done;
        this.imageList = imageList;
        this.selectedList = selectedList;
        this.selectedText = selectedText;
    }

    public abstract void setHandler(@Nullable GalleryActivity.ActivityHolder handler);
}
