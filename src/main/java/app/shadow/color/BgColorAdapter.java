/*
 * Shows a fixed palette of hex colours as a list of tinted swatches for the drop shadow view's
 * background colour, with a marker on the chosen one. Each bound row gets a BgColorClickListener
 * holding its position. A tap updates selectedPosition and calls notifyDataSetChanged, which
 * rebinds every row so only the matching one shows the marker. The class is abstract and is used
 * through a subclass, which the listener casts to the activity's host type.
 */
package app.shadow.color;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.shadow.ui.Layouts;
import app.dropshadow.binding.ImagePairBinding;

public abstract class BgColorAdapter extends RecyclerView.Adapter {
    public String[] colors = {
            "#000000", "#ffffff", "#EDE7F6", "#607D8B", "#9E9E9E", "#795548", "#FF5722", "#FF9800",
            "#FFC107", "#FFEB3B", "#CDDC39", "#8BC34A", "#4CAF50", "#009688", "#00BCD4",
            "#03A9F4", "#2196F3", "#3F51B5", "#673AB7", "#9C27B0", "#E91E63", "#f44336"
    };
    /**
     * Starts at index 2, the third swatch, so that one is marked before any tap.
     */
    public int selectedPosition = 2;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImagePairBinding binding = ((ColorViewHolder) holder).binding;
        binding.iconFirst.setColorFilter(Color.parseColor(colors[position]), PorterDuff.Mode.SRC_IN);
        holder.setIsRecyclable(false);
        binding.iconFirst.setOnClickListener(new BgColorClickListener(this, position));
        // INVISIBLE rather than GONE, so the marker keeps its space in the layout either way.
        if (selectedPosition == position) {
            binding.iconSecond.setVisibility(View.VISIBLE);
        } else {
            binding.iconSecond.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImagePairBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), Layouts.drop_shadow_bg_color_adapter, parent, false);
        return new ColorViewHolder(binding);
    }

    public BgColorAdapter(Context context) {}

    @Override
    public int getItemCount() {
        return colors.length;
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImagePairBinding binding;

        public ColorViewHolder(ImagePairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
