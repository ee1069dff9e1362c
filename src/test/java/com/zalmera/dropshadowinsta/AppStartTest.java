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
import com.example.dropshadow.DropShadowActivity;
import com.example.gallery.GalleryActivity;
import com.example.gallery.GalleryPreviewActivity;
import com.example.ratiocrop.IxroRixActivity;
import com.zalmera.ads.AdsAppLaunch;
import com.zalmera.mywork.MyWorkActivity;
import com.zalmera.savepage.SaveActivity;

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

import app.common.BitmapCache;
import app.common.PermissionHelper;

/**
 * Starts the app as Android does (the manifest's Application, then its launcher activity) and
 * opens every screen with the input it needs. The README's start command runs this class.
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
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        assertNotNull(launcher);
        Class<? extends Activity> launcherClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        assertEquals(HomeActivity.class, launcherClass);

        Activity home = Robolectric.buildActivity(launcherClass, main).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertEquals(View.INVISIBLE, ((HomeActivity) home).binding.splashLayout.getVisibility());

        View root = home.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            assertTrue(shot.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        assertTrue(file.length() > 0);
    }

    @Test
    public void everyScreenOpens() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionHelper.PERMISSIONS);
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        BitmapCache.cropBitmap = picture;
        BitmapCache.sourceBitmap = picture;
        BitmapCache.resultBitmap = picture;

        Class<?>[] screens = {HomeActivity.class, GalleryActivity.class, IxroRixActivity.class,
                DropShadowActivity.class, SaveActivity.class, MyWorkActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(screen.getName(), activity.isFinishing());
        }
        Intent preview = new Intent(app, GalleryPreviewActivity.class).putExtra("image", "/nonexistent.png");
        assertFalse(Robolectric.buildActivity(GalleryPreviewActivity.class, preview).setup().get().isFinishing());
    }
}
