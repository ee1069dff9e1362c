/*
 * Checks the generated data-binding mapper against every layout the app binds. LAYOUTS pairs each
 * layout id with the binding class it must produce. One test inflates each layout through
 * DataBindingUtil, checks the class and checks that the root maps back to the same binding. The
 * other calls DataBinderMapperImpl directly and checks its error messages for a missing or foreign
 * tag. It also checks the null result for a view array and for a layout the mapper does not know.
 */
package app.dropshadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dropshadow.binding.DropShadowBindingImpl;
import app.dropshadow.binding.ItemSelectionBindingAlt;
import app.dropshadow.binding.ItemSelectionBindingImpl;
import app.filter.databinding.FilterAdapterBindingImpl;
import app.ixrorix.databinding.binding.ActivityIxroRixBinding;
import app.ixrorix.databinding.binding.IxroRixAdapterBinding;
import app.modules.home.databinding.ActivityHomeBindingImpl;
import app.modules.home.databinding.HomeMenuBindingImpl;
import app.modules.mywork.databinding.MyworkActivityBindingImpl;
import app.modules.mywork.databinding.MyworkAdapterBindingImpl;
import app.modules.savepage.databinding.ActivitySaveBindingImpl;
import com.example.gallery.databinding.GalleryActivityBindingImpl;
import com.example.gallery.databinding.GalleryAdapterBindingImpl;
import com.example.gallery.databinding.GallerySelectedAdapterBindingImpl;
import com.example.gallery.databinding.PreviewBindingImpl;
import com.zalmera.dropshadowinsta.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {
    /**
     * LinkedHashMap keeps insertion order, so layouts are checked and failures reported in the
     * same sequence every run.
     */
    private static final Map<Integer, Class<?>> LAYOUTS = new LinkedHashMap<>();

    static {
        LAYOUTS.put(R.layout.activity_home, ActivityHomeBindingImpl.class);
        LAYOUTS.put(R.layout.home_menu, HomeMenuBindingImpl.class);
        LAYOUTS.put(R.layout.activity_save, ActivitySaveBindingImpl.class);
        LAYOUTS.put(R.layout.mywork_activity, MyworkActivityBindingImpl.class);
        LAYOUTS.put(R.layout.mywork_adapter, MyworkAdapterBindingImpl.class);
        LAYOUTS.put(R.layout.gallery_activity, GalleryActivityBindingImpl.class);
        LAYOUTS.put(R.layout.gallery_activity_preview, PreviewBindingImpl.class);
        LAYOUTS.put(R.layout.gallery_adapter, GalleryAdapterBindingImpl.class);
        LAYOUTS.put(R.layout.gallery_selected_adapter, GallerySelectedAdapterBindingImpl.class);
        // assertEquals compares exact classes, so these entries also fail if the mapper returns a
        // subclass of the named type.
        LAYOUTS.put(R.layout.activity_ratio_crop, ActivityIxroRixBinding.class);
        LAYOUTS.put(R.layout.ratio_crop_adapter, IxroRixAdapterBinding.class);
        LAYOUTS.put(R.layout.filter_adapter, FilterAdapterBindingImpl.class);
        LAYOUTS.put(R.layout.drop_shadow_activity, DropShadowBindingImpl.class);
        LAYOUTS.put(R.layout.drop_shadow_bg_color_adapter, ItemSelectionBindingImpl.class);
        LAYOUTS.put(R.layout.drop_shadow_bg_gradient_adapter, ItemSelectionBindingAlt.class);
    }

    /**
     * The themed wrapper makes theme attribute references in the layouts resolve against AppTheme
     * during inflation.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyLayoutInflatesToItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Map.Entry<Integer, Class<?>> e : LAYOUTS.entrySet()) {
            // Null parent with attachToParent false: each layout is inflated on its own and the
            // binding is built for its root.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getKey(), null, false);
            assertEquals(e.getValue(), binding.getClass());
            // getBinding on the root must return this same instance, which holds only if the
            // constructor stored the binding on the root.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
    }

    @Test
    public void wrongTagUntaggedRootUnknownLayoutAndViewArray() {
        // Built reflectively rather than reached through DataBindingUtil, so each call below goes
        // straight to getDataBinder.
        DataBinderMapper mapper = ReflectionHelpers.callConstructor(DataBinderMapperImpl.class);
        for (int layoutId : LAYOUTS.keySet()) {
            String name = context.getResources().getResourceEntryName(layoutId);
            View view = new View(context);
            try {
                // An untagged view must make the mapper throw a RuntimeException with exactly this
                // message.
                mapper.getDataBinder(null, view, layoutId);
                fail(name + " bound an untagged root");
            } catch (RuntimeException expected) {
                assertEquals("view must have a tag", expected.getMessage());
            }
            // A tag naming another layout: the message names the expected layout by its entry
            // name, for example "The tag for activity_home is invalid. Received: layout/other_0".
            view.setTag("layout/other_0");
            try {
                mapper.getDataBinder(null, view, layoutId);
                fail(name + " bound a foreign tag");
            } catch (IllegalArgumentException expected) {
                assertEquals("The tag for " + name + " is invalid. Received: layout/other_0",
                        expected.getMessage());
            }
            view.setTag("layout/" + name + "_0");
            // Even with the matching tag, the array overload must return null for every one of
            // these layouts.
            assertNull(mapper.getDataBinder(null, new View[] {view}, layoutId));
        }
        View tagged = new View(context);
        tagged.setTag("layout/activity_home_0");
        // A platform layout id the mapper does not know yields null rather than an exception, even
        // with a well-formed tag.
        assertNull(mapper.getDataBinder(null, tagged, android.R.layout.simple_list_item_1));
    }
}
