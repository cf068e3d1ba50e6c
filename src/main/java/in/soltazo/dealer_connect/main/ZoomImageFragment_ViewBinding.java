/*
 * Binds the zoom fragment's image view and progress bar from the inflated layout, and sends clicks
 * on the close view to the fragment's closeZoom. The constructor fills the fragment's fields.
 * unbind clears them and detaches the click listener. It may run once only: a second call finds
 * target null and throws.
 */
package in.soltazo.dealer_connect.main;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.custom_views.TouchImageView;

public class ZoomImageFragment_ViewBinding implements Unbinder {
  private ZoomImageFragment target;

  /**
   * Kept only so that unbind can remove the click listener set in the constructor.
   */
  private View closeZoomView;

  public ZoomImageFragment_ViewBinding(final ZoomImageFragment target, View source) {
    this.target = target;

    View view;
    target.zoomImageView = Utils.findRequiredViewAsType(source, R.id.image_zoom, "field 'zoomImageView'", TouchImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.zoom_image_progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.close_zoom_image, "method 'closeZoom'");
    closeZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeZoom(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZoomImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zoomImageView = null;
    target.progressBar = null;

    closeZoomView.setOnClickListener(null);
    closeZoomView = null;
  }
}
