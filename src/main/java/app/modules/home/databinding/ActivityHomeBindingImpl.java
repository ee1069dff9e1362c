/*
 * Binds the home screen layout and its included home_menu. The constructor maps eight slots,
 * passes them to the base, clears the tags of the root and three tagged controls, and queues a
 * first pass. setStoreLinks stores a HomeActivity.StoreLinks and marks bit 0. When bit 0 or 1 is
 * set, executeBindings reuses or creates seven listener objects pointing at that value, attaches
 * them to the three screen controls and four menu buttons, and then binds the included menu. Each
 * listener reads the home activity or its store links at click time.
 */
package app.modules.home.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.common.PermissionHelper;

import com.zalmera.dropshadowinsta.HomeActivity;
import com.zalmera.dropshadowinsta.R;
import com.zalmera.mywork.MyWorkActivity;

import me.relex.circleindicator.CircleIndicator;

/**
 * Concrete binding of activity_home. Slots 1 to 3 are the tagged controls, 4 is the included
 * home_menu, 5 to 7 come from sViewsWithIds. The click listeners, including the menu items',
 * follow the store links value.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {
    /**
     * There are eight slots, and the setIncludes entry for index 0, the root, places an inflated
     * home_menu binding in slot 4.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"home_menu"}, new int[] {4}, new int[] {R.layout.home_menu});
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.splashLayout, 7);
    }

    public final FrameLayout mboundView0;

    public StartListener startListener;
    public ShowMenuListener showMenuListener;
    public MyWorkListener myWorkListener;
    public RateListener rateListener;
    public MoreAppsListener moreAppsListener;
    public ShareListener shareListener;
    public FeedbackListener feedbackListener;

    // bit 0: store links changed, bit 1: initial binding
    public long mDirtyFlags = -1;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is passed so that slot 4 comes back as a HomeMenuBinding rather than a plain
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: indicator is slot 6 but the first view argument, and
        // startButton is slot 1 but the sixth.
        super(bindingComponent, root, 0
                , (CircleIndicator) bindings[6]
                , (TextView) bindings[2]
                , (HomeMenuBinding) bindings[4]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[1]
                , (ViewPager) bindings[5]
                );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the three tagged controls in slots 1 to 3 have their tags cleared, while
        // id-mapped views are left as they are.
        this.startButton.setTag(null);
        this.menuButton.setTag(null);
        this.myWorkButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a first pass, which rewires every listener.
            mDirtyFlags = 0x2L;
        }
        // The included menu is invalidated along with this binding, so both bind on the next pass.
        menuLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the menu counts too, so the pair reports as one binding.
        return menuLayout.hasPendingBindings();
    }

    /**
     * Variable id 1 is the store links.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setStoreLinks((HomeActivity.StoreLinks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStoreLinks(@Nullable HomeActivity.StoreLinks storeLinks) {
        this.mStoreLinks = storeLinks;
        synchronized (this) {
            // The OR keeps an outstanding first pass, so 0x2 becomes 0x3.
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
            // The flags are read and cleared under the lock, so a setStoreLinks call during a pass
            // marks another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeActivity.StoreLinks storeLinks = mStoreLinks;
        StartListener start = null;
        ShowMenuListener showMenu = null;
        MyWorkListener myWork = null;
        RateListener rate = null;
        MoreAppsListener moreApps = null;
        ShareListener share = null;
        FeedbackListener feedback = null;

        // With mask 0x3, a store links change or a first pass rewires the listeners; otherwise
        // they stay as they are and only the menu is rebound below.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null store links all seven locals stay null, so the setOnClickListener calls
            // below remove every listener.
            if (storeLinks != null) {
                // Each listener is created once and cached in its field. Later passes only repoint
                // its value, so a new StoreLinks updates the same seven objects.
                start = startListener == null ? (startListener = new StartListener()) : startListener;
                start.value = storeLinks;
                showMenu = showMenuListener == null ? (showMenuListener = new ShowMenuListener()) : showMenuListener;
                showMenu.value = storeLinks;
                myWork = myWorkListener == null ? (myWorkListener = new MyWorkListener()) : myWorkListener;
                myWork.value = storeLinks;
                rate = rateListener == null ? (rateListener = new RateListener()) : rateListener;
                rate.value = storeLinks;
                moreApps = moreAppsListener == null ? (moreAppsListener = new MoreAppsListener()) : moreAppsListener;
                moreApps.value = storeLinks;
                share = shareListener == null ? (shareListener = new ShareListener()) : shareListener;
                share.value = storeLinks;
                feedback = feedbackListener == null ? (feedbackListener = new FeedbackListener()) : feedbackListener;
                feedback.value = storeLinks;
            }
            startButton.setOnClickListener(start);
            menuButton.setOnClickListener(showMenu);
            myWorkButton.setOnClickListener(myWork);
            // The menu's four buttons get their listeners here, as only this binding holds the
            // store links.
            menuLayout.rateButton.setOnClickListener(rate);
            menuLayout.moreAppsButton.setOnClickListener(moreApps);
            menuLayout.shareButton.setOnClickListener(share);
            menuLayout.feedbackButton.setOnClickListener(feedback);
        }
        // This runs on every pass, whatever the flags, so the menu's own pending changes bind too.
        executeBindingsOn(menuLayout);
    }

    /**
     * Marks the gallery as wanted, then opens it at once when the permission helper answers true;
     * otherwise the permission result opens it.
     */
    public static class StartListener implements View.OnClickListener {
        public HomeActivity.StoreLinks value;

        @Override
        public void onClick(View arg0) {
            // value.context must be a HomeActivity or this cast fails.
            HomeActivity activity = (HomeActivity) value.context;
            activity.pendingGallery = true;
            // Passing request as true means missing permissions trigger the system prompt with
            // code 123 rather than the settings dialog.
            if (PermissionHelper.checkPermissions(activity, activity, true)) {
                activity.openGallery();
            }
        }
    }

    /**
     * Shows the menu by making its root visible, reached through the activity's binding field,
     * which must be set before a click.
     */
    public static class ShowMenuListener implements View.OnClickListener {
        public HomeActivity.StoreLinks value;

        @Override
        public void onClick(View arg0) {
            ((HomeActivity) value.context).binding.menuLayout.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public static class MyWorkListener implements View.OnClickListener {
        public HomeActivity.StoreLinks value;

        @Override
        public void onClick(View arg0) {
            value.context.startActivity(new Intent(value.context, MyWorkActivity.class));
        }
    }

    /**
     * The rate, more apps and share listeners each delegate to a method of the store links value
     * at click time.
     */
    public static class RateListener implements View.OnClickListener {
        public HomeActivity.StoreLinks value;

        @Override
        public void onClick(View arg0) {
            value.openAppStorePage();
        }
    }

    public static class MoreAppsListener implements View.OnClickListener {
        public HomeActivity.StoreLinks value;

        @Override
        public void onClick(View arg0) {
            value.openDeveloperPage();
        }
    }

    public static class ShareListener implements View.OnClickListener {
        public HomeActivity.StoreLinks value;

        @Override
        public void onClick(View arg0) {
            value.shareApp();
        }
    }

    /**
     * Feedback goes through a static HomeActivity method, with the context cast to HomeActivity.
     */
    public static class FeedbackListener implements View.OnClickListener {
        public HomeActivity.StoreLinks value;

        @Override
        public void onClick(View arg0) {
            HomeActivity.sendFeedback((HomeActivity) value.context);
        }
    }
}
