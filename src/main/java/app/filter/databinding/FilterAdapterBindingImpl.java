/*
 * Builds the filter row binding: mapBindings fills two slots, 0 the root FrameLayout and 1 the
 * filterImage view, and the image goes to the base class before one binding pass is queued.
 * Because the row has no variables, a pass only clears the dirty flag.
 */
package app.filter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.filter.R;

public class FilterAdapterBindingImpl extends FilterAdapterBinding {
    public final FrameLayout mboundView0;


    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filterImage, 1);
    }

    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll sets it to 1 and
     * executeBindings to 0, the only value hasPendingBindings treats as idle.
     */
    public long mDirtyFlags = -1;

    public FilterAdapterBindingImpl (@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this (bindingComponent, root, mapBindings (bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FilterAdapterBindingImpl (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root, 0, (ImageView) bindings [1]);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag (null);

        // setRootTag links this binding to the root view so the runtime can find it from that view
        // later.
        setRootTag (root);
        invalidateAll ();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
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

    // The row declares no variables.
    public boolean setVariable (int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
