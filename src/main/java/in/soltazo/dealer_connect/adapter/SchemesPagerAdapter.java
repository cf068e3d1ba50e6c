/*
 * Feeds a ViewPager with one page per NotificationResponse. Each page is inflated from the scheme
 * item layout and filled with the item's title and image by a short-lived holder. A click on a
 * page navigates to the promotion pager, passing the whole list and the clicked index. The
 * inflated view is itself the page key, so isViewFromObject compares by equality and destroyItem
 * removes that view. No pager state is saved or restored.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.ImageUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.NotificationResponse;

import java.util.List;

import androidx.navigation.Navigation;
import androidx.navigation.NavController;

import app.promotions.PromotionPagerDirections;

public class SchemesPagerAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<NotificationResponse> items;

    public SchemesPagerAdapter(Context context, List<NotificationResponse> postModels) {
        this.context = context;
        this.items = postModels;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so instantiateItem is never reached with it.
        return items != null ? items.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_schemes, container, false);
        // The holder is not kept. It only fills the view once at creation.
        new SchemesViewHolder(view).bind(items.get(position));
        // The position is captured when the page is created and is used later as the start index
        // in the promotion pager.
        view.setOnClickListener(v -> onItemClicked(position, v));
        container.addView(view, 0);
        return view;
    }

    public class SchemesViewHolder {
        @BindView(R.id.item_scheme_image_view)
        ImageView imageView;
        @BindView(R.id.item_scheme_title_label)
        TextView titleLabel;

        public SchemesViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(NotificationResponse saleRequestItem) {
            titleLabel.setText(saleRequestItem.getTitle());
            // A null or empty URL skips the loader and shows the default drawable directly.
            // Otherwise the default drawable is also passed to the loader together with the URL.
            if (!TextUtils.isEmpty(saleRequestItem.getImageUrls())) {
                ImageUtils.loadImage(context, imageView, R.drawable.default_image, saleRequestItem.getImageUrls());
            } else {
                imageView.setImageResource(R.drawable.default_image);
            }
        }
    }

    // Opens the promotion pager with all items, starting at the clicked one.
    private void onItemClicked(int position, View v) {

        // Errors from navigation are printed and swallowed, so a failed click leaves the pager
        // unchanged. For example, findNavController throws when the view is not inside a
        // navigation host.
        try {
            NavController navController = Navigation.findNavController(v);
            // The array is sized to the list, so it holds all items in order. setPosition marks
            // which one to open first.
            navController.navigate(PromotionPagerDirections.toPromotionPagerFragment(items.toArray(new NotificationResponse[items.size()])).setPosition(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Nothing is restored, matching saveState, which returns null.
        return;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
