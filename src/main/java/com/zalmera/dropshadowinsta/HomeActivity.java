/*
 * Home screen that shows a splash layer for four seconds, then checks permissions through
 * PermissionHelper and may show an interstitial ad. A pager with a dot indicator and the
 * StoreLinks helper bound into the layout make up the visible page. Picking an image runs a chain
 * of activities: the gallery returns a path under request 301, Glide decodes it into static
 * BitmapCache bitmaps, and the crop screen opens with the drop shadow and save screens set as its
 * next steps through static fields. A back press closes the menu first, then needs a second press
 * within two seconds to leave.
 */
package com.zalmera.dropshadowinsta;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.ads.InterstitialAdManager;
import app.home.HomePagerAdapter;
import app.modules.home.databinding.ActivityHomeBinding;

import app.common.BitmapCache;
import app.common.PermissionHelper;

import com.example.dropshadow.DropShadowActivity;
import com.example.gallery.GalleryActivity;
import com.example.ratiocrop.IxroRixActivity;
import com.zalmera.savepage.SaveActivity;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import me.relex.circleindicator.CircleIndicator;

import java.util.List;

public class HomeActivity extends AppCompatActivity {

     public ActivityHomeBinding binding;

     /**
      * Set elsewhere; when true, a successful permission result opens the gallery straight away.
      */
     public boolean pendingGallery = false;
     /**
      * adShown and adLoaded are read by the delayed splash task, so the interstitial is shown at
      * most once and only after the manager reports it ready.
      */
     public boolean adShown = false;
     public boolean adLoaded = false;
     public InterstitialAdManager interstitialAd;

     /**
      * True only during the two-second window after a first back press; see onBackPressed.
      */
     public boolean backPressedOnce = false;

    /**
     * Set on the layout binding so that views in the layout can call these actions; it uses the
     * outer activity's startActivity and package name.
     */
    public class StoreLinks {
        public Context context;
        public StoreLinks(Context context) {
            this.context = context;
        }

        public void openDeveloperPage() {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Publisher")));

            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Publisher")));

            }
        }

        /**
         * Tries the market: scheme first and falls back to the store's web page when no installed
         * app handles that scheme.
         */
        public void openAppStorePage() {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                        + getPackageName())));
            }
        }
        /**
         * Sends a plain-text ACTION_SEND with the app name and a store link built from this
         * package name, so the system offers any app that accepts text.
         */
        public void shareApp() {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I recommend you  " + getResources().getString(R.string.app_name) + " app. Make your own... \n" + "https://play.google.com/store/apps/details?id="+HomeActivity.this.getPackageName());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, or the framework throws once
        // content exists. That is why it and the fullscreen flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        binding.setStoreLinks(new StoreLinks(this));


        if(!adShown){
            // The manager is subclassed so that its onAdReady callback flips adLoaded, which the
            // splash task checks four seconds later.
            interstitialAd = new InterstitialAdManager(this) {
                @Override
                public void onAdReady() {
                    adLoaded = true;
                }
            };
        }

        // A Handler created on the main thread runs this on the UI thread after 4000 ms. If the ad
        // has not reported ready by then, this path shows no ad.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.splashLayout.setVisibility(View.INVISIBLE);

                if(PermissionHelper.checkPermissions(HomeActivity.this, HomeActivity.this,true)){
                    if(!adShown && adLoaded){
                        // adShown takes whatever show() returns, so it stays false when show
                        // reports failure.
                        adShown = interstitialAd.show();
                    }
                }
            }
        }, 4000);


        PagerAdapter adapter = new HomePagerAdapter(3){
            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE: pages are rebuilt whenever the data changes
                return POSITION_NONE;
            }
        };

        ViewPager viewPager = binding.viewPager;
        CircleIndicator indicator = binding.indicator;

        // The indicator is attached after the adapter is set. Registering its observer makes the
        // dots follow notifyDataSetChanged calls on the adapter.
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        adapter.registerDataSetObserver(indicator.getDataSetObserver());



    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            // Request 123 proceeds only when the first three results are all granted; otherwise
            // the permission helper is called with false.
            case PermissionHelper.REQUEST_CODE:{
                // Any result other than all three granted falls through to the else branch, which
                // asks the helper again with false.
                if(grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2]== PackageManager.PERMISSION_GRANTED){

                    if(pendingGallery)
                        openGallery();

                }else{
                    PermissionHelper.checkPermissions(this,this,false);
                }
            }

        }
    }

    /**
     * GalleryActivity is configured through static fields before launch: selection capped at one
     * image and no target activity, so the pick comes back here as a result for request 301.
     */
    public final void openGallery(){
        GalleryActivity.multiple = true;
        GalleryActivity.maxSelection = 1;
        GalleryActivity.targetActivity = null;
        startActivityForResult(new Intent(HomeActivity.this, GalleryActivity.class), 301);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a gallery pick (request 301 that ends with result code 302) is handled here. The
        // paths arrive in the "Image" string array extra, and only the first is used.
        if (requestCode == 301 && resultCode == 302) {
            String[] imagePaths = data.getStringArrayExtra("Image");
            if (imagePaths != null && imagePaths.length > 0 ) {
                String path = imagePaths[0];

                Log.e("HomeActivity", "onActivityResult: "+path);

                // Glide decodes the file off the main thread and hands the Bitmap to the target
                // below on the main thread.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(this)
                        .asBitmap()
                        .load(path);
                requestBuilder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // shared copies of the picked image for the editing screens
                        BitmapCache.cropBitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
                        // A second, independent mutable copy, so that edits made to cropBitmap do
                        // not alter sourceBitmap. Both copies outlive the Glide resource, which
                        // onLoadCleared may release.
                        BitmapCache.sourceBitmap = BitmapCache.cropBitmap.copy(Bitmap.Config.ARGB_8888, true);

                        // The chain crop, then drop shadow, then save is set in static targets
                        // before the crop screen opens under request 100, free to take any ratio.
                        IxroRixActivity.nextActivity = DropShadowActivity.class;
                        DropShadowActivity.targetClass = SaveActivity.class;
                        IxroRixActivity.squareCrop = false;
                        startActivityForResult(new Intent(HomeActivity.this, IxroRixActivity.class), 100);

                    }

                    // Nothing here holds Glide's bitmap, because copies were taken in
                    // onResourceReady, so there is nothing to release.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }

        }else if(requestCode == PermissionHelper.REQUEST_CODE && PermissionHelper.checkPermissions(this,this,true) && pendingGallery){
            // Back from request 123, the gallery opens if the permission helper now returns true and a pick was
            // pending.
            openGallery();
        }

    }



    /**
     * Builds a mail intent with recipients from the receipients array and the app name as subject
     * and body text. It prefers a mail app when one can be matched.
     */
    public static void sendFeedback(HomeActivity context) {
        Resources resources = context.getResources();
        String body = "\n" + " App mode : " + context.getResources().getString(R.string.app_name);
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL,
                resources.getStringArray(R.array.receipients));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + String.format(resources.getString(R.string.app_name)));
        emailIntent.putExtra(Intent.EXTRA_TEXT, body + "");
        emailIntent.setType("message/rfc822");
        // The intent is started from the application context, which is not an activity, so it
        // needs FLAG_ACTIVITY_NEW_TASK.
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PackageManager pm = context.getApplicationContext().getPackageManager();
        List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
        ResolveInfo bestResolve = null;
        // The last handler whose package ends in ".gm" or whose activity name contains "gmail"
        // wins. If none matches, the intent stays implicit and the system picks the handler.
        for (ResolveInfo info : matches) {
            if (info.activityInfo.packageName.endsWith(".gm")
                    || info.activityInfo.name.toLowerCase().contains("gmail")) {
                bestResolve = info;
            }
        }
        if (bestResolve != null) {
            emailIntent.setClassName(bestResolve.activityInfo.packageName,
                    bestResolve.activityInfo.name);
        }

        try {
            context.getApplicationContext().startActivity(emailIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context.getApplicationContext(),
                    "You do not have Gmail installed", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * There are three stages. An open menu is closed first. The first press with the menu closed
     * shows a toast and opens a two-second window. A press inside that window falls through to the
     * default handling; for example, presses at 0 s and 1.5 s leave, while presses at 0 s and 2.5
     * s show the toast again.
     */
    @Override
    public void onBackPressed() {
        if (binding.menuLayout.getRoot().getVisibility() == View.VISIBLE) {
            binding.menuLayout.getRoot().setVisibility(View.INVISIBLE);
        }else if(!backPressedOnce){
            backPressedOnce = true;
            Toast.makeText(this, getResources().getString(R.string.pressBack), Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);

        } else {
            // default back handling
            super.onBackPressed();
        }
    }
}
