/*
 * Displays one onboarding page. The constructor inflates the page layout and binds its title,
 * description and image views. bind then copies an IntroPojoModel's text into the two labels and
 * hands its image resource to ImageUtils for loading.
 */
package in.soltazo.dealer_connect.main.intro.fragment.mvvm;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.ImageUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.models.IntroPojoModel;

import intro.IntroViewModel;

public class IntroPagerView extends FrameLayout {

    private final IntroViewModel viewModel;

    /*
        Bind Views
     */
    @BindView(R.id.intro_pager_title_label) TextView titleLabel;
    @BindView(R.id.intro_pager_description_label) TextView descriptionLabel;
    @BindView(R.id.intro_pager_image_view) ImageView imageView;

    public IntroPagerView(Context context, IntroViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;

        inflate(context, R.layout.intro_pager_fragment, this);
        ButterKnife.bind(this, this);
    }

    /**
     * May be called again with other data; each call overwrites both labels and reloads the image.
     */
    public void bind(IntroPojoModel data)
    {
        titleLabel.setText(data.getTitle());
        descriptionLabel.setText(data.getDescription());
        ImageUtils.loadResourceImage(getContext(), imageView, data.getImage());
    }

}
