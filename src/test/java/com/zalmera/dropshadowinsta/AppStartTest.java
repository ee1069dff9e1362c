/*
 * Checks that the manifest's Application is AdsAppLaunch and that the launcher intent resolves to
 * HomeActivity. It then plays the splash on the paused main looper and draws the decor view into a
 * PNG under target/. The w360dp-h640dp qualifier fixes the screen size, so the screenshot has a
 * stable size.
 */
package com.zalmera.dropshadowinsta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zalmera.ads.AdsAppLaunch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android does (the manifest's Application, then its launcher activity). The
 * README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AppStartTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void launcherShowsHomeAndWritesScreenshot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AdsAppLaunch);
        // Asks the package manager for the MAIN/LAUNCHER activity of this package, the same lookup
        // a launcher makes.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        assertNotNull(launcher);
        // The class is loaded by the name in the manifest, so the test starts whatever activity
        // the manifest declares, not a hard-coded one.
        Class<? extends Activity> launcherClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        assertEquals(HomeActivity.class, launcherClass);

        HomeActivity home = (HomeActivity) Robolectric.buildActivity(launcherClass, main).setup().get();
        // The menu starts hidden behind the splash.
        assertEquals(View.INVISIBLE, home.binding.menuLayout.getRoot().getVisibility());
        // The splash is still up at 3900 ms and gone by 4100 ms, so it hides somewhere between
        // those two clock times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertEquals(View.VISIBLE, home.binding.splashLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.INVISIBLE, home.binding.splashLayout.getVisibility());
        // the ads stand-in never loads an interstitial, so none is shown
        assertFalse(home.adLoaded);
        assertFalse(home.adShown);

        View root = home.getWindow().getDecorView();
        // The decor view has been measured at the configured screen size. A zero width or height
        // would make createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory. If target/ does not exist,
        // FileOutputStream throws FileNotFoundException.
        File file = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            assertTrue(shot.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        assertTrue(file.length() > 0);
    }
}
