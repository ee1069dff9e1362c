/*
 * Concrete binding for an item layout that has no variables to bind. It maps the layout's views
 * into slots, hands the two image views to ItemSelectionBinding, and tracks only a dirty flag.
 * Construction ends with invalidateAll, which sets the flag and requests a rebind; executeBindings
 * then just clears it.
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

public class ItemSelectionBindingAlt extends ItemSelectionBinding {
    public final ConstraintLayout mboundView0;


    /**
     * Maps view ids to slot indexes for mapBindings; slot 0 is the root, so iv_selection is slot 1
     * and iv_item is slot 2.
     */
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_selection, 1);
        sViewsWithIds.put(R.id.iv_item, 2);
    }

    /**
     * Nonzero means a rebind is pending, which is what hasPendingBindings reports.
     */
    public long mDirtyFlags = -1;

    public ItemSelectionBindingAlt(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this (bindingComponent, root, mapBindings (bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSelectionBindingAlt(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (iv_item) becomes itemImage and slot 1 becomes selectionImage; a view that is not
        // found arrives as null.
        super (bindingComponent, root, 0, bindings[2]== null ? null: (ImageView)bindings[2]
                , bindings[1]== null ? null:(ImageView)bindings[1]);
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
     * Returns true for any id without keeping the value.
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
