/*
 * Shows a web page inside the app. The url and title arrive as arguments built by newInstance and
 * are read in onCreate; the url is loaded once the views are bound. A nested WebViewClient shows
 * the progress bar when a page starts and hides it when the page finishes.
 */
package in.soltazo.dealer_connect.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.soltazo.dealer_connect.R;

public class WebViewFragment extends Fragment {

    @BindView(R.id.web_view_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    WebView webView;

    private String url;
    private String title;
    private Context context;

    /**
     * The values go into the fragment's arguments Bundle so they survive recreation; these keys
     * must match the ones read in onCreate.
     */
    public static WebViewFragment newInstance(String url, String title) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no arguments are set, url and title both stay null.
        if (getArguments() != null) {
            url = getArguments().getString("url");
            title = getArguments().getString("title");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.web_view_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links are opened inside this WebView and not handed to another
        // app, and page events drive the progress bar.
        webView.setWebViewClient(new ProgressWebViewClient());
    }

    /**
     * An inner class, so it can reach the fragment's progressBar; each navigation shows the bar
     * when the page starts and hides it when the page finishes.
     */
    private class ProgressWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
