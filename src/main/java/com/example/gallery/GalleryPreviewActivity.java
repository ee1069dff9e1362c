package com.example.gallery;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import c.l.f;

import com.example.gallery.databinding.PreviewBinding;

import d.c.a.i;

/**
 * Shows the single image named by the "image" string extra.
 */
public class GalleryPreviewActivity extends AppCompatActivity {
    public PreviewBinding binding;

    public class PreviewHolder{
        public PreviewHolder(Context context){}
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before any content view is set, so this precedes the
        // binding.
        requestWindowFeature(1);

        binding = (PreviewBinding) f.d(this, R.layout.gallery_activity_preview);
        binding.setHandler(new GalleryPreviewActivity.PreviewHolder(this));
        ((i) d.c.a.b_2.e(this).k(getIntent().getStringExtra("image")).h(R.color.themeIconBackground)).z(binding.previewImage);
    }
}
