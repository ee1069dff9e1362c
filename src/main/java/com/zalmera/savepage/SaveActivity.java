/*
 * Final page of the editing flow. It shows BitmapCache.resultBitmap and lets the user save it,
 * share it or open store pages. SaveImageTask copies the bitmap and writes it as a PNG in the
 * app's folder under Pictures, with a timestamped name. While it runs, a progress popup fades in,
 * plays a finishing animation and slides away. When the save ends, the file is passed to the media
 * scanner and a rating dialog is shown. resultView.saved, set by the save, decides which
 * confirmation a back press shows before the page closes. shareImage is a separate path that
 * inserts a JPEG through MediaStore and opens a share chooser.
 */
package com.zalmera.savepage;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.common.BitmapCache;

import app.modules.dialog.ConfirmDialog;
import app.modules.rating.RateDialog;
import app.modules.savepage.R;
import app.modules.savepage.SaveClickHandler;
import app.modules.savepage.databinding.ActivitySaveBinding;
import app.modules.savepage.progress.HideAnimationListener;
import app.modules.savepage.progress.ProgressEndListener;
import app.modules.savepage.progress.ProgressPopup;
import app.modules.savepage.progress.ProgressUpdateListener;
import app.modules.savepage.progress.ProgressView;
import app.modules.savepage.progress.ShowTask;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.nineoldandroids.view.animation.AnimatorProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SaveActivity extends AppCompatActivity
{
    public ActivitySaveBinding binding;

    /**
     * Bound to the layout so that views can open a store page for a given package; it uses the
     * market: scheme and falls back to the web page if nothing handles that scheme.
     */
    public class PlayStoreOpener{
        public Context context;
        public PlayStoreOpener(Context context) {
            this.context = context;
        }

        public final void openPlayStore(String appPackage){

            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+appPackage)));

            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+appPackage)));
            }

        }


    }

    /**
     * Writes a quality-100 JPEG into MediaStore and shares its Uri. A non-empty appPackage
     * limits the share to that package.
     */
    public static void shareImage(final SaveActivity context, final Bitmap bitmap, final String appPackage) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        ContentValues values = new ContentValues();
        // Each call inserts a new MediaStore row with this fixed title, so repeated shares leave
        // several entries.
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream outstream;
        try {
            outstream = context.getContentResolver().openOutputStream(uri);
            // The JPEG is written from an immutable ARGB_8888 copy, not from the caller's bitmap.
            // JPEG has no alpha channel, so any transparency is not kept.
            Bitmap tempImage = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            tempImage.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
            // The stream is closed before the Uri is shared, so the receiving app reads fully
            // written data.
            outstream.close();
        } catch (Exception e) {
            // A failed insert or write is logged and nothing is shared.
            System.err.println(e.toString());
            return;
        }

        share.putExtra(Intent.EXTRA_STREAM, uri);
        // An empty appPackage leaves the share open to every app that accepts image/jpeg.
        if (appPackage.length() > 0)
            share.setPackage(appPackage);
        // Show dialog
        context.startActivity(Intent.createChooser(share, context.getResources().getString(R.string.shareImage)));
    }

    /**
     * The constructor runs on the calling (UI) thread, doInBackground on a worker thread, and the
     * pre/post hooks on the UI thread. bitmap and filePath carry state between them.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {
        public String filePath = null;
        public Bitmap bitmap;
        public ProgressPopup progressView;

        public SaveImageTask(Context context, Bitmap saveImageBitmap) {
            DisplayMetrics metrics = new DisplayMetrics();
            // Screen height sets initialY to half of it (1920 px gives 960), which the hide
            // animation later uses as its offset.
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            // A mutable copy, so later changes to the caller's bitmap do not reach the file being
            // written.
            bitmap = saveImageBitmap.copy(Bitmap.Config.ARGB_8888, true);
            progressView = new ProgressPopup(context);
            progressView.view.setProgressColor(Color.RED);
            progressView.text = "Saving...";
            progressView.view.setText("Saving...");
            progressView.initialY = height / 2;
            progressView.view.setBorderColor(Color.LTGRAY);
        }

        @Override
        @SuppressLint("SimpleDateFormat")
        public Void doInBackground(Void... unused)
        {
            // Creates the folder on first save; this is the same folder MyWorkActivity lists.
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory().toString() + "/Pictures/" + getResources().getString(R.string.app_folder_name));
            if (!mediaStorageDir.exists())
                mediaStorageDir.mkdirs();


            try {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                Date resultdate = new Date();
                // Names follow yyyy_MM_dd_HH_mm_ss.png, so saved files sort by time when listed by
                // name.
                filePath = mediaStorageDir.getAbsolutePath() + "/" + sdf.format(resultdate) + ".png";

            } catch (Exception e) {
            }

            FileOutputStream out = null;
            try {
                out = new FileOutputStream(filePath);
                // saved holds compress's result, so a failed write keeps the unsaved prompt in
                // onBackPressed.
                binding.resultView.saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try{
                    // Catching Throwable also covers out being null when the stream never opened.
                    out.close();
                } catch(Throwable ignore) {

                }

            }

            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The popup is flagged started and active and is prepared before its view is added to
            // the container, which the later ShowTask and onPostExecute rely on.
            progressView.started = true;
            progressView.prepare();
            progressView.active = true;
            progressView.container.addView(progressView.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            View view = progressView.view;
            // start fully transparent
            if (AnimatorProxy.NEEDS_PROXY) {
                AnimatorProxy.wrap(view).setAlpha(0.0F);
            } else {
                view.setAlpha(0.0F);
            }
            // ShowTask is posted so that it runs after the view has been added and laid out.
            progressView.container.postDelayed(new ShowTask(progressView), 1L);
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The scan makes the new file visible to gallery apps; its path and callback arguments
            // are left null.
            MediaScannerConnection.scanFile(SaveActivity.this, new String[]{filePath}, null, null);
            if (!progressView.displayed) {
                // not on screen yet: dismiss once it has been shown
                progressView.dismissPending = true;
            } else if (progressView.active) {
                ProgressView view = progressView.view;
                view.finishing = true;
                // The progress finishing animation animates a value from 0 to 1 over 600 ms. The
                // listeners update the view and handle the end.
                view.animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                view.animator.setDuration(600L);
                view.animator.addUpdateListener(new ProgressUpdateListener(view));
                view.animator.addListener(new ProgressEndListener(view));
                view.animator.setInterpolator(new DecelerateInterpolator());
                view.animator.start();
                progressView.active = false;
                // After a 1000 ms delay the popup fades out over 300 ms while moving up by its
                // height less initialY; for example, a height of 200 with initialY 960 gives
                // translationY 760.
                ViewPropertyAnimator.animate(progressView.view).setStartDelay(1000).alpha(0.0F).translationY(-progressView.view.getHeight() + progressView.initialY)
                        .setInterpolator(new AccelerateInterpolator()).setDuration(300L).setListener(new HideAnimationListener(progressView)).start();
            }

            // One shared RateDialog is reused and reconfigured on every save. Only ratings from 3
            // up count as the minimum.
            if (RateDialog.instance == null) {
                RateDialog.instance = new RateDialog();
            }
            RateDialog rateDialog = RateDialog.instance;
            rateDialog.minRating = 3;
            rateDialog.text = "Loved " + getResources().getString(R.string.app_name) + " App? Please rate us";
            rateDialog.noRateButtonColor = R.color.rate_white;
            rateDialog.starColor = R.drawable.rate_star;
            rateDialog.laterButtonColor = R.color.rate_grey500;
            rateDialog.rateButtonColor = R.color.themeSelectedColor;
            rateDialog.rateButtonTextColor = R.color.rate_white;

            rateDialog.init(SaveActivity.this, SaveActivity.this);
            rateDialog.show();
        }
    }

    /**
     * Both exit helpers go through the back dispatcher. When no callback registered there
     * intercepts it, the dispatcher runs the framework back handling rather than this override, so
     * the page closes without asking again.
     */
    public static void finishAfterSave(final SaveActivity context) {

        context.getOnBackPressedDispatcher().onBackPressed();
    }

    public static void discardAndFinish(final SaveActivity context) {
        context.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The prompt depends on whether the last save wrote the file. Either way the page closes
        // only through onPositive, and onNegative keeps the user here.
        if (!binding.resultView.saved) {
            new ConfirmDialog(this, "", getResources().getString(R.string.withoutSaveImage) + "?", getResources().getString(R.string.yes),
                    getResources().getString(R.string.no)) {

                @Override
                public void onPositive() {
                    discardAndFinish(SaveActivity.this);
                }

                @Override
                public void onNegative() {

                }
            };
        } else {
            new ConfirmDialog(this, "", getResources().getString(R.string.doYouWantToExitThisPage) + "?", getResources().getString(R.string.yes),
                    getResources().getString(R.string.no)) {

                @Override
                public void onPositive() {
                    finishAfterSave(SaveActivity.this);
                }

                @Override
                public void onNegative() {
                }
            };
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_save);
        binding.setHandler(new SaveClickHandler(this));
        binding.setStoreOpener(new PlayStoreOpener(this));
        // BitmapCache.resultBitmap must be filled by the previous screen before this page opens.
        binding.resultView.bitmap = BitmapCache.resultBitmap;


        // One Animation instance is started on both layouts, so they scale in together.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale);
        binding.actionLayout.startAnimation(animation);
        binding.previewLayout.startAnimation(animation);

    }

}
