/*
 * Resolves data-binding layout ids for three drop-shadow layouts into their generated binding
 * classes, and lists the other modules' mappers that handle every other layout. getDataBinder
 * converts the system layout id into a local number through layoutIds, checks the root view's tag
 * against the expected layout variant and builds the matching binding. The multi-view overload,
 * getLayoutId and convertBrIdToString resolve nothing and return null or 0.
 */
package app.dropshadow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.editor.core.CoreDataBinderMapper;
import app.dropshadow.binding.DropShadowBindingImpl;
import app.dropshadow.binding.ItemSelectionBindingAlt;
import app.dropshadow.binding.ItemSelectionBindingImpl;
import app.filter.FilterDataBinderMapper;
import app.ixrorix.databinding.IxroRixDataBinderMapper;
import app.extra.binding.ExtraDataBinderMapper;
import app.support.binding.SupportDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DropShadowDataBinderMapper extends DataBinderMapper {

    /**
     * 存储原始的 layoutId 与 项目中定义的对应 id 之间的关系
     * key 为 android 系统自生成的
     * value 为项目中定义的
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        // SparseIntArray.get returns 0 for a missing key, so the local numbers start at 1 and 0
        // can mean the layout is not from this module.
        layoutIds.put(LayoutIds.drop_shadow_activity, 1);
        layoutIds.put(LayoutIds.drop_shadow_bg_color_adapter, 2);
        layoutIds.put(LayoutIds.drop_shadow_bg_gradient_adapter, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added, so layouts from those modules can still
        // be bound.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new DataBinderMapperImpl());
        result.add(new SupportDataBinderMapper());
        result.add(new FilterDataBinderMapper());
        result.add(new CoreDataBinderMapper());
        result.add(new IxroRixDataBinderMapper());
        result.add(new ExtraDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // For example, LayoutIds.drop_shadow_bg_color_adapter gives 2, while a layout from another
        // module gives 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout must have its root tag set, and without one no layout variant can be
            // checked.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Only the exact "_0" variant tag is accepted, and a known layout with any
                    // other tag throws instead of returning null.
                    if ("layout/drop_shadow_activity_0".equals(tag)) {
                        return new DropShadowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for drop_shadow_activity is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/drop_shadow_bg_color_adapter_0".equals(tag)) {
                        return new ItemSelectionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for drop_shadow_bg_color_adapter is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/drop_shadow_bg_gradient_adapter_0".equals(tag)) {
                        // The gradient adapter layout is bound with ItemSelectionBindingAlt, while
                        // the color adapter layout uses ItemSelectionBindingImpl.
                        return new ItemSelectionBindingAlt(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for drop_shadow_bg_gradient_adapter is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for every input, but a known layout id still requires views[0] to carry a
        // tag or a RuntimeException is thrown.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any tag maps to 0 here, so no layout id is found from a tag string.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
