package app.common;

import android.graphics.Bitmap;

/**
 * Bitmaps handed from one editing screen to the next through static fields.
 */
public final class BitmapCache {
    // input of the crop screen
    public static Bitmap cropBitmap;
    // input of the drop shadow editor
    public static Bitmap sourceBitmap;
    // the editor's result, shown and saved by the save screen
    public static Bitmap resultBitmap;

    private BitmapCache() {
    }
}
