/*
 * Pages through ProductMedia items in a ViewPager, inflating one page per item. Each page's
 * PagerViewHolder shows either an image that opens a zoom screen through the navigation graph, or
 * a play icon whose tap starts YoutubePlayerActivity or VideoActivity depending on the path.
 * instantiateItem returns the inflated page view itself as the page key, and isViewFromObject and
 * destroyItem depend on that.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.navigation.productdescription.ProductDescriptionFragmentDirections;

import androidx.navigation.Navigation;

import app.util3.ImageUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.ProductMedia;
import in.soltazo.dealer_connect.video.VideoActivity;
import in.soltazo.dealer_connect.video.YoutubePlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class MediaViewPagerAdapter extends PagerAdapter {

    private List mediaList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;


    public MediaViewPagerAdapter(Context context, List mediaList) {
        this.context = context;
        // The caller's list replaces the empty default and is held by reference, so getCount reads
        // whatever size it has at the time.
        this.mediaList = mediaList;
        if (context!=null) {
            inflater = LayoutInflater.from(context);
        }
    }

    public class PagerViewHolder {
        @BindView(R.id.viewpager_image)
        ImageView imageView;
        @BindView(R.id.viewpager_video_image)
        ImageView imagePlayButton;

        public PagerViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        private void onPlayClick(ProductMedia media, View view) {
            String videoPath=media.getPath();
            if (videoPath.toLowerCase().contains("://www.youtube.com")) {
                String id=TextHelper.extractYoutubeId(videoPath);
                YoutubePlayerActivity.start(context,id);
            }else{
                VideoActivity.start(context, media.getPath());
            }
        }

        private static void openMedia(ProductMedia media, View view) {
            try {
                // Any exception from finding the controller or navigating, for example when the
                // view is not inside a navigation host, is printed and swallowed rather than
                // passed on.
                Navigation.findNavController(view)
                        .navigate(ProductDescriptionFragmentDirections
                                .toZoomFragmentFromProductDetail(media.getPath()));
            }catch (Exception e){e.printStackTrace();}
        }

        public void bind(ProductMedia media) {
            // type 1 is an image, type 2 a video
            if (media.getType() == 1) {
                imagePlayButton.setVisibility(View.GONE);
                ImageUtils.loadImage(context,imageView, R.drawable.default_image,media.getPath());
                imageView.setOnClickListener((view)->openMedia(media, view));
            } else if (media.getType() == 2) {
                imagePlayButton.setVisibility(View.VISIBLE);
                // Video pages show the play icon and send image taps to onPlayClick. Any type
                // other than 1 or 2 leaves the page's views as inflated, with no click listener.
                imageView.setOnClickListener((view)->onPlayClick(media,view));
            }

        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are keyed by their own root view, as returned from instantiateItem, so plain
        // equality identifies them.
        return view.equals(o);
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View pagerView = inflater.inflate(R.layout.view_pager_adapter, container, false);
        PagerViewHolder viewHolder = new PagerViewHolder(pagerView);
        viewHolder.bind((ProductMedia) mediaList.get(position));
        // The PagerAdapter contract requires the page to be attached to the container before
        // instantiateItem returns it.
        container.addView(pagerView, 0);
        return pagerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the root view returned by instantiateItem, so the cast holds and removing it
        // detaches the page.
        container.removeView((View) object);
    }
}
