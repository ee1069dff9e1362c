/*
 * Binds activity_save. The constructor maps nine slots, clears the controls' tags and marks the
 * initial binding dirty. setHandler and setStoreOpener, also reached through setVariable ids 1 and
 * 2, store the value, set a dirty bit and schedule a rebind. executeBindings then rebuilds the
 * five click listeners from the current handler and store opener, reusing one cached listener
 * object per button and updating its references.
 */
package app.modules.savepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.modules.savepage.R;
import app.modules.savepage.ResultView;
import app.modules.savepage.SaveClickHandler;

import com.zalmera.savepage.SaveActivity;

/**
 * Concrete binding of activity_save. Slots 1 to 5 are the tagged controls, 6 to 8 come from
 * sViewsWithIds; the click listeners follow the handler and the store opener.
 */
public class ActivitySaveBindingImpl extends ActivitySaveBinding {
    /**
     * Only the three untagged views are listed; slot 0 is the root, so nine slots cover 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_layout, 6);
        sViewsWithIds.put(R.id.preview_layout, 7);
        sViewsWithIds.put(R.id.result_view, 8);
    }

    public final LinearLayout mboundView0;

    /**
     * Cached listener objects are created on first use in executeBindings and only refreshed after
     * that, so rebinding does not allocate new ones.
     */
    public SaveListener saveListener;
    public ShareListener shareListener;
    public ShareToAppListener instagramListener;
    public ShareToAppListener facebookListener;
    public ShareToAppListener whatsappListener;

    // bit 0: handler changed, bit 1: store opener changed, bit 2: initial binding
    public long mDirtyFlags = -1;

    public ActivitySaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count: the root, five tagged controls and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivitySaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class order, not slot order: slot 1 is saveButton, 2
        // shareButton, 3 instagramButton, 4 facebookButton and 5 whatsappButton.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[7]
                , (ResultView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags only served to place the controls in their slots, so they are cleared once
        // mapping is done.
        this.saveButton.setTag(null);
        this.shareButton.setTag(null);
        this.instagramButton.setTag(null);
        this.facebookButton.setTag(null);
        this.whatsappButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 from the field initializer with the initial-binding bit, so the
            // first executeBindings pass installs the listeners.
            mDirtyFlags = 0x4L;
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
     * Variable id 1 is the handler, id 2 the store opener.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((SaveClickHandler) variable);
        } else if (2 == variableId) {
            setStoreOpener((SaveActivity.PlayStoreOpener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable SaveClickHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // ORed in so that other pending bits survive until executeBindings reads them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setStoreOpener(@Nullable SaveActivity.PlayStoreOpener storeOpener) {
        this.mStoreOpener = storeOpener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            // Flags are copied and reset under the lock, so a setter called during this pass marks
            // a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the variables once so that the whole pass uses one consistent pair.
        SaveClickHandler handler = mHandler;
        SaveActivity.PlayStoreOpener storeOpener = mStoreOpener;
        SaveListener save = null;
        ShareListener share = null;
        ShareToAppListener instagram = null;
        ShareToAppListener facebook = null;
        ShareToAppListener whatsapp = null;

        // Any of the three bits rebuilds all five listeners, so a change to only the store opener
        // also reassigns the save and share buttons.
        if ((dirtyFlags & 0x7L) != 0) {
            if (handler != null) {
                save = saveListener == null ? (saveListener = new SaveListener()) : saveListener;
                save.value = handler;
                share = shareListener == null ? (shareListener = new ShareListener()) : shareListener;
                share.value = handler;
                // Example: with a handler but no store opener, save and share get listeners while
                // the three share-to-app buttons get null, which removes any earlier listener.
                if (storeOpener != null) {
                    instagram = instagramListener == null ? (instagramListener = new ShareToAppListener("com.instagram.android")) : instagramListener;
                    instagram.value = handler;
                    instagram.storeOpener = storeOpener;
                    facebook = facebookListener == null ? (facebookListener = new ShareToAppListener("com.facebook.katana")) : facebookListener;
                    facebook.value = handler;
                    facebook.storeOpener = storeOpener;
                    whatsapp = whatsappListener == null ? (whatsappListener = new ShareToAppListener("com.whatsapp")) : whatsappListener;
                    whatsapp.value = handler;
                    whatsapp.storeOpener = storeOpener;
                }
            }
            // A null listener clears whatever an earlier pass installed on that button.
            saveButton.setOnClickListener(save);
            shareButton.setOnClickListener(share);
            instagramButton.setOnClickListener(instagram);
            facebookButton.setOnClickListener(facebook);
            whatsappButton.setOnClickListener(whatsapp);
        }
    }

    public static class SaveListener implements View.OnClickListener {
        public SaveClickHandler value;

        @Override
        public void onClick(View arg0) {
            value.save();
        }
    }

    public static class ShareListener implements View.OnClickListener {
        public SaveClickHandler value;

        @Override
        public void onClick(View arg0) {
            value.share();
        }
    }

    /**
     * Shares to one app package when it is installed, otherwise opens its store page.
     */
    public static class ShareToAppListener implements View.OnClickListener {
        /**
         * Fixed per button when the listener is first created; only value and storeOpener change
         * on later rebinds.
         */
        public final String appPackage;
        public SaveClickHandler value;
        public SaveActivity.PlayStoreOpener storeOpener;

        public ShareToAppListener(String appPackage) {
            this.appPackage = appPackage;
        }

        @Override
        public void onClick(View arg0) {
            // Within this binding storeOpener is non-null here, because executeBindings installs
            // this listener only when both variables are set.
            if (value.isInstalled(appPackage)) {
                value.shareTo(appPackage);
            } else {
                storeOpener.openPlayStore(appPackage);
            }
        }
    }
}
