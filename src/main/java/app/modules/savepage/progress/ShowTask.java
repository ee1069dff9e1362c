/*
 * Runs a 300 ms fade-in of the popup's view, then marks the popup displayed. If the work already
 * ended and the popup is still active, it plays the 600 ms finishing ring, clears active and,
 * after a delay, fades the view out while sliding it up, handing the popup to
 * HideAnimationListener.
 */
package app.modules.savepage.progress;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewPropertyAnimator;

/**
 * Fades the popup in; when the work ended before that (dismissPending), finishes and hides it
 * right after.
 */
public class ShowTask implements Runnable {
    public ProgressPopup popup;

    public ShowTask(ProgressPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        ViewPropertyAnimator.animate(popup.view).alpha(1.0F).setInterpolator(new DecelerateInterpolator()).setDuration(300L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        popup.displayed = true;
                        // Both flags are needed: dismissPending says the work ended during the
                        // fade-in, and active keeps the finish from running twice.
                        if (popup.dismissPending && popup.active) {
                            ProgressView view = popup.view;
                            view.finishing = true;
                            // The animator's value from 0 to 1 is copied into progress on each
                            // frame; the end listener then pins progress at 1 and drops the
                            // animator.
                            view.animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                            view.animator.setDuration(600L);
                            view.animator.addUpdateListener(new ProgressUpdateListener(view));
                            view.animator.addListener(new ProgressEndListener(view));
                            view.animator.setInterpolator(new DecelerateInterpolator());
                            view.animator.start();
                            // Cleared before the hide starts, so a second call that checks active
                            // does nothing.
                            popup.active = false;
                            // The 1000 ms delay outlasts the 600 ms ring, so the full ring shows
                            // before the fade. The view starts at initialY minus half its size and
                            // ends at initialY minus its height; with a 240 px view it rises 120
                            // px.
                            ViewPropertyAnimator.animate(view).setStartDelay(1000).alpha(0.0F).translationY(-view.getHeight() + popup.initialY)
                                    .setInterpolator(new AccelerateInterpolator()).setDuration(300L).setListener(new HideAnimationListener(popup)).start();
                        }
                    }
                }).start();
    }
}
