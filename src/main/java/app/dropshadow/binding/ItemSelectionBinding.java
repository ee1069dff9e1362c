/*
 * Abstract data binding that exposes two image views of an item layout; a subclass finds the views
 * and passes them in, and the constructor forwards the rest to ViewDataBinding.
 */
package app.dropshadow.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final ImageView selectionImage;

    public ItemSelectionBinding (Object _bindingComponent, View _root, int _localFieldCount
            , ImageView itemImage, ImageView selectionImage) {
        super (_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.selectionImage = selectionImage;
    }
}
