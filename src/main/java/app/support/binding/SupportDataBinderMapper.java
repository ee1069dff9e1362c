/*
 * Turns a layout resource id into a local code from 1 to 4, checks the root view's tag against the
 * tag expected for that layout and builds the matching binding. Unknown ids give null, so the data
 * binding library can try the DataBinderMapperImpl listed in collectDependencies.
 */
package app.support.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.zalmera.dropshadowinsta.R;

import com.example.gallery.databinding.GalleryActivityBindingImpl;
import com.example.gallery.databinding.GalleryAdapterBindingImpl;
import com.example.gallery.databinding.GallerySelectedAdapterBindingImpl;
import com.example.gallery.databinding.PreviewBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the gallery layouts (picker, preview and their rows) to their binding classes.
 */
public class SupportDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_GALLERYACTIVITY = 1;

  private static final int LAYOUT_GALLERYACTIVITYPREVIEW = 2;

  private static final int LAYOUT_GALLERYADAPTER = 3;

  private static final int LAYOUT_GALLERYSELECTEDADAPTER = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why 0 is never used as a local code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_activity, LAYOUT_GALLERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_activity_preview, LAYOUT_GALLERYACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_adapter, LAYOUT_GALLERYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_selected_adapter, LAYOUT_GALLERYSELECTEDADAPTER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Any result of 0 or less means the layout is not one of the four and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GALLERYACTIVITY: {
          // Only the exact tag string for this layout is accepted; any other tag throws
          // IllegalArgumentException with the tag it received.
          if("layout/gallery_activity_0".equals(tag)) {
            return new GalleryActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gallery_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYACTIVITYPREVIEW: {
          // gallery_activity_preview is bound by PreviewBindingImpl.
          if("layout/gallery_activity_preview_0".equals(tag)) {
            return new PreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gallery_activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYADAPTER: {
          if("layout/gallery_adapter_0".equals(tag)) {
            return new GalleryAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gallery_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYSELECTEDADAPTER: {
          if("layout/gallery_selected_adapter_0".equals(tag)) {
            return new GallerySelectedAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gallery_selected_adapter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; even for a known layout with a tag, the method still
      // returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
