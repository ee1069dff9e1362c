package app.modules.savepage.progress;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * Leaves the finishing ring full and drops the animator once it has ended.
 */
public class ProgressEndListener extends AnimatorListenerAdapter {
    public ProgressView view;

    public ProgressEndListener(ProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.progress = 1.0F;
        view.animator = null;
        view.invalidate();
    }
}
