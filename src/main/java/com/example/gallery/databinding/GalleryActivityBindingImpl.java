/*
 * Connects the gallery_activity views to their fields and, on each bind pass, attaches or detaches
 * the done click listener according to the current handler. setHandler marks the binding dirty and
 * asks for a rebind; executeBindings takes and clears the dirty flags, and any flag set leads to
 * the listener step. One listener object is reused across passes, with only its handler swapped.
 */
package com.example.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gallery.GalleryActivity;
import com.example.gallery.R;

/**
 * Concrete binding of gallery_activity. The done control (tag binding_1) calls
 * GalleryActivity.tryFinishFor for the handler's activity.
 */
public class GalleryActivityBindingImpl extends GalleryActivityBinding {
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root and slot 1 the done view,
     * which is found by its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageList, 2);
        sViewsWithIds.put(R.id.selectedList, 3);
        sViewsWithIds.put(R.id.selectedText, 4);
    }

    public final LinearLayout mboundView0;
    public TryFinishListener tryFinishListener;

    // bit 0: handler changed, bit 1: initial binding
    public long mDirtyFlags = -1;

    public GalleryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots from the view tree, using the tags and this id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GalleryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2],
                (RecyclerView) bindings[3], (TextView) bindings[4]);
        // The binding tags are cleared once mapping is done.
        this.done.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the initial bind pending, so the first pass runs even without a handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with the initial-bind bit, 0x2, and does not keep bit 0.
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
            setHandler((GalleryActivity.ActivityHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable GalleryActivity.ActivityHolder handler) {
        this.mHandler = handler;
        synchronized (this) {
            // After construction the flags are 0x2; setting a handler makes them 0x3, and the next
            // pass sees both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change made during the pass sets
            // them again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalleryActivity.ActivityHolder handler = mHandler;
        TryFinishListener tryFinish = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a handler the done control stays detached.
            if (handler != null) {
                tryFinish = tryFinishListener;
                if (tryFinish == null) {
                    tryFinish = new TryFinishListener();
                    tryFinishListener = tryFinish;
                }
                tryFinish.value = handler;
            }
            // With no handler this passes null and removes any earlier listener.
            done.setOnClickListener(tryFinish);
        }
    }

    public static class TryFinishListener implements View.OnClickListener {
        public GalleryActivity.ActivityHolder value;

        @Override
        public void onClick(View arg0) {
            // Reads the handler's activity at click time, so the latest handler set is used.
            GalleryActivity.tryFinishFor(value.activity);
        }
    }
}
