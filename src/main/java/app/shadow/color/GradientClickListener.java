/*
 * Handles a tap on one GradientPairAdapter row by marking it selected, rebinding the list, and
 * filling the drop shadow view's paint with a two-colour gradient built from that row's colour
 * pair.
 */
package app.shadow.color;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;

import com.example.dropshadow.DropShadowActivity;
import com.example.dropshadow.DropShadowView;

public class GradientClickListener implements View.OnClickListener {
    public final GradientPairAdapter adapter;
    public final int position;

    public GradientClickListener(GradientPairAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.selectedPosition = this.position;
        adapter.notifyDataSetChanged();
        int[] pair = this.adapter.colors[this.position];
        int color1 = pair[0];
        int color2 = pair[1];
        // The adapter is the activity's own subclass, so the activity is reached through it
        DropShadowView dropShadow = ((DropShadowActivity.GradientHost) adapter).activity.binding.dropShadowView;
        // Runs top to bottom across the view's height at tap time, mirrored past it.
        dropShadow.paint.setShader(new LinearGradient(0, 0, 0, dropShadow.getHeight(), color1,
                color2, Shader.TileMode.MIRROR));
        // Needed because changing the shader alone does not redraw the view.
        dropShadow.invalidate();
    }
}
