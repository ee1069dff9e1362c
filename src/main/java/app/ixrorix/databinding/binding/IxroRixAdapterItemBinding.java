/*
 * Abstract base of the ratio row binding. It stores the icon and label views its subclass passes
 * in after mapping, and hands the component, root and observed-field count to ViewDataBinding.
 */
package app.ixrorix.databinding.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for one ratio row (ratio_crop_adapter): its icon and its label.
 */
public abstract class IxroRixAdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    public IxroRixAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
