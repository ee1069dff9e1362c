/*
 * Declares the typed view fields of the drop shadow editing screen plus one presenter slot, and
 * fixes the constructor contract a concrete binding must meet. A concrete binding maps the
 * inflated layout into an array and passes each view in here in the parameter order below, after
 * which every view field is final. ViewDataBinding's own constructor runs first with the
 * component, root and observed-field count. The presenter is the only bindable variable;
 * setPresenter is abstract so the concrete class can store it in mPresenter and schedule the
 * listener wiring.
 */
package app.dropshadow.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dropshadow.DropShadowActivity;
import com.example.dropshadow.DropShadowView;

public abstract class DropShadowBinding extends ViewDataBinding {
  /**
   * Written by setPresenter and read once per binding pass. Every click listener receives this
   * reference, and a null here leaves each wired view with no click listener after the next pass.
   */
  public DropShadowActivity.ControlsHelper mPresenter;

  /**
   * adLayout is the only RelativeLayout field; DropShadowBindingImpl takes it from the ad_layout
   * id at array slot 62.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * ApplyChangesListener draws this layout into a bitmap, so whatever it shows at apply time is
   * what gets passed on.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ConstraintLayout shadowOptionsLayout;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  /**
   * shadowLayout, filterPanelLayout and scalePanelLayout toggle as one group through
   * resetFooterPanels; a click shows a panel only if it was not visible before the click.
   */
  @NonNull
  public final ConstraintLayout filterPanelLayout;

  @NonNull
  public final ConstraintLayout scalePanelLayout;

  @NonNull
  public final ConstraintLayout shadowLayout;

  /**
   * The shadowBlur, shadowColor, shadowDirection, shadowOpacity and shadowStyle layouts form a
   * second toggle group, reset together through resetShadowOptionPanels.
   */
  @NonNull
  public final ConstraintLayout shadowBlurLayout;

  @NonNull
  public final ConstraintLayout shadowColorLayout;

  @NonNull
  public final ConstraintLayout shadowDirectionLayout;

  @NonNull
  public final ConstraintLayout shadowOpacityLayout;

  @NonNull
  public final ConstraintLayout shadowStyleLayout;

  @NonNull
  public final DropShadowView dropShadowView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconBackground;

  /**
   * iconBlur and the other panel icons (color, direction, filter, opacity, scale, shadow, style)
   * get a SRC_IN tint of themeSelectionColor when their panel opens.
   */
  @NonNull
  public final ImageView iconBlur;

  /**
   * iconBottomLeft, iconLeftTop, iconCenter and iconTopRight each receive their own hover drawable
   * when clicked, after resetDirectionIcons runs.
   */
  @NonNull
  public final ImageView iconBottomLeft;

  @NonNull
  public final ImageView iconCenter;

  @NonNull
  public final ImageView iconColor;

  @NonNull
  public final ImageView iconDirection;

  @NonNull
  public final ImageView iconFilter;

  @NonNull
  public final ImageView iconLeftTop;

  @NonNull
  public final ImageView iconOpacity;

  @NonNull
  public final ImageView iconRightBottom;

  @NonNull
  public final ImageView iconScale;

  @NonNull
  public final ImageView iconShadow;

  @NonNull
  public final ImageView iconStyle;

  @NonNull
  public final ImageView iconTopRight;

  @NonNull
  public final ImageView iconSave;

  @NonNull
  public final RecyclerView recyclerBgColor;

  @NonNull
  public final RecyclerView recyclerBgGradient;

  @NonNull
  public final RecyclerView recyclerBorderColor;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final RecyclerView recyclerShadowColor;

  @NonNull
  public final SeekBar seekBarBlur;

  @NonNull
  public final SeekBar seekBarOpacity;

  @NonNull
  public final SeekBar seekBarScale;

  /**
   * The four inline direction presets write seekBarX and seekBarY, for example 95 and 105 for
   * bottom left, and each sets seekBarBlur to 20.
   */
  @NonNull
  public final SeekBar seekBarX;

  @NonNull
  public final SeekBar seekBarY;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBlurSize;

  @NonNull
  public final TextView tvOpacitySize;

  @NonNull
  public final TextView tvScaleSize;

  @NonNull
  public final TextView tvXValue;

  @NonNull
  public final TextView tvYValue;

  /**
   * Parameters arrive in the order DropShadowBindingImpl casts its array slots, so adding a view
   * means changing this list, the field and that cast list together.
   */
  public DropShadowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout, ConstraintLayout footerLayout, ConstraintLayout headerLayout,
      ConstraintLayout parentLayout, ConstraintLayout shadowOptionsLayout,
      ConstraintLayout backgroundLayout, ConstraintLayout filterPanelLayout,
      ConstraintLayout scalePanelLayout, ConstraintLayout shadowLayout,
      ConstraintLayout shadowBlurLayout, ConstraintLayout shadowColorLayout,
      ConstraintLayout shadowDirectionLayout, ConstraintLayout shadowOpacityLayout,
      ConstraintLayout shadowStyleLayout, DropShadowView dropShadowView, ImageView iconBack,
      ImageView iconBackground, ImageView iconBlur, ImageView iconBottomLeft,
      ImageView iconCenter, ImageView iconColor, ImageView iconDirection, ImageView iconFilter,
      ImageView iconLeftTop, ImageView iconOpacity, ImageView iconRightBottom,
      ImageView iconScale, ImageView iconShadow, ImageView iconStyle, ImageView iconTopRight,
      ImageView iconSave, RecyclerView recyclerBgColor, RecyclerView recyclerBgGradient,
      RecyclerView recyclerBorderColor, RecyclerView recyclerFilter,
      RecyclerView recyclerShadowColor, SeekBar seekBarBlur, SeekBar seekBarOpacity,
      SeekBar seekBarScale, SeekBar seekBarX, SeekBar seekBarY, TextView title,
      TextView tvBlurSize, TextView tvOpacitySize, TextView tvScaleSize, TextView tvXValue,
      TextView tvYValue) {
    // The base constructor must run before any field is assigned; DropShadowBindingImpl passes 0
    // as the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.parentLayout = parentLayout;
    this.shadowOptionsLayout = shadowOptionsLayout;
    this.backgroundLayout = backgroundLayout;
    this.filterPanelLayout = filterPanelLayout;
    this.scalePanelLayout = scalePanelLayout;
    this.shadowLayout = shadowLayout;
    this.shadowBlurLayout = shadowBlurLayout;
    this.shadowColorLayout = shadowColorLayout;
    this.shadowDirectionLayout = shadowDirectionLayout;
    this.shadowOpacityLayout = shadowOpacityLayout;
    this.shadowStyleLayout = shadowStyleLayout;
    this.dropShadowView = dropShadowView;
    this.iconBack = iconBack;
    this.iconBackground = iconBackground;
    this.iconBlur = iconBlur;
    this.iconBottomLeft = iconBottomLeft;
    this.iconCenter = iconCenter;
    this.iconColor = iconColor;
    this.iconDirection = iconDirection;
    this.iconFilter = iconFilter;
    this.iconLeftTop = iconLeftTop;
    this.iconOpacity = iconOpacity;
    this.iconRightBottom = iconRightBottom;
    this.iconScale = iconScale;
    this.iconShadow = iconShadow;
    this.iconStyle = iconStyle;
    this.iconTopRight = iconTopRight;
    this.iconSave = iconSave;
    this.recyclerBgColor = recyclerBgColor;
    this.recyclerBgGradient = recyclerBgGradient;
    this.recyclerBorderColor = recyclerBorderColor;
    this.recyclerFilter = recyclerFilter;
    this.recyclerShadowColor = recyclerShadowColor;
    this.seekBarBlur = seekBarBlur;
    this.seekBarOpacity = seekBarOpacity;
    this.seekBarScale = seekBarScale;
    this.seekBarX = seekBarX;
    this.seekBarY = seekBarY;
    this.title = title;
    this.tvBlurSize = tvBlurSize;
    this.tvOpacitySize = tvOpacitySize;
    this.tvScaleSize = tvScaleSize;
    this.tvXValue = tvXValue;
    this.tvYValue = tvYValue;
  }

  /**
   * Accepts null; DropShadowBindingImpl then detaches every click listener on the next binding
   * pass.
   */
  public abstract void setPresenter(@Nullable DropShadowActivity.ControlsHelper presenter);
}
