/*
 * Shows each path in the caller's list as a thumbnail loaded by Glide. The list is held, not
 * copied, so the adapter reads its current contents whenever it binds or counts.
 */
package com.example.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.gallery.databinding.GallerySelectedAdapterBinding;

import java.util.ArrayList;

/**
 * The strip of selected images, newest first, in the order of the given path list.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ViewHolder> {
    public Context context;
    /**
     * Its order is the display order; position 0 is the first thumbnail.
     */
    public ArrayList<String> paths;

    public ThumbnailAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public GallerySelectedAdapterBinding binding;

        public ViewHolder(GallerySelectedAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GallerySelectedAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.gallery_selected_adapter, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The placeholder colour shows until the file loads; a new load into the same view
        // replaces the request a reused holder made before.
        Glide.with(context).load(paths.get(position)).placeholder(R.color.themeIconBackground).into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no thumbnails.
        return paths.size();
    }
}
