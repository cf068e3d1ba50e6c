/*
 * Shows a bottom sheet of product filter groups for one category, lets the user tick attributes,
 * and hands the chosen ids to an activity-scoped StatusViewModel. show() or newInstance() put the
 * category id and a comma-separated string of already chosen ids into the arguments. onCreate
 * reads them back, and onViewCreated binds the views, sets up the list with a shimmer placeholder
 * and requests the category's filters. The reply passes through onFiltersLoaded and showFilters,
 * which pre-select attributes whose ids appear in that string. Apply posts the selection and
 * dismisses; reset only clears the ticks in the adapter.
 */
package in.soltazo.dealer_connect.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import api.CatalogueApi;

import app.util2.SpacingItemDecoration;

import app.util3.AppLogger;
import app.util3.DrawableUtils;
import app.util3.GlobalState;

import app.cart2.StatusViewModel;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.FilterRecyclerAdapter;
import in.soltazo.dealer_connect.custom_views.UserLockBottomSheetBehavior;
import in.soltazo.dealer_connect.rest.request.FilterRequest;
import in.soltazo.dealer_connect.rest.response.FilterResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import java.util.ArrayList;
import java.util.List;

public class FilterBottomSheetDialogFragment extends BottomSheetDialogFragment {
  /**
   * Used both as the fragment manager tag in show() and as the tag for log lines.
   */
  private static final String logTag = FilterBottomSheetDialogFragment.class.getSimpleName();
  @BindView(R.id.filter_recycler_view)
  ShimmerRecyclerView recyclerView;
  @BindView(R.id.filter_error_text)
  TextView filterErrorText;
  @BindView(R.id.apply_filter_button)
  TextView applyFilterButton;
  @BindView(R.id.bottom_sheet_reset_filter_button)
  TextView resetButton;
  @BindView(R.id.bottom_sheet_filter_label)
  TextView filterLabel;
  /**
   * Vertical spacing between filter groups, in pixels, given to SpacingItemDecoration.
   */
  @BindDimen(R.dimen.recycler_view_margin)
  int recyclerViewMargin;
  private Unbinder unbinder;
  private FilterRecyclerAdapter adapter;
  private long categoryId;
  /**
   * Comma-separated ids chosen earlier, such as "3,7"; null or empty when nothing was chosen or no
   * arguments were set.
   */
  private String filterIds;
  /**
   * Captured in onAttach and used for the dialog, the adapter, the drawables and the filter
   * request.
   */
  private Context context;
  private StatusViewModel viewModel;
  private BottomSheetBehavior bottomSheetBehavior;

  /**
   * Registered in setupDialog on the behavior of the sheet's container, so it sees every state
   * change of the sheet.
   */
  private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
      new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onSlide(View panel, float slideOffset) {
        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {

          // A fully hidden sheet triggers the same dismiss() call that runs after applying filters.
          if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dismiss();
          } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            if (getBehavior() instanceof UserLockBottomSheetBehavior) {
              ((UserLockBottomSheetBehavior) getBehavior()).setState(newState);
            }
          }
        }
      };

  /**
   * Collects the selected attribute ids from the adapter's groups. Example: A{3 selected, 5} and
   * B{7 selected} give items [[3],[7]] and status "3,7". A group with nothing selected is left out
   * of the items. If the adapter holds no groups, nothing is posted, but dismiss() still runs.
   */
  private void applyFilters() {
    if (adapter != null) {
      List<FilterResponse.Filters> filters = adapter.getFilters();
      if (filters != null && filters.size() > 0) {
        // Each selected id is appended with a trailing comma, so "3,7," is built here and the last
        // comma is cut off below.
        StringBuilder filterIds = new StringBuilder();
        ArrayList<List<Long>> responses = new ArrayList<>();
        for (FilterResponse.Filters parentFilter : filters) {
          List<Long> childResponses = new ArrayList<>();
          if (parentFilter.getAttributesList() != null
              && parentFilter.getAttributesList().size() > 0) {
            for (FilterResponse.Attributes childFilter :
                parentFilter.getAttributesList()) {
              if (childFilter.isSelected()) {
                childResponses.add(childFilter.getId());
                filterIds.append(childFilter.getId()).append(",");
              }
            }
          }
          if (!childResponses.isEmpty()) {
            responses.add(childResponses);
          }
        }
        if (!TextUtils.isEmpty(filterIds)) {
          // Drops the final comma, so "3,7," becomes "3,7".
          filterIds = new StringBuilder(filterIds.substring(0, filterIds.length() - 1));
          AppLogger.logInfo(logTag, "Filters : " + filterIds);
          AppLogger.logInfo(logTag, "Filters : " + responses);
          // Both forms are posted: the per-group lists and the flat string.
          viewModel.postItems(responses);
          viewModel.postStatus(filterIds.toString());
        } else {
          // Groups exist but none is ticked, so an empty list and an empty string are posted in
          // place of the previous values.
          viewModel.postItems(new ArrayList<>());
          viewModel.postStatus("");
        }
      }
      dismiss();
    }
  }

  /**
   * Tells whether filterId appears in filterIds. Example: "3,7" splits into ["3","7"], so 7 gives
   * true and 5 gives false; a single "5" is compared directly. It is called only when filterIds is
   * non-empty, and any part that isn't a number makes Long.parseLong throw NumberFormatException.
   */
  private boolean isFilterSelected(long filterId) {
    boolean isSelected = false;
    String[] ids;
    if (filterIds.contains(",")) {
      ids = filterIds.split(",");
      for (String id : ids) {
        if (filterId == Long.parseLong(id)) {
          isSelected = true;
          break;
        }
      }
    } else {
      isSelected = filterId == Long.parseLong(filterIds);
    }
    return isSelected;
  }

  /**
   * Callback for the filter request; a null error means success. A reply with no data shows a
   * generic message, otherwise its groups go to showFilters, and on error the message in the
   * pair's second element is shown. The shimmer is hidden in every case, and the null check covers
   * a reply arriving after onDestroyView has unbound the views.
   */
  private void onFiltersLoaded(Pair error, GenericResponse response) {
    if (error == null) {
      if (response.getData() != null) {
        showFilters(((FilterResponse) response.getData()).getFiltersList());
      } else {
        toggleErrorText(true, "Failed to get filters. Please try again.");
      }
    } else {
      toggleErrorText(true, (String) error.second);
    }
    if (recyclerView != null) {
      recyclerView.hideShimmerAdapter();
    }
  }

  /**
   * Stores the category id under "category_id" and the chosen-id string under "filters", the keys
   * onCreate reads back.
   */
  public static FilterBottomSheetDialogFragment newInstance(long categoryId, String filterIds) {
    Bundle args = new Bundle();
    args.putLong("category_id", categoryId);
    args.putString("filters", filterIds);
    FilterBottomSheetDialogFragment fragment = new FilterBottomSheetDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Keeps only groups with two or more attributes, marks attributes as selected from filterIds and
   * fills the adapter. An empty result shows "No filters found." and hides both buttons.
   */
  private void showFilters(List<FilterResponse.Filters> filterResponses) {
    if (filterResponses != null && filterResponses.size() > 0) {
      // When GlobalState.isLoading is set, the first group is removed from the list passed in,
      // which changes the caller's list as well.
      if (GlobalState.isLoading) {
        filterResponses.remove(0);
      }

      List<FilterResponse.Filters> filters = new ArrayList<>();
      for (FilterResponse.Filters parentFilterResponse :
          filterResponses) {
        // Example: of groups with 3, 1 and 0 attributes, only the first is kept.
        if (parentFilterResponse.getAttributesList() != null
            && parentFilterResponse.getAttributesList().size() > 1) {
          filters.add(parentFilterResponse);
        }
      }
      if (filters.size() > 0) {

        // With no earlier selection, the attributes keep the selected flags they arrived with.
        if (!TextUtils.isEmpty(filterIds)) {
          for (FilterResponse.Filters parentFilter : filters) {
            for (FilterResponse.Attributes childFilter :
                parentFilter.getAttributesList()) {
              childFilter.setSelected(isFilterSelected(childFilter.getId()));
            }
          }
        }
        adapter.setFilters(filters);
        toggleErrorText(false, "");
      } else {
        toggleErrorText(true, "No filters found.");
      }
    } else {
      toggleErrorText(true, "No filters found.");
    }
  }

  /**
   * Must run before showShimmerAdapter and before the reply arrives, since showFilters,
   * applyFilters and reset all read adapter.
   */
  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.addItemDecoration(
        new SpacingItemDecoration(recyclerViewMargin, LinearLayoutManager.VERTICAL));
    adapter = new FilterRecyclerAdapter(context);
    recyclerView.setAdapter(adapter);
  }

  /**
   * Shows the message and hides the list and both buttons, or does the reverse. Both context
   * checks must pass; getContext() returns null once the fragment is detached, so a late reply
   * changes nothing then.
   */
  @UiThread
  private void toggleErrorText(boolean showError, String errorMessage) {
    if (context != null && getContext() != null) {
      if (showError) {
        filterErrorText.setText(errorMessage);
        filterErrorText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        resetButton.setVisibility(View.GONE);
        applyFilterButton.setVisibility(View.GONE);
      } else {
        recyclerView.setVisibility(View.VISIBLE);
        filterErrorText.setVisibility(View.GONE);
        resetButton.setVisibility(View.VISIBLE);
        applyFilterButton.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * The context must be an AppCompatActivity, or the cast throws ClassCastException.
   */
  public static void show(Context context, long categoryId, String filterIds) {
    FilterBottomSheetDialogFragment dialogFragment = newInstance(categoryId, filterIds);
    dialogFragment.show(
        ((AppCompatActivity) context).getSupportFragmentManager(), logTag);
  }

  /**
   * Puts the layout into the dialog and registers bottomSheetCallback on the behavior of the view
   * that holds it, so dragging the sheet fully hidden dismisses the fragment. The parent's layout
   * params must be CoordinatorLayout params for the cast to succeed.
   */
  @Override
  public void setupDialog(Dialog dialog, int style) {
    // Fetching the inflated view
    View contentView = View.inflate(getContext(), R.layout.bottom_sheet_filters, null);
    // Adding to bottom sheet dialog
    dialog.setContentView(contentView);

    CoordinatorLayout.LayoutParams params =
        (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
    CoordinatorLayout.Behavior behavior = params.getBehavior();

    if (behavior instanceof BottomSheetBehavior) {
      ((BottomSheetBehavior) behavior).addBottomSheetCallback(bottomSheetCallback);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, categoryId stays 0 and filterIds stays null.
    if (getArguments() != null) {
      categoryId = getArguments().getLong("category_id");
      filterIds = getArguments().getString("filters");
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.bottom_sheet_filters, container, false);
  }

  @Override
  public void onDestroyView() {
    // Clears the bound view fields and click listeners before the parent class tears the view
    // down.
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  @UiThread
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    // The model is scoped to the activity, so values posted by applyFilters reach anything in that
    // activity that gets the same StatusViewModel.
    viewModel = ViewModelProviders.of(getActivity()).get(StatusViewModel.class);
    DrawableUtils.setDrawables(
        filterLabel, context, R.drawable.ic_equalizer, 0, 0, 0, R.color.black);
    setupRecyclerView();
    recyclerView.showShimmerAdapter();
    // The request carries only the category id; the reply comes back through onFiltersLoaded.
    FilterRequest filterRequest = new FilterRequest();
    filterRequest.setCategoryId(categoryId);
    CatalogueApi.filterProducts(
        context, filterRequest, (error, response) -> onFiltersLoaded(error, (GenericResponse) response));
  }

  @Override
  public int getTheme() {
    return R.style.BottomSheetDialogTheme;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Built with the context kept in onAttach and the style from getTheme().
    return new BottomSheetDialog(context, getTheme());
  }

  private BottomSheetBehavior getBehavior() {
    return bottomSheetBehavior;
  }

  /**
   * Both buttons route here, and the view id picks the action.
   */
  @OnClick( {R.id.apply_filter_button, R.id.bottom_sheet_reset_filter_button})
  void handleClickEvent(View view) {
    switch (view.getId()) {
      case R.id.apply_filter_button:
        applyFilters();
        break;
      case R.id.bottom_sheet_reset_filter_button:
        // Reset only clears the flags and redraws the list; nothing is posted until Apply is
        // pressed.
        if (adapter != null
            && adapter.getFilters() != null
            && adapter.getFilters().size() > 0) {
          for (FilterResponse.Filters parentFilterResponse :
              adapter.getFilters()) {
            for (FilterResponse.Attributes childFilterResponse :
                parentFilterResponse.getAttributesList()) {
              childFilterResponse.setSelected(false);
            }
          }
          adapter.notifyDataSetChanged();
        }
        break;
    }
  }
}
