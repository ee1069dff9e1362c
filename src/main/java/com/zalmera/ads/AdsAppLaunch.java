package com.zalmera.ads;

import android.app.Application;

import d.f.b.a.a.p;
import d.f.b.a.a.z.b_2;
import d.f.b.a.a.z.c_2;

/**
 * Application subclass, so this onCreate runs once per process, before any activity is created.
 */
public class AdsAppLaunch extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        p.m(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {

            }
        });
    }
}
