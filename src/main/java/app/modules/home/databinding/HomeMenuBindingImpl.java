/*
 * Ties the inflated home_menu views to the fields of HomeMenuBinding and runs the data-binding
 * dirty-flag cycle. The public constructor maps the view tree into a slot array, and the private
 * one casts each slot into a field. invalidateAll then marks the binding dirty so that the first
 * executeBindings pass clears it.
 */
package app.modules.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalmera.dropshadowinsta.R;

/**
 * Concrete binding of home_menu. The four items come from sViewsWithIds; the layout has no
 * variables, so a rebind only clears the dirty state.
 */
public class HomeMenuBindingImpl extends HomeMenuBinding {
    /**
     * Maps each item id to its slot; slot 0 is the root, so mapBindings needs five slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rateButton, 1);
        sViewsWithIds.put(R.id.moreAppsButton, 2);
        sViewsWithIds.put(R.id.shareButton, 3);
        sViewsWithIds.put(R.id.feedbackButton, 4);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public HomeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class order, not slot order: slot 4 is feedbackButton, 2
        // moreAppsButton, 1 rateButton and 3 shareButton.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the whole binding dirty; hasPendingBindings reports true until
            // executeBindings zeroes it.
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
