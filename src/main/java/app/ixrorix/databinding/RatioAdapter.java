/*
 * Shows a list of crop-ratio choices, where one index runs across three parallel tables:
 * iconResIds, labels and aspectRatios. onBindViewHolder tints the item at selectedPosition with
 * the selection color and every other item with the icon color. It also gives each item a
 * RatioClickListener that holds its position. On a click, the listener sets selectedPosition,
 * redraws all items and calls the subclass's onSelectionChange with that row's ratio pair.
 */
package app.ixrorix.databinding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ixrorix.databinding.binding.IxroRixAdapterItemBinding;

public abstract class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.RatioViewHolder> {

	// Applies the chosen ratio; position 0 means a free crop.
	public abstract void onSelectionChange(int position, int ratioX, int ratioY);

	/**
	 * getItemCount returns this array's length, so labels and aspectRatios need matching entries
	 * in the same order. Without them, binding or clicking an item throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int[] iconResIds = {

			DrawableIds.icon_crop_free,
			DrawableIds.icon_crop_square,
			DrawableIds.icon_crop_3_4,
			DrawableIds.icon_crop_4_3,
			DrawableIds.icon_crop_3_2,
			DrawableIds.icon_crop_2_3,
			DrawableIds.icon_crop_16_9,
			DrawableIds.icon_crop_9_16,

			DrawableIds.icon_crop_insta_square,
			DrawableIds.icon_crop_insta_post,
			DrawableIds.icon_crop_insta_story,

			DrawableIds.icon_crop_facebook_post,
			DrawableIds.icon_crop_facebook_cover,
			DrawableIds.icon_crop_pinterest_post,
			DrawableIds.icon_crop_twitter_post,
			DrawableIds.icon_crop_twitter_header,
			DrawableIds.icon_crop_youtube

	};

	/**
	 * Labels repeat across groups ("Square", "Post"), so a label alone does not identify a row;
	 * only its position does.
	 */
	public String[] labels = {

			"Free",
			"Square",
			"3:4",
			"4:3",
			"3:2",
			"2:3",
			"16:9",
			"9:16",

			"Square",
			"Post",
			"Story",

			"Post",
			"Cover",
			"Post",
			"Post",
			"Header",
			"YouTube"

	};

	/**
	 * Each pair is {ratioX, ratioY}. For example, index 9 gives {4, 5}, so a click there passes
	 * ratioX=4 and ratioY=5. Index 0 is {0, 0}, the free crop.
	 */
	public int[][] aspectRatios = {
			{0, 0},
			{1, 1},
			{3, 4},
			{4, 3},
			{3, 2},
			{2, 3},
			{16, 9},
			{9, 16},

			{1, 1},
			{4, 5},
			{9, 16},
			{4, 3},
			{16, 9},
			{2, 3},
			{2, 1},
			{3, 1},
			{16, 9}
	};

	/**
	 * Starts at 0, so the first item is tinted as selected before any click. RatioClickListener
	 * writes this field directly.
	 */
	public int selectedPosition = 0;

	public Context context;

	public RatioAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return iconResIds.length;
	}

	@Override
	public RatioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		IxroRixAdapterItemBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(parent.getContext()), LayoutIds.ratio_crop_adapter,
				parent, false);

		return new RatioViewHolder(binding);

	}

	@Override
	public void onBindViewHolder(RatioViewHolder holder, int position) {

		// Every bind sets one of the two filters, so a view never keeps a tint left over from an
		// earlier bind.
		if (position == selectedPosition) {
			holder.binding.icon
					.setColorFilter(context.getResources().getColor(ColorIds.themeSelectionColor), PorterDuff.Mode.SRC_IN);
		} else {
			holder.binding.icon
					.setColorFilter(context.getResources().getColor(ColorIds.themeIconTextColor), PorterDuff.Mode.SRC_IN);
		}

		holder.binding.icon.setImageResource(iconResIds[position]);
		holder.binding.label.setText(labels[position]);

		// Marking the holder not recyclable keeps RecyclerView from reusing this view for another
		// position.
		holder.setIsRecyclable(false);

		// Every bind attaches a new listener that captures this position, replacing any earlier
		// one.
		holder.itemView.setOnClickListener(new RatioClickListener(this, position));

	}

	public class RatioViewHolder extends RecyclerView.ViewHolder {

		public IxroRixAdapterItemBinding binding;

		public RatioViewHolder(IxroRixAdapterItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

	}

}
