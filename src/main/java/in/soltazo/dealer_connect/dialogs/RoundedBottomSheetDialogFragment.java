/*
 * Shows a bottom sheet with an optional title and an optional button, described by the
 * BottomSheetData held in the sheet field. onCreate keeps a retained instance's data or reads it
 * from the saved bundle. onViewCreated hides the title or the button when its text is null.
 * Clicking the button runs the data's listener and then dismisses the sheet. The listener is not
 * written to the parcel, so data restored from a bundle keeps the texts but has no listener.
 */
package in.soltazo.dealer_connect.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.soltazo.dealer_connect.R;

public class RoundedBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * A single shared instance is created at class load.
     */
    private static RoundedBottomSheetDialogFragment instance = new RoundedBottomSheetDialogFragment();

    @BindView(R.id.bottom_sheet_title)
    TextView title;
    @BindView(R.id.bottom_sheet_button)
    Button button;

    private Unbinder unbinder;
    private BottomSheetData sheet;
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setCancelable(true);
        // Data already on a retained instance is kept; the bundle is read only when the field is
        // still null.
        if (savedInstanceState == null || sheet != null) {
            //Do nothing
        } else {
            this.sheet = savedInstanceState.getParcelable(BottomSheetData.class.getSimpleName());
        }
        // With retain set, a configuration change keeps this object and its sheet field.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alert_bottom_sheet_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the simple class name, the same key onCreate reads.
        if (sheet != null) {
            outState.putParcelable(BottomSheetData.class.getSimpleName(), sheet);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        if (sheet != null) {
            if (sheet.getTitle() != null) {
                title.setText(sheet.getTitle());
            } else {
                title.setVisibility(View.GONE);
            }
            if (sheet.getButtonText() != null) {
                button.setText(sheet.getButtonText());
            } else {
                button.setVisibility(View.GONE);
            }
            // The click handler is wired only when a listener exists, so a button with text but no
            // listener stays visible and does nothing.
            if (sheet.getClickListener() != null) {
                button.setOnClickListener(this::onButtonClicked);
            }
        }
    }

    /**
     * The caller's listener runs first, then this sheet is dismissed.
     */
    private void onButtonClicked(View view) {
        sheet.getClickListener().onClick(view);
        dismiss();
    }

    @Override
    public int getTheme() {
        //use to customize the theme
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the context from onAttach, which is set before the dialog is created.
        BottomSheetDialog dialog = new BottomSheetDialog(context, getTheme());
        return dialog;
    }

    public static class BottomSheetData implements Parcelable {
        private String title;
        private String buttonText;
        private View.OnClickListener clickListener;

        /**
         * Reads in the same order writeToParcel writes, so clickListener stays null on this path.
         */
        protected BottomSheetData(Parcel in) {
            title = in.readString();
            buttonText = in.readString();
        }

        public static final Creator<BottomSheetData> CREATOR = new Creator<BottomSheetData>() {
            @Override
            public BottomSheetData createFromParcel(Parcel in) {
                return new BottomSheetData(in);
            }

            @Override
            public BottomSheetData[] newArray(int size) {
                return new BottomSheetData[size];
            }
        };

        public String getButtonText() {
            return buttonText;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the two texts are written; the listener is not part of the parcel.
            dest.writeString(title);
            dest.writeString(buttonText);
        }
    }
}
