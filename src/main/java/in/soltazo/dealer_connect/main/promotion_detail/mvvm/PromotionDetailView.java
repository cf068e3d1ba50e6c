/*
 * Shows one promotion notification. It inflates its layout into this frame, binds the widgets,
 * then fills in the title, description, date range and image from the notification. Tapping the
 * image opens a zoom screen. All of this is set up once in the constructor.
 */
package in.soltazo.dealer_connect.main.promotion_detail.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.DateUtils;
import app.util3.ImageUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.custom_views.SmartTextView;
import in.soltazo.dealer_connect.rest.response.NotificationResponse;

import androidx.navigation.Navigation;

public class PromotionDetailView extends FrameLayout {

    @BindView(R.id.promotion_detail_description_label)
    SmartTextView descriptionLabel;
    @BindView(R.id.promotion_detail_title_label)
    TextView titleLabel;
    @BindView(R.id.promotion_detail_date_label)
    TextView dateLabel;
    @BindView(R.id.image_promotion)
    ImageView imageView;

    private final NotificationResponse notification;

    public PromotionDetailView(Context context, NotificationResponse notification) {
        super(context);
        this.notification = notification;
        View.inflate(context, R.layout.fragment_promotions_detail, this);
        // Binding needs the inflated children, so it must come after inflate; until then the bound
        // fields are null.
        ButterKnife.bind(this, this);

        titleLabel.setText(notification.getTitle());
        descriptionLabel.setText(TextHelper.toSpanned(notification.getDescription()));
        // Start and end dates arrive as yyyy-MM-dd HH:mm:ss text. Each is reformatted to day,
        // short month name and year, and the two are joined with " - " into one range string.
        dateLabel.setText(String.format("%s - %s",
                DateUtils.convertDateFormat(notification.getStartDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy"),
                DateUtils.convertDateFormat(notification.getEndDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")));
        // When the URL is null or blank no load is attempted, and the image view keeps whatever
        // the layout gives it.
        if (!TextHelper.isNullOrBlank(notification.getImageUrls())) {
            ImageUtils.loadImage(context, imageView, R.drawable.default_image, notification.getImageUrls());
        }

        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("image_link", notification.getImageUrls());
                try {
                  // findNavController throws when no NavController is reachable from the tapped
                  // view, and the catch keeps the tap from crashing the screen. The zoom screen
                  // gets the raw URL under image_link, even when that URL is blank.
                  Navigation.findNavController(v).navigate(R.id.zoomImageFragment, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
