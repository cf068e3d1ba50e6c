/*
 * Feeds banner images to a looping pager. The base class asks inflateView for a page view and then
 * bindView to fill it for a list position. Each page is a full-size ImageView built in code, with
 * no layout file.
 */
package banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;

import java.util.ArrayList;

import app.util3.ImageUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.BannerResponse;

/**
 * Pages of the home banner: one image per banner, default_image until it loads.
 */
public class BannerPagerAdapter extends LoopingPagerAdapter<BannerResponse> {

    public BannerPagerAdapter(Context context, ArrayList<BannerResponse> itemList, boolean isInfinite) {
        super(context, itemList, isInfinite);
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the page in both directions, so its aspect ratio is
        // not kept.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        // The cast holds because inflateView only returns ImageView pages; getItem(listPosition)
        // supplies the banner whose image URL is loaded.
        ImageUtils.loadImage(context, (ImageView) convertView, R.drawable.default_image,
                getItem(listPosition).getBannerImage());
    }
}
