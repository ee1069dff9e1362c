package app.modules.savepage.progress;

import com.nineoldandroids.animation.ValueAnimator;

/**
 * Moves the finishing ring of the progress view with the animator's value.
 */
public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public ProgressView view;

    public ProgressUpdateListener(ProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.progress = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
