/*
 * Robolectric tests that drive the gallery picker through its static settings (multiple,
 * targetActivity, maxSelection), a fake media cursor of three one-pixel red PNGs, and clicks on
 * RecyclerView rows. setUp resets the statics and the cursor before each test, and start then sets
 * the cap and builds the activity. The grid puts two tiles, camera then folder, before the images,
 * so image i sits at adapter position i + 2. After each click the helpers idle the main looper so
 * posted work lands before the assertions run. loaded polls because the image decode finishes
 * later, on a callback.
 */
package com.example.gallery;

import static android.Manifest.permission.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    /**
     * Robolectric creates a fresh application for each test, so each test builds its files and
     * cursor against this instance.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * setUp fills these with the absolute paths of the three PNGs, in the same order as the cursor
     * rows, so paths[i] is the image at adapter position i + 2.
     */
    private final String[] paths = new String[3];

    /** Writes a PNG of w x h pixels (row-major colours) and returns its path. */
    public static String png(File file, int w, int h, int... colors) throws Exception {
        // colors must hold at least w * h entries, read row by row. PNG is lossless, so each pixel
        // decodes back exactly, and the tests compare colours with assertEquals.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(colors, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Before
    public void setUp() throws Exception {
        // These are statics and survive from one test to the next in the same JVM, so a target set
        // by one test would leak into the next without this reset.
        GalleryActivity.multiple = true;
        GalleryActivity.targetActivity = null;
        // All three are granted so the activity loads images at once.
        // imagesLoadOnlyOnceAllPermissionsAreGranted withdraws CAMERA again before it starts.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA);
        // Each file is a 1 x 1 opaque red pixel (0xFFFF0000), the colour that the first test reads
        // back from the loaded thumbnail.
        for (int i = 0; i < 3; i++) paths[i] = png(new File(app.getFilesDir(), "img" + i + ".png"), 1, 1, 0xFFFF0000);
        // Robolectric's own fake MediaStore steps aside: the phone's images come as a cursor.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        // One cursor row per path gives the activity three images in paths order.
        shadowOf(app.getContentResolver()).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor((Object[]) paths));
    }

    @After
    public void tearDown() {
        GalleryActivity.targetActivity = null;
        Glide.tearDown();
    }

    /**
     * Builds a cursor with a single DATA column and one row per argument. A null argument gives a
     * row whose path is null, which the folder test uses for a URI that has no file behind it.
     */
    static RoboCursor cursor(Object... data) {
        RoboCursor c = new RoboCursor();
        c.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        Object[][] rows = new Object[data.length][];
        for (int i = 0; i < data.length; i++) rows[i] = new Object[]{data[i]};
        c.setResults(rows);
        return c;
    }

    static Bitmap loaded(ImageView view) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about 5 s), and idles the main looper each time so
        // the load callback can set the drawable. If no bitmap arrives, the cast below throws and
        // the test fails.
        for (int i = 0; i < 500 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static GalleryActivity start(int cap) {
        // Set before the build so the cap is in place when the activity starts.
        GalleryActivity.maxSelection = cap;
        GalleryActivity a = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return a;
    }

    static RecyclerView.ViewHolder row(GalleryActivity a, int position) {
        // Idling first lets pending layout bind the row. findViewHolderForAdapterPosition returns
        // null for a row that is not laid out, and tap would then throw.
        shadowOf(getMainLooper()).idle();
        return a.binding.imageList.findViewHolderForAdapterPosition(position);
    }

    static void tap(GalleryActivity a, int position) {
        row(a, position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void done(GalleryActivity a) {
        a.binding.done.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void gridShowsTilesThenImages_andCapOnePickReturns302() throws Exception {
        GalleryActivity a = start(1);
        // 5 = the camera and folder tiles + the three images from the cursor.
        assertEquals(5, a.binding.imageList.getAdapter().getItemCount());
        assertEquals("Camera", ((TextView) row(a, 0).itemView.findViewById(R.id.title)).getText().toString());
        assertEquals("Folder", ((TextView) row(a, 1).itemView.findViewById(R.id.title)).getText().toString());
        // Position 2 is paths[0]. A red pixel shows that the file was decoded into the thumbnail
        // view.
        assertEquals(0xFFFF0000, loaded(row(a, 2).itemView.findViewById(R.id.image)).getPixel(0, 0));

        // With a cap of 1, a single tap ends the pick. Position 3 is paths[1], returned as the
        // string array extra "Image" with result code 302.
        tap(a, 3);
        assertTrue(a.isFinishing());
        assertEquals(302, shadowOf(a).getResultCode());
        assertArrayEquals(new String[]{paths[1]}, shadowOf(a).getResultIntent().getStringArrayExtra("Image"));
    }

    @Test
    public void capOneWithTargetStartsItWithTheList() {
        // With a target class set, a cap-one pick starts that activity with the paths as an
        // ArrayList extra instead of returning a result, and the gallery stays open.
        GalleryActivity.targetActivity = GalleryPreviewActivity.class;
        GalleryActivity a = start(1);
        tap(a, 2);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(GalleryPreviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Arrays.asList(paths[0]), started.getStringArrayListExtra("Image"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void doneCountsSelection_limitAndDeselect() {
        GalleryActivity a = start(3);
        // No selection yet, so Done only shows a prompt.
        done(a);
        assertEquals("Please select image!", ShadowToast.getTextOfLatestToast());
        tap(a, 2);
        assertTrue(row(a, 2).itemView.findViewById(R.id.selectedMark).isShown());
        done(a);
        // With cap 3 and one pick, 3 - 1 = 2 more are asked for.
        assertEquals("Please select 2 more images!", ShadowToast.getTextOfLatestToast());
        tap(a, 3);
        tap(a, 4);
        // Cleared so that the next assertion can only see a toast raised by the camera tap at the
        // limit.
        ShadowToast.reset();
        // At 3 of 3 selected even the camera tile is refused: a toast, and no camera intent is
        // started.
        tap(a, 0);
        assertEquals("Limit exceeded!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        tap(a, 2);
        // Picks went in as paths[0], paths[1], paths[2], and the order left after removing
        // paths[0] is newest first: [p0] to [p1, p0] to [p2, p1, p0], then minus p0.
        assertEquals(Arrays.asList(paths[2], paths[1]), a.selectedPaths);
        assertEquals("2 Selected", a.binding.selectedText.getText().toString());
        assertEquals(2, a.binding.selectedList.getAdapter().getItemCount());
        assertFalse(row(a, 2).itemView.findViewById(R.id.selectedMark).isShown());
    }

    @Test
    public void cameraResultAddsTheFilePath() {
        GalleryActivity a = start(3);
        tap(a, 0);
        IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(output.getPath().contains("/Pictures/IMG_"));
        // A cancelled capture adds nothing.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertTrue(a.selectedPaths.isEmpty());
        // RESULT_OK with null data still adds a path: the file URI given as EXTRA_OUTPUT, written
        // as "file:" plus its path.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(Collections.singletonList("file:" + output.getPath()), a.selectedPaths);
        // The new photo goes in at index 2, right after the two tiles, already selected.
        assertTrue(a.items.get(2).selected);
        assertEquals("1 Selected", a.binding.selectedText.getText().toString());
    }

    @Test
    public void folderResultAddsEachUriOnce() {
        GalleryActivity a = start(3);
        tap(a, 1);
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        Uri known = Uri.parse("content://media/external/images/media/7");
        Uri bare = Uri.parse("content://media/external/images/media/8");
        shadowOf(app.getContentResolver()).setCursor(known, cursor(paths[0]));
        // This row has a null DATA value, so the activity keeps the URI string itself as the path,
        // as the next assertion shows.
        shadowOf(app.getContentResolver()).setCursor(bare, cursor((Object) null));
        ClipData clip = ClipData.newRawUri("", known);
        clip.addItem(new ClipData.Item(bare));
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, data);
        // The clip held known then bare. The newest-first order puts bare first, and known is
        // stored by its file path, paths[0].
        assertEquals(Arrays.asList(bare.toString(), paths[0]), a.selectedPaths);

        // A fresh cursor is set for the same URI before the second result, which comes as plain
        // setData instead of ClipData.
        shadowOf(app.getContentResolver()).setCursor(known, cursor(paths[0]));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(known));
        assertEquals(2, a.selectedPaths.size());
        // 6 = 5 original items + 1 entry for bare. known's path is already a grid image, so no
        // second entry is added for it.
        assertEquals(6, a.items.size());
        assertEquals(1, a.items.stream().filter(i -> paths[0].equals(i.path)).count());
        assertEquals(2, a.binding.selectedList.getAdapter().getItemCount());
    }

    @Test
    public void imagesLoadOnlyOnceAllPermissionsAreGranted() {
        // CAMERA is denied before the start, so the activity must ask, with request code 123.
        shadowOf(app).denyPermissions(CAMERA);
        GalleryActivity a = start(1);
        assertEquals(123, shadowOf(a).getLastRequestedPermission().requestCode);
        String[] asked = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA};
        // One denied entry (-1) is enough to show the dialog and leave the grid empty.
        a.onRequestPermissionsResult(123, asked, new int[]{0, 0, -1});
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(a.items.isEmpty());
        // new int[3] is all zeros, which is PERMISSION_GRANTED, so the grid fills to 5.
        a.onRequestPermissionsResult(123, asked, new int[3]);
        assertEquals(5, a.binding.imageList.getAdapter().getItemCount());
    }

    @Test
    public void previewShowsTheImageOfTheExtraPath() throws Exception {
        // A 2 x 1 image, red on the left and blue on the right. Checking both ends shows the whole
        // file is shown, not a single-colour fill. Note that the preview's extra key is lowercase
        // "image", unlike the gallery's "Image".
        String path = png(new File(app.getFilesDir(), "saved.png"), 2, 1, 0xFFFF0000, 0xFF0000FF);
        Intent intent = new Intent(app, GalleryPreviewActivity.class).putExtra("image", path);
        Bitmap shown = loaded(Robolectric.buildActivity(GalleryPreviewActivity.class, intent).setup().get().binding.previewImage);
        assertEquals(0xFFFF0000, shown.getPixel(0, 0));
        assertEquals(0xFF0000FF, shown.getPixel(shown.getWidth() - 1, 0));
    }
}
