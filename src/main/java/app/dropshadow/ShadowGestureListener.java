/*
 * Supplies the drop-shadow view that the inherited scroll handling casts to and then pans.
 */
package app.dropshadow;

import com.example.dropshadow.DropShadowView;

public class ShadowGestureListener extends BaseGestureListener {
    public final DropShadowView shadowView;

    public ShadowGestureListener(DropShadowView shadowView) {
        this.shadowView = shadowView;
    }
}
