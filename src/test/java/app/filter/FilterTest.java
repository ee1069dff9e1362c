/*
 * Drives the filter panel of DropShadowActivity end to end. A generated many-coloured picture goes
 * into BitmapCache, the activity starts, the filter tab opens and rows of the filter list are
 * tapped. For two filter rows the test checks the row's icon resource, that the shown bitmap
 * changed, and that one sample pixel matches the lookup-table image of the filter that row
 * applies. Tapping row 0 must bring the original picture back. tearDown clears the shared cache so
 * later tests start without a source.
 */
package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.common.BitmapCache;
import app.dropshadow.binding.DropShadowBindingImpl;
import app.filter.databinding.FilterAdapterBinding;
import com.example.dropshadow.DropShadowActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    // a picture with many different colours
    static Bitmap picture(int w, int h) {
        // Each channel takes a different multiple of x, y or x*y modulo 256. For example, (3, 2)
        // gets red 111, green 106 and blue 66, while (30, 20) gets 86, 36 and 200.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                b.setPixel(x, y, 0xff000000 | (x * 37 % 256) << 16 | (y * 53 % 256) << 8 | (x * y * 11 % 256));
        return b;
    }

    @After
    public void tearDown() {
        BitmapCache.sourceBitmap = null;
    }

    @Test
    public void tappedFilterRecoloursThePictureAndNoEffectRestoresIt() {
        Bitmap source = picture(40, 30);
        BitmapCache.sourceBitmap = source;
        DropShadowActivity activity = Robolectric.buildActivity(DropShadowActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((DropShadowBindingImpl) activity.binding).filterTabLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.binding.recyclerFilter;
        // The adapter must report 62 rows once the filter tab is open; row 0 is the entry that
        // restores the source.
        assertEquals(62, list.getAdapter().getItemCount());

        // row 1 shows label filter_t01 and applies filter01; row 53 applies filter54 (no filter53)
        Bitmap[] shown = new Bitmap[2];
        for (int i = 0; i < 2; i++) {
            int row = i == 0 ? 1 : 53;
            list.scrollToPosition(row);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
            FilterAdapterBinding rowBinding = ((FilterAdapter.FilterViewHolder) holder).binding;
            // The row's icon must have been created from the resource id at the same index in the
            // adapter's labelIds.
            assertEquals(((FilterAdapter) list.getAdapter()).labelIds[row],
                    shadowOf(rowBinding.filterImage.getDrawable()).getCreatedFromResId());
            holder.itemView.performClick();
            // The tap takes effect at once: the view's bitmap is read without draining the looper.
            shown[i] = activity.binding.dropShadowView.bitmap;
            assertEquals(source.getWidth(), shown[i].getWidth());
            assertFalse(shown[i].sameAs(source));
            // the colour at (3, 2) is the one that its filter's table holds for it (step 255/63)
            Bitmap table = BitmapFactory.decodeResource(activity.getResources(), activity.getResources()
                    .getIdentifier(i == 0 ? "filter01" : "filter54", "drawable", activity.getPackageName()));
            // Scales each channel from 0..255 to 0..63. For (3, 2), red 111 gives round(27.42) =
            // 27, green 106 gives round(26.19) = 26 and blue 66 gives round(16.31) = 16.
            int in = source.getPixel(3, 2), r = Math.round((in >> 16 & 255) / 255f * 63),
                    g = Math.round((in >> 8 & 255) / 255f * 63), b = Math.round((in & 255) / 255f * 63);
            // The table is an 8 by 8 grid of 64-pixel tiles chosen by blue. Blue 16 selects tile
            // column 0, row 2, so the lookup reads (0 + 27, 128 + 26) = (27, 154).
            int want = table.getPixel(64 * (b % 8) + r, 64 * (b / 8) + g), got = shown[i].getPixel(3, 2);
            // Shifts 0, 8 and 16 compare blue, green and red, each allowed to differ by up to 8 to
            // absorb rounding.
            for (int shift = 0; shift <= 16; shift += 8)
                assertTrue(Math.abs((want >> shift & 255) - (got >> shift & 255)) <= 8);
            // the picture keeps its shapes: points of different colours stay different
            assertNotEquals(shown[i].getPixel(3, 2), shown[i].getPixel(30, 20));
        }
        // row 1 applies filter01 and row 53 applies filter54 (there is no filter53): two grades
        assertFalse(shown[0].sameAs(shown[1]));

        // Row 0 must restore the exact source pixels, not a filtered copy of them.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(activity.binding.dropShadowView.bitmap.sameAs(source));
    }
}
