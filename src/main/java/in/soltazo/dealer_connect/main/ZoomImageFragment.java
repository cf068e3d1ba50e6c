/*
 * Full-screen image viewer opened through navigation arguments. onCreate reads an image link and a
 * flag that marks a local file. onViewCreated shows the image from that file path, or else through
 * ImageUtils with a default drawable. A click navigates back up. While the viewer is shown, four
 * toolbar menu items are hidden.
 */
package in.soltazo.dealer_connect.main;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.util3.ImageUtils;

import androidx.navigation.Navigation;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.custom_views.TouchImageView;

import java.io.File;

import app.cart2.ZoomImageFragmentArgs;

public class ZoomImageFragment extends Fragment {

    private String imagePath;
    /**
     * Defaults to false, so without arguments the remote-loading path is taken, with a null path.
     */
    private boolean isLocalImage = false;

    @BindView(R.id.image_zoom)
    TouchImageView zoomImageView;

    @BindView(R.id.zoom_image_progress_bar)
    ProgressBar progressBar;

    private Unbinder unbinder;

    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // Both values come from the same arguments Bundle, which is parsed once for each
            // value.
            imagePath = ZoomImageFragmentArgs.fromBundle(getArguments()).getImageLink();
            isLocalImage = ZoomImageFragmentArgs.fromBundle(getArguments()).getInternalImage();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_zoom, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // A local image is read directly as a file Uri; a remote one goes through ImageUtils, with
        // default_image as the fallback drawable.
        if (isLocalImage)
            zoomImageView.setImageURI(Uri.fromFile(new File(imagePath)));
        else
            ImageUtils.loadImage(context, zoomImageView, R.drawable.default_image, imagePath);
    }

    /**
     * Called by ButterKnife on a click; if the view has no NavController, the exception is caught
     * and printed.
     */
    @OnClick
    void closeZoom(View view) {
        try {
            Navigation.findNavController(view).navigateUp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Requires onViewCreated to have run so that unbinder is set.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null for an id that is not in the menu, so all four ids must be
        // present, or setVisible below throws.
        MenuItem item1 = menu.findItem(R.id.notificationFragment);
        MenuItem item2 = menu.findItem(R.id.cartFragment);
        MenuItem item3 = menu.findItem(R.id.searchProductFragment);
        MenuItem item4 = menu.findItem(R.id.favouriteProductFragment);
        item2.setVisible(false);
        item1.setVisible(false);
        item3.setVisible(false);
        item4.setVisible(false);
    }
}
