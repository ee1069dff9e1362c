/*
 * Adapts a list of SavedImage entries to RecyclerView rows, each an inflated mywork_adapter
 * binding that shows the entry's bitmap. Tapping a row starts GalleryPreviewActivity with the
 * entry's imagePath in the "image" extra.
 */
package app.modules.mywork;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.modules.mywork.databinding.MyworkAdapterBinding;

import com.example.gallery.GalleryPreviewActivity;

import java.util.ArrayList;

/**
 * Rows of the My Work list. A tap opens the preview with that file's path as the "image" extra.
 */
public class MyWorkAdapter extends RecyclerView.Adapter<MyWorkAdapter.ViewHolder> {
    public Context context;
    /**
     * getItemCount, the bind path and the click path read this list directly; it starts empty, so
     * the list shows no rows until entries are added.
     */
    public ArrayList<SavedImage> images = new ArrayList<>();

    public MyWorkAdapter(Context context) {
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public MyworkAdapterBinding binding;

        public ViewHolder(MyworkAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyworkAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mywork_adapter, parent, false);
        final ViewHolder holder = new ViewHolder(binding);
        // The listener is attached once per holder and looks up the row at click time, so a
        // recycled holder opens the entry it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GalleryPreviewActivity.class);
                intent.putExtra("image", images.get(holder.getAdapterPosition()).imagePath);
                context.startActivity(intent);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the bitmap is set here; the path is read later by the click listener.
        holder.binding.image.setImageBitmap(images.get(position).image);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
