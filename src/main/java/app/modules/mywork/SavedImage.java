package app.modules.mywork;

import android.graphics.Bitmap;

/**
 * One saved file of My Work: its path and the (half-size) bitmap shown in the list.
 */
public class SavedImage {
    public String imagePath;
    public Bitmap image;
}
