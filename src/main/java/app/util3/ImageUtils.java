package app.util3;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.GlideException;

import in.soltazo.dealer_connect.R;

import app.api.ApiUtils;

public abstract class ImageUtils {


    public static Drawable getTintedDrawable(Context context, int resId, int colorId) {
        // mutate() gives this drawable its own state, so the color filter does not tint other uses
        // of the same resource. SRC_IN keeps the drawable's shape and fills it with the color.
        // colorId is a color resource id, resolved without a theme.
        Drawable drawable = ContextCompat.getDrawable(context, resId).mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(colorId), PorterDuff.Mode.SRC_IN));
        return drawable;
    }

    public static void loadImage(Context context, ImageView imageView, int defaultImage, String imagePath) {

        if (imagePath == null) {
            loadResourceImage(context, imageView, defaultImage);
        } else {

            String httpsUrl = imagePath.replace("http://", "https://");

            // relative paths are resolved against the API base url
            if (!httpsUrl.contains("http")) {
                // The check runs after the rewrite, and https still contains http, so absolute
                // urls are kept as they are, while img/a.png gets the base url as a prefix.
                httpsUrl = ApiUtils.getBaseUrl(false) + httpsUrl;
            }

            // The .svg test looks at the original path, anywhere in the string. This route uses
            // R.drawable.default_image as its placeholder instead of defaultImage.
            if (imagePath.contains(".svg")) {
                loadSvgImage(context, imageView, R.drawable.default_image, httpsUrl);
            } else {


                // DiskCacheStrategy.ALL stores both the downloaded data and the decoded,
                // transformed result on disk.
                com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(context).load(httpsUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);


                requestBuilder.placeholder(defaultImage) // Placeholder
                        .error(R.drawable.no_image_placeholder) // Error resource if the image failed to load
                        .into(imageView);

            }
        }
    }

    public static void loadSvgImage(Context context, ImageView imageView, int defaultImage, String imagePath) {
        // Requests a PictureDrawable instead of a Drawable, and the listener sets the view's layer
        // type when the load ends.
        com.bumptech.glide.RequestBuilder<PictureDrawable> requestBuilder = com.bumptech.glide.Glide.with(context)
                .as(PictureDrawable.class)
                .placeholder(defaultImage)
                .error(R.drawable.no_image_placeholder)
                .listener(new PictureListener());


        requestBuilder.load(imagePath).into(imageView);
    }

    public static void loadResourceImage(Context context, ImageView imageView, int resId) {
        // resId goes through Glide like a remote image, with the same disk cache strategy.
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(context)
                .load(resId)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

        requestBuilder.into(imageView);
    }

    // pictures are drawn with a software layer; the layer is reset when loading fails
    private static class PictureListener implements com.bumptech.glide.request.RequestListener<PictureDrawable> {

        @Override
        public boolean onResourceReady(PictureDrawable resource, Object model,
                         com.bumptech.glide.request.target.Target<PictureDrawable> target, com.bumptech.glide.load.DataSource dataSource,
                         boolean isFirstResource) {
            // Delegates to onPictureReady with the same arguments.
            return onPictureReady(resource, model, target, dataSource, isFirstResource);
        }

        public boolean onPictureReady(PictureDrawable resource, Object model,
                                      com.bumptech.glide.request.target.Target<PictureDrawable> target, com.bumptech.glide.load.DataSource dataSource
                , boolean isFirstResource) {
            ((ImageView) ((com.bumptech.glide.request.target.ViewTarget) target).getView()).setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);

            // Returning false lets Glide go on to put the picture into the view.
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<PictureDrawable> target, boolean isFirstResource) {

            ((ImageView) ((com.bumptech.glide.request.target.ViewTarget) target).getView()).setLayerType(ImageView.LAYER_TYPE_NONE, null);

            // Returning false lets Glide show the error drawable on the target as usual.
            return false;
        }


    }
}
