package app.modules.mywork.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for mywork_adapter: one saved image of the My Work list.
 */
public abstract class MyworkAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    public MyworkAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
