/*
 * Builds a RenderScript 3D lookup table from a LUT image. The constructor stores a RenderScript
 * context in a static field. buildLut reads the image as an 8 by 8 grid of 64 by 64 tiles, one
 * tile per blue level, repacks the pixels into a 64x64x64 allocation and attaches it to a new
 * ScriptIntrinsic3DLUT.
 */
package app.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsic3DLUT;
import android.renderscript.Type;
import android.util.Log;

@SuppressLint("NewApi")
public class LutProcessor {
    /**
     * Shared by all instances and replaced by each constructor, so one must be constructed before
     * buildLut runs.
     */
    public static RenderScript renderScript;

    public final ScriptIntrinsic3DLUT buildLut(Bitmap lutBitmap) {
        /* build lut */
        ScriptIntrinsic3DLUT lut = ScriptIntrinsic3DLUT
                .create (LutProcessor.renderScript, Element.RGBA_8888 (LutProcessor.renderScript));
        Allocation lutAllocation;
        RenderScript rs = LutProcessor.renderScript;
        synchronized (this) {
            Type.Builder tb = new Type.Builder (rs, Element.U8_4(rs));
            tb.setX (64);
            tb.setY (64);
            tb.setZ(64);
            Type t = tb.create();
            lutAllocation = Allocation.createTyped (rs, t);

            int width = lutBitmap.getWidth ();
            int height = lutBitmap.getHeight ();

            // Both buffers are sized by the image, but the loop writes 64*64*64 = 262144 entries,
            // so the image needs at least that many pixels, for example 512x512.
            int lutBitmapPixels [] = new int [width * height],
                lutPixels [] = new int [width * height];
            lutBitmap.getPixels (lutBitmapPixels, 0, width, 0, 0, width, height);

            /* Convert to 3D array */
            for (int b = 0; b < 64; b++)
                for (int g = 0; g < 64; g++)
                    for (int r = 0; r < 64; r++)
                        try {
                            // The tile column is b%8 and the tile row is b/8; within a tile, g
                            // picks the row and r the column. With width 512, b=9, g=2 and r=3
                            // read index 64+32768+1024+3 = 33859. Red moves to the low byte and
                            // blue to bits 16 to 23, and alpha is forced to 255.
                            lutPixels [r + (g * 64) + (b * 64 * 64)] = 255 << 24
                                    | lutBitmapPixels
                                    [(64 * (b % 8)) + (64 * width * (b / 8)) + (g * width) + r] >> 16 & 255
                                    | (lutBitmapPixels
                                    [(64 * (b % 8)) + (64 * width * (b / 8)) + (g * width) + r] >> 8 & 255) << 8
                                    | (255 & lutBitmapPixels
                                    [(64 * (b % 8)) + (64 * width * (b / 8)) + (g * width) + r]) << 16;
                        } catch (Exception e) {
                            // An out-of-range index is logged and that entry is left at 0.
                            Log.e ("Exception", "" + e);
                        }

            try {
                lutAllocation.copyFromUnchecked(lutPixels);
            } catch (Exception e) {
            }
        }
        lut.setLUT (lutAllocation);
        return lut;
    }

    public LutProcessor (Context context) {
        LutProcessor.renderScript = RenderScript.create (context);
    }
}
