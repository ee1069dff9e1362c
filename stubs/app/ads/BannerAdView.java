/*
 * Stand-in for a banner ad of the ads SDK: it never gets an ad, so the container stays empty.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

public class BannerAdView {
    public enum AdSize { BANNER }

    public final ViewGroup container;
    public final AdSize size;

    public BannerAdView(Context context, ViewGroup container, AdSize size) {
        this.container = container;
        this.size = size;
    }
}
