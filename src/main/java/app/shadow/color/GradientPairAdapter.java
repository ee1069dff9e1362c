/*
 * Lists fixed gradient colour pairs, each drawn as a top-to-bottom GradientDrawable, with a mark
 * on the row whose position equals selectedPosition. A tap on a row's image goes to a
 * GradientClickListener built with this adapter and that row's position.
 */
package app.shadow.color;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.shadow.ui.Layouts;
import app.dropshadow.binding.ItemSelectionBinding;

/**
 * Background gradients: each row shows a top-to-bottom pair of colours; a tap puts that gradient
 * behind the picture.
 */
public abstract class GradientPairAdapter extends RecyclerView.Adapter {
    /**
     * Each entry is a start and an end colour; the row count equals the number of pairs, 18.
     */
    public int[][] colors = {
            {0xffffafbd, 0xffffc3a0}, {0xff2193b0, 0xff6dd5ed}, {0xffcc2b5e, 0xff753a88},
            {0xffee9ca7, 0xffffdde1}, {0xff42275a, 0xff734b6d}, {0xffbdc3c7, 0xff2c3e50},
            {0xffde6262, 0xffffb88c}, {0xff06beb6, 0xff48b1bf}, {0xffeb3349, 0xfff45c43},
            {0xffdd5e89, 0xfff7bb97}, {0xff56ab2f, 0xffa8e063}, {0xff614385, 0xff516395},
            {0xff02aab0, 0xff00cdac}, {0xff000428, 0xff004e92}, {0xffff512f, 0xffdd2476},
            {0xff4568dc, 0xffb06ab3}, {0xffff5f6d, 0xffffc371}, {0xff141e30, 0xff243b55}
    };
    // -1: no gradient picked yet.
    public int selectedPosition = -1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemSelectionBinding binding = ((GradientPairViewHolder) holder).binding;
        binding.itemImage.setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors[position]));
        // Marks the holder non-recyclable, so RecyclerView keeps it out of the pool for reuse.
        holder.setIsRecyclable(false);
        // A new listener is set on every bind, so it always carries the position this holder was
        // last bound to.
        binding.itemImage.setOnClickListener(new GradientClickListener(this, position));
        if (selectedPosition == position) {
            binding.selectionImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so rows keep the same layout
            // whether or not they are selected.
            binding.selectionImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), Layouts.drop_shadow_bg_gradient_adapter, parent, false);
        return new GradientPairViewHolder(binding);
    }

    /**
     * The context argument is not kept.
     */
    public GradientPairAdapter(Context context) {}

    @Override
    public int getItemCount() {
        return colors.length;
    }

    public class GradientPairViewHolder extends RecyclerView.ViewHolder {
        public ItemSelectionBinding binding;

        public GradientPairViewHolder(ItemSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
