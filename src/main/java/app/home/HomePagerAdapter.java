/*
 * Feeds the home pager with pages inflated from home_page, each showing the image and text at its
 * position in two parallel arrays of three. The count comes from the constructor, so it has to
 * stay within 3, because position 3 would index past both arrays.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalmera.dropshadowinsta.R;

/**
 * The home screen's pages: a picture and a word for each of the editor's main tools.
 */
public class HomePagerAdapter extends PagerAdapter {
    public static final int[] PAGE_IMAGES = {R.drawable.icon_shadow, R.drawable.icon_background, R.drawable.icon_filter};
    public static final int[] PAGE_TEXTS = {R.string.shadow, R.string.background, R.string.filter};

    public final int count;

    public HomePagerAdapter(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated without attaching and then added by hand, since a PagerAdapter must
        // add its page to the container itself.
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.home_page, container, false);
        ((ImageView) page.findViewById(R.id.pageImage)).setImageResource(PAGE_IMAGES[position]);
        ((TextView) page.findViewById(R.id.pageText)).setText(PAGE_TEXTS[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
