package app.modules.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalmera.dropshadowinsta.HomeActivity;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binding base for activity_home: the pager with its indicator, the start, menu and My Work
 * controls, the included menu and the splash over the whole screen.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Store links whose context (the home screen) backs every click listener; listeners are only
   * wired once it is set.
   */
  public HomeActivity.StoreLinks mStoreLinks;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView menuButton;

  @NonNull
  public final HomeMenuBinding menuLayout;

  @NonNull
  public final TextView myWorkButton;

  @NonNull
  public final FrameLayout splashLayout;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final ViewPager viewPager;

  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, TextView menuButton, HomeMenuBinding menuLayout,
      TextView myWorkButton, FrameLayout splashLayout, TextView startButton,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.menuButton = menuButton;
    this.menuLayout = menuLayout;
    setContainedBinding(this.menuLayout);
    this.myWorkButton = myWorkButton;
    this.splashLayout = splashLayout;
    this.startButton = startButton;
    this.viewPager = viewPager;
  }

  public abstract void setStoreLinks(@Nullable HomeActivity.StoreLinks storeLinks);
}
