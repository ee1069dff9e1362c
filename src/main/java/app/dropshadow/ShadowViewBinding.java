/*
 * Gives a ZoomListener subclass a fixed reference to the drop-shadow view.
 */
package app.dropshadow;

import com.example.dropshadow.DropShadowView;

public class ShadowViewBinding extends ZoomListener {
    public final DropShadowView shadowView;

    public ShadowViewBinding(DropShadowView shadowView) {
        this.shadowView = shadowView;
    }
}
