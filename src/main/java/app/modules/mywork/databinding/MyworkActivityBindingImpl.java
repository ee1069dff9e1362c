/*
 * Binds mywork_activity. The constructor maps a three-slot view array, with slot 0 the root
 * LinearLayout and slots 1 and 2 the ad container and recycler view, then marks the initial
 * binding dirty. setVariable routes id 1 to setContextHolder, which sets dirty bit 0 and schedules
 * a rebind; executeBindings then clears every bit without touching a view.
 */
package app.modules.mywork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.modules.mywork.R;

import com.zalmera.mywork.MyWorkActivity;

/**
 * Concrete binding of mywork_activity. The context holder is kept, but no view reads it.
 */
public class MyworkActivityBindingImpl extends MyworkActivityBinding {
    /**
     * Ids map to slots 1 and 2; slot 0 is the root, hence three slots in mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public final LinearLayout mboundView0;

    // bit 0: context holder changed, bit 1: initial binding
    public long mDirtyFlags = -1;

    public MyworkActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MyworkActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 from the field initializer with only the initial-binding bit.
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
     * Variable id 1 is the context holder; any other id is not a variable of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setContextHolder((MyWorkActivity.ContextHolder) variable);
        } else {
            // False tells the caller the id is not a variable here; the holder is left unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContextHolder(@Nullable MyWorkActivity.ContextHolder contextHolder) {
        this.mContextHolder = contextHolder;
        synchronized (this) {
            // ORed in so that a pending initial-binding bit is kept until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id setVariable uses for the holder.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view reads the context holder, so a rebind only clears the dirty state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
