/*
 * Shows a message card with a title and an optional positive button, using one shared
 * DialogFragment instance configured by a MessageConfig builder. MessageConfig.show() passes
 * itself to createDialog, which stores the config on the shared instance and shows it unless it is
 * already added. onCreateDialog applies cancelability from the config. onViewCreated applies the
 * text, colors, typefaces, gravity and auto-dismiss. The fragment retains its instance and also
 * saves the parcelable part of the config for restoration. The static show() is a shortcut for a
 * non-cancelable, left-aligned message with one button.
 */
package in.soltazo.dealer_connect.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

public class MessageDialogFragment extends DialogFragment {

    public static final String TAG = MessageDialogFragment.class.getSimpleName();

    private Unbinder unbinder;
    private Context context;

    /**
     * Created once and reused for every message; each new config replaces the previous one.
     */
    private static MessageDialogFragment instance = new MessageDialogFragment();
    private MessageConfig config;

    @BindView(R.id.message_dialog_card_view)
    MaterialCardView cardView;

    @BindView(R.id.message_label)
    TextView title;

    @BindView(R.id.message_dialog_positive_button)
    Button positive;


    /**
     * Package-private entry point that MessageConfig.show uses to reach the shared instance.
     */
    static Dialog createDialog(MessageDialogFragment instance, Activity activity, MessageConfig config) {
        return instance.attachAndCreateDialog(activity, config);
    }


    public static MessageDialogFragment getInstance() {
        return instance;
    }

    /**
     * The listener receives the clicked view and the current dialog before the shared instance is
     * dismissed.
     */
    private void onPositiveClicked(View v) {
        this.config.positiveListener.onClick(v, getDialog());
        instance.dismiss();
    }

    /**
     * Guards the delayed auto-dismiss, which can fire after the fragment was removed or detached.
     */
    private void dismissIfAdded() {
        if (isAdded() && context != null)
            dismiss();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Clearing the context makes dismissIfAdded skip dismissal after detach.
     */
    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Cancelable by default; onCreateDialog overrides this from the config when one is set.
        setCancelable(true);
        // Restores only when config is not already set. setRetainInstance below keeps this same object
        // across configuration changes, so the field usually survives anyway.
        if (savedInstanceState != null && config == null)
            this.config = savedInstanceState.getParcelable(MessageConfig.class.getSimpleName());
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.message_dialog, container, false);
    }


    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * The config is dropped with the fragment, so the next show must supply a fresh one.
     */
    @Override
    public void onDestroy() {
        this.config = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (config != null)
            outState.putParcelable(MessageConfig.class.getSimpleName(), config);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // Without a config, the layout is shown exactly as inflated.
        if (config != null) {

            // A null title hides the label entirely.
            if (config.getTitle() != null)
                title.setText(config.getTitle());
            else
                title.setVisibility(View.GONE);
            // Color fields hold resource ids, resolved through ContextCompat; 0 keeps the layout's
            // color.
            if (config.getTitleColor() != 0)
                title.setTextColor(ContextCompat.getColor(context, config.getTitleColor()));


            // A null positive text hides the button. A click handler is attached only when both
            // the text and the listener are set.
            if (config.getPositiveText() != null) {
                positive.setText(config.getPositiveText());
                if (config.getPositiveTextColor() != 0)
                    positive.setTextColor(ContextCompat.getColor(context, config.getPositiveTextColor()));

                if (config.getPositiveListener() != null)
                    positive.setOnClickListener(this::onPositiveClicked);

            } else {
                positive.setVisibility(View.GONE);
            }

            if (config.getCardBackgroundColor() != 0)
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, config.getCardBackgroundColor()));

            if (config.isAutoDismiss()) {
                // Falls back to 10 seconds when no delay is given. For example, autoDismissMillis
                // 0 gives 10000 ms, and 3000 gives 3000 ms.
                int delay = config.getAutoDismissMillis() != 0 ? config.getAutoDismissMillis() : 10000;
                // Captured so that a timer from an earlier show of the shared instance cannot
                // close a later dialog: dismissal happens only if the same dialog is still
                // current.
                Dialog shownDialog = getDialog();
                new Handler().postDelayed(() -> {
                    if (getDialog() == shownDialog)
                        dismissIfAdded();
                }, delay);
            }


            if (config.getTitleTypeface() != null)
                title.setTypeface(config.getTitleTypeface());


            if (config.getPositiveTypeface() != null)
                positive.setTypeface(config.getPositiveTypeface());


            // Applied after the specific typefaces, so a general typeface overrides both of them.
            if (config.getTypeface() != null) {
                title.setTypeface(config.getTypeface());
                positive.setTypeface(config.getTypeface());

            }


            // Maps LEFT, RIGHT and CENTER to START, END and CENTER.
            if (config.getGravity() != null) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                switch (config.getGravity()) {
                    case LEFT:
                        layoutParams.gravity = android.view.Gravity.START;
                        break;

                    case RIGHT:
                        layoutParams.gravity = android.view.Gravity.END;
                        break;

                    case CENTER:
                        layoutParams.gravity = android.view.Gravity.CENTER;
                        break;
                }

            }
        }
    }


    /**
     * show() commits a fragment transaction rather than creating the dialog at once, so the
     * returned dialog can be null on a first show. When the fragment is already added, only the
     * config is replaced.
     */
    private Dialog attachAndCreateDialog(Activity activity, MessageConfig config) {
        this.config = config;
        if (!isAdded())
            show(((AppCompatActivity)activity).getSupportFragmentManager(), TAG);
        return getDialog();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The transparent window background leaves only the layout's card visible.
        // FEATURE_NO_TITLE removes the title bar; it must be requested before the content is set.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        if (config != null) {
            dialog.setCancelable(config.isCancelable());
            // Set on both the dialog and the fragment, so the two flags agree.
            instance.setCancelable(config.isCancelable());



        }
        return dialog;
    }

    /**
     * Receives the clicked view together with the dialog it belongs to.
     */
    public interface OnButtonClickListener {

        void onClick(View v, Dialog dialog);
    }

    public enum Alignment {
        LEFT, RIGHT, CENTER;
    }

    /**
     * Read in onViewCreated and mapped to the Android gravity constants.
     */
    public enum Gravity {
        LEFT, RIGHT, CENTER;
    }


    /**
     * Builds a config for a non-cancelable, left-aligned message and shows it on the shared
     * instance.
     */
    public static void show(Context context, String title, String positiveText, OnButtonClickListener positiveListener) {
        new MessageConfig(context)
                .setTitle(title)
                .setPositiveText(positiveText)
                .setPositiveListener(positiveListener)
                .setAlignment(Alignment.LEFT)
                .setCancelable(false)
                .build().show();
    }

    /**
     * Builder whose setters return the same object. Its context must be an Activity, and an
     * AppCompatActivity when shown, because of the casts in show and attachAndCreateDialog.
     */
    public static class MessageConfig implements Parcelable {

        private Context context;

        private String positiveText;
        private String helperText;
        private String title;
        private String hintText;
        private String noteText;

        private boolean autoDismiss;
        private boolean cancelable;

        /**
         * For these int fields, 0 means unset, so the layout default or fallback is used.
         */
        private int autoDismissMillis;
        private int positiveTextColor;
        private int cardBackgroundColor;
        private int extraFlags;
        private int titleColor;
        private int extraInt1;
        private int extraInt2;
        private int extraInt3;


        private OnButtonClickListener positiveListener;

        private Gravity gravity;
        private Alignment alignment;

        private Typeface titleTypeface;
        private Typeface positiveTypeface;


        private Typeface typeface;

        public Typeface getTypeface() {
            return typeface;
        }

        public int getCardBackgroundColor() {
            return cardBackgroundColor;
        }

        public Gravity getGravity() {
            return gravity;
        }

        public OnButtonClickListener getPositiveListener() {
            return positiveListener;
        }

        public Typeface getPositiveTypeface() {
            return positiveTypeface;
        }

        public String getPositiveText() {
            return positiveText;
        }

        public int getPositiveTextColor() {
            return positiveTextColor;
        }

        public String getTitle() {
            return title;
        }

        public int getAutoDismissMillis() {
            return autoDismissMillis;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public Typeface getTitleTypeface() {
            return titleTypeface;
        }

        public boolean isAutoDismiss() {
            return autoDismiss;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public MessageConfig setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MessageConfig(Context context) {
            this.context = context;
        }

        public MessageConfig setPositiveListener(OnButtonClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public MessageConfig setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public MessageConfig setTitle(String title) {
            this.title = title;
            return this;
        }

        public MessageConfig setAlignment(Alignment alignment) {
            this.alignment = alignment;
            return this;
        }

        /**
         * Returns this same object; nothing is copied.
         */
        public MessageConfig build() {
            return this;
        }

        /**
         * Casts the stored context to Activity.
         */
        public Dialog show() {
            return createDialog(MessageDialogFragment.getInstance(), (Activity) this.context, this);
        }


        /**
         * The read order must match writeToParcel exactly: five strings, the autoDismiss byte,
         * eight ints, then the cancelable byte. The context, listener, typefaces, gravity and
         * alignment are not parcelled, so they are null after restoration.
         */
        protected MessageConfig(Parcel in) {
            positiveText = in.readString();
            helperText = in.readString();
            title = in.readString();
            hintText = in.readString();
            noteText = in.readString();
            autoDismiss = in.readByte() != 0;
            autoDismissMillis = in.readInt();
            positiveTextColor = in.readInt();
            cardBackgroundColor = in.readInt();
            extraFlags = in.readInt();
            titleColor = in.readInt();
            extraInt1 = in.readInt();
            extraInt2 = in.readInt();
            extraInt3 = in.readInt();
            cancelable = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(positiveText);
            dest.writeString(helperText);
            dest.writeString(title);
            dest.writeString(hintText);
            dest.writeString(noteText);
            dest.writeByte((byte) (autoDismiss ? 1 : 0));
            dest.writeInt(autoDismissMillis);
            dest.writeInt(positiveTextColor);
            dest.writeInt(cardBackgroundColor);
            dest.writeInt(extraFlags);
            dest.writeInt(titleColor);
            dest.writeInt(extraInt1);
            dest.writeInt(extraInt2);
            dest.writeInt(extraInt3);
            dest.writeByte((byte) (cancelable ? 1 : 0));
        }

        /**
         * Required by Parcelable, so that getParcelable in onCreate can rebuild the config.
         */
        public static final Parcelable.Creator<MessageConfig> CREATOR = new Parcelable.Creator<MessageConfig>() {
            @Override
            public MessageConfig createFromParcel(Parcel in) {
                return new MessageConfig(in);
            }

            @Override
            public MessageConfig[] newArray(int size) {
                return new MessageConfig[size];
            }
        };
    }
}
