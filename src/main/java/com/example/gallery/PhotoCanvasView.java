/*
 * Binds the caller's items list (kept, not copied) to grid cells. Each bind picks one of two looks
 * by whether the item has a path, and each cell reports taps through the abstract onItemClick.
 */
package com.example.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.gallery.databinding.GalleryAdapterBinding;

import java.util.ArrayList;

/**
 * Grid adapter of the gallery. Tiles (items without a path) show their icon and title; images are
 * loaded from their path and show a mark while selected. A tap is handed to onItemClick.
 */
public abstract class PhotoCanvasView extends RecyclerView.Adapter<PhotoCanvasView.ViewHolder> {
    public ArrayList<GalleryItem> items;
    public Context context;

    public PhotoCanvasView(ArrayList<GalleryItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Gets the position the cell holds when tapped and the tapped view.
     */
    public abstract void onItemClick(int position, View view);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public GalleryAdapterBinding binding;

        public ViewHolder(GalleryAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GalleryAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.gallery_adapter, parent, false);
        final ViewHolder holder = new ViewHolder(binding);
        // Set once per holder; the position is read at click time, so it follows rebinding and is
        // RecyclerView.NO_POSITION if the item was removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(holder.getAdapterPosition(), view);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GalleryItem item = items.get(position);
        if (item.path == null) {
            // Cancels any image load left by the holder's last bind, so it cannot replace the icon
            // later.
            Glide.with(context).clear(holder.binding.image);
            // Icons are shown whole and unscaled up; photos below are cropped to fill the cell.
            holder.binding.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.binding.image.setImageResource(item.icon);
            holder.binding.title.setText(item.title);
            holder.binding.title.setVisibility(View.VISIBLE);
        } else {
            holder.binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(item.path).placeholder(R.color.themeIconBackground).into(holder.binding.image);
            // GONE removes the title's space for photo cells.
            holder.binding.title.setVisibility(View.GONE);
        }
        // Set on every bind, since a reused holder still shows the mark of its last item.
        holder.binding.selectedMark.setVisibility(item.selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
