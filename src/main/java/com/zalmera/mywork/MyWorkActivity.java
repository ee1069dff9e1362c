/*
 * Gallery of the app's saved pictures. It reads every file in the app's folder under Pictures on
 * external storage and decodes each one to a half-size thumbnail. The list is then reversed and
 * handed to the MyWorkAdapter already attached to the recycler view. onCreate must set that
 * adapter before calling loadImages, because loadImages reads it back from the view with a cast. A
 * banner ad is loaded into its own container in the layout.
 */
package com.zalmera.mywork;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.BannerAdView;
import app.modules.mywork.MyWorkAdapter;
import app.modules.mywork.R;
import app.modules.mywork.SavedImage;
import app.modules.mywork.databinding.MyworkActivityBinding;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MyWorkActivity extends AppCompatActivity {

    public MyworkActivityBinding binding;
    public ArrayList<SavedImage> images;

    /**
     * Handed to the layout binding; the constructor keeps nothing from the context.
     */
    public class ContextHolder{
        public ContextHolder(Context context) {
        }
    }

    /**
     * Rebuilds the list from disk on each call and replaces both the field and the adapter's list.
     * An absent folder or an empty listing yields an empty list and a toast.
     */
    public void loadImages(){
        ArrayList<SavedImage> images = new ArrayList<>();
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory().toString() + "/Pictures/" + getResources().getString(R.string.app_folder_name));
        if (mediaStorageDir.isDirectory()) {
            File[] listFile = mediaStorageDir.listFiles();
            if (listFile != null && listFile.length > 0) {
                for (File file : listFile) {
                    SavedImage savedImage = new SavedImage();
                    savedImage.imagePath = file.getAbsolutePath();
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), new BitmapFactory.Options());
                    // A file that is not a picture (a partly written save, say) decodes to null
                    if (bitmap == null) continue;
                    // Thumbnails are half size on each side with filtering; for example, 1080×1920
                    // becomes 540×960. The full-size decode is only used to make this copy.
                    savedImage.image = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
                    images.add(savedImage);
                }
            }
        }
        // This reverses whatever order listFiles returned; it does not sort by date or name.
        Collections.reverse(images);

        this.images = images;

        // This depends on onCreate having set a MyWorkAdapter first; any other adapter type fails
        // this cast.
        MyWorkAdapter adapter = (MyWorkAdapter) binding.recyclerView.getAdapter();
        adapter.images = images;
        // tell the adapter's observers that the data set changed
        adapter.notifyDataSetChanged();

        if (images.size() <= 0) {
            Toast.makeText(this, getResources().getString(R.string.noImageSavedYet) + "!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.mywork_activity);
        binding.setContextHolder(new ContextHolder(this));


        // The banner view is created for its side effect of loading into adContainer; no reference
        // to it is kept.
        new BannerAdView(this, binding.adContainer, BannerAdView.AdSize.BANNER); //Load a banner ad on the activity.


        MyWorkAdapter adapter = new MyWorkAdapter(this);

        binding.recyclerView.setAdapter(adapter);

        loadImages();

    }

}
