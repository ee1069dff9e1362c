/*
 * Stand-in for the interstitial ad of the ads SDK: no ad ever loads, so onAdReady is never called
 * and show() answers false.
 */
package app.ads;

import android.content.Context;

public abstract class InterstitialAdManager {
    public final Context context;

    public InterstitialAdManager(Context context) {
        this.context = context;
    }

    // Called when an ad has loaded; the stand-in never loads one.
    public abstract void onAdReady();

    // Shows a loaded ad and answers whether it was shown: always false here.
    public boolean show() {
        return false;
    }
}
