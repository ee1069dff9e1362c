/*
 * Stand-in for the RenderScript driver behind android.renderscript.Allocation (Robolectric shadow,
 * registered in robolectric.properties): Robolectric's RenderScript keeps no data, so this one
 * holds the cells LutProcessor and FilterClickListener use. A cell is a U8_4 element packed as a
 * little-endian int (byte 0 red, 1 green, 2 blue, 3 alpha).
 */
package app.renderscript;

import android.graphics.Bitmap;
import android.renderscript.Allocation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Allocation.class)
public class ShadowAllocation {
    public Bitmap bitmap; // the picture a createFromBitmap allocation reads from
    public int[] cells;

    // createFromBitmap hands its bitmap here
    @Implementation
    protected void setBitmap(Bitmap b) {
        bitmap = b;
    }

    @Implementation
    protected void copyFromUnchecked(int[] d) {
        cells = d.clone();
    }

    // cells back to the bitmap's ARGB ints
    @Implementation
    protected void copyTo(Bitmap b) {
        int[] argb = new int[cells.length];
        for (int i = 0; i < argb.length; i++) {
            int c = cells[i];
            argb[i] = c & 0xff00ff00 | (c & 0xff) << 16 | c >> 16 & 0xff;
        }
        b.setPixels(argb, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
    }
}
