/*
 * Handles a tap on one ShadowColorAdapter swatch: it marks it selected, rebinds the list so the
 * marker moves, and gives the swatch's parsed colour to the drop shadow view as its shadow colour.
 */
package app.shadow.color;

import android.graphics.Color;
import android.view.View;

import com.example.dropshadow.DropShadowActivity;

public class ShadowColorClickListener implements View.OnClickListener {
    public final ShadowColorAdapter adapter;
    public final int position;

    public ShadowColorClickListener(ShadowColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Written before the rebind, which reads it to place the marker.
        this.adapter.selectedPosition = this.position;
        adapter.notifyDataSetChanged();
        String hexValue = this.adapter.colors[this.position];
        int color = Color.parseColor(hexValue);
        // The adapter is the activity's own subclass, so the activity is reached through it
        ((DropShadowActivity.ShadowColorHost) adapter).activity.binding.dropShadowView.setShadowColor(color);
    }
}
