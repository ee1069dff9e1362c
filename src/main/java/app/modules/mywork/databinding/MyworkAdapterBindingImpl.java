/*
 * Binds one mywork_adapter row: a two-slot view array holds the root FrameLayout in slot 0 and the
 * image in slot 1. With no variables to observe, setVariable rejects every id and executeBindings
 * only clears the dirty flag that invalidateAll sets in the constructor.
 */
package app.modules.mywork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.modules.mywork.R;

/**
 * Concrete binding of mywork_adapter. The layout has no variables; the adapter sets the views.
 */
public class MyworkAdapterBindingImpl extends MyworkAdapterBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is passed as the image field of MyworkAdapterBinding.
        sViewsWithIds.put(R.id.image, 1);
    }

    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1;

    public MyworkAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MyworkAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared first; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the row dirty; hasPendingBindings stays true until
            // executeBindings sets it back to zero.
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

    /**
     * No variables are declared for this layout, so no id is set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
