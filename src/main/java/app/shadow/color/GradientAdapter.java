/*
 * Shows a longer palette of hex colours as tinted swatches, with a marker on the chosen one; each
 * tap applies one flat colour, not a gradient. Each bound row gets a BackgroundClickListener
 * holding its position. That listener writes selectedPosition, triggers a full rebind and sets the
 * activity's parent layout background. The class is abstract, so it is used through a subclass,
 * which the listener casts to the activity's background host type.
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

public abstract class GradientAdapter extends RecyclerView.Adapter {
    /**
     * 58 entries; getItemCount returns this length, so adding or removing a string changes the
     * list size directly. The comma after the last entry is allowed in a Java array initializer.
     */
    public String[] colors = {
            "#000000", "#ffafbd", "#2193b0", "#cc2b5e", "#ee9ca7", "#42275a", "#bdc3c7",
            "#de6262", "#06beb6", "#eb3349", "#dd5e89", "#56ab2f", "#614385", "#eecda3",
            "#eacda3", "#02aab0", "#d66d75", "#000428", "#ddd6f3", "#7b4397", "#43cea2",
            "#ba5370", "#ff512f", "#4568dc", "#ec6f66", "#ffd89b", "#3a1c71", "#4ca1af",
            "#ff5f6d", "#36d1dc", "#c33764", "#141e30", "#ff7e5f", "#ed4264", "#2b5876",
            "#aa076b",
            "#EDE7F6", "#607D8B", "#9E9E9E", "#795548", "#FF5722", "#FF9800",
            "#FFC107", "#FFEB3B", "#CDDC39", "#8BC34A", "#4CAF50", "#009688", "#00BCD4",
            "#03A9F4", "#2196F3", "#3F51B5", "#673AB7", "#9C27B0", "#E91E63", "#f44336",
            "#ff9966" ,
            "#ffffff" ,
    };
    /**
     * Index 0, the first entry, is marked before any tap.
     */
    public int selectedPosition = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImagePairBinding binding = ((GradientViewHolder) holder).binding;
        binding.iconFirst.setColorFilter(Color.parseColor(colors[position]), PorterDuff.Mode.SRC_IN);
        holder.setIsRecyclable(false);
        binding.iconFirst.setOnClickListener(new BackgroundClickListener(this, position));
        if (selectedPosition == position) {
            binding.iconSecond.setVisibility(View.VISIBLE);
        } else {
            binding.iconSecond.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImagePairBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), Layouts.drop_shadow_bg_color_adapter, parent, false);
        return new GradientViewHolder(binding);
    }

    public GradientAdapter(Context context) {}

    @Override
    public int getItemCount() {
        return colors.length;
    }

    public class GradientViewHolder extends RecyclerView.ViewHolder {
        public ImagePairBinding binding;

        public GradientViewHolder(ImagePairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
