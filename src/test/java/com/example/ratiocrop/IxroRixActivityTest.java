/*
 * Robolectric tests of the ratio crop screen. The input bitmap comes in through the static
 * BitmapCache.cropBitmap, and the result comes back in IxroRixActivity.cachedBitmap and, when a
 * next screen follows, BitmapCache.sourceBitmap. The statics squareCrop and nextActivity choose
 * square-only mode and whether Done starts another screen for result or finishes. setUp resets all
 * of them because statics persist between tests. The list has 17 ratios: position 0 is free and
 * position 6 is 16:9.
 */
package com.example.ratiocrop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.example.dropshadow.DropShadowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.common.BitmapCache;
import app.ixrorix.databinding.RatioAdapter;

@RunWith(RobolectricTestRunner.class)
public class IxroRixActivityTest {

    @Before
    public void setUp() {
        // A 400 x 300 picture is 4:3, so the free window is easy to tell apart from 16:9 (about
        // 1.78) and 1:1.
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        BitmapCache.cropBitmap = picture;
        BitmapCache.sourceBitmap = null;
        IxroRixActivity.cachedBitmap = null;
        IxroRixActivity.squareCrop = false;
        IxroRixActivity.nextActivity = null;
    }

    private static IxroRixActivity start() {
        IxroRixActivity activity = Robolectric.buildActivity(IxroRixActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static View tap(IxroRixActivity activity, int position) {
        // Scrolling first makes sure the row is laid out. Without it,
        // findViewHolderForAdapterPosition can return null for far positions such as 6.
        activity.binding.ratioList.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        View row = activity.binding.ratioList.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
        shadowOf(getMainLooper()).idle();
        // The holder is fetched again after the click, so callers inspect the row as it is bound
        // after the selection change.
        return activity.binding.ratioList.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The window shape as width over height, for example 1.78 for 16:9 or 1.33 for 4:3.
     */
    private static float windowRatio(IxroRixActivity activity) {
        RectF rect = activity.binding.cropImageView.getActualCropRect();
        return rect.width() / rect.height();
    }

    @Test
    public void sixteenByNineCropGoesToTheEditor() {
        IxroRixActivity.nextActivity = DropShadowActivity.class;
        IxroRixActivity activity = start();
        assertEquals(17, activity.binding.ratioList.getAdapter().getItemCount());

        // Position 6 is the 16:9 ratio. The adapter records it as selected and tints its icon with
        // the theme selection colour using SRC_IN.
        View row = tap(activity, 6);
        assertEquals(6, ((RatioAdapter) activity.binding.ratioList.getAdapter()).selectedPosition);
        int selected = activity.getResources().getColor(R.color.themeSelectionColor);
        assertEquals(new PorterDuffColorFilter(selected, PorterDuff.Mode.SRC_IN),
                ((ImageView) row.findViewById(R.id.icon)).getColorFilter());
        assertEquals(16f / 9f, windowRatio(activity), 0.02f);

        // With nextActivity set, Done caches the crop in both statics as the same object and
        // starts the next screen for result with request code 100, without finishing.
        activity.binding.doneButton.performClick();
        Bitmap crop = IxroRixActivity.cachedBitmap;
        // The wider tolerance allows for rounding the crop to whole pixels.
        assertEquals(16f / 9f, (float) crop.getWidth() / crop.getHeight(), 0.03f);
        assertSame(crop, BitmapCache.sourceBitmap);
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DropShadowActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(100, next.requestCode);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void freeAfterFixedRatioFreesTheWindow() {
        IxroRixActivity activity = start();
        tap(activity, 6);
        tap(activity, 0);
        // the free window is the picture's own 4:3 shape, no longer held to 16:9
        assertEquals(4f / 3f, windowRatio(activity), 0.02f);
    }

    @Test
    public void squareModeHidesListAndReturnsSquare() {
        IxroRixActivity.squareCrop = true;
        IxroRixActivity activity = start();
        // Square mode hides the ratio list as INVISIBLE and fixes the window at 1:1.
        assertEquals(View.INVISIBLE, activity.binding.ratioList.getVisibility());
        assertEquals(1f, windowRatio(activity), 0.02f);

        activity.binding.doneButton.performClick();
        Bitmap crop = IxroRixActivity.cachedBitmap;
        // Width and height may differ by at most 1 pixel from rounding.
        assertEquals(crop.getWidth(), crop.getHeight(), 1);
        // With no next screen, Done finishes with RESULT_OK and leaves BitmapCache.sourceBitmap
        // unset.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertEquals(null, BitmapCache.sourceBitmap);
    }

    @Test
    public void onlyResult999FromTheNextScreenPassesUp() {
        IxroRixActivity.squareCrop = true;
        IxroRixActivity.nextActivity = DropShadowActivity.class;
        IxroRixActivity activity = start();
        activity.binding.doneButton.performClick();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();

        // A cancel from the next screen is ignored: the crop screen stays open and square mode is
        // kept.
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        assertTrue(IxroRixActivity.squareCrop);

        // Only result code 999 is passed up. It finishes this screen with the same code and clears
        // squareCrop.
        shadowOf(activity).receiveResult(next.intent, 999, null);
        assertTrue(activity.isFinishing());
        assertEquals(999, shadowOf(activity).getResultCode());
        assertFalse(IxroRixActivity.squareCrop);
    }
}
