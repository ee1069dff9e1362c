/*
 * Crop screen that copies the shared BitmapCache.cropBitmap into a mutable ARGB_8888 bitmap and
 * shows it in cropImageView. The ratio list picks either free cropping or a fixed aspect ratio.
 * When the static squareCrop flag is set, the ratio is locked at 1:1 and the list is hidden. The
 * activity finishes with cropResultCode once a child started with cropRequestCode returns that
 * same code.
 */
package com.example.ratiocrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;

import com.example.ratiocrop.databinding.ActivityRatioCropBinding;

import app.common.BitmapCache;
import app.ixrorix.databinding.RatioAdapter;

public class IxroRixActivity extends AppCompatActivity {
    public ActivityRatioCropBinding binding;
    public Bitmap bitmap = null;

    /**
     * Static, so it is set before launch and persists until onActivityResult clears it or the home
     * screen starts a new photo's crop.
     */
    public static boolean squareCrop;
    public static Bitmap cachedBitmap;
    public int cropRequestCode = 100;
    public int cropResultCode = 999;
    public static Class<?> nextActivity;


    /**
     * Handler passed to the layout binding, holding the activity given to it.
     */
    public class ActivityRef{
        public Activity activity;
        public ActivityRef(Activity activity){
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ratio_crop);
        binding.setHandler(new ActivityRef(this));
        // The copy keeps the shared cached bitmap untouched while cropping; if copy returns null,
        // the screen cancels with a toast.
        bitmap = BitmapCache.cropBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (bitmap == null) {
            Toast.makeText(this, "Try another image!", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        binding.cropImageView.setImageBitmap(bitmap);
        binding.cropImageView.setGuidelines(2);
        binding.ratioList.setAdapter(new RatioAdapter(this) {
            @Override
            public void onSelectionChange(int position, int ratioX, int ratioY) {
                // Position 0 means free cropping, so it only clears the fixed flag; any other
                // position, say 4:3, sets that ratio and locks it.
                if (position != 0) {
                    binding.cropImageView.setAspectRatio(ratioX, ratioY);
                }
                binding.cropImageView.setFixedAspectRatio(position != 0);
            }
        });
        // Runs after the ratio adapter is attached, so the square lock and hidden list override
        // the list's choices.
        if (squareCrop) {
            // Fixed 1:1 aspect ratio
            binding.cropImageView.setAspectRatio(1, 1);
            binding.cropImageView.setFixedAspectRatio(true);
            binding.ratioList.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing squareCrop keeps the next launch from being forced square, and passing
        // cropResultCode on lets the caller see the crop finished.
        if (requestCode == cropRequestCode && resultCode == cropResultCode) {
            squareCrop = false;
            setResult(cropResultCode);
            finish();
        }

    }

}
