package app.modules.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for home_menu, the menu layout included in activity_home. Its root is shown and
 * hidden as a whole; the home binding wires the items' clicks.
 */
public abstract class HomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedbackButton;

  @NonNull
  public final TextView moreAppsButton;

  @NonNull
  public final TextView rateButton;

  @NonNull
  public final TextView shareButton;

  public HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedbackButton, TextView moreAppsButton,
      TextView rateButton, TextView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackButton = feedbackButton;
    this.moreAppsButton = moreAppsButton;
    this.rateButton = rateButton;
    this.shareButton = shareButton;
  }
}
