/*
 * Declares the activity_save views held as fields and two variables, a SaveClickHandler and a
 * PlayStoreOpener, that the concrete binding turns into click listeners on the five action
 * buttons. Each variable has an abstract setter, which in the concrete binding also schedules a
 * rebind.
 */
package app.modules.savepage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.modules.savepage.ResultView;
import app.modules.savepage.SaveClickHandler;

import com.zalmera.savepage.SaveActivity;

/**
 * Binding base for activity_save: the result preview, the action row and its controls.
 */
public abstract class ActivitySaveBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView facebookButton;

    @NonNull
    public final TextView instagramButton;

    @NonNull
    public final FrameLayout previewLayout;

    /**
     * Preview view that draws the result bitmap; unlike the buttons, it gets no listener from the
     * binding.
     */
    @NonNull
    public final ResultView resultView;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView shareButton;

    @NonNull
    public final TextView whatsappButton;

    /**
     * Source of the save and share actions; while it is null, executeBindings leaves every action
     * button without a listener.
     */
    public SaveClickHandler mHandler;

    /**
     * Needed only by the three share-to-app buttons; while it is null, those buttons get no
     * listener even when a handler is set.
     */
    public SaveActivity.PlayStoreOpener mStoreOpener;

    public ActivitySaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout actionLayout, TextView facebookButton,
            TextView instagramButton, FrameLayout previewLayout, ResultView resultView,
            TextView saveButton, TextView shareButton, TextView whatsappButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.facebookButton = facebookButton;
        this.instagramButton = instagramButton;
        this.previewLayout = previewLayout;
        this.resultView = resultView;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.whatsappButton = whatsappButton;
    }

    public abstract void setHandler(@Nullable SaveClickHandler handler);

    public abstract void setStoreOpener(@Nullable SaveActivity.PlayStoreOpener storeOpener);
}
