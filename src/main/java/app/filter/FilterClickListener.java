/*
 * Applies one filter when a row is tapped and shows the result in the activity's DropShadowView.
 * Position 0 shows a plain copy of the adapter's source bitmap. Any other position decodes that
 * position's LUT image, builds a 3D LUT through the shared LutProcessor, runs it over a fresh copy
 * of the source and shows the output. In both cases the view's bitmap field is replaced and the
 * view is invalidated.
 */
package app.filter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsic3DLUT;
import android.view.View;

import com.example.dropshadow.DropShadowActivity;
import com.example.dropshadow.DropShadowView;

public class FilterClickListener implements View.OnClickListener {

    public final FilterAdapter owner;
    public final int position;
    @Override
    public void onClick (View view) {
        DropShadowView dropShadowView;
        if (this.position == 0) {
            Bitmap currentBitmap = this.owner.sourceBitmap.copy (Bitmap.Config.ARGB_8888, true);
            // The cast requires the owner to be a ShadowFilterAdapter; any other FilterAdapter
            // subclass throws ClassCastException here.
            dropShadowView = ((DropShadowActivity.ShadowFilterAdapter) this.owner).activity.binding.dropShadowView;
            dropShadowView.bitmap = currentBitmap;
        } else {
            LutProcessor lutProcessor = this.owner.lutProcessor;
            Bitmap workingBitmap = this.owner.sourceBitmap.copy (Bitmap.Config.ARGB_8888, true);
            Bitmap lutBitmap = BitmapFactory.decodeResource (owner.context.getResources (), this.owner.iconIds [this.position]);
            Bitmap outBitmap;
            // Holding the processor's lock keeps two clicks from building and running LUTs through
            // the shared RenderScript at once; buildLut takes the same lock again, which Java
            // allows.
            synchronized (lutProcessor) {
                outBitmap = Bitmap.createBitmap (workingBitmap.getWidth (), workingBitmap.getHeight (), workingBitmap.getConfig ());
                ScriptIntrinsic3DLUT lut = lutProcessor.buildLut (lutBitmap);
                Allocation input = Allocation.createFromBitmap (LutProcessor.renderScript, workingBitmap);
                Allocation output = Allocation.createFromBitmap (LutProcessor.renderScript, outBitmap);
                lut.forEach (input, output);
                output.copyTo (outBitmap);
                // The allocations and the script are destroyed on every click, so none outlives
                // its use.
                input.destroy ();
                output.destroy ();
                lut.destroy ();
            }
            dropShadowView = ((DropShadowActivity.ShadowFilterAdapter) this.owner).activity.binding.dropShadowView;
            dropShadowView.bitmap = outBitmap;
        }
        // The view reads the bitmap field (and rebuilds its shadow from it) only when it draws, so
        // it must be redrawn to show the new one.
        dropShadowView.invalidate ();
    }

    public FilterClickListener (FilterAdapter owner, int position) {
        this.owner =  owner;
        this.position = position;
    }
}
