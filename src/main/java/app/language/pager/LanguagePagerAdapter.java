/*
 * Supplies one ViewPager page for each string in the given array. Each page is a freshly inflated
 * item layout whose text view shows that string. A page is added to the container when it is
 * created and removed when it is destroyed, and the inflated view itself serves as the page key.
 */
package app.language.pager;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.R;

public class LanguagePagerAdapter extends PagerAdapter {
    public Context context;
    public String[] languages;

    public LanguagePagerAdapter(Context mContext, String[] categories) {
        this.context = mContext;
        this.languages = categories;
    }

    @Override
    public int getCount() {
        // The page count always matches the array length, so a null array throws here.
        return languages.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key returned by instantiateItem is the view itself, so an identity check is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated without a parent and is attached to the container further down.
        View layout = inflater.inflate(R.layout.item_viewpager, null);

        // Any failure, such as a missing view id or an out-of-range position, is caught and
        // printed. The layout is still returned, possibly without having been added to the
        // container.
        try {
            LinearLayout linearLayout = layout.findViewById(R.id.linMain);
            TextView textview = layout.findViewById(R.id.text);

            Log.d("adapter_lang", "" + languages.length);
            textview.setText(languages[position]);
            // The page only shows once it is in the container, and destroyItem removes it again.
            container.addView(layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // Here the object is the view returned by instantiateItem.
        container.removeView((View) object);
    }
}
