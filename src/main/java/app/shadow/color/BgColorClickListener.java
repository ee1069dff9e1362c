/*
 * Handles a tap on one BgColorAdapter swatch: it marks it selected, rebinds the list so the marker
 * moves, and gives its parsed colour to the drop shadow view as the background colour.
 */
package app.shadow.color;

import android.graphics.Color;
import android.view.View;

import com.example.dropshadow.DropShadowActivity;

public class BgColorClickListener implements View.OnClickListener {
    public final BgColorAdapter adapter;
    public final int position;

    public BgColorClickListener(BgColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.selectedPosition = this.position;
        adapter.notifyDataSetChanged();
        String hexValue = this.adapter.colors[this.position];
        // Every palette entry is in #RRGGBB form, which Color.parseColor accepts.
        int color = Color.parseColor(hexValue);
        // The adapter is the activity's own subclass, so the activity is reached through it
        ((DropShadowActivity.BgColorHost) adapter).activity.binding.dropShadowView.setBgColor(color);
    }
}
