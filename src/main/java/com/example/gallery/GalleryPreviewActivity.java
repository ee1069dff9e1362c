/*
 * Shows a single image full-window: Glide loads the "image" string extra into previewImage and
 * shows the themeIconBackground colour until it arrives.
 */
package com.example.gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;

import com.example.gallery.databinding.PreviewBinding;

import com.bumptech.glide.Glide;

public class GalleryPreviewActivity extends AppCompatActivity {
    public PreviewBinding binding;

    /**
     * Empty handler passed to the layout binding; it holds no state.
     */
    public class PreviewHolder{
        public PreviewHolder(Context context){}
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.setContentView(this, R.layout.gallery_activity_preview);
        binding.setHandler(new GalleryPreviewActivity.PreviewHolder(this));
        Glide.with(this).load(getIntent().getStringExtra("image")).placeholder(R.color.themeIconBackground).into(binding.previewImage);
    }
}
