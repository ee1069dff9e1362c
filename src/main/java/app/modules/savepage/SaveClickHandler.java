/*
 * Turns save-screen clicks into SaveActivity work on BitmapCache.resultBitmap: save runs a
 * SaveImageTask, and the share methods call shareImage with an empty or a given package.
 */
package app.modules.savepage;

import android.content.pm.PackageManager;

import app.common.BitmapCache;

import com.zalmera.savepage.SaveActivity;

/**
 * Click targets of the save screen: save, share to any app, share to one app package.
 */
public class SaveClickHandler {
    public SaveActivity activity;

    public SaveClickHandler(SaveActivity activity) {
        this.activity = activity;
    }

    public void save() {
        activity.new SaveImageTask(activity, BitmapCache.resultBitmap).execute();
    }

    public void share() {
        SaveActivity.shareImage(activity, BitmapCache.resultBitmap, "");
    }

    public void shareTo(String appPackage) {
        SaveActivity.shareImage(activity, BitmapCache.resultBitmap, appPackage);
    }

    /**
     * Installed means getPackageInfo finds the package; its NameNotFoundException is the only case
     * mapped to false.
     */
    public boolean isInstalled(String appPackage) {
        try {
            activity.getPackageManager().getPackageInfo(appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
