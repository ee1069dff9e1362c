package app.modules.savepage.progress;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * Removes the popup's view from its container once the hide animation has ended.
 */
public class HideAnimationListener extends AnimatorListenerAdapter {
    public ProgressPopup popup;

    public HideAnimationListener(ProgressPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        popup.container.removeView(popup.view);
    }
}
