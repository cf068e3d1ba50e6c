/*
 * Binds the activity_generic_web_view layout, exposing its toolbar, a progress bar and a WebView
 * as typed fields. inflate creates the detached view tree and bind resolves the three children by
 * id. Callers can then set getRoot() as content and drive the WebView and progress bar directly.
 * Binding throws a NullPointerException naming the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.soltazo.dealer_connect.R;
import androidx.viewbinding.ViewBindings;

public final class GenericWebViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the AndroidX appcompat Toolbar, so the layout must declare that class under
   * main_toolbar for the cast in bind to hold.
   */
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private GenericWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar mainToolbar,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for activities: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generic_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in order: toolbar, progress bar, web view. The first null exits the block
    // with id still naming that view.
    missingId: {
      id = R.id.main_toolbar;
      Toolbar mainToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new GenericWebViewBinding((ConstraintLayout) rootView, mainToolbar, progressBar,
          webView);
    }
    // id names the view whose lookup returned null, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
