/*
 * Shows one shared progress dialog that can't be cancelled, with optional message text. The static
 * show and dismiss build a ProgressDialogConfig; its show passes itself to showInternal on the
 * single static instance, which adds the fragment or updates the title if it is already added. The
 * instance keeps the config, saves it as a Parcelable holding only the message, and restores it in
 * onCreate; onViewCreated then shows the message or hides the title. A key listener swallows back
 * and search, so only dismiss closes the dialog.
 */
package in.soltazo.dealer_connect.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

public class ProgressDialogFragment extends DialogFragment {

  public static final String TAG = ProgressDialogFragment.class.getSimpleName();
  // Consumes back and search key presses so the dialog cannot be dismissed by them
  private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK ||
            keyCode == KeyEvent.KEYCODE_SEARCH) {
      return true;
    }
    // Other keys return false and get the dialog's default handling.
    return false;
  }

  @BindView(R.id.progress_dialog_progress_bar)
  ProgressBar progressBar;
  @BindView(R.id.progress_dialog_title)
  TextView title;
  private Unbinder unbinder;

  private ProgressDialogConfig config;

  /**
   * Created once when the class loads; every show and dismiss acts on this one object.
   */
  private static ProgressDialogFragment instance = new ProgressDialogFragment();

  public static ProgressDialogFragment getInstance() {
    return instance;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    setCancelable(true);
    if (savedInstanceState != null) {
      // A saved config is used only if the instance holds none, so one already set by showInternal
      // wins.
      if (config == null) {
        config = savedInstanceState.getParcelable(ProgressDialogConfig.class.getSimpleName());
      }
    }
    // A retained instance keeps its fields, config included, when the activity is re-created.
    setRetainInstance(true);
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_progress_dialog, container, false);
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (config != null) {
      outState.putParcelable(ProgressDialogConfig.class.getSimpleName(), config);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    // With no config, the title keeps its layout state.
    if (config != null) {
      if (config.getMessage() != null) {
        title.setText(config.getMessage());
      } else {
        title.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    if (dialog.getWindow() != null) {
      // The title feature must be requested before the dialog content is set, which is why this
      // happens in onCreateDialog.
      dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    // With cancel and outside touch turned off and the key listener in place, only dismiss closes
    // the dialog.
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setOnKeyListener((dialog1, keyCode, event) -> isBackKey(dialog1, keyCode, event));
    return dialog;
  }

  /**
   * Builder for the dialog's options. Only message is written to a Parcel, so a config rebuilt
   * from a Parcel has no context.
   */
  public static class ProgressDialogConfig implements Parcelable {
    private Context context;
    private String message;

    protected ProgressDialogConfig(Parcel in) {
      this.message = in.readString();
    }

    public static final Creator<ProgressDialogConfig> CREATOR = new Creator<ProgressDialogConfig>() {
      @Override
      public ProgressDialogConfig createFromParcel(Parcel in) {
        return new ProgressDialogConfig(in);
      }

      @Override
      public ProgressDialogConfig[] newArray(int size) {
        return new ProgressDialogConfig[size];
      }
    };

    /**
     * Returns the same object; build adds no step of its own.
     */
    public ProgressDialogConfig build() {
      return ProgressDialogConfig.this;
    }

    /**
     * Dismisses the shared instance whatever config it holds; exceptions are printed, not thrown.
     */
    public void dismiss() {
      try {
        ProgressDialogFragment.getInstance().dismiss();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    public String getMessage() {
      return message;
    }

    public ProgressDialogConfig setMessage(String message) {
      this.message = message;
      return ProgressDialogConfig.this;
    }

    /**
     * Casts the stored context to Activity, and showInternal then to AppCompatActivity.
     */
    public Dialog show() {
      return ProgressDialogFragment.getInstance().showInternal((Activity) context, ProgressDialogConfig.this);
    }

    public ProgressDialogConfig(Context context) {
      this.context = context;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(message);
    }
  }

  private Dialog showInternal(Activity activity, ProgressDialogConfig config) {
    this.config = config;
    // When the fragment is already added, config is replaced and a bound title is updated here.
    // Otherwise the title text is set in onViewCreated.
    if (!isAdded()) {
      show(((AppCompatActivity) activity).getSupportFragmentManager(), TAG);
    } else if (title != null) {
      if (config.getMessage() != null) {
        title.setText(config.getMessage());
        title.setVisibility(View.VISIBLE);
      } else {
        title.setVisibility(View.GONE);
      }
    }
    // After a first show, the fragment transaction is only committed, so getDialog() can still be
    // null here.
    return getDialog();
  }

  /**
   * Exceptions, such as a failed context cast, are printed and swallowed.
   */
  public static void show(Context context, String message) {
    try {
      ProgressDialogConfig config = new ProgressDialogConfig(context);
      config.setMessage(message).build().show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The context only builds the config; dismissal always targets the shared instance.
   */
  public static void dismiss(Context context) {
    ProgressDialogConfig config = new ProgressDialogConfig(context);
    config.build().dismiss();
  }
}
