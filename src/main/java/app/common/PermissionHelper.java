package app.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalmera.dropshadowinsta.R;

/**
 * Storage and camera permissions that the editing screens need. Request code 123 is used both for
 * the permission prompt and for the app's settings screen.
 */
public final class PermissionHelper {
    public static final int REQUEST_CODE = 123;

    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private PermissionHelper() {
    }

    /**
     * True when all three permissions are granted. Otherwise, with request true the permissions
     * are asked for; with request false (after a denial) the user is told why they are needed and
     * offered the app's settings screen.
     */
    public static boolean checkPermissions(Context context, final Activity activity, boolean request) {
        boolean granted = true;
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            return true;
        }
        if (request) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
        } else {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.permissionMessage)
                    .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.getPackageName(), null));
                            activity.startActivityForResult(intent, REQUEST_CODE);
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
        return false;
    }
}
