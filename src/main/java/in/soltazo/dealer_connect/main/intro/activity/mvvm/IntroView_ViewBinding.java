/*
 * Connects IntroView's annotated fields to its inflated layout and resources. The constructor
 * looks up the pager, indicator and both buttons by id and routes clicks on either button to
 * handleClickEvent. It then loads the title and description arrays and the next and finish
 * strings. unbind releases the views and listeners.
 */
package in.soltazo.dealer_connect.main.intro.activity.mvvm;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

public class IntroView_ViewBinding implements Unbinder {
  private IntroView target;

  private View skipButtonView;
  private View nextButtonView;

  public IntroView_ViewBinding(IntroView target, View source) {
    this.target = target;

    // Both lookup helpers throw IllegalStateException when the id is missing or the view has the
    // wrong type, so a layout lacking any of these ids fails here at binding time.
    target.viewPager = (ViewPager) Utils.findRequiredViewAsType(source, R.id.intro_view_pager, "field 'viewPager'", ViewPager.class);
    target.circleIndicator = (CircleIndicator) Utils.findRequiredViewAsType(source, R.id.intro_circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.intro_skip_button, "field 'skipButton' and method 'handleClickEvent'");
    target.skipButton = (Button) Utils.castView(view, R.id.intro_skip_button, "field 'skipButton'", Button.class);
    skipButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap delivers a single handleClickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intro_next_button, "field 'nextButton' and method 'handleClickEvent'");
    target.nextButton = (Button) Utils.castView(view, R.id.intro_next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    Resources res = source.getContext().getResources();
    target.titleArray = res.getStringArray(R.array.intro_title_array);
    target.descriptionArray = res.getStringArray(R.array.intro_description_array);
    target.nextString = res.getString(R.string.next);
    target.finishString = res.getString(R.string.finish);
  }

  @Override
  public void unbind() {
    IntroView target = this.target;
    // A second call throws, because the first one clears target; only views and listeners are
    // released, and the loaded strings and arrays stay on the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.circleIndicator = null;
    target.skipButton = null;
    target.nextButton = null;

    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
