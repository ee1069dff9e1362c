/*
 * Binding for an item layout built on ImagePairBinding. mapBindings fills three slots from the
 * root, and slots 2 and 1 go to the superclass constructor. A single dirty flag tracks rebinds:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it, with no variables to bind.
 */
package app.dropshadow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.dropshadow.R;

public class ItemSelectionBindingImpl extends ImagePairBinding {
    public final ConstraintLayout mboundView0;


    /**
     * Slot 0 is the root, so iv_selection fills slot 1 and iv_item fills slot 2.
     */
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_selection, 1);
        sViewsWithIds.put(R.id.iv_item, 2);
    }

    public long mDirtyFlags = -1;

    public ItemSelectionBindingImpl (@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this (bindingComponent, root, mapBindings (bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSelectionBindingImpl (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast of null succeeds, so a view that is not found reaches the superclass as null.
        super (bindingComponent, root, 0, (ImageView) bindings [2], (ImageView) bindings [1]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag (null);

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

    /**
     * Accepts any id and reports success without keeping the value.
     */
    public boolean setVariable (int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
