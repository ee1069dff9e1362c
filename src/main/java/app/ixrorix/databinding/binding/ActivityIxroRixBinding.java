package app.ixrorix.databinding.binding;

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
 * Concrete binding of activity_ratio_crop. The back and done controls (binding_1, binding_2) get
 * listeners that hold the current handler.
 */
public class ActivityIxroRixBinding extends ActivityRatioCropBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cropImageView, 3);
        sViewsWithIds.put(R.id.ratioList, 4);
    }

    public final LinearLayout mboundView0;

    public BackClickListener backClickListener;
    public DoneClickListener doneClickListener;

    // bit 0: handler changed, bit 1: initial binding
    public long mDirtyFlags = -1;

    public ActivityIxroRixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityIxroRixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CropImageView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2], (RecyclerView) bindings[4]);
        this.backButton.setTag(null);
        this.doneButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IxroRixActivity.ActivityRef handler = this.mHandler;
        BackClickListener back = null;
        DoneClickListener done = null;
        // Without a handler both clicks stay detached.
        if ((dirtyFlags & 0x3L) != 0L && handler != null) {
            back = backClickListener;
            if (back == null) {
                back = new BackClickListener();
                backClickListener = back;
            }
            back.value = handler;
            done = doneClickListener;
            if (done == null) {
                done = new DoneClickListener();
                doneClickListener = done;
            }
            done.value = handler;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            backButton.setOnClickListener(back);
            doneButton.setOnClickListener(done);
        }
    }

    public static class BackClickListener implements View.OnClickListener {
        public IxroRixActivity.ActivityRef value;

        @Override
        public void onClick(View arg0) {
            value.activity.finish();
        }
    }

    /**
     * The crop goes to cachedBitmap; with a next screen it also becomes the editor's source and
     * that screen starts for cropRequestCode, otherwise RESULT_OK (-1) returns to the caller.
     */
    public static class DoneClickListener implements View.OnClickListener {
        public IxroRixActivity.ActivityRef value;

        @Override
        public void onClick(View arg0) {
            IxroRixActivity activity = (IxroRixActivity) value.activity;
            IxroRixActivity.cachedBitmap = activity.binding.cropImageView.getCroppedImage();
            if (IxroRixActivity.nextActivity != null) {
                BitmapCache.sourceBitmap = IxroRixActivity.cachedBitmap;
                activity.startActivityForResult(new Intent(activity, IxroRixActivity.nextActivity), activity.cropRequestCode);
            } else {
                activity.setResult(-1);
                activity.finish();
            }
        }
    }
}
