/*
 * Exercises DropShadowActivity under Robolectric through its data binding. setUp puts a red 120×80
 * picture in BitmapCache, starts the activity, drains the main looper and keeps the binding and
 * the shadow view. tearDown resets Glide and the static fields the tests change, because statics
 * outlive each test. The tests cover the defaults, each seek bar and preset, panel toggling,
 * colour and gradient taps, how the shadow is drawn, dragging and pinching, the apply and save
 * hand-off, the exit dialog, and picking a background through the gallery and square crop.
 */
package com.example.dropshadow;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.common.BitmapCache;
import app.dropshadow.DrawableIds;
import app.dropshadow.ViewIds;
import app.dropshadow.binding.DropShadowBindingImpl;
import com.bumptech.glide.Glide;
import com.example.gallery.GalleryActivity;
import com.example.ratiocrop.IxroRixActivity;
import com.zalmera.savepage.SaveActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DropShadowActivityTest {
    DropShadowActivity activity;
    DropShadowBindingImpl b;
    DropShadowView view;

    @Before public void setUp() {
        // The source must be cached before the activity starts, because startsWithDefaults expects
        // the view to show this very picture.
        BitmapCache.sourceBitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        BitmapCache.sourceBitmap.eraseColor(Color.RED);
        activity = Robolectric.buildActivity(DropShadowActivity.class, new Intent()).setup().get();
        idle();
        b = (DropShadowBindingImpl) activity.binding;
        view = b.dropShadowView;
    }

    @After public void tearDown() {
        Glide.tearDown();
        BitmapCache.sourceBitmap = null;
        DropShadowActivity.targetClass = null;
        IxroRixActivity.squareCrop = false;
        IxroRixActivity.cachedBitmap = null;
    }

    /**
     * Runs every message queued on the main looper, so posted work such as list layout is done
     * before assertions read views.
     */
    static void idle() { shadowOf(getMainLooper()).idle(); }

    /**
     * Compares pixels with a fresh decode of resId, so separate drawables of the same resource
     * count as equal; an icon without a BitmapDrawable throws ClassCastException.
     */
    boolean shows(ImageView icon, int resId) {
        return ((BitmapDrawable) icon.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeResource(activity.getResources(), resId));
    }

        /**
         * The row must already be laid out, otherwise findViewHolderForAdapterPosition returns
         * null and this call throws.
         */
        static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(app.dropshadow.R.id.iv_item);
    }

    /**
     * Renders the whole view into a new bitmap and reads one pixel, so checks cover what drawing
     * actually paints; coordinates are truncated to int.
     */
    int pixel(float x, float y) {
        Bitmap bm = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bm));
        return bm.getPixel((int) x, (int) y);
    }

    @Test
    public void startsWithDefaults() {
        // The values are joined into one string so a mismatch shows all three at once.
        assertEquals("5 5 20", view.shadowX + " " + view.shadowY + " " + view.blurRadius);
        assertEquals("5 5 20", "" + b.tvXValue.getText() + " " + b.tvYValue.getText() + " " + b.tvBlurSize.getText());
        assertEquals(1f, view.getScaleX(), 0f);
        assertEquals(Color.WHITE, view.paint.getColor());
        assertEquals(Color.BLACK, ((ColorDrawable) b.parentLayout.getBackground()).getColor());
        assertEquals(View.VISIBLE, b.backgroundLayout.getVisibility());
        assertTrue(view.bitmap.sameAs(BitmapCache.sourceBitmap));
    }

    @Test
    public void eachBarSetsItsOwnValueAndLabel() {
        b.seekBarX.setProgress(130);
        b.seekBarY.setProgress(70);
        b.seekBarBlur.setProgress(7);
        b.seekBarScale.setProgress(25);
        b.seekBarOpacity.setProgress(50);
        // X progress 130 gives 30 and Y progress 70 gives -30, so both bars are centred at 100.
        // Scale progress 25 gives 0.75 and opacity 50 gives alpha 127. The labels show these
        // offsets for X and Y but the raw progress for the other bars.
        assertEquals("30 -30 7 0.75 127", view.shadowX + " " + view.shadowY + " " + view.blurRadius + " "
                + view.getScaleY() + " " + view.shadowAlpha);
        assertEquals("30 -30 7 25 50", "" + b.tvXValue.getText() + " " + b.tvYValue.getText() + " " + b.tvBlurSize.getText()
                + " " + b.tvScaleSize.getText() + " " + b.tvOpacitySize.getText());
    }

    @Test
    public void presetsSetBarsAndHoverIcon() {
        View[] presets = {b.bottomLeftPresetLayout, b.leftTopPresetLayout, b.centerPresetLayout, b.topRightPresetLayout, b.rightBottomPresetLayout};
        ImageView[] icons = {b.iconBottomLeft, b.iconLeftTop, b.iconCenter, b.iconTopRight, b.iconRightBottom};
        int[] hovers = {DrawableIds.icon_bottom_left_hover, DrawableIds.icon_left_top_hover, DrawableIds.icon_center_hover,
                DrawableIds.icon_top_right_hover, DrawableIds.icon_right_bottom_hover};
        // Each preset puts X and Y 5 away from 100 in its direction, with centre at 100, 100. Each
        // also resets blur to 20, which the earlier progress of 3 makes visible.
        String[] bars = {"95 105 20", "95 95 20", "100 100 20", "105 95 20", "105 105 20"};
        for (int i = 0; i < presets.length; i++) {
            b.seekBarBlur.setProgress(3);
            presets[i].performClick();
            assertEquals(bars[i], b.seekBarX.getProgress() + " " + b.seekBarY.getProgress() + " " + view.blurRadius);
            // Exactly one icon, the tapped preset's, must show its hover drawable.
            for (int j = 0; j < icons.length; j++)
                assertEquals(i == j, shows(icons[j], hovers[j]));
        }
    }

    @Test
    public void panelsOpenOneAtATimeAndToggleClosed() {
        View[] tabs = {b.backgroundTabLayout, b.shadowTabLayout, b.scaleTabLayout, b.filterTabLayout, b.blurOptionLayout,
                b.styleOptionLayout, b.directionOptionLayout, b.opacityOptionLayout, b.colorOptionLayout};
        View[] panels = {b.backgroundLayout, b.shadowLayout, b.scalePanelLayout, b.filterPanelLayout, b.shadowBlurLayout,
                b.shadowStyleLayout, b.shadowDirectionLayout, b.shadowOpacityLayout, b.shadowColorLayout};
        // The background panel starts open, so tapping its tab again closes it.
        b.backgroundTabLayout.performClick();
        assertEquals(View.INVISIBLE, b.backgroundLayout.getVisibility());
        for (int i = 0; i < tabs.length; i++) {
            // Tabs from index 4 onward are options inside the shadow panel, so the shadow tab is
            // opened first. From then on the shadow panel, index 1, stays visible beside the
            // chosen option panel; for i up to 3, only panel i is visible.
            if (i == 4)
                b.shadowTabLayout.performClick();
            tabs[i].performClick();
            for (int j = 0; j < panels.length; j++)
                assertEquals(j == i || (i > 3 && j == 1), panels[j].getVisibility() == View.VISIBLE);
        }
        // Tapping the open option again hides only that option panel and leaves the shadow panel
        // showing.
        b.colorOptionLayout.performClick();
        assertEquals(View.INVISIBLE, b.shadowColorLayout.getVisibility());
        assertEquals(View.VISIBLE, b.shadowLayout.getVisibility());
    }

    @Test
    public void colourGradientAndBorderTaps() {
        // Gradient row 2 puts a LinearGradient shader on the view's paint, and the solid colour
        // row tapped next must clear it.
        row(b.recyclerBgGradient, 2).performClick();
        assertTrue(view.paint.getShader() instanceof LinearGradient);
        row(b.recyclerBgColor, 3).performClick();
        assertNull(view.paint.getShader());
        assertEquals(Color.parseColor("#607D8B"), view.paint.getColor());
        row(b.recyclerBorderColor, 5).performClick();
        assertEquals(Color.parseColor("#42275a"), ((ColorDrawable) b.parentLayout.getBackground()).getColor());
        row(b.recyclerShadowColor, 4).performClick();
        assertEquals(Color.parseColor("#795548"), view.shadowColor);
        // The selection mark is checked only after queued work runs, so the looper is drained
        // first.
        idle();
        assertEquals(View.VISIBLE, b.recyclerBgColor.findViewHolderForAdapterPosition(3).itemView
                .findViewById(app.dropshadow.R.id.iv_selection).getVisibility());
    }

    @Test
    public void shadowIsDrawnOffsetAndBlurred() {
        // Maps the 120×80 source through the view's matrix to find where the picture's right edge
        // lands on screen.
        RectF r = new RectF(0, 0, 120, 80);
        view.matrix.mapRect(r);
        // A point 2 px past the edge lies in the offset shadow, and one 9 px past lies beyond it;
        // with blur 0 the farther point turns white, and with opacity 0 the nearer one does too.
        float inside = r.right + 2, spill = r.right + 9, y = r.centerY();
        // Both samples use the defaults, blur 20 and full opacity, before the bars change them.
        int shadow = pixel(inside, y), blurred = pixel(spill, y);
        b.seekBarBlur.setProgress(0);
        assertEquals(Color.WHITE, pixel(spill, y));
        b.seekBarOpacity.setProgress(0);
        assertEquals(Color.WHITE, pixel(inside, y));
        assertTrue(shadow != Color.WHITE && blurred != Color.WHITE);
    }

    /**
     * Builds an event with one pointer per x, y pair. The pointer ids array holds 0 and 1, so at
     * most two pairs may be passed.
     */
    void touch(int action, float... xy) {
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < coords.length; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        // Down time equals event time, and the event goes straight to dispatchTouchEvent on the
        // view.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, coords.length, new int[]{0, 1}, coords, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void dragMovesAndPinchZoomsTheMatrix() {
        float[] m = new float[9];
        view.matrix.getValues(m);
        float x = m[Matrix.MTRANS_X], y = m[Matrix.MTRANS_Y], scale = m[Matrix.MSCALE_X];
        touch(ACTION_DOWN, 100, 100);
        // A one-finger move of (+50, +30) must shift the matrix translation by exactly that
        // amount.
        touch(ACTION_MOVE, 150, 130);
        touch(ACTION_UP, 150, 130);
        view.matrix.getValues(m);
        assertEquals(x + 50, m[Matrix.MTRANS_X], 0.01);
        assertEquals(y + 30, m[Matrix.MTRANS_Y], 0.01);
        touch(ACTION_DOWN, 10, 100);
        // Second finger down, with pointer index 1 encoded in the action bits.
        touch(ACTION_POINTER_DOWN | (1 << ACTION_POINTER_INDEX_SHIFT), 10, 100, 250, 100);
        // The expected factor 320/280 takes the gap after this first move (290 - 10 = 280) as its
        // start, not the 240 at pointer down. The next move widens the gap to 310 - (-10) = 320.
        touch(ACTION_MOVE, 10, 100, 290, 100);
        touch(ACTION_MOVE, -10, 100, 310, 100);
        view.matrix.getValues(m);
        assertEquals(scale * 320 / 280, m[Matrix.MSCALE_X], 0.01);
    }

    @Test
    public void applyAndSaveHandTheSnapshotOn() {
        // With targetClass set, apply starts that class for a result with request code 100. With
        // null, apply finishes with RESULT_OK.
        DropShadowActivity.targetClass = SaveActivity.class;
        b.iconApply.performClick();
        // The snapshot left in BitmapCache.resultBitmap must have the parent layout's size.
        assertEquals(b.parentLayout.getWidth() + "x" + b.parentLayout.getHeight(),
                BitmapCache.resultBitmap.getWidth() + "x" + BitmapCache.resultBitmap.getHeight());
        IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SaveActivity.class.getName() + 100, next.intent.getComponent().getClassName() + next.requestCode);
        // Cleared so the check after save proves that save writes a new snapshot of its own.
        BitmapCache.resultBitmap = null;
        // Permissions are granted before tapping save. The test then expects a snapshot and
        // another start with request code 100.
        shadowOf(activity.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA);
        b.iconSave.performClick();
        assertEquals(b.parentLayout.getWidth(), BitmapCache.resultBitmap.getWidth());
        assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        DropShadowActivity.targetClass = null;
        b.iconApply.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A result returning from the started screen is passed on, so the activity's own result
        // code becomes 999.
        shadowOf(activity).receiveResult(next.intent, 999, null);
        assertEquals(999, shadowOf(activity).getResultCode());
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Negative runs first and must leave the activity running, so the positive pass still has
        // a live activity to finish.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            b.iconBack.performClick();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals("Do you want to exit this page?", shadowOf(dialog).getMessage().toString());
            dialog.getButton(button).performClick();
            idle();
            assertEquals(button == DialogInterface.BUTTON_POSITIVE, activity.isFinishing());
        }
    }

    @Test
    public void backgroundImageComesFromGalleryThroughSquareCrop() throws Exception {
        // Tapping the background image view must start GalleryActivity for a result.
        activity.findViewById(ViewIds.iv_bg_image).performClick();
        IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        // Writes a 40×30 PNG whose path is returned as the gallery's pick.
        File file = new File(activity.getCacheDir(), "bg.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Result code 302 and the "Image" string-array extra carry the picked path back.
        shadowOf(activity).receiveResult(gallery.intent, 302, new Intent().putExtra("Image", new String[]{file.getPath()}));
        IntentForResult crop = null;
        // The crop screen is started asynchronously, so the test polls up to 500 times with 10 ms
        // sleeps (about 5 s) until it appears.
        for (int i = 0; i < 500 && crop == null; i++) {
            Thread.sleep(10);
            idle();
            crop = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertEquals(IxroRixActivity.class.getName() + 100, crop.intent.getComponent().getClassName() + crop.requestCode);
        // squareCrop and cropBitmap are static hand-offs to the crop screen, and the decoded
        // picture keeps its width of 40.
        assertTrue(IxroRixActivity.squareCrop);
        assertEquals(40, BitmapCache.cropBitmap.getWidth());
        // The crop result is read from the static cachedBitmap rather than from the intent, so it
        // is filled before RESULT_OK is delivered.
        IxroRixActivity.cachedBitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        IxroRixActivity.cachedBitmap.eraseColor(Color.BLUE);
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertSame(IxroRixActivity.cachedBitmap, view.bgBitmap);
        // Pixel (1, 1) must show the blue background, with high blue and no red from the source
        // picture.
        assertTrue(Color.blue(pixel(1, 1)) > 240 && Color.red(pixel(1, 1)) == 0);
    }
}
