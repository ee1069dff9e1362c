/*
 * Stand-in for the mobile ads SDK's initialization status (see MobileAds in stubs/); it holds
 * nothing.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
