/*
 * Looks up WebViewFragment's progress bar and WebView by id when ButterKnife.bind runs, and
 * assigns them to the fragment's fields.
 */
package in.soltazo.dealer_connect.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

/**
 * Binds the progress bar and the web view. unbind() clears both and throws if it is called twice.
 */
public class WebViewFragment_ViewBinding implements Unbinder {

    private WebViewFragment target;

    public WebViewFragment_ViewBinding(WebViewFragment target, View view) {
        this.target = target;
        // Throws with the field name if an id is missing or the view is of another type.
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.web_view_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebViewFragment webViewFragment = target;
        if (webViewFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first marks the binder as spent.
            target = null;
            webViewFragment.progressBar = null;
            webViewFragment.webView = null;
        }
    }
}
