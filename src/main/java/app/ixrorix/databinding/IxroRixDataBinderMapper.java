/*
 * Maps a layout id and an inflated root view to a binding object for two layouts,
 * activity_ratio_crop and ratio_crop_adapter. A static table first turns the app-wide layout id
 * into a small local code. getDataBinder then switches on that code and checks the root view's tag
 * before it builds the binding. collectDependencies names two other mappers. Lookups this mapper
 * cannot answer return null or 0.
 */
package app.ixrorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.extra.binding.ExtraDataBinderMapper;
import app.ixrorix.databinding.binding.ActivityIxroRixBinding;
import app.ixrorix.databinding.binding.IxroRixAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class IxroRixDataBinderMapper extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYRATIOCROP = 1;

  private static final int LAYOUT_RATIOCROPADAPTER = 2;

  /**
   * The static block below fills this table once, with room for its two entries, and both
   * getDataBinder overloads read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_ratio_crop, LAYOUT_ACTIVITYRATIOCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ratio_crop_adapter, LAYOUT_RATIOCROPADAPTER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds two new mapper instances and returns them in a fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new ExtraDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag throws a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRATIOCROP: {
          // The tag must match exactly, including the _0 suffix. Any other value, such as the tag
          // of the other layout, throws IllegalArgumentException rather than building the wrong
          // binding.
          if("layout/activity_ratio_crop_0".equals(tag)) {
            return new ActivityIxroRixBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ratio_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_RATIOCROPADAPTER: {
          if("layout/ratio_crop_adapter_0".equals(tag)) {
            return new IxroRixAdapterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ratio_crop_adapter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no
    // ArrayIndexOutOfBoundsException can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. If that tag is present, the method still returns
      // null, so this overload never builds a binding from a view array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, so this mapper resolves no layout from a tag string.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
