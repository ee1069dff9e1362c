/*
 * Binds the ratio crop screen: mapBindings fills four slots (0 the root LinearLayout, 1 the done
 * TextView, 2 the crop view and 3 the ratio list), and a first pass is queued. setHandler stores
 * an IxroRixActivity.ActivityRef and marks bit 0. executeBindings then points one reused
 * DoneClickListener at that handler and attaches it to the done view. A click crops the image and
 * passes it on through static fields.
 */
package app.ixrorix.databinding.binding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.edmodo.cropper.CropImageView;
import com.example.ratiocrop.IxroRixActivity;
import com.example.ratiocrop.R;
import com.example.ratiocrop.databinding.ActivityRatioCropBinding;

import app.common.BitmapCache;

/**
 * Concrete binding of activity_ratio_crop. The done control (binding_1) gets a listener that
 * holds the current handler.
 */
public class ActivityIxroRixBinding extends ActivityRatioCropBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cropImageView, 2);
        sViewsWithIds.put(R.id.ratioList, 3);
    }

    public final LinearLayout mboundView0;

    public DoneClickListener doneClickListener;

    // bit 0: handler changed, bit 1: initial binding
    public long mDirtyFlags = -1;

    public ActivityIxroRixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root, the done view and the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityIxroRixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CropImageView) bindings[2],
                (TextView) bindings[1], (RecyclerView) bindings[3]);
        // The root and the done view are not in sViewsWithIds, and their tags are cleared once
        // mapping is done.
        this.doneButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set, so the next pass treats it as a first binding.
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
            setHandler((IxroRixActivity.ActivityRef) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable IxroRixActivity.ActivityRef handler) {
        this.mHandler = handler;
        synchronized (this) {
            // The OR keeps a pending first pass, so flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the handler's id in setVariable.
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
            // The flags are read and cleared under the lock, so a handler set during a pass marks
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IxroRixActivity.ActivityRef handler = this.mHandler;
        DoneClickListener done = null;
        // Without a handler the click stays detached.
        if ((dirtyFlags & 0x3L) != 0L && handler != null) {
            // One listener object is cached and reused; a later handler only replaces its value.
            done = doneClickListener;
            if (done == null) {
                done = new DoneClickListener();
                doneClickListener = done;
            }
            done.value = handler;
        }
        // This is reached with a null handler too, in which case done is null and any earlier
        // listener is removed.
        if ((dirtyFlags & 0x3L) != 0L) {
            doneButton.setOnClickListener(done);
        }
    }

    /**
     * The crop goes to cachedBitmap; with a next screen it also becomes the editor's source and
     * that screen starts for cropRequestCode, otherwise RESULT_OK returns to the caller.
     */
    public static class DoneClickListener implements View.OnClickListener {
        public IxroRixActivity.ActivityRef value;

        @Override
        public void onClick(View arg0) {
            IxroRixActivity activity = (IxroRixActivity) value.activity;
            // The crop is taken at click time from the activity's binding, and value.activity must
            // be an IxroRixActivity or the cast above fails.
            IxroRixActivity.cachedBitmap = activity.binding.cropImageView.getCroppedImage();
            if (IxroRixActivity.nextActivity != null) {
                // The crop is published as the editor's input before nextActivity starts, so that
                // screen can read it from BitmapCache.
                BitmapCache.sourceBitmap = IxroRixActivity.cachedBitmap;
                activity.startActivityForResult(new Intent(activity, IxroRixActivity.nextActivity), activity.cropRequestCode);
            } else {
                // With no next screen the caller gets RESULT_OK without a data Intent, and the
                // crop is left only in cachedBitmap.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }
    }
}
