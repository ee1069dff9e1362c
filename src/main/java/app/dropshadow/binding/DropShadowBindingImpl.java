/*
 * Binds the drop shadow screen's layout to a DropShadowActivity.ControlsHelper presenter by
 * attaching click listeners. The constructor maps 63 view slots from the root through
 * viewIdToIndex and the layout tags, hands them to the superclass, clears the tags and schedules a
 * first pass. setPresenter and invalidateAll set bits in pendingFlags and request a rebind.
 * executeBindings takes those bits under the lock and, when either presenter bit is set, attaches
 * one reused listener object per clickable view, or nulls when there is no presenter. Each
 * listener reaches the views through helper.activity.binding to toggle panels, apply direction
 * presets, save, go back, or snapshot the layout.
 */
package app.dropshadow.binding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.BitmapCache;
import app.common.PermissionHelper;
import app.dropshadow.ColorIds;
import app.dropshadow.DrawableIds;
import app.dropshadow.ViewIds;
import com.example.dropshadow.DropShadowActivity;
import com.example.dropshadow.DropShadowView;

public class DropShadowBindingImpl extends DropShadowBinding  {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills; ids here cover slots 18
     * to 62. Slots 0 to 17 have no entry and are found through the views' binding tags, and 63
     * must stay above the largest index, 62.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // Implemented fields of android.view.View.OnClickListener
    public ToggleStylePanelListener toggleStylePanelListener;
    /**
     * Each listener field starts null, is created the first time a pass runs with a non-null
     * presenter, and is then kept; later passes only swap its value, so a view keeps the same
     * listener object across presenter changes.
     */
    public ToggleBackgroundPanelListener toggleBackgroundPanelListener;
    public IconCenterPresetListener iconCenterListener;
    public IconTopRightPresetListener iconTopRightListener;
    public BackPressedListener backPressedListener;
    public ApplyChangesListener applyChangesListener;
    public ToggleBlurPanelListener toggleBlurPanelListener;
    public ToggleDirectionPanelListener toggleDirectionPanelListener;
    public IconRightBottomPresetListener iconRightBottomListener;
    public ToggleScalePanelListener toggleScalePanelListener;
    public ToggleColorPanelListener toggleColorPanelListener;
    public ToggleOpacityPanelListener toggleOpacityPanelListener;
    public IconLeftTopPresetListener iconLeftTopListener;
    public RequestStoragePermissionListener requestPermissionListener;
    public ToggleFilterPanelListener toggleFilterPanelListener;
    public IconBottomLeftPresetListener iconBottomLeftListener;
    public ToggleShadowPanelListener toggleShadowPanelListener;

    // bit 0: presenter changed, bit 1: initial binding
    public long pendingFlags = -1L;

    /**
     * Each of these views comes from a slot found by layout tag rather than id. Every one except
     * rootLayout receives a click listener in executeBindings.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout styleOptionLayout;
    @NonNull
    public final ConstraintLayout directionOptionLayout;
    @NonNull
    public final ConstraintLayout opacityOptionLayout;
    @NonNull
    public final ConstraintLayout colorOptionLayout;
    @NonNull
    public final ConstraintLayout backgroundTabLayout;
    @NonNull
    public final ConstraintLayout shadowTabLayout;
    @NonNull
    public final ConstraintLayout scaleTabLayout;
    @NonNull
    public final ConstraintLayout filterTabLayout;
    @NonNull
    public final ImageView iconApply;
    @NonNull
    public final ConstraintLayout bottomLeftPresetLayout;
    @NonNull
    public final ConstraintLayout leftTopPresetLayout;
    @NonNull
    public final ConstraintLayout centerPresetLayout;
    @NonNull
    public final ConstraintLayout topRightPresetLayout;
    @NonNull
    public final ConstraintLayout rightBottomPresetLayout;
    @NonNull
    public final ConstraintLayout blurOptionLayout;

    static {
        // Each index here must match the cast at that slot in the private constructor. For
        // example, ad_layout maps to 62, which is cast to RelativeLayout and passed as adLayout; a
        // mismatch gives a wrong view or a ClassCastException.
        viewIdToIndex.put(ViewIds.cl_header, 18);
        viewIdToIndex.put(ViewIds.title, 19);
        viewIdToIndex.put(ViewIds.cl_parent, 20);
        viewIdToIndex.put(ViewIds.drop_shadow, 21);
        viewIdToIndex.put(ViewIds.cl_sub_bg, 22);
        viewIdToIndex.put(ViewIds.rv_bg_color, 23);
        viewIdToIndex.put(ViewIds.rv_bg_gradient, 24);
        viewIdToIndex.put(ViewIds.cl_sub_shadow, 25);
        viewIdToIndex.put(ViewIds.cl_sub_shadow_blur, 26);
        viewIdToIndex.put(ViewIds.seek_bar_blur, 27);
        viewIdToIndex.put(ViewIds.tv_blur_size, 28);
        viewIdToIndex.put(ViewIds.cl_sub_shadow_style, 29);
        viewIdToIndex.put(ViewIds.icon_bottom_left, 30);
        viewIdToIndex.put(ViewIds.icon_left_top, 31);
        viewIdToIndex.put(ViewIds.icon_center, 32);
        viewIdToIndex.put(ViewIds.icon_top_right, 33);
        viewIdToIndex.put(ViewIds.icon_right_bottom, 34);
        viewIdToIndex.put(ViewIds.cl_sub_shadow_direction, 35);
        viewIdToIndex.put(ViewIds.seek_bar_x, 36);
        viewIdToIndex.put(ViewIds.tv_x_value, 37);
        viewIdToIndex.put(ViewIds.seek_bar_y, 38);
        viewIdToIndex.put(ViewIds.tv_y_value, 39);
        viewIdToIndex.put(ViewIds.cl_sub_shadow_opacity, 40);
        viewIdToIndex.put(ViewIds.seek_bar_opacity, 41);
        viewIdToIndex.put(ViewIds.tv_opacity_size, 42);
        viewIdToIndex.put(ViewIds.cl_sub_shadow_color, 43);
        viewIdToIndex.put(ViewIds.rv_shadow_color, 44);
        viewIdToIndex.put(ViewIds.cl_shadow_options, 45);
        viewIdToIndex.put(ViewIds.icon_blur, 46);
        viewIdToIndex.put(ViewIds.icon_style, 47);
        viewIdToIndex.put(ViewIds.icon_direction, 48);
        viewIdToIndex.put(ViewIds.icon_opacity, 49);
        viewIdToIndex.put(ViewIds.icon_color, 50);
        viewIdToIndex.put(ViewIds.cl_sub_scale, 51);
        viewIdToIndex.put(ViewIds.rv_border_color, 52);
        viewIdToIndex.put(ViewIds.seek_bar_scale, 53);
        viewIdToIndex.put(ViewIds.tv_scale_size, 54);
        viewIdToIndex.put(ViewIds.cl_sub_filter, 55);
        viewIdToIndex.put(ViewIds.rv_filter, 56);
        viewIdToIndex.put(ViewIds.cl_footer, 57);
        viewIdToIndex.put(ViewIds.icon_background, 58);
        viewIdToIndex.put(ViewIds.icon_shadow, 59);
        viewIdToIndex.put(ViewIds.icon_scale, 60);
        viewIdToIndex.put(ViewIds.icon_filter, 61);
        viewIdToIndex.put(ViewIds.ad_layout, 62);
    }

    /**
     * mapBindings walks the view tree once, filling a 63-slot array from tags and from
     * viewIdToIndex with no include layouts, then hands that array to the private constructor.
     */
    public DropShadowBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 63,
                null, viewIdToIndex));
    }
    /**
     * The casts below follow the superclass parameter order exactly; for example, slot 1 becomes
     * iconBack, slot 3 iconSave and slot 21 the DropShadowView.
     */
    private DropShadowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 0 because nothing here observes a field, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[62]
                , (ConstraintLayout) bindings[57]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[45]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[55]
                , (ConstraintLayout) bindings[51]
                , (ConstraintLayout) bindings[25]
                , (ConstraintLayout) bindings[26]
                , (ConstraintLayout) bindings[43]
                , (ConstraintLayout) bindings[35]
                , (ConstraintLayout) bindings[40]
                , (ConstraintLayout) bindings[29]
                , (DropShadowView) bindings[21]
                , (ImageView) bindings[1]
                , (ImageView) bindings[58]
                , (ImageView) bindings[46]
                , (ImageView) bindings[30]
                , (ImageView) bindings[32]
                , (ImageView) bindings[50]
                , (ImageView) bindings[48]
                , (ImageView) bindings[61]
                , (ImageView) bindings[31]
                , (ImageView) bindings[49]
                , (ImageView) bindings[34]
                , (ImageView) bindings[60]
                , (ImageView) bindings[59]
                , (ImageView) bindings[47]
                , (ImageView) bindings[33]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[23]
                , (RecyclerView) bindings[24]
                , (RecyclerView) bindings[52]
                , (RecyclerView) bindings[56]
                , (RecyclerView) bindings[44]
                , (SeekBar) bindings[27]
                , (SeekBar) bindings[41]
                , (SeekBar) bindings[53]
                , (SeekBar) bindings[36]
                , (SeekBar) bindings[38]
                , (TextView) bindings[19]
                , (TextView) bindings[28]
                , (TextView) bindings[42]
                , (TextView) bindings[54]
                , (TextView) bindings[37]
                , (TextView) bindings[39]
                );
        // Slots 0 to 17 were located through their layout tags; clearing each tag once it has been
        // read leaves those views' tags free.
        this.iconBack.setTag(null);
        this.iconSave.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.styleOptionLayout = (ConstraintLayout) bindings[10];
        this.styleOptionLayout.setTag(null);
        this.directionOptionLayout = (ConstraintLayout) bindings[11];
        this.directionOptionLayout.setTag(null);
        this.opacityOptionLayout = (ConstraintLayout) bindings[12];
        this.opacityOptionLayout.setTag(null);
        this.colorOptionLayout = (ConstraintLayout) bindings[13];
        this.colorOptionLayout.setTag(null);
        this.backgroundTabLayout = (ConstraintLayout) bindings[14];
        this.backgroundTabLayout.setTag(null);
        this.shadowTabLayout = (ConstraintLayout) bindings[15];
        this.shadowTabLayout.setTag(null);
        this.scaleTabLayout = (ConstraintLayout) bindings[16];
        this.scaleTabLayout.setTag(null);
        this.filterTabLayout = (ConstraintLayout) bindings[17];
        this.filterTabLayout.setTag(null);
        this.iconApply = (ImageView) bindings[2];
        this.iconApply.setTag(null);
        this.bottomLeftPresetLayout = (ConstraintLayout) bindings[4];
        this.bottomLeftPresetLayout.setTag(null);
        this.leftTopPresetLayout = (ConstraintLayout) bindings[5];
        this.leftTopPresetLayout.setTag(null);
        this.centerPresetLayout = (ConstraintLayout) bindings[6];
        this.centerPresetLayout.setTag(null);
        this.topRightPresetLayout = (ConstraintLayout) bindings[7];
        this.topRightPresetLayout.setTag(null);
        this.rightBottomPresetLayout = (ConstraintLayout) bindings[8];
        this.rightBottomPresetLayout.setTag(null);
        this.blurOptionLayout = (ConstraintLayout) bindings[9];
        this.blurOptionLayout.setTag(null);
        // Storing the binding on the root under the dataBinding id lets
        // DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the field's -1 starting value with the initial-bind bit alone, so the first
        // pass wires or clears every listener even when no presenter has been set.
        synchronized(this) {
            pendingFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inside the constructor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are swapped out under the lock, so a setPresenter that arrives during this pass
        // sets a fresh bit and triggers a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        // The presenter is read once, so all listeners wired in this pass share the same one.
        DropShadowActivity.ControlsHelper presenter = this.mPresenter;
        // Masks both bits. After the constructor the flags are 0x2, giving 0x2; after setPresenter
        // they are 0x1; with neither bit set the result is 0 and the pass changes nothing.
        long presenterDirtyFlags = dirtyFlags & 0x3L;
        // Only backPressed is initialised here; the else branch leaves it at this null while
        // assigning null to the other sixteen.
        BackPressedListener backPressed = null;
        ApplyChangesListener applyChanges;
        ToggleDirectionPanelListener toggleDirectionPanel;
        ToggleScalePanelListener toggleScalePanel;
        ToggleOpacityPanelListener toggleOpacityPanel;
        IconCenterPresetListener iconCenterPreset;
        IconTopRightPresetListener iconTopRightPreset;
        ToggleBlurPanelListener toggleBlurPanel;
        IconRightBottomPresetListener iconRightBottomPreset;
        IconLeftTopPresetListener iconLeftTopPreset;
        RequestStoragePermissionListener requestPermission;
        IconBottomLeftPresetListener iconBottomLeftPreset;
        ToggleShadowPanelListener toggleShadowPanel;
        ToggleStylePanelListener toggleStylePanel;
        ToggleBackgroundPanelListener toggleBackgroundPanel;
        ToggleColorPanelListener toggleColorPanel;
        ToggleFilterPanelListener toggleFilterPanel;

        // Listeners are built only with a presenter; with none, all stay null and the block below
        // detaches them.
        if (presenterDirtyFlags != 0L && presenter != null) {
            // Same pattern for each listener: reuse the stored instance or create and store one,
            // then point its value at the current presenter.
            toggleStylePanel = toggleStylePanelListener;
            if (toggleStylePanel == null) {
                toggleStylePanel = new ToggleStylePanelListener();
                toggleStylePanelListener = toggleStylePanel;
            }
            toggleStylePanel.value = presenter;
            toggleBackgroundPanel = toggleBackgroundPanelListener;
            if (toggleBackgroundPanel == null) {
                toggleBackgroundPanel = new ToggleBackgroundPanelListener();
                toggleBackgroundPanelListener = toggleBackgroundPanel;
            }
            toggleBackgroundPanel.value = presenter;
            iconCenterPreset = iconCenterListener;
            if (iconCenterPreset == null) {
                iconCenterPreset = new IconCenterPresetListener();
                iconCenterListener = iconCenterPreset;
            }
            iconCenterPreset.value = presenter;
            iconTopRightPreset = iconTopRightListener;
            if (iconTopRightPreset == null) {
                iconTopRightPreset = new IconTopRightPresetListener();
                iconTopRightListener = iconTopRightPreset;
            }
            iconTopRightPreset.value = presenter;
            backPressed = backPressedListener;
            if (backPressed == null) {
                backPressed = new BackPressedListener();
                backPressedListener = backPressed;
            }
            backPressed.value = presenter;
            applyChanges = applyChangesListener;
            if (applyChanges == null) {
                applyChanges = new ApplyChangesListener();
                applyChangesListener = applyChanges;
            }
            applyChanges.value = presenter;
            toggleBlurPanel = toggleBlurPanelListener;
            if (toggleBlurPanel == null) {
                toggleBlurPanel = new ToggleBlurPanelListener();
                toggleBlurPanelListener = toggleBlurPanel;
            }
            toggleBlurPanel.value = presenter;
            toggleDirectionPanel = toggleDirectionPanelListener;
            if (toggleDirectionPanel == null) {
                toggleDirectionPanel = new ToggleDirectionPanelListener();
                toggleDirectionPanelListener = toggleDirectionPanel;
            }
            toggleDirectionPanel.value = presenter;
            iconRightBottomPreset = iconRightBottomListener;
            if (iconRightBottomPreset == null) {
                iconRightBottomPreset = new IconRightBottomPresetListener();
                iconRightBottomListener = iconRightBottomPreset;
            }
            iconRightBottomPreset.value = presenter;
            toggleScalePanel = toggleScalePanelListener;
            if (toggleScalePanel == null) {
                toggleScalePanel = new ToggleScalePanelListener();
                toggleScalePanelListener = toggleScalePanel;
            }
            toggleScalePanel.value = presenter;
            toggleColorPanel = toggleColorPanelListener;
            if (toggleColorPanel == null) {
                toggleColorPanel = new ToggleColorPanelListener();
                toggleColorPanelListener = toggleColorPanel;
            }
            toggleColorPanel.value = presenter;
            toggleOpacityPanel = toggleOpacityPanelListener;
            if (toggleOpacityPanel == null) {
                toggleOpacityPanel = new ToggleOpacityPanelListener();
                toggleOpacityPanelListener = toggleOpacityPanel;
            }
            toggleOpacityPanel.value = presenter;
            iconLeftTopPreset = iconLeftTopListener;
            if (iconLeftTopPreset == null) {
                iconLeftTopPreset = new IconLeftTopPresetListener();
                iconLeftTopListener = iconLeftTopPreset;
            }
            iconLeftTopPreset.value = presenter;
            requestPermission = requestPermissionListener;
            if (requestPermission == null) {
                requestPermission = new RequestStoragePermissionListener();
                requestPermissionListener = requestPermission;
            }
            requestPermission.value = presenter;
            toggleFilterPanel = toggleFilterPanelListener;
            if (toggleFilterPanel == null) {
                toggleFilterPanel = new ToggleFilterPanelListener();
                toggleFilterPanelListener = toggleFilterPanel;
            }
            toggleFilterPanel.value = presenter;
            iconBottomLeftPreset = iconBottomLeftListener;
            if (iconBottomLeftPreset == null) {
                iconBottomLeftPreset = new IconBottomLeftPresetListener();
                iconBottomLeftListener = iconBottomLeftPreset;
            }
            iconBottomLeftPreset.value = presenter;
            toggleShadowPanel = toggleShadowPanelListener;
            if (toggleShadowPanel == null) {
                toggleShadowPanel = new ToggleShadowPanelListener();
                toggleShadowPanelListener = toggleShadowPanel;
            }
            toggleShadowPanel.value = presenter;
        } else {
            requestPermission = null;
            toggleStylePanel = null;
            toggleOpacityPanel = null;
            toggleColorPanel = null;
            toggleBackgroundPanel = null;
            toggleShadowPanel = null;
            toggleFilterPanel = null;
            applyChanges = null;
            iconBottomLeftPreset = null;
            toggleDirectionPanel = null;
            iconLeftTopPreset = null;
            toggleScalePanel = null;
            iconCenterPreset = null;
            iconTopRightPreset = null;
            iconRightBottomPreset = null;
            toggleBlurPanel = null;
        }
        // Runs even when the presenter is null, passing nulls to setOnClickListener, which removes
        // the earlier listeners from all 17 wired views.
        if (presenterDirtyFlags != 0L) {
            iconBack.setOnClickListener(backPressed);
            // iconSave goes to the storage permission listener and iconApply to the snapshot
            // listener, while iconBack goes to back navigation.
            iconSave.setOnClickListener(requestPermission);
            styleOptionLayout.setOnClickListener(toggleStylePanel);
            directionOptionLayout.setOnClickListener(toggleDirectionPanel);
            opacityOptionLayout.setOnClickListener(toggleOpacityPanel);
            colorOptionLayout.setOnClickListener(toggleColorPanel);
            backgroundTabLayout.setOnClickListener(toggleBackgroundPanel);
            shadowTabLayout.setOnClickListener(toggleShadowPanel);
            scaleTabLayout.setOnClickListener(toggleScalePanel);
            filterTabLayout.setOnClickListener(toggleFilterPanel);
            iconApply.setOnClickListener(applyChanges);
            bottomLeftPresetLayout.setOnClickListener(iconBottomLeftPreset);
            leftTopPresetLayout.setOnClickListener(iconLeftTopPreset);
            centerPresetLayout.setOnClickListener(iconCenterPreset);
            topRightPresetLayout.setOnClickListener(iconTopRightPreset);
            rightBottomPresetLayout.setOnClickListener(iconRightBottomPreset);
            blurOptionLayout.setOnClickListener(toggleBlurPanel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The initial-bind bit rewires every listener on the next pass.
            pendingFlags = 0x2L;
        }
        // The rebind is scheduled rather than run now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the presenter, the property id setPresenter announces.
        if (variableId == 1) {
            setPresenter((DropShadowActivity.ControlsHelper) variable);
            return true;
        }
        // Any other id is reported as unknown by returning false.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(@Nullable DropShadowActivity.ControlsHelper presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        // Property callbacks registered on this binding hear id 1, the same id setVariable
        // accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Toggles the shadow footer panel. A click on a hidden panel resets the footer group, tints
     * iconShadow and shows shadowLayout; a click on a visible panel only runs the reset.
     */
    public static class ToggleShadowPanelListener implements View.OnClickListener {
        public DropShadowActivity.ControlsHelper value;

        @Override
        public void onClick(View arg0) {
            DropShadowActivity.ControlsHelper helper = value;
            // Visibility has to be read before resetFooterPanels runs. Read afterwards, it would
            // always show the panel as hidden, and the toggle could never close it.
            int visibility = helper.activity.binding.shadowLayout.getVisibility();
            helper.resetFooterPanels();
            // For example, with shadowLayout GONE the check passes and the panel is shown. With it
            // VISIBLE nothing here reopens it, so it stays as resetFooterPanels left it.
            if (visibility != View.VISIBLE) {
                helper.activity.binding.iconShadow.setColorFilter(helper.activity.getResources().getColor(ColorIds.themeSelectionColor),
                        PorterDuff.Mode.SRC_IN);
                helper.activity.binding.shadowLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Bottom-left preset: X 95 and Y 105, against the 100 and 100 that the centre preset uses,
     * with blur 20.
     */
    public static class IconBottomLeftPresetListener implements View.OnClickListener {
        public DropShadowActivity.ControlsHelper value;

        @Override
        public void onClick(View arg0) {
            DropShadowActivity.ControlsHelper helper = value;
            // Runs first so that only the clicked preset's icon is left with its hover drawable.
            helper.resetDirectionIcons();
            helper.activity.binding.iconBottomLeft.setImageResource(DrawableIds.icon_bottom_left_hover);
            helper.activity.binding.seekBarX.setProgress(95);
            helper.activity.binding.seekBarY.setProgress(105);
            helper.activity.binding.seekBarBlur.setProgress(20);
        }
    }

    /**
     * Same read, reset and show sequence as the shadow toggle, for the filter panel in the footer
     * group.
     */
    public static class ToggleFilterPanelListener implements View.OnClickListener {
        public DropShadowActivity.ControlsHelper value;

        @Override
        public void onClick(View arg0) {
            DropShadowActivity.ControlsHelper helper = value;
            int visibility = helper.activity.binding.filterPanelLayout.getVisibility();
            helper.resetFooterPanels();
            if (visibility != View.VISIBLE) {
                helper.activity.binding.iconFilter.setColorFilter(helper.activity.getResources().getColor(ColorIds.themeSelectionColor),
                        PorterDuff.Mode.SRC_IN);
                helper.activity.binding.filterPanelLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * saveImage runs only when PermissionHelper.checkPermissions returns true; otherwise this
     * click does nothing more.
     */
    public static class RequestStoragePermissionListener implements View.OnClickListener {
        public DropShadowActivity.ControlsHelper value;

        @Override
        public void onClick(View arg0) {
            DropShadowActivity.ControlsHelper helper = value;
            DropShadowActivity activity = helper.activity;
            if (PermissionHelper.checkPermissions(activity, activity, true)) {
                DropShadowActivity.saveImage(helper.activity);
            }
        }
    }

    /**
     * Left-top preset: X 95, Y 95, blur 20.
     */
    public static class IconLeftTopPresetListener implements View.OnClickListener {
        public DropShadowActivity.ControlsHelper value;

        @Override
        public void onClick(View arg0) {
            DropShadowActivity.ControlsHelper helper = value;
            helper.resetDirectionIcons();
            helper.activity.binding.iconLeftTop.setImageResource(DrawableIds.icon_left_top_hover);
            helper.activity.binding.seekBarX.setProgress(95);
            helper.activity.binding.seekBarY.setProgress(95);
            helper.activity.binding.seekBarBlur.setProgress(20);
        }
    }

    /**
     * Opacity toggle in the shadow option group. It follows the same read, reset and show sequence
     * but calls resetShadowOptionPanels, not resetFooterPanels.
     */
    public static class ToggleOpacityPanelListener implements View.OnClickListener {
        public DropShadowActivity.ControlsHelper value;

        @Override
        public void onClick(View arg0) {
            DropShadowActivity.ControlsHelper helper = value;
            int visibility = helper.activity.binding.shadowOpacityLayout.getVisibility();
            helper.resetShadowOptionPanels();
            if (visibility != View.VISIBLE) {
                helper.activity.binding.iconOpacity.setColorFilter(helper.activity.getResources().getColor(ColorIds.themeSelectionColor),
                        PorterDuff.Mode.SRC_IN);
                helper.activity.binding.shadowOpacityLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Color toggle in the shadow option group, with the same sequence as opacity.
     */
    public static class ToggleColorPanelListener implements View.OnClickListener {
        public DropShadowActivity.ControlsHelper value;

        @Override
        public void onClick(View arg0) {
            DropShadowActivity.ControlsHelper helper = value;
            int visibility = helper.activity.binding.shadowColorLayout.getVisibility();
            helper.resetShadowOptionPanels();
            if (visibility != View.VISIBLE) {
                helper.activity.binding.iconColor.setColorFilter(helper.activity.getResources().getColor(ColorIds.themeSelectionColor),
                        PorterDuff.Mode.SRC_IN);
                helper.activity.binding.shadowColorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Scale toggle in the footer group, with the same sequence as the shadow toggle.
     */
    public static class ToggleScalePanelListener implements View.OnClickListener {
        public DropShadowActivity.ControlsHelper value;

        @Override
        public void onClick(View arg0) {
            DropShadowActivity.ControlsHelper helper = value;
            int visibility = helper.activity.binding.scalePanelLayout.getVisibility();
            helper.resetFooterPanels();
            if (visibility != View.VISIBLE) {
                helper.activity.binding.iconScale.setColorFilter(helper.activity.getResources().getColor(ColorIds.themeSelectionColor),
                        PorterDuff.Mode.SRC_IN);
                helper.activity.binding.scalePanelLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unlike the other presets, this one delegates the whole preset to the presenter's
     * applyRightBottomPreset.
     */
    public static class IconRightBottomPresetListener implements View.OnClickListener {
        public DropShadowActivity.ControlsHelper value;

        @Override
        public void onClick(View arg0) {
            value.applyRightBottomPreset();
        }
    }

    /**
     * Direction toggle in the shadow option group, with the same sequence as opacity.
     */
    public static class ToggleDirectionPanelListener implements View.OnClickListener {
        public DropShadowActivity.ControlsHelper value;

        @Override
        public void onClick(View arg0) {
            DropShadowActivity.ControlsHelper helper = value;
            int visibility = helper.activity.binding.shadowDirectionLayout.getVisibility();
            helper.resetShadowOptionPanels();
            if (visibility != View.VISIBLE) {
                helper.activity.binding.iconDirection.setColorFilter(helper.activity.getResources().getColor(ColorIds.themeSelectionColor),
                        PorterDuff.Mode.SRC_IN);
                helper.activity.binding.shadowDirectionLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Blur toggle in the shadow option group, with the same sequence as opacity.
     */
    public static class ToggleBlurPanelListener implements View.OnClickListener {
        public DropShadowActivity.ControlsHelper value;

        @Override
        public void onClick(View arg0) {
            DropShadowActivity.ControlsHelper helper = value;
            int visibility = helper.activity.binding.shadowBlurLayout.getVisibility();
            helper.resetShadowOptionPanels();
            if (visibility != View.VISIBLE) {
                helper.activity.binding.iconBlur.setColorFilter(helper.activity.getResources().getColor(ColorIds.themeSelectionColor),
                        PorterDuff.Mode.SRC_IN);
                helper.activity.binding.shadowBlurLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Snapshots parentLayout into a bitmap, stores it, then either opens
     * DropShadowActivity.targetClass for a result or ends the screen with RESULT_OK.
     */
    public static class ApplyChangesListener implements View.OnClickListener {
        public DropShadowActivity.ControlsHelper value;

        @Override
        public void onClick(View arg0) {
            DropShadowActivity.ControlsHelper helper = value;
            View parent = helper.activity.binding.parentLayout;
            // snapshot of the shadowed content
            parent.setDrawingCacheEnabled(true);
            parent.buildDrawingCache();
            // The copy is taken while the cache is still enabled, because disabling the drawing
            // cache discards its bitmap; the copy is ARGB_8888 and mutable.
            Bitmap bitmap = parent.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
            parent.setDrawingCacheEnabled(false);
            // The bitmap is kept in the static BitmapCache.resultBitmap, which outlives this
            // activity.
            BitmapCache.resultBitmap = bitmap;
            // When no next screen is set, the screen returns RESULT_OK to its caller and
            // closes.
            if (DropShadowActivity.targetClass != null) {
                // cropRequestCode is the request code the activity receives when that screen
                // returns.
                helper.activity.startActivityForResult(new Intent(helper.activity, DropShadowActivity.targetClass), helper.activity.cropRequestCode);
            } else {
                helper.activity.setResult(Activity.RESULT_OK);
                helper.activity.finish();
            }
            // The ad is shown at most once, across every instance, since adShown is static. It
            // is only latched if show returns true.
            if (!DropShadowActivity.adShown) {
                DropShadowActivity.adShown = helper.activity.interstitialAd.show();
            }
        }
    }

    /**
     * Delegates to the activity's onBackPressed, so this button acts like the system back action.
     */
    public static class BackPressedListener implements View.OnClickListener {
        public DropShadowActivity.ControlsHelper value;

        @Override
        public void onClick(View arg0) {
            value.activity.onBackPressed();
        }
    }

    /**
     * Top-right preset: X 105, Y 95, blur 20.
     */
    public static class IconTopRightPresetListener implements View.OnClickListener {
        public DropShadowActivity.ControlsHelper value;

        @Override
        public void onClick(View arg0) {
            DropShadowActivity.ControlsHelper helper = value;
            helper.resetDirectionIcons();
            helper.activity.binding.iconTopRight.setImageResource(DrawableIds.icon_top_right_hover);
            helper.activity.binding.seekBarX.setProgress(105);
            helper.activity.binding.seekBarY.setProgress(95);
            helper.activity.binding.seekBarBlur.setProgress(20);
        }
    }

    /**
     * Centre preset: X 100 and Y 100, the values the other inline presets move 5 either way from,
     * with blur 20.
     */
    public static class IconCenterPresetListener implements View.OnClickListener {
        public DropShadowActivity.ControlsHelper value;

        @Override
        public void onClick(View arg0) {
            DropShadowActivity.ControlsHelper helper = value;
            helper.resetDirectionIcons();
            helper.activity.binding.iconCenter.setImageResource(DrawableIds.icon_center_hover);
            helper.activity.binding.seekBarX.setProgress(100);
            helper.activity.binding.seekBarY.setProgress(100);
            helper.activity.binding.seekBarBlur.setProgress(20);
        }
    }

    /**
     * Delegates the background panel toggle entirely to the presenter.
     */
    public static class ToggleBackgroundPanelListener implements View.OnClickListener {
        public DropShadowActivity.ControlsHelper value;

        @Override
        public void onClick(View arg0) {
            value.toggleBackgroundPanel();
        }
    }

    /**
     * Style toggle in the shadow option group, with the same sequence as opacity.
     */
    public static class ToggleStylePanelListener implements View.OnClickListener {
        public DropShadowActivity.ControlsHelper value;

        @Override
        public void onClick(View arg0) {
            DropShadowActivity.ControlsHelper helper = value;
            int visibility = helper.activity.binding.shadowStyleLayout.getVisibility();
            helper.resetShadowOptionPanels();
            if (visibility != View.VISIBLE) {
                helper.activity.binding.iconStyle.setColorFilter(helper.activity.getResources().getColor(ColorIds.themeSelectionColor),
                        PorterDuff.Mode.SRC_IN);
                helper.activity.binding.shadowStyleLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
