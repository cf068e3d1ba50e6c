/*
 * Hosts one fragment under a toolbar, chosen by extras that start puts on the intent. start stores
 * the document type in a static field, then passes a title and a fragment tag. onCreate binds the
 * views, sets the toolbar title from the title extra and, for the tag web_view_fragment, opens a
 * web view of the privacy policy or the terms page. Because documentType is static, the latest
 * start call decides which page shows; for example, start(ctx, t, "web_view_fragment", 1) shows
 * the terms page.
 */
package in.soltazo.dealer_connect.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.BaseActivity;
import app.util3.FragmentUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.main.WebViewFragment;

public class CommonActivity extends BaseActivity {

  private static String privacyPolicyUrl = "https://vendor.example/terms-conditions/dealer-connect/privacy-policy.html";
  // 2 shows the privacy policy, any other value the terms and conditions
  private static int documentType = 1;

  @BindView(R.id.common_toolbar)
  Toolbar toolbar;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_common);
    ButterKnife.bind(this);
    setupToolbar();
    showFragmentFromIntent();
  }

  private void showFragmentFromIntent() {
    // The tag match ignores case, and any other tag leaves the container empty.
    if (getIntent() != null && getIntent().hasExtra("frg_tag")) {
      String fragmentTag = getIntent().getStringExtra("frg_tag");
      if (fragmentTag == null) {
        return;
      }
      if (fragmentTag.equalsIgnoreCase("web_view_fragment")) {
        FragmentUtils.navigateToFragment(getSupportFragmentManager(), R.id.common_frame_container, WebViewFragment.newInstance(documentType == 2 ? privacyPolicyUrl : "https://vendor.example/terms-conditions/dealer-connect/terms-&-conditions.html", ""), fragmentTag, false);
      }
    }
  }

  public static void start(Context context, String title, String frgTag, int i) {
    documentType = i;
    Intent intent = new Intent(context, CommonActivity.class);
    intent.putExtra("title", title);
    intent.putExtra("frg_tag", frgTag);
    context.startActivity(intent);
  }

  private void setupToolbar() {
    setSupportActionBar(this.toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    if (menuItem.getItemId() == android.R.id.home) {
      // The toolbar's home arrow acts as back and leaves this screen.
      super.onBackPressed();
    }
    return super.onOptionsItemSelected(menuItem);
  }
}
