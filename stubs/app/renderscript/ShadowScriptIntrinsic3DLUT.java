/*
 * Stand-in for the RenderScript 3D lookup kernel behind android.renderscript.ScriptIntrinsic3DLUT
 * (Robolectric shadow, registered in robolectric.properties): forEach looks each input pixel's
 * r, g, b up in the 64x64x64 table (nearest entry) and keeps the pixel's alpha.
 */
package app.renderscript;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsic3DLUT;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(ScriptIntrinsic3DLUT.class)
public class ShadowScriptIntrinsic3DLUT {
    public Allocation lut;

    @Implementation
    protected void setLUT(Allocation lut) {
        this.lut = lut;
    }

    @Implementation
    protected void forEach(Allocation ain, Allocation aout) {
        int[] table = ((ShadowAllocation) Shadow.extract(lut)).cells;
        Bitmap in = ((ShadowAllocation) Shadow.extract(ain)).bitmap;
        int[] px = new int[in.getWidth() * in.getHeight()];
        in.getPixels(px, 0, in.getWidth(), 0, 0, in.getWidth(), in.getHeight());
        for (int i = 0; i < px.length; i++) {
            int r = ((px[i] >> 16 & 0xff) * 63 + 127) / 255;
            int g = ((px[i] >> 8 & 0xff) * 63 + 127) / 255;
            int b = ((px[i] & 0xff) * 63 + 127) / 255;
            px[i] = table[r + g * 64 + b * 64 * 64] & 0xffffff | px[i] & 0xff000000;
        }
        ((ShadowAllocation) Shadow.extract(aout)).cells = px;
    }
}
