/*
 * Robolectric tests of the home screen: the pager and its dot indicator, the menu links, the
 * feedback mail, the double-back exit, the permission and settings flow before the gallery, and
 * the handoff from a gallery pick to the crop screen. Each test starts HomeActivity with the
 * package's launch intent and moves the paused main-looper clock with idle(ms), so delayed work
 * runs on cue. The tests also check the statics the home screen sets on other screens
 * (GalleryActivity, IxroRixActivity, DropShadowActivity, BitmapCache), which carry the chosen flow
 * from one screen to the next.
 */
package com.zalmera.dropshadowinsta;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.example.dropshadow.DropShadowActivity;
import com.example.gallery.GalleryActivity;
import com.example.ratiocrop.IxroRixActivity;
import com.zalmera.mywork.MyWorkActivity;
import com.zalmera.savepage.SaveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import app.common.BitmapCache;
import app.common.PermissionHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private static void idle(long ms) {
        // Advances the paused looper clock by ms and runs everything that falls due. idle(0) runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private HomeActivity start() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        HomeActivity home = (HomeActivity) Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        idle(0);
        return home;
    }

    /**
     * Returns the next intent from the queue of started activities, or null if nothing was
     * started.
     */
    private Intent clickAndGetStarted(View control) {
        control.performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void pagerHasThreePagesAndDotsFollowSelection() {
        HomeActivity home = start();
        PagerAdapter adapter = home.binding.viewPager.getAdapter();
        // Three pages, and one dot per page.
        assertEquals(3, adapter.getCount());
        assertEquals(3, home.binding.indicator.getChildCount());
        TextView firstWord = home.binding.viewPager.getChildAt(0).findViewById(R.id.pageText);
        assertEquals(app.getString(R.string.shadow), firstWord.getText().toString());

        // Jumps without animation. The 1000 ms idle lets the page-change callbacks run, after
        // which the selected dot is at alpha 1 and the others at 0.5.
        home.binding.viewPager.setCurrentItem(2, false);
        idle(1000);
        assertEquals(1f, home.binding.indicator.getChildAt(2).getAlpha(), 0.01f);
        assertEquals(0.5f, home.binding.indicator.getChildAt(0).getAlpha(), 0.01f);
        // the observer the activity registered rebuilds the dots on a data change
        adapter.notifyDataSetChanged();
        // The rebuild replaces the dots rather than adding more, so the count stays at 3.
        assertEquals(3, home.binding.indicator.getChildCount());
    }

    @Test
    public void menuOpensAndBackHidesItFirst() {
        HomeActivity home = start();
        View menu = home.binding.menuLayout.getRoot();
        home.binding.menuButton.performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        // With the menu open, back only closes it. The activity neither finishes nor shows the
        // exit toast.
        home.onBackPressed();
        assertEquals(View.INVISIBLE, menu.getVisibility());
        assertFalse(home.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void menuLinksStartTheirIntents() {
        HomeActivity home = start();
        String pkg = app.getPackageName();
        Intent rate = clickAndGetStarted(home.binding.menuLayout.rateButton);
        // The rate link uses the market scheme with this package's id.
        assertEquals(Uri.parse("market://details?id=" + pkg), rate.getData());
        Intent more = clickAndGetStarted(home.binding.menuLayout.moreAppsButton);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getData().toString().startsWith("https://play.google.com/store/apps/developer?id="));
        Intent share = clickAndGetStarted(home.binding.menuLayout.shareButton);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(app.getString(R.string.app_name)));
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=" + pkg));
        Intent myWork = clickAndGetStarted(home.binding.myWorkButton);
        assertEquals(MyWorkActivity.class.getName(), myWork.getComponent().getClassName());

        // no app takes the market link: the web store page opens instead
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + pkg);
        // A browser is registered for the web URL only. With activity checks on, the market intent
        // has no handler and cannot start, and the rate button then opens the web page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), resolve("com.browser", "Browser"));
        shadowOf(app).checkActivities(true);
        assertEquals(web, clickAndGetStarted(home.binding.menuLayout.rateButton).getData());
    }

    /**
     * Builds a minimal ResolveInfo whose activity name is pkg + "." + name, for example
     * "com.browser.Browser".
     */
    private static ResolveInfo resolve(String pkg, String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + "." + name;
        return info;
    }

    @Test
    public void feedbackPrefersGmailAndToastsWithoutMailApp() {
        HomeActivity home = start();
        Intent mail = new Intent(Intent.ACTION_SEND).setType("message/rfc822");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // The preferred mail package is the middle of three handlers, so the assertion shows it is
        // chosen by package, not by list position.
        pm.setResolveInfosForIntent(mail, Arrays.asList(resolve("com.other.mail", "Compose"),
                resolve("com.google.android.gm", "ComposeActivityGmail"), resolve("org.last.mail", "Compose")));
        Intent sent = clickAndGetStarted(home.binding.menuLayout.feedbackButton);
        assertEquals("com.google.android.gm", sent.getComponent().getPackageName());
        // The recipients come from the receipients string array, and the subject is "Feedback: "
        // plus the app name.
        assertArrayEquals(app.getResources().getStringArray(R.array.receipients), sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback: " + app.getString(R.string.app_name), sent.getStringExtra(Intent.EXTRA_SUBJECT));

        // No mail handler at all, with checks on: nothing starts, and a toast explains why.
        pm.setResolveInfosForIntent(mail, Collections.emptyList());
        shadowOf(app).checkActivities(true);
        assertNull(clickAndGetStarted(home.binding.menuLayout.feedbackButton));
        assertEquals("You do not have Gmail installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondBackWithinTwoSecondsLeaves() {
        HomeActivity home = start();
        home.onBackPressed();
        // The first back only shows the press-again toast.
        assertEquals(app.getString(R.string.pressBack), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // 2100 ms is past the two-second window, so this second back counts as a first one again:
        // a second toast, and no exit.
        idle(2100);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        idle(1500);
        // 1500 ms after the last back is inside the window, so the activity finishes.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void startAsksPermissionsThenSettingsThenOpensGallery() {
        HomeActivity home = start();
        ShadowActivity shadow = shadowOf(home);
        home.binding.startButton.performClick();
        // pendingGallery remembers that the gallery should open once permissions are in place.
        assertTrue(home.pendingGallery);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertArrayEquals(PermissionHelper.PERMISSIONS, request.requestedPermissions);
        // the system's permission prompt, not the gallery
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivityForResult().intent.getAction());

        int denied = PackageManager.PERMISSION_DENIED;
        // All three denied: a dialog explains the need, and its positive button opens this app's
        // settings screen with the same request code, 123.
        home.onRequestPermissionsResult(123, request.requestedPermissions, new int[]{denied, denied, denied});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("needs storage and camera permissions"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the work posted by the button click run before the started intent is read.
        idle(0);
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(123, settings.requestCode);

        // granted in the settings screen, then back: the pending gallery opens
        shadowOf(app).grantPermissions(PermissionHelper.PERMISSIONS);
        // The result code from settings does not matter here, RESULT_CANCELED included. The
        // activity finds the permissions granted and opens the pending gallery with request code
        // 301, cap 1 and no target.
        shadow.receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(GalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        assertEquals(301, gallery.requestCode);
        assertEquals(1, GalleryActivity.maxSelection);
        assertNull(GalleryActivity.targetActivity);
    }

    @Test
    public void galleryPickIsCachedAndCropOpens() throws Exception {
        // Permissions granted up front, so the start button goes straight to the gallery.
        shadowOf(app).grantPermissions(PermissionHelper.PERMISSIONS);
        // an earlier edit's background image was cropped square
        IxroRixActivity.squareCrop = true;
        HomeActivity home = start();
        home.binding.startButton.performClick();
        ShadowActivity shadow = shadowOf(home);
        Intent gallery = shadow.getNextStartedActivityForResult().intent;

        // A 24 x 16 image with one red pixel. PNG is lossless, so sameAs shows the decoded file
        // matches exactly.
        Bitmap picture = Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        picture.setPixel(3, 5, 0xFFFF0000);
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Replies as the gallery does for a cap-one pick: code 302 and the string array extra
        // "Image".
        shadow.receiveResult(gallery, 302, new Intent().putExtra("Image", new String[]{file.getPath()}));
        ShadowActivity.IntentForResult crop = null;
        // The decode finishes later, so this polls up to 500 times, 10 ms apart. If the crop
        // screen never starts, crop stays null and the next line throws.
        for (int i = 0; i < 500 && crop == null; i++) {
            Thread.sleep(10);
            idle(0);
            crop = shadow.getNextStartedActivityForResult();
        }
        assertEquals(IxroRixActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(100, crop.requestCode);
        // The pick sets up the whole chain: crop, then the shadow editor, then the save page. It
        // also clears the square mode left over from an earlier edit.
        assertEquals(DropShadowActivity.class, IxroRixActivity.nextActivity);
        assertEquals(SaveActivity.class, DropShadowActivity.targetClass);
        assertFalse(IxroRixActivity.squareCrop);
        assertTrue(picture.sameAs(BitmapCache.cropBitmap));
        assertTrue(picture.sameAs(BitmapCache.sourceBitmap));
        // Equal pixels but separate objects, so a later change to one bitmap leaves the other as
        // it was.
        assertNotSame(BitmapCache.cropBitmap, BitmapCache.sourceBitmap);
    }
}
