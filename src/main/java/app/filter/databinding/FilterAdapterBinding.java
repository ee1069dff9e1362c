/*
 * Abstract binding of a filter row that keeps its single image view; the subclass passes in that
 * view, already mapped, along with the runtime's component, root and field count.
 */
package app.filter.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one filter row: the filter's label image.
 */
public abstract class FilterAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView filterImage;

    public FilterAdapterBinding (Object _bindingComponent, View _root, int _localFieldCount
            , ImageView filterImage) {
        super (_bindingComponent, _root, _localFieldCount);
        this.filterImage = filterImage;
    }
}
