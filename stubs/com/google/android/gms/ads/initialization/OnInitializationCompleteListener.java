/*
 * Stand-in for the mobile ads SDK's initialization callback (see MobileAds in stubs/).
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
