/*
 * Lists filter thumbnails in a RecyclerView and wires each row to a FilterClickListener, which
 * applies the chosen filter. The constructor keeps a mutable copy of the source bitmap and creates
 * the LutProcessor that the listener later uses. A row's position indexes both the label images
 * shown in the rows and the LUT images the listener decodes, so the two arrays must stay aligned.
 * The class is abstract, and the listener casts it to DropShadowActivity.ShadowFilterAdapter to
 * reach the view it updates.
 */
package app.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.databinding.FilterAdapterBinding;

public abstract class FilterAdapter extends RecyclerView.Adapter {
    /**
     * LUT images by row position, decoded by the listener. Entry 0 is the no-effect icon, which is
     * never decoded because position 0 skips the LUT. The list goes from filter52 to filter54, so
     * it holds 62 entries and position 53 uses filter54.
     */
    public int [] iconIds = new int[]
            { DrawableIds.icon_no_effect
                    , DrawableIds.filter01
                    , DrawableIds.filter02
                    , DrawableIds.filter03
                    , DrawableIds.filter04
                    , DrawableIds.filter05
                    , DrawableIds.filter06
                    , DrawableIds.filter07
                    , DrawableIds.filter08
                    , DrawableIds.filter09
                    , DrawableIds.filter10
                    , DrawableIds.filter11
                    , DrawableIds.filter12
                    , DrawableIds.filter13
                    , DrawableIds.filter14
                    , DrawableIds.filter15
                    , DrawableIds.filter16
                    , DrawableIds.filter17
                    , DrawableIds.filter18
                    , DrawableIds.filter19
                    , DrawableIds.filter20
                    , DrawableIds.filter21
                    , DrawableIds.filter22
                    , DrawableIds.filter23
                    , DrawableIds.filter24
                    , DrawableIds.filter25
                    , DrawableIds.filter26
                    , DrawableIds.filter27
                    , DrawableIds.filter28
                    , DrawableIds.filter29
                    , DrawableIds.filter30
                    , DrawableIds.filter31
                    , DrawableIds.filter32
                    , DrawableIds.filter33
                    , DrawableIds.filter34
                    , DrawableIds.filter35
                    , DrawableIds.filter36
                    , DrawableIds.filter37
                    , DrawableIds.filter38
                    , DrawableIds.filter39
                    , DrawableIds.filter40
                    , DrawableIds.filter41
                    , DrawableIds.filter42
                    , DrawableIds.filter43
                    , DrawableIds.filter44
                    , DrawableIds.filter45
                    , DrawableIds.filter46
                    , DrawableIds.filter47
                    , DrawableIds.filter48
                    , DrawableIds.filter49
                    , DrawableIds.filter50
                    , DrawableIds.filter51
                    , DrawableIds.filter52
                    , DrawableIds.filter54
                    , DrawableIds.filter55
                    , DrawableIds.filter56
                    , DrawableIds.filter57
                    , DrawableIds.filter58
                    , DrawableIds.filter59
                    , DrawableIds.filter60
                    , DrawableIds.filter61
                    , DrawableIds.filter62
            };

    /**
     * Row images shown by onBindViewHolder, one per position. Its 62 entries match iconIds, whose
     * length sets the item count, so a shorter array here would throw on the last rows.
     */
    public int [] labelIds = new int []
        {
                DrawableIds.filter_t00
                , DrawableIds.filter_t01
                , DrawableIds.filter_t02
                , DrawableIds.filter_t03
                , DrawableIds.filter_t04
                , DrawableIds.filter_t05
                , DrawableIds.filter_t06
                , DrawableIds.filter_t07
                , DrawableIds.filter_t08
                , DrawableIds.filter_t09
                , DrawableIds.filter_t10
                , DrawableIds.filter_t11
                , DrawableIds.filter_t12
                , DrawableIds.filter_t13
                , DrawableIds.filter_t14
                , DrawableIds.filter_t15
                , DrawableIds.filter_t16
                , DrawableIds.filter_t17
                , DrawableIds.filter_t18
                , DrawableIds.filter_t19
                , DrawableIds.filter_t20
                , DrawableIds.filter_t21
                , DrawableIds.filter_t22
                , DrawableIds.filter_t23
                , DrawableIds.filter_t24
                , DrawableIds.filter_t25
                , DrawableIds.filter_t26
                , DrawableIds.filter_t27
                , DrawableIds.filter_t28
                , DrawableIds.filter_t29
                , DrawableIds.filter_t30
                , DrawableIds.filter_t31
                , DrawableIds.filter_t32
                , DrawableIds.filter_t33
                , DrawableIds.filter_t34
                , DrawableIds.filter_t35
                , DrawableIds.filter_t36
                , DrawableIds.filter_t37
                , DrawableIds.filter_t38
                , DrawableIds.filter_t39
                , DrawableIds.filter_t40
                , DrawableIds.filter_t41
                , DrawableIds.filter_t42
                , DrawableIds.filter_t43
                , DrawableIds.filter_t44
                , DrawableIds.filter_t45
                , DrawableIds.filter_t46
                , DrawableIds.filter_t47
                , DrawableIds.filter_t48
                , DrawableIds.filter_t49
                , DrawableIds.filter_t50
                , DrawableIds.filter_t51
                , DrawableIds.filter_t52
                , DrawableIds.filter_t54
                , DrawableIds.filter_t55
                , DrawableIds.filter_t56
                , DrawableIds.filter_t57
                , DrawableIds.filter_t58
                , DrawableIds.filter_t59
                , DrawableIds.filter_t60
                , DrawableIds.filter_t61
                , DrawableIds.filter_t62

        };

    /**
     * Filter input; the listener copies it on each click, so no filter writes into it.
     */
    public Bitmap sourceBitmap;
    public Context context;
    public LutProcessor lutProcessor;

    public FilterAdapter (Bitmap sourceBitmap, Context context) {
            // The adapter keeps its own mutable ARGB_8888 copy rather than holding the caller's
            // bitmap.
            this.sourceBitmap = sourceBitmap.copy (Bitmap.Config.ARGB_8888, true);

            float dstWidth = 200;
        float dstHeight = 200;
        float srcWidth = sourceBitmap.getWidth ();
        float srcHeight = sourceBitmap.getHeight ();
        // Scale works out to min(200/width, 200/height), which fits the image in a 200 by 200 box
        // with its aspect ratio kept. For 1000x500 the factors are 0.8 and 0.6, the max is 0.8,
        // scale is 0.2 and the size is 200x100. A source smaller than 200 gives negative factors
        // and a scale above 1, so 100x50 becomes 200x100.
        float scaleFactor = Math.max (
                                    (srcWidth - dstWidth) / srcWidth
                                    , (srcHeight - dstHeight) / srcHeight
                            );
        float scale = -scaleFactor + 1;
        int scaledWidth = (int) (scale * srcWidth);
        int scaledHeight = (int) (scale * srcHeight);
        // the scaled copy is created but not kept
        Bitmap.createScaledBitmap (sourceBitmap, scaledWidth, scaledHeight, true);

        this.context = context;
        // Creating the processor replaces the RenderScript context that LutProcessor holds
        // statically for every instance.
        this.lutProcessor = new LutProcessor (context);
        }

    @Override
    @SuppressLint ("StaticFieldLeak")
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only FilterViewHolder.
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        viewHolder.binding.filterImage.setImageResource (labelIds [position]);
        // Rows are not recycled, so each holder keeps the listener built here for its position.
        viewHolder.setIsRecyclable (false);
        // The listener captures the position at bind time and uses it to pick the LUT from
        // iconIds.
        viewHolder.itemView.setOnClickListener (new FilterClickListener (this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from (parent.getContext());
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        FilterAdapterBinding itemBinding = DataBindingUtil.inflate (inflater, R.layout.filter_adapter, parent, false);
        return new FilterViewHolder (itemBinding);
    }

    @Override
    public int getItemCount() {
        // The count comes from iconIds, so labelIds must be at least this long.
        return this.iconIds.length;
    }


    /**
     * Holds the inflated row binding so onBindViewHolder can reach filterImage.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public FilterAdapterBinding binding;

        public FilterViewHolder (FilterAdapterBinding binding) {
            super (binding.getRoot ());
            this.binding = binding;
        }
    }
}
