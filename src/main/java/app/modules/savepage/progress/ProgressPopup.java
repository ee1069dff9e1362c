package app.modules.savepage.progress;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * A progress view shown over the activity's content while a save runs. started: the view has
 * been added; active: it may still be finished; displayed: its fade-in is over; dismissPending:
 * the work ended before it was displayed.
 */
public class ProgressPopup {
    public Context context;
    public ProgressView view;
    public String text;
    public int initialY;
    public boolean started;
    public boolean active;
    public boolean displayed;
    public boolean dismissPending;
    public ViewGroup container;

    public ProgressPopup(Context context) {
        this.context = context;
        view = new ProgressView(context);
    }

    /**
     * Finds the content frame of the activity and places the view centred horizontally on
     * initialY.
     */
    public void prepare() {
        container = ((Activity) context).findViewById(android.R.id.content);
        view.setText(text);
        view.setTranslationX((container.getWidth() - view.size) / 2.0F);
        view.setTranslationY(initialY - view.size / 2.0F);
    }
}
