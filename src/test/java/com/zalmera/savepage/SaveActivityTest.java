/*
 * Robolectric tests of the save page. Each test starts with a 40 x 30 red bitmap placed in
 * BitmapCache.resultBitmap before the activity is built. Saving writes a PNG named from digits
 * into Pictures/DropShadowEditor, shows a popup that later goes away, and then sets the static
 * RateDialog.instance to the rating dialog. The other tests cover the back-confirm dialogs,
 * sharing a JPEG written through the content resolver, and sharing to a given app or falling back
 * to its store page.
 */
package com.zalmera.savepage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.BitmapCache;
import app.modules.rating.RateDialog;
import app.modules.savepage.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SaveActivityTest {
    /**
     * Built by setUp. backAsksAndOnlyYesFinishes starts a second activity of its own.
     */
    SaveActivity activity;

    @Before
    public void setUp() {
        // Set before the build, so the page has its image when it starts.
        Bitmap result = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        result.eraseColor(Color.RED);
        BitmapCache.resultBitmap = result;
        activity = start();
    }

    SaveActivity start() {
        SaveActivity a = Robolectric.buildActivity(SaveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaveActivity.class)).setup().get();
        shadowOf(getMainLooper()).idle();
        return a;
    }

    /** Taps save, waits for the task to end and the popup to go, and returns the rating dialog. */
    AlertDialog save() throws Exception {
        // Cleared so the poll below can only see a dialog created by this save.
        RateDialog.instance = null;
        activity.binding.saveButton.performClick();
        // Saving finishes later, so this polls up to 500 times, 10 ms apart. The 3 s idle that
        // follows lets the popup's timed removal run. If no dialog ever appears, the return line
        // throws.
        for (int i = 0; i < 500 && RateDialog.instance == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        return RateDialog.instance.dialog;
    }

    @Test
    public void saveWritesPngHidesPopupAndShowsRating() throws Exception {
        assertFalse(activity.binding.resultView.saved);
        AlertDialog rate = save();

        File[] files = new File(Environment.getExternalStorageDirectory(), "Pictures/DropShadowEditor").listFiles();
        assertEquals(1, files.length);
        // The name must be four digits, then five underscore-separated pairs of digits, then .png.
        assertTrue(files[0].getName().matches("\\d{4}(_\\d\\d){5}\\.png"));
        byte[] bytes = Files.readAllBytes(files[0].toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(40, png.getWidth());
        assertEquals(30, png.getHeight());
        // A red centre pixel shows that the bitmap itself was saved at its full 40 x 30 size.
        assertEquals(Color.RED, png.getPixel(20, 15));
        assertTrue(activity.binding.resultView.saved);
        // Only one child remains under the content view, so the save popup has been removed.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());

        assertTrue(rate.isShowing());
        assertEquals("Loved Drop Shadow Editor App? Please rate us",
                ((TextView) rate.findViewById(R.id.rate_text)).getText().toString());
        // Choosing later just closes the dialog.
        rate.findViewById(R.id.rate_later).performClick();
        assertFalse(rate.isShowing());
    }

    @Test
    public void rateOpensStorePageOnlyFromMinRating() throws Exception {
        // Each pass saves again and so gets a new dialog. Star n is child n - 1, so 2 stars starts
        // nothing and 3 stars opens the store page.
        for (int stars : new int[]{2, 3}) {
            AlertDialog rate = save();
            ((LinearLayout) rate.findViewById(R.id.rate_stars)).getChildAt(stars - 1).performClick();
            rate.findViewById(R.id.rate_now).performClick();
            assertFalse(rate.isShowing());
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (stars < 3) {
                assertNull(next);
            } else {
                assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), next.getData());
            }
        }
    }

    @Test
    public void backAsksAndOnlyYesFinishes() {
        activity.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit without saving image?", shadowOf(ask).getMessage().toString());
        // The negative button keeps the page open.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        SaveActivity saved = start();
        // Once the image is saved, back asks a different question before leaving.
        saved.binding.resultView.saved = true;
        saved.onBackPressed();
        ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit this page?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(saved.isFinishing());
    }

    @Test
    public void shareWritesJpegAndStartsChooser() {
        // No MediaStore here: the resolver numbers the first insert 1 and takes the JPEG bytes.
        Uri uri = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Captures the bytes that the activity writes to the inserted URI.
        shadowOf(activity.getContentResolver()).registerOutputStream(uri, jpeg);

        activity.binding.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));
        // No package is set, so the chooser may offer any app that takes the share.
        assertNull(share.getPackage());
        // The JPEG keeps the full 40 x 30 size.
        Bitmap sent = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
        assertEquals(40, sent.getWidth());
        assertEquals(30, sent.getHeight());
    }

    @Test
    public void shareToAppSharesWhenInstalledElseOpensStorePage() {
        // The target app is not installed, so its button opens the store page for that package.
        activity.binding.instagramButton.performClick();
        assertEquals(Uri.parse("market://details?id=com.instagram.android"),
                shadowOf(activity).getNextStartedActivity().getData());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Once the package is installed, its button shares through a chooser aimed at that
        // package.
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        activity.binding.whatsappButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());

        // No store app: the web page opens instead.
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.katana");
        // With checks on, the market link has no handler, so the button falls back to the web page
        // that a registered browser takes.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        activity.binding.facebookButton.performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }
}
