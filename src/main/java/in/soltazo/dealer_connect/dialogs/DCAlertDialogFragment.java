/*
 * Shows a one-off alert dialog from a single shared fragment. AlertParams collects text, colour
 * resources, icon, typefaces, gravity and button listeners through chained setters. Its show()
 * hands the params to the static instance, which stores them and adds itself to the activity's
 * support fragment manager. In onViewCreated the fragment binds its card layout with ButterKnife
 * and fills it from the params, hiding any part whose text or image is missing. Each show replaces
 * the stored params, and a retained instance plus a Parcel copy in the saved state keep them
 * across recreation.
 */
package in.soltazo.dealer_connect.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

public class DCAlertDialogFragment extends DialogFragment {
    /**
     * Fragment manager tag used for every show of the shared instance.
     */
    public static final String TAG = DCAlertDialogFragment.class.getSimpleName();
    /**
     * Set by displayDialog before each show and read by onCreateDialog and onViewCreated. onCreate
     * restores it from the saved Bundle only while it is still null.
     */
    private AlertParams params;
    /**
     * Created once at class load and returned by getInstance, so every AlertParams.show() targets
     * this same fragment. Showing a second alert while one is added only replaces params.
     */
    private static DCAlertDialogFragment instance = new DCAlertDialogFragment();
    /**
     * Taken in onAttach and used to resolve colour resources and the theme for vector icons.
     */
    private Context context;
    /**
     * Returned by ButterKnife.bind in onViewCreated and released in onDestroyView, which nulls the
     * bound view fields.
     */
    private Unbinder unbinder;

    @BindView(R.id.alert_card_view)
    CardView cardView;
    @BindView(R.id.alert_dialog_image_view)
    ImageView image;
    @BindView(R.id.alert_dialog_title)
    TextView title;
    @BindView(R.id.alert_dialog_sub_title)
    TextView subTitle;
    @BindView(R.id.alert_dialog_body)
    TextView body;
    @BindView(R.id.alert_dialog_positive_button)
    Button positive;
    @BindView(R.id.alert_dialog_negative_button)
    Button negative;
    @BindView(R.id.alert_dialog_buttons_panel)
    LinearLayout buttonsPanel;

    public static DCAlertDialogFragment getInstance() {
        return instance;
    }

    /**
     * This is wired only when a positive listener exists, so the listener is non-null here. It
     * gets the clicked view and the current dialog before the shared instance is dismissed, so it
     * runs while the dialog is still showing.
     */
    private void onPositiveClicked(View v) {
        params.getPositiveListener().onClick(v, getDialog());
        instance.dismiss();
    }

    /**
     * Same order as onPositiveClicked: the negative listener runs first, then the shared instance
     * is dismissed.
     */
    private void onNegativeClicked(View v) {
        params.getNegativeListener().onClick(v, getDialog());
        instance.dismiss();
    }

    /**
     * Used by the auto-dismiss callback, which can fire after the fragment has been removed. The
     * isAdded check keeps dismiss from running on a fragment no longer in the manager, and context
     * is non-null only after onAttach.
     */
    private void dismissIfAdded() {
        if (isAdded() && null != context) {
            dismiss();
        }
    }

    /**
     * Stores params first so that onCreateDialog and onViewCreated read the new values. If the
     * fragment is already added, nothing is shown again and the views already built keep their old
     * content. show() commits its transaction rather than running it at once, so after a first
     * show getDialog() can still return null. A context that is not an AppCompatActivity, or a
     * show after the activity has saved its state, throws inside the try and only prints a stack
     * trace.
     */
    private Dialog displayDialog(Activity activity, AlertParams params) {
        this.params = params;
        if (!isAdded()) {
            try {
                show(((AppCompatActivity) activity).getSupportFragmentManager(), TAG);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return getDialog();
    }

    /**
     * Builds a non-cancelable alert with a vector icon resource and two buttons. CENTER has no
     * case in onViewCreated, so title, subtitle and body keep the gravity set in the layout. A
     * null text hides that part, and a null button text hides that button.
     */
    public static void showCentered(Context context, int iconRes, String title, String subtitle, String body,
                                    String positiveText, String negativeText,
                                    PositiveListener positiveListener, NegativeListener negativeListener) {
        new AlertParams(context)
                .setImageRes(iconRes)
                .setTitle(title)
                .setSubTitle(subtitle)
                .setBody(body)
                .setNegativeText(negativeText)
                .setNegativeListener(negativeListener)
                .setPositiveText(positiveText)
                .setPositiveListener(positiveListener)
                .setBodyGravity(TextGravity.CENTER)
                .setTitleGravity(TextGravity.CENTER)
                .setSubTitleGravity(TextGravity.CENTER)
                .setCancelable(false)
                .build()
                .show();
    }

    /**
     * Same as showCentered except that the subtitle gets LEFT, which onViewCreated maps to
     * Gravity.START. Title and body keep the layout's gravity.
     */
    public static void showAligned(Context context, int iconRes, String title, String subtitle, String body,
                                   String positiveText, String negativeText,
                                   PositiveListener positiveListener, NegativeListener negativeListener, boolean alignBodyToLeft) {
        new AlertParams(context)
                .setImageRes(iconRes)
                .setTitle(title)
                .setSubTitle(subtitle)
                .setBody(body)
                .setNegativeText(negativeText)
                .setNegativeListener(negativeListener)
                .setPositiveText(positiveText)
                .setPositiveListener(positiveListener)
                .setBodyGravity(TextGravity.CENTER)
                .setTitleGravity(TextGravity.CENTER)
                .setSubTitleGravity(TextGravity.LEFT)
                .setCancelable(false)
                .build()
                .show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Starts cancelable. When params are present, onCreateDialog later applies
        // params.isCancelable(), which overrides this.
        setCancelable(true);

        // A retained instance still holds params, so the Bundle copy is read only when the
        // fragment was rebuilt without them. That copy has null listeners, typefaces, gravities
        // and icon drawable, since AlertParams does not parcel them.
        if (savedInstanceState != null && params == null) {
            params = savedInstanceState.getParcelable(AlertParams.class.getSimpleName());
        }

        // Retaining the instance keeps params, including listeners and typefaces, across
        // configuration changes.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alert_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        // unbind throws if called twice, so this relies on exactly one bind in onViewCreated for
        // each destroyed view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved under the class's simple name, the same key onCreate reads back.
        if (params != null) {
            outState.putParcelable(AlertParams.class.getSimpleName(), params);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds before any view field is touched. Every lookup is required, so a layout missing
        // one of the ids fails here.
        unbinder = ButterKnife.bind(this, view);

        // With no params nothing is filled, and the layout's defaults show.
        if (params != null) {
            if (params.getTitle() != null) {
                title.setText(params.getTitle());
            } else {
                title.setVisibility(View.GONE);
            }

            // Colour fields hold colour resource ids, with 0 meaning the layout colour is kept. A
            // non-zero value is resolved through ContextCompat.getColor against the attached
            // context.
            if (params.getTitleColor() != 0) {
                title.setTextColor(ContextCompat.getColor(context, params.getTitleColor()));
            }

            if (params.getSubTitle() != null) {
                subTitle.setText(params.getSubTitle());
            } else {
                subTitle.setVisibility(View.GONE);
            }

            if (params.getSubTitleColor() != 0) {
                subTitle.setTextColor(ContextCompat.getColor(context, params.getSubTitleColor()));
            }

            if (params.getBody() != null) {
                body.setText(params.getBody());
            } else {
                body.setVisibility(View.GONE);
            }

            body.setText(params.getBody());

            if (params.getBodyColor() != 0) {
                body.setTextColor(ContextCompat.getColor(context, params.getBodyColor()));
            }

            // A null button text hides the button. A text without a listener shows a button with
            // no click handler, so clicking it neither calls back nor dismisses.
            if (params.getPositiveText() != null) {
                positive.setText(params.getPositiveText());

                if (params.getPositiveTextColor() != 0) {
                    positive.setTextColor(ContextCompat.getColor(context, params.getPositiveTextColor()));
                }

                if (params.getPositiveListener() != null) {
                    positive.setOnClickListener(v -> onPositiveClicked(v));
                }
            } else {
                positive.setVisibility(View.GONE);
            }

            if (params.getNegativeText() != null) {
                negative.setText(params.getNegativeText());

                if (params.getNegativeTextColor() != 0) {
                    negative.setTextColor(ContextCompat.getColor(context, params.getNegativeTextColor()));
                }

                if (params.getNegativeListener() != null) {
                    negative.setOnClickListener(view1 -> onNegativeClicked(view1));
                }
            } else {
                negative.setVisibility(View.GONE);
            }

            // imageRes wins over iconDrawable: with both set the resource is shown, and with
            // neither the image view is hidden. VectorDrawableCompat.create expects a vector
            // drawable resource and uses the context's theme.
            if (params.getImageRes() != 0) {
                VectorDrawableCompat drawable = VectorDrawableCompat.create(getResources(), params.getImageRes(), context.getTheme());
                image.setImageDrawable(drawable);
            } else if (params.getIconDrawable() != null) {
                image.setImageDrawable(params.getIconDrawable());
            } else {
                image.setVisibility(View.GONE);
            }

            if (params.getCardBackgroundColor() != 0) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, params.getCardBackgroundColor()));
            }

            // The delay is in milliseconds, and zero falls back to 10000 (10 s). The posted
            // callback is not removed when the alert closes early, so it acts only while the
            // dialog it was posted for is still shown.
            if (params.isAutoDismiss()) {
                int delay = 10000;
                if (params.getAutoDismissDelay() != 0) {
                    delay = params.getAutoDismissDelay();
                }
                Dialog shownDialog = getDialog();
                // Handler() binds to the looper of the calling thread, which here is the main
                // thread running onViewCreated.
                new Handler().postDelayed(() -> {
                    if (getDialog() == shownDialog)
                        dismissIfAdded();
                }, delay);
            }

            // Typefaces
            if (params.getTitleTypeface() != null) {
                title.setTypeface(params.getTitleTypeface());
            }

            if (params.getSubTitleTypeface() != null) {
                subTitle.setTypeface(params.getSubTitleTypeface());
            }

            if (params.getBodyTypeface() != null) {
                body.setTypeface(params.getBodyTypeface());
            }

            if (params.getPositiveTypeface() != null) {
                positive.setTypeface(params.getPositiveTypeface());
            }

            if (params.getNegativeTypeface() != null) {
                negative.setTypeface(params.getNegativeTypeface());
            }

            // The common typeface is applied after the per-view ones and replaces them. For
            // example, title typeface A with common typeface B leaves the title in B.
            if (params.getCommonTypeface() != null) {
                title.setTypeface(params.getCommonTypeface());
                subTitle.setTypeface(params.getCommonTypeface());
                body.setTypeface(params.getCommonTypeface());
                positive.setTypeface(params.getCommonTypeface());
                negative.setTypeface(params.getCommonTypeface());
            }

            if (params.getButtonsGravity() != null) {
                // Fresh wrap-content layout params replace the panel's own, dropping any margins
                // or weight from the layout. The gravity set here places the panel inside its
                // parent; it does not align the buttons within the panel.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                switch (params.getButtonsGravity()) {
                    case LEFT:
                        layoutParams.gravity = Gravity.START;
                        break;
                    case RIGHT:
                        layoutParams.gravity = Gravity.END;
                        break;
                    case CENTER:
                        layoutParams.gravity = Gravity.CENTER;
                        break;
                }

                if (buttonsPanel != null) {
                    buttonsPanel.setLayoutParams(layoutParams);
                }
            }

            // Only LEFT and RIGHT change the text view, and CENTER keeps the layout's gravity.
            // LEFT maps to START and RIGHT to END, so both flip in right-to-left locales.
            if (params.getTitleGravity() != null) {
                switch (params.getTitleGravity()) {
                    case LEFT:
                        title.setGravity(Gravity.START);
                        break;
                    case RIGHT:
                        title.setGravity(Gravity.END);
                        break;
                }
            }

            if (params.getSubTitleGravity() != null) {
                switch (params.getSubTitleGravity()) {
                    case LEFT:
                        subTitle.setGravity(Gravity.START);
                        break;
                    case RIGHT:
                        subTitle.setGravity(Gravity.END);
                        break;
                }
            }

            if (params.getBodyGravity() != null) {
                switch (params.getBodyGravity()) {
                    case LEFT:
                        body.setGravity(Gravity.START);
                        break;
                    case RIGHT:
                        body.setGravity(Gravity.END);
                        break;
                }
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The superclass builds the dialog. The window changes below must happen before any
        // content view is set on it.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (dialog.getWindow() != null) {
            // A transparent window background lets the card view's own shape and background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestFeature works only before content is added to the window, which
            // DialogFragment does after this method returns.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        if (params != null) {
            // Both the dialog and the fragment get the flag, because DialogFragment applies its
            // own cancelable flag to the dialog. This overrides the true set in onCreate.
            dialog.setCancelable(params.isCancelable());
            instance.setCancelable(params.isCancelable());
        }

        return dialog;
    }

    /**
     * onViewCreated maps these to Gravity.START, END and CENTER for the placement of the buttons
     * panel.
     */
    public enum PanelGravity {LEFT, RIGHT, CENTER}

    /**
     * In onViewCreated only LEFT and RIGHT change a text view; CENTER keeps the layout's gravity.
     */
    public enum TextGravity {LEFT, RIGHT, CENTER}

    /**
     * Receives the clicked button and the dialog shown at that moment. The shared instance is
     * dismissed after onClick returns.
     */
    public interface NegativeListener {
        void onClick(View view, Dialog dialog);
    }

    public interface PositiveListener {
        void onClick(View view, Dialog dialog);
    }

    /**
     * Builder-style holder: each setter returns this for chaining, build() returns the same
     * object, and show() passes it to the shared fragment. Only the strings, colours, image
     * resource and the two flags survive parcelling.
     */
    public static class AlertParams implements Parcelable {
        public static final Parcelable.Creator<AlertParams> CREATOR = new Parcelable.Creator<AlertParams>() {
            @Override
            public AlertParams createFromParcel(Parcel source) {
                return new AlertParams(source);
            }

            @Override
            public AlertParams[] newArray(int size) {
                return new AlertParams[size];
            }
        };
        private PositiveListener positiveListener;
        private NegativeListener negativeListener;
        private String positiveText;
        private String negativeText;
        private String title;
        private int titleColor;
        private String subTitle;
        private int subTitleColor;
        private String body;
        private int bodyColor;
        /**
         * Resource id of a vector drawable; 0 means no icon resource, and iconDrawable is tried
         * next.
         */
        private int imageRes;
        private int cardBackgroundColor;
        private boolean autoDismiss;
        /**
         * Milliseconds; 0 makes onViewCreated use its 10-second default.
         */
        private int autoDismissDelay;
        private int positiveTextColor;
        private int negativeTextColor;
        private Drawable iconDrawable;
        private boolean cancelable;
        private Typeface titleTypeface;
        private Typeface subTitleTypeface;
        private Typeface bodyTypeface;
        private Typeface positiveTypeface;
        private Typeface negativeTypeface;
        private Typeface commonTypeface;
        private TextGravity titleGravity;
        private TextGravity bodyGravity;
        private TextGravity subTitleGravity;
        private PanelGravity buttonsGravity;
        /**
         * Must be an Activity when show() is called, because show() casts it. It is not parcelled.
         */
        private Context context;

        public AlertParams(Context context) {
            this.context = context;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, so a change to one must be
         * mirrored in the other. Fields not read here stay null, 0 or false.
         */
        protected AlertParams(Parcel in) {
            this.positiveText = in.readString();
            this.negativeText = in.readString();
            this.title = in.readString();
            this.subTitle = in.readString();
            this.body = in.readString();
            this.autoDismiss = in.readByte() != 0;
            this.autoDismissDelay = in.readInt();
            this.positiveTextColor = in.readInt();
            this.cardBackgroundColor = in.readInt();
            this.negativeTextColor = in.readInt();
            this.titleColor = in.readInt();
            this.subTitleColor = in.readInt();
            this.bodyColor = in.readInt();
            this.imageRes = in.readInt();
            this.cancelable = in.readByte() != 0;
        }

        public String getTitle() {
            return title;
        }

        public AlertParams setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getBody() {
            return body;
        }

        public AlertParams setBody(String body) {
            this.body = body;
            return this;
        }

        public String getPositiveText() {
            return positiveText;
        }

        public AlertParams setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public String getNegativeText() {
            return negativeText;
        }

        public AlertParams setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public PositiveListener getPositiveListener() {
            return positiveListener;
        }

        public AlertParams setPositiveListener(PositiveListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public NegativeListener getNegativeListener() {
            return negativeListener;
        }

        public AlertParams setNegativeListener(NegativeListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        public int getImageRes() {
            return imageRes;
        }

        public AlertParams setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public boolean isAutoDismiss() {
            return autoDismiss;
        }

        public int getCardBackgroundColor() {
            return cardBackgroundColor;
        }

        public int getPositiveTextColor() {
            return positiveTextColor;
        }

        public int getNegativeTextColor() {
            return negativeTextColor;
        }

        public int getAutoDismissDelay() {
            return autoDismissDelay;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public int getSubTitleColor() {
            return subTitleColor;
        }

        public int getBodyColor() {
            return bodyColor;
        }

        public Drawable getIconDrawable() {
            return iconDrawable;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public AlertParams setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Typeface getTitleTypeface() {
            return titleTypeface;
        }

        public Typeface getSubTitleTypeface() {
            return subTitleTypeface;
        }

        public Typeface getBodyTypeface() {
            return bodyTypeface;
        }

        public Typeface getPositiveTypeface() {
            return positiveTypeface;
        }

        public Typeface getNegativeTypeface() {
            return negativeTypeface;
        }

        public Typeface getCommonTypeface() {
            return commonTypeface;
        }

        public AlertParams setTitleGravity(TextGravity titleGravity) {
            this.titleGravity = titleGravity;
            return this;
        }

        public AlertParams setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public AlertParams setSubTitleGravity(TextGravity subTitleGravity) {
            this.subTitleGravity = subTitleGravity;
            return this;
        }

        public AlertParams setBodyGravity(TextGravity bodyGravity) {
            this.bodyGravity = bodyGravity;
            return this;
        }

        public TextGravity getTitleGravity() {
            return titleGravity;
        }

        public TextGravity getSubTitleGravity() {
            return subTitleGravity;
        }

        public TextGravity getBodyGravity() {
            return bodyGravity;
        }

        public PanelGravity getButtonsGravity() {
            return buttonsGravity;
        }

        /**
         * The cast to Activity throws ClassCastException for any other context before the dialog
         * code runs. The returned Dialog can be null, as displayDialog explains.
         */
        public Dialog show() {
            return DCAlertDialogFragment.getInstance().displayDialog((Activity) context, this);
        }

        /**
         * Returns this unchanged; it only closes the setter chain.
         */
        public AlertParams build() {
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must match the Parcel constructor: five strings, the auto-dismiss flag as a
            // byte, eight ints, then the cancelable flag as a byte, with each boolean stored as 1
            // or 0.
            dest.writeString(this.positiveText);
            dest.writeString(this.negativeText);
            dest.writeString(this.title);
            dest.writeString(this.subTitle);
            dest.writeString(this.body);
            dest.writeByte(this.autoDismiss ? (byte) 1 : (byte) 0);
            dest.writeInt(this.autoDismissDelay);
            dest.writeInt(this.positiveTextColor);
            dest.writeInt(this.cardBackgroundColor);
            dest.writeInt(this.negativeTextColor);
            dest.writeInt(this.titleColor);
            dest.writeInt(this.subTitleColor);
            dest.writeInt(this.bodyColor);
            dest.writeInt(this.imageRes);
            dest.writeByte(this.cancelable ? (byte) 1 : (byte) 0);
        }
    }
}
