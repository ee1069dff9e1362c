/*
 * Builds and shows a rating dialog from its public fields. show inflates rate_dialog, adds five
 * star images that set rating when tapped, colours the three buttons and creates an AlertDialog on
 * activity. init must run before show, because show reads context and activity. On a SaveActivity
 * host, the rate button compares rating with minRating and may open the store page for this app's
 * package.
 */
package app.modules.rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.modules.savepage.R;

import com.zalmera.savepage.SaveActivity;

/**
 * Asks for a rating: a text, a bar of five stars and rate / later / no buttons. Rate with at
 * least minRating stars opens this app's store page; every button closes the dialog.
 */
public class RateDialog {
    /**
     * Static slot for a shared dialog; nothing in this class assigns it.
     */
    public static RateDialog instance;

    public int minRating;
    public String text;
    /**
     * noRateButtonColor, laterButtonColor, rateButtonColor and rateButtonTextColor go through
     * ContextCompat.getColor, so they hold colour resource ids, while starColor is passed to
     * setImageResource as a drawable id.
     */
    public int noRateButtonColor;
    public int starColor;
    public int laterButtonColor;
    public int rateButtonColor;
    public int rateButtonTextColor;

    public Context context;
    public Activity activity;
    public AlertDialog dialog;
    public int rating;

    public void init(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void show() {
        View layout = LayoutInflater.from(context).inflate(R.layout.rate_dialog, null);
        ((TextView) layout.findViewById(R.id.rate_text)).setText(text);
        final LinearLayout stars = layout.findViewById(R.id.rate_stars);
        // Reset on each show, so an earlier choice does not carry over; with no tap it stays 0.
        rating = 0;
        for (int i = 0; i < 5; i++) {
            final int starRating = i + 1;
            ImageView star = new ImageView(context);
            star.setImageResource(starColor);
            star.setAlpha(0.3F);
            star.setPadding(8, 8, 8, 8);
            star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stars up to the tapped one light up.
                    rating = starRating;
                    // Example: tapping the third star sets rating 3, so children 0 to 2 get full
                    // alpha and 3 and 4 stay at 0.3.
                    for (int j = 0; j < stars.getChildCount(); j++) {
                        stars.getChildAt(j).setAlpha(j < rating ? 1.0F : 0.3F);
                    }
                }
            });
            stars.addView(star, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }

        Button rate = layout.findViewById(R.id.rate_now);
        Button later = layout.findViewById(R.id.rate_later);
        Button never = layout.findViewById(R.id.rate_never);
        rate.setBackgroundColor(ContextCompat.getColor(context, rateButtonColor));
        rate.setTextColor(ContextCompat.getColor(context, rateButtonTextColor));
        later.setTextColor(ContextCompat.getColor(context, laterButtonColor));
        never.setTextColor(ContextCompat.getColor(context, noRateButtonColor));

        // Created before the rate listener is attached; the listeners read the dialog field only
        // when clicked.
        dialog = new AlertDialog.Builder(activity).setView(layout).create();
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Example: with minRating 4, a choice of three stars only closes the dialog, while
                // four or five also open the store page.
                if (rating >= minRating) {
                    ((SaveActivity) activity).new PlayStoreOpener(context).openPlayStore(context.getPackageName());
                }
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        later.setOnClickListener(close);
        never.setOnClickListener(close);
        dialog.show();
    }
}
