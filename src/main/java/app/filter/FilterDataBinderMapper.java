/*
 * Data-binding mapper for this module. It resolves the filter_adapter layout to
 * FilterAdapterBindingImpl after checking the root view's tag, and it lists the base-adapters
 * mapper and ExtraDataBinderMapper as dependencies for other layouts. Lookups by tag or by id
 * string, and the multi-view overload, return 0 or null.
 */
package app.filter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.extra.binding.ExtraDataBinderMapper;
import app.filter.databinding.FilterAdapterBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class FilterDataBinderMapper
        extends DataBinderMapper {

    /**
     * Maps the layout resource id to local index 1; get returns 0 for any other layout, which
     * makes getDataBinder return null.
     */
    public static final SparseIntArray layoutIds
            = new SparseIntArray(1);

    static {
        layoutIds.put (R.layout.filter_adapter, 1);
    }

    @Override
    public List <DataBinderMapper> collectDependencies() {
        ArrayList <DataBinderMapper> result = new ArrayList <DataBinderMapper> (2);
            result.add (new DataBinderMapperImpl ());
            result.add (new ExtraDataBinderMapper ());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder (DataBindingComponent bindingComponent,
            View view, int layoutId) {
        int localizedLayoutId = layoutIds.get (layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag ();
            if (tag == null) {
                throw new RuntimeException ("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The root's tag must equal this string exactly; any other tag throws instead
                    // of binding.
                    if (!"layout/filter_adapter_0".equals (tag)) {
                        throw new IllegalArgumentException ("The tag for filter_adapter is invalid. Received: " + tag);
                    }
                    return new FilterAdapterBindingImpl (bindingComponent, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder (DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0)
            return null;
        if (layoutIds.get (layoutId) > 0)
            if (views[0].getTag () == null)
                throw new RuntimeException ("view must have a tag");
        return null;
    }

    @Override
    public int getLayoutId (String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString (int localId) {
        return null;
    }
}
