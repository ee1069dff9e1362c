/*
 * Runs a drop-shadow editor: the picture from BitmapCache.sourceBitmap goes into dropShadowView,
 * and five seek bars, panel icons and colour, gradient and filter adapters set its shadow offset,
 * blur, scale, opacity and background. ControlsHelper is bound as the layout's presenter and hides
 * every footer and shadow panel before showing one. A background image arrives through a chain of
 * results: GalleryActivity under code 301, a Glide load, then IxroRixActivity under
 * cropRequestCode, whose cachedBitmap is applied on RESULT_OK. The static adShown flag, shared by
 * all instances, stops the interstitial after its first successful show.
 */
package com.example.dropshadow;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.gallery.GalleryActivity;
import com.example.ratiocrop.IxroRixActivity;

import app.ads.BannerAdView;
import app.ads.InterstitialAdManager;
import app.common.BitmapCache;
import app.modules.dialog.ConfirmDialog;
import app.dropshadow.ColorIds;
import app.dropshadow.DrawableIds;
import app.dropshadow.EmptySeekBarListener;
import app.dropshadow.LayoutIds;
import app.dropshadow.ResourceIds;
import app.dropshadow.ViewIds;
import app.dropshadow.binding.DropShadowBinding;
import app.dropshadow.binding.DropShadowBindingImpl;
import app.shadow.color.BgColorAdapter;
import app.shadow.color.GradientPairAdapter;
import app.shadow.color.GradientAdapter;
import app.shadow.color.ShadowColorAdapter;
import app.filter.FilterAdapter;

public class DropShadowActivity extends AppCompatActivity {
    /**
     * Request code for the IxroRixActivity launch. onActivityResult matches it both on the cancel
     * path and on the RESULT_OK path that sets the background.
     */
    public int cropRequestCode = 100;
    /**
     * When IxroRixActivity returns this code, it is passed straight on to this activity's caller
     * through setResult before finishing.
     */
    public int cancelResultCode = 999;

    public static Class<?> targetClass;
    /**
     * Mutable copy of the picture being edited, set in onCreate; the filter adapter receives a
     * further copy of it.
     */
    public Bitmap originalBitmap = null;

    public DropShadowBinding binding;
    public InterstitialAdManager interstitialAd;
    /**
     * Static, so it outlives this activity: once an interstitial show reports true, later
     * instances neither build nor show one.
     */
    public static boolean adShown;

    /**
     * Configures GalleryActivity through its static fields for one pick with no target activity,
     * then launches it under request code 301. onActivityResult answers that code when the result
     * code is 302.
     */
    public static void openGallery(DropShadowActivity dropShadowActivity) {

        GalleryActivity.multiple = true;
        GalleryActivity.maxSelection = 1;
        GalleryActivity.targetActivity = null;
        Intent intent = new Intent(dropShadowActivity, GalleryActivity.class);
        dropShadowActivity.startActivityForResult(intent, 301);
    }


    /**
     * Inner class, so it reads the outer binding directly; it uses its activity field only to
     * reach resources.
     */
    public class ControlsHelper {
        public DropShadowActivity activity;

        /**
         * Progress 105 on both offset bars gives a shadow offset of +5,+5 once seekListener
         * subtracts 100; blur becomes 20.
         */
        public void applyRightBottomPreset() {
            // Every direction icon goes back to normal first, so only the bottom-right one is left
            // in its hover state.
            resetDirectionIcons();
            binding.iconRightBottom.setImageResource(DrawableIds.icon_right_bottom_hover);
            binding.seekBarX.setProgress(105);
            binding.seekBarY.setProgress(105);
            binding.seekBarBlur.setProgress(20);
        }

        public final void resetDirectionIcons() {
            binding.iconBottomLeft.setImageResource(DrawableIds.icon_bottom_left);
            binding.iconLeftTop.setImageResource(DrawableIds.icon_left_top);
            binding.iconCenter.setImageResource(DrawableIds.icon_center);
            binding.iconTopRight.setImageResource(DrawableIds.icon_top_right);
            binding.iconRightBottom.setImageResource(DrawableIds.icon_right_bottom);
        }

        /**
         * Acts as a toggle: if the background panel was already showing, it stays hidden after
         * all controls are reset.
         */
        public void toggleBackgroundPanel() {
            // Visibility must be read before resetFooterPanels hides the panel. Read afterwards,
            // it would always be INVISIBLE and the panel could never toggle off.
            int currentVisibility = binding.backgroundLayout.getVisibility();
            resetFooterPanels();

            if (currentVisibility == View.VISIBLE)
                return;

            binding.iconBackground.setColorFilter(activity.getResources().getColor(ColorIds.themeSelectionColor), PorterDuff.Mode.SRC_IN);
            binding.backgroundLayout.setVisibility(View.VISIBLE);
        }

        /**
         * Tints the five shadow-option icons with the plain icon colour and hides their panels, so
         * no shadow sub-option stays selected.
         */
        public final void resetShadowOptionPanels() {
            binding.iconBlur.setColorFilter(activity.getResources().getColor(ColorIds.themeIconTextColor), PorterDuff.Mode.SRC_IN);
            binding.iconStyle.setColorFilter(activity.getResources().getColor(ColorIds.themeIconTextColor), PorterDuff.Mode.SRC_IN);
            binding.iconOpacity.setColorFilter(activity.getResources().getColor(ColorIds.themeIconTextColor), PorterDuff.Mode.SRC_IN);
            binding.iconColor.setColorFilter(activity.getResources().getColor(ColorIds.themeIconTextColor), PorterDuff.Mode.SRC_IN);
            binding.iconDirection.setColorFilter(activity.getResources().getColor(ColorIds.themeIconTextColor), PorterDuff.Mode.SRC_IN);
            binding.shadowColorLayout.setVisibility(View.INVISIBLE);
            binding.shadowOpacityLayout.setVisibility(View.INVISIBLE);
            binding.shadowDirectionLayout.setVisibility(View.INVISIBLE);
            binding.shadowStyleLayout.setVisibility(View.INVISIBLE);
            binding.shadowBlurLayout.setVisibility(View.INVISIBLE);
        }

        /**
         * Clears every footer selection and, through resetShadowOptionPanels, every shadow
         * sub-panel too, leaving nothing highlighted or visible.
         */
        public final void resetFooterPanels() {
            binding.iconBackground.setColorFilter(activity.getResources().getColor(ColorIds.themeIconTextColor), PorterDuff.Mode.SRC_IN);
            binding.iconScale.setColorFilter(activity.getResources().getColor(ColorIds.themeIconTextColor), PorterDuff.Mode.SRC_IN);
            binding.iconShadow.setColorFilter(activity.getResources().getColor(ColorIds.themeIconTextColor), PorterDuff.Mode.SRC_IN);
            binding.iconFilter.setColorFilter(activity.getResources().getColor(ColorIds.themeIconTextColor), PorterDuff.Mode.SRC_IN);
            binding.scalePanelLayout.setVisibility(View.INVISIBLE);
            binding.backgroundLayout.setVisibility(View.INVISIBLE);
            binding.filterPanelLayout.setVisibility(View.INVISIBLE);
            binding.shadowLayout.setVisibility(View.INVISIBLE);

            resetShadowOptionPanels();
        }

        public ControlsHelper(DropShadowActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * The header save, called after the permission check: hands the picture on exactly as apply
     * does.
     */
    public static void saveImage(DropShadowActivity dropShadowActivity) {
        ((DropShadowBindingImpl) dropShadowActivity.binding).iconApply.performClick();
    }

    // The editor's own adapters: their click listeners reach this activity through the field.
    public static class BackgroundHost extends GradientAdapter {
        /**
         * Lets the adapter subclass call back into the editor; the same field pattern repeats in
         * the host classes below.
         */
        public DropShadowActivity activity;

        public BackgroundHost(DropShadowActivity activity) {
            super(activity);
            this.activity = activity;
        }
    }

    public static class BgColorHost extends BgColorAdapter {
        public DropShadowActivity activity;

        public BgColorHost(DropShadowActivity activity) {
            super(activity);
            this.activity = activity;
        }
    }

    public static class GradientHost extends GradientPairAdapter {
        public DropShadowActivity activity;

        public GradientHost(DropShadowActivity activity) {
            super(activity);
            this.activity = activity;
        }
    }

    public static class ShadowColorHost extends ShadowColorAdapter {
        public DropShadowActivity activity;

        public ShadowColorHost(DropShadowActivity activity) {
            super(activity);
            this.activity = activity;
        }
    }

    public static class ShadowFilterAdapter extends FilterAdapter {
        public DropShadowActivity activity;

        /**
         * Unlike the colour hosts, it also takes a source bitmap, which it passes on to
         * FilterAdapter; onCreate gives it a separate copy.
         */
        public ShadowFilterAdapter(Bitmap sourceBitmap, DropShadowActivity activity) {
            super(sourceBitmap, activity);
            this.activity = activity;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The cancel code is checked first and forwarded, so a cancelled return from
        // IxroRixActivity also closes this editor for its caller.
        if (requestCode == cropRequestCode && resultCode == cancelResultCode) {
            setResult(cancelResultCode);
            finish();
        } else if (requestCode == 301 && resultCode == 302) {
            // Only the first path in the "Image" extra is used; an absent or empty array does
            // nothing.
            String[] paths = data.getStringArrayExtra("Image");
            if (paths != null && paths.length > 0) {
                String pathForSquare = paths[0];
                Log.e("DropShadowActivity", "onActivityResult: " + pathForSquare);
                // Glide loads the path asynchronously and delivers the decoded Bitmap to the
                // CustomTarget below.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().load(pathForSquare);

                CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The bitmap reaches IxroRixActivity through static fields rather than the
                        // Intent; squareCrop is set and nextActivity cleared before the launch.
                        BitmapCache.cropBitmap = resource;
                        IxroRixActivity.nextActivity = null;
                        IxroRixActivity.squareCrop = true;

                        Intent intent = new Intent(DropShadowActivity.this, IxroRixActivity.class);
                        startActivityForResult(intent, cropRequestCode);
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) { }
                };

                requestBuilder.into(target);
            }
            // Returning here keeps the gallery result away from the RESULT_OK check below.
            return;
        }

        // A successful return reads the picture from IxroRixActivity's static cachedBitmap, not
        // from the returned Intent.
        if (requestCode == cropRequestCode && resultCode == RESULT_OK) {
            // Get the cached bitmap
            binding.dropShadowView.setBgBitmap(IxroRixActivity.cachedBitmap);
        }
    }

    /**
     * One listener serves all five bars and dispatches on the view id. The offset bars are centred
     * on 100, so progress 100 means no offset and 95 gives -5.
     */
    public EmptySeekBarListener seekListener = new EmptySeekBarListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            int id = seekBar.getId();

            if (id == ViewIds.seek_bar_x) {
                binding.tvXValue.setText(progress - 100 + "");
                binding.dropShadowView.setShadowX(progress - 100);
            } else if (id == ViewIds.seek_bar_y) {
                binding.tvYValue.setText(progress - 100 + "");
                binding.dropShadowView.setShadowY(progress - 100);
            } else if (id == ViewIds.seek_bar_blur) {
                binding.dropShadowView.setBlurRadius(progress);
                binding.tvBlurSize.setText(progress + "");
            } else if (id == ViewIds.seek_bar_scale) {
                // Scale is inverted: progress 0 gives full size 1.0 and 50 gives 0.5, so raising
                // the bar shrinks the view.
                binding.dropShadowView.setScaleX(( 100 - progress) / 100f);
                binding.dropShadowView.setScaleY(( 100 - progress) / 100f);
                binding.tvScaleSize.setText(progress + "");
            } else if (id == ViewIds.seek_bar_opacity) {
                // Multiplying by 2.55 maps progress 100 to alpha 255; progress 50 gives 127.5,
                // which the cast truncates to 127.
                binding.dropShadowView.setShadowAlpha((int) (progress * 2.55f));
                binding.tvOpacitySize.setText(progress + "");
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which
        // DataBindingUtil.setContentView calls below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, LayoutIds.drop_shadow_activity);
        // Must be set here because the defaults at the end of onCreate reach the presenter through
        // binding.mPresenter.
        binding.setPresenter(new ControlsHelper(this));

        new BannerAdView(this, binding.adLayout, BannerAdView.AdSize.BANNER);
        // Interstitial ad
        if (!adShown) {
            // Built only while no interstitial has been shown; onBackPressed uses it under the
            // same adShown check.
            interstitialAd = new InterstitialAdManager(this) {
                @Override
                public void onAdReady() { }
            };
        }

        // Get the original bitmap
        Bitmap myOriginalCachedBitmap = BitmapCache.sourceBitmap;
        // With no cached source picture, the editor falls back to a bundled drawable, so the rest
        // of onCreate always has a bitmap.
        if (myOriginalCachedBitmap == null) {
            originalBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.theme_error);
        } else {
            // A mutable ARGB_8888 copy lets the editor change pixels without touching
            // BitmapCache.sourceBitmap.
            originalBitmap = myOriginalCachedBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        binding.dropShadowView.setUserBitmap(originalBitmap);

        // Init Adapters
        // Border Color Adapter
        GradientAdapter borderColorAdapter = new BackgroundHost(this);
        binding.recyclerBorderColor.setAdapter(borderColorAdapter);

        // Bg Gradient Adapter
        GradientPairAdapter bgGradientAdapter = new GradientHost(this);
        binding.recyclerBgGradient.setAdapter(bgGradientAdapter);

        // Bg Color Adapter
        BgColorAdapter bgColorAdapter = new BgColorHost(this);
        binding.recyclerBgColor.setAdapter(bgColorAdapter);

        // Shadow Color Adapter
        ShadowColorAdapter shadowColorAdapter = new ShadowColorHost(this);
        binding.recyclerShadowColor.setAdapter(shadowColorAdapter);

        // Filter Adapter
        FilterAdapter filterAdapter = new ShadowFilterAdapter(originalBitmap.copy(Bitmap.Config.ARGB_8888, true), this);
        binding.recyclerFilter.setAdapter(filterAdapter);
        // Background image: gallery, then a square crop, then setBgBitmap in onActivityResult.
        findViewById(ViewIds.iv_bg_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery(DropShadowActivity.this);
            }
        });

        // Listeners are attached before applyRightBottomPreset so the default progress values reach
        // the shadow view.
        binding.seekBarBlur.setOnSeekBarChangeListener(seekListener);
        binding.seekBarOpacity.setOnSeekBarChangeListener(seekListener);
        binding.seekBarScale.setOnSeekBarChangeListener(seekListener);
        binding.seekBarX.setOnSeekBarChangeListener(seekListener);
        binding.seekBarY.setOnSeekBarChangeListener(seekListener);

        // Init defaults
        binding.mPresenter.applyRightBottomPreset();
        // Called once here, the toggle opens the background panel unless the layout already shows
        // it.
        binding.mPresenter.toggleBackgroundPanel();
        // The second colour string of the background-colour adapter becomes the starting
        // background; Color.parseColor throws IllegalArgumentException if that string is not a
        // valid colour.
        binding.dropShadowView.setBgColor(Color.parseColor(((BgColorAdapter) binding.recyclerBgColor.getAdapter()).colors[1]));
        binding.shadowLayout.setBackgroundColor(Color.BLACK);
        binding.iconRightBottom.setImageResource(DrawableIds.icon_right_bottom_hover);
        // The scale bar starts at 0, which seekListener maps to full size.
        binding.seekBarScale.setProgress(0);
    }

    @Override
    public void onBackPressed() {
        String okLabel, cancelLabel;
        okLabel = getResources().getString(ResourceIds.yes);
        cancelLabel = getResources().getString(ResourceIds.no);
        // The dialog decides whether to leave: back presses never call super, and only onPositive
        // finishes, after setting IxroRixActivity.nextActivity to this class.
        new ConfirmDialog(this, "", getResources().getString(ResourceIds.doYouWantToExitThisPage) + "?", okLabel, cancelLabel) {
            @Override
            public void onNegative() {
            }

            @Override
            public void onPositive() {
                IxroRixActivity.nextActivity = DropShadowActivity.class;
                DropShadowActivity.this.finish();
            }
        };

        // Each back press tries the interstitial until a show reports true.
        if (!adShown)
            adShown = interstitialAd.show();
    }
}
