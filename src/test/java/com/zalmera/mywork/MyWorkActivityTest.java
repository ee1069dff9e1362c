/*
 * Robolectric tests of the screen that lists saved PNGs from Pictures/DropShadowEditor on external
 * storage. They write files there with the gallery test's png helper, start the activity, and
 * check the rows, the half-size thumbnails, the tap that opens the preview, and the toast for an
 * empty folder.
 */
package com.zalmera.mywork;

import static android.os.Looper.getMainLooper;
import static com.example.gallery.GalleryActivityTest.png;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import app.modules.mywork.R;
import app.modules.mywork.SavedImage;

import com.example.gallery.GalleryPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyWorkActivityTest {
    /**
     * mkdirs is called each time, so the folder exists whether or not a test has written to it
     * before.
     */
    static File folder() {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/DropShadowEditor");
        dir.mkdirs();
        return dir;
    }

    static MyWorkActivity start() {
        MyWorkActivity a = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return a;
    }

    @Test
    public void listsSavedImagesAtHalfSize_andTapOpensThePreview() throws Exception {
        // Writes a 40 x 20 and a 60 x 20 PNG named img40.png and img60.png.
        for (int w : new int[]{40, 60}) png(new File(folder(), "img" + w + ".png"), w, 20, new int[w * 20]);
        // Three bytes are not a decodable image, so the screen must skip this file.
        java.nio.file.Files.write(new File(folder(), "partial.png").toPath(), new byte[]{1, 2, 3}); // not listed
        MyWorkActivity a = start();
        assertEquals(2, a.binding.recyclerView.getChildCount());
        for (SavedImage image : a.images) {
            // Thumbnails are half size: img40.png becomes 20 x 10, so doubling the width gives
            // back the file name, and every height is 20 / 2 = 10.
            assertEquals(new File(image.imagePath).getName(), "img" + image.image.getWidth() * 2 + ".png");
            assertEquals(10, image.image.getHeight());
        }
        ImageView row = a.binding.recyclerView.getChildAt(1).findViewById(R.id.image);
        // The row shows the very bitmap held in images, not a copy.
        assertSame(a.images.get(1).image, ((BitmapDrawable) row.getDrawable()).getBitmap());
        assertNull(ShadowToast.getLatestToast());

        a.binding.recyclerView.getChildAt(1).performClick();
        // Tapping a row opens the preview with that image's path in the lowercase "image" extra.
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(GalleryPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(a.images.get(1).imagePath, preview.getStringExtra("image"));
    }

    @Test
    public void emptyFolderShowsTheToast() {
        // Creates the folder and leaves it empty.
        folder();
        MyWorkActivity a = start();
        assertEquals(0, a.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("No image saved yet!", ShadowToast.getTextOfLatestToast());
    }
}
