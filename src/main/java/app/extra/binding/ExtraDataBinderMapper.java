/*
 * Turns the layouts activity_save, mywork_activity and mywork_adapter into binding objects. Each
 * layout id is first translated through a static table to a code from 1 to 3. The root view's tag
 * must then equal that layout's tag ending in _0 before the matching Impl class is built. Unknown
 * layout ids give null, and the base adapters mapper is the only dependency declared.
 */
package app.extra.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.zalmera.dropshadowinsta.R;

import app.modules.mywork.databinding.MyworkActivityBindingImpl;
import app.modules.mywork.databinding.MyworkAdapterBindingImpl;
import app.modules.savepage.databinding.ActivitySaveBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the save screen and My Work layouts to their binding classes.
 */
public class ExtraDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSAVE = 1;

  private static final int LAYOUT_MYWORKACTIVITY = 2;

  private static final int LAYOUT_MYWORKADAPTER = 3;

  /**
   * Codes start at 1 because SparseIntArray.get answers 0 for a missing key, which the lookups
   * below read as not handled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save, LAYOUT_ACTIVITYSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mywork_activity, LAYOUT_MYWORKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mywork_adapter, LAYOUT_MYWORKADAPTER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list is sized for its one entry, the base adapters mapper.
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.mywork_adapter gives 3, so a root tagged layout/mywork_adapter_0
    // yields a MyworkAdapterBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with a tagless root throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSAVE: {
          if("layout/activity_save_0".equals(tag)) {
            return new ActivitySaveBindingImpl(bindingComponent, view);
          }
          // A wrong tag on a known layout also throws, with the received tag in the message.
          throw new IllegalArgumentException("The tag for activity_save is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWORKACTIVITY: {
          if("layout/mywork_activity_0".equals(tag)) {
            return new MyworkActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mywork_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWORKADAPTER: {
          if("layout/mywork_adapter_0".equals(tag)) {
            return new MyworkAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mywork_adapter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is examined, and even with a valid tag the result is null, since no case here
    // builds a binding from several roots.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags are not mapped back to layouts: this gives 0 for every tag, and convertBrIdToString
    // gives null for every id.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
