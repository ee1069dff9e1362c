/*
 * Builds the ratio row binding: mapBindings fills three slots (0 the root LinearLayout, 1 the icon
 * and 2 the label, both found by id), the base class stores the icon and label, and one pass is
 * queued. A pass only clears the dirty flag, as the layout has no bound expressions.
 */
package app.ixrorix.databinding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.ratiocrop.R;

/**
 * Concrete binding of ratio_crop_adapter. The adapter fills the views itself, so nothing is bound.
 */
public class IxroRixAdapterBinding extends IxroRixAdapterItemBinding {
    /**
     * The slot numbers here must match the indices cast in the private constructor: 1 to ImageView
     * and 2 to TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.label, 2);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts at -1; invalidateAll sets it to 1 and executeBindings to 0, which is the only value
     * hasPendingBindings treats as idle.
     */
    public long mDirtyFlags = -1;

    public IxroRixAdapterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IxroRixAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the row's root view so the runtime can look it up from
        // that view.
        setRootTag(root);
        invalidateAll();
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
     * The row declares no variables, so any id is reported as set without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
