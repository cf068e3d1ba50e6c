/*
 * Shows a notification as a dialog whose content comes from a NotificationDetailBuilder. The
 * builder collects texts, an image URL, colour resource ids, typefaces, gravities, listeners and
 * dismiss settings, and its show() hands itself to one static shared fragment. showDialog stores
 * the builder and adds that fragment only if it is not already added. onCreateDialog applies the
 * builder's cancelable flag, and onViewCreated binds the views and copies the builder's values
 * onto them. A button click calls its listener and then dismisses the shared instance, while
 * auto-dismiss posts a delayed dismiss that onDestroyView clears.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util3.ImageUtils;

import in.soltazo.dealer_connect.R;

public class NotificationDetailDialogFragment extends DialogFragment
{
    /**
     * Tag under which showDialog adds the fragment to the activity's support fragment manager.
     */
    public static final String TAG = NotificationDetailDialogFragment.class.getSimpleName();

    /**
     * Set in onAttach and used for colour lookups and image loading in onViewCreated, so views can
     * only be filled after attachment.
     */
    private Context context;

    @BindView(R.id.notification_detail_dialog_card_view)
    CardView cardView;

    @BindView(R.id.image_notification_detail)
    ImageView image;

    @BindView(R.id.title_notification_detail)
    TextView title;

    @BindView(R.id.body_notification_detail)
    TextView body;

    @BindView(R.id.client_name_notification_detail)
    TextView clientName;

    @BindView(R.id.button_view_details)
    Button viewDetailButton;

    @BindView(R.id.button_cancel)
    Button cancelButton;

    @BindView(R.id.notification_detail_button_panel)
    LinearLayout buttonsPanel;


    /**
     * One fragment shared by every builder.show() call and by getInstance(). The click handlers
     * dismiss this object, which is the same fragment whenever it was shown through the builder.
     */
    private static NotificationDetailDialogFragment instance
            = new NotificationDetailDialogFragment();
    private Unbinder unbinder;

    /**
     * Created on the first auto-dismiss and then reused, so every delayed dismiss goes through one
     * queue that onDestroyView can empty.
     */
    private Handler dismissHandler;


    /**
     * Source of all displayed values; onViewCreated leaves the views as inflated while it is null.
     */
    private NotificationDetailBuilder builder;

    /**
     * Package-level entry used by NotificationDetailBuilder.show() to route a builder into the
     * shared fragment.
     */
    static Dialog showWithBuilder(NotificationDetailDialogFragment
                                          instance,
                                  Activity activity,
                                  NotificationDetailBuilder builder)
    {
        return instance.showDialog(activity, builder);
    }

    public static NotificationDetailDialogFragment getInstance()
    {
        return instance;
    }


    /**
     * Mapped in onViewCreated to Gravity.START, Gravity.END and Gravity.CENTER for the button
     * panel.
     */
    public enum ButtonsGravity
    {
        LEFT, RIGHT, CENTER

    }


    /**
     * Only LEFT and RIGHT are handled for the title and body, so CENTER keeps whatever gravity the
     * layout gave them.
     */
    public enum TextGravity
    {
        LEFT, RIGHT, CENTER
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Default only; onCreateDialog replaces it with the builder's flag whenever a builder is
        // present.
        setCancelable(true);
        // The builder is taken from the saved state only when the field is empty. A retained
        // instance keeps its field across configuration changes, whereas a fragment recreated from
        // scratch starts with null and needs the parcel.
        if (savedInstanceState != null && builder == null)
        {
            builder = savedInstanceState.getParcelable(NotificationDetailBuilder.class.getSimpleName());

        }
        /*must set for configuration changes*/
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.notification_detail_dialog_fragment,
                container, false);

        return view;
    }


    @Override
    public void onDestroyView()
    {
        // Drops a pending auto-dismiss so it cannot run after the view it belongs to is gone.
        if (dismissHandler != null)
        {
            dismissHandler.removeCallbacksAndMessages(null);
        }
        // Nulls the bound view fields. unbinder is always set, because onViewCreated binds before
        // it checks the builder.
        unbinder.unbind();
        super.onDestroyView();
    }


    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Written under the builder's class simple name, the same key onCreate reads.
        if (builder != null)
        {
            outState.putParcelable(NotificationDetailBuilder.class.getSimpleName(), builder);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before the null-builder return, so onDestroyView always has an unbinder.
        unbinder = ButterKnife.bind(this, view);
        if (builder == null)
        {
            return;
        }

        if (builder.getTitle() != null)
        {
            title.setText(builder.getTitle());
        }
        else
        {
            title.setVisibility(View.GONE);
        }

        // Colours are resource ids resolved through the context, with 0 meaning "not set". This
        // lets a colour resource replace the layout's colour but never sets a raw colour value.
        if (builder.getTitleColor() != 0)
        {
            title.setTextColor(ContextCompat.getColor(context, builder.getTitleColor()));
        }

        if (builder.getBody() != null)
        {
            body.setText(builder.getBody());
        }
        else
        {
            body.setVisibility(View.GONE);
        }
        body.setText(builder.getBody());
        if (builder.getBodyColor() != 0)
        {
            body.setTextColor(ContextCompat.getColor(context, builder.getBodyColor()));
        }

        // For example, a client name of "Store 7" shows "Click on View Details to Switch Store 7";
        // with no name the line is hidden.
        if (builder.getClientName() != null)
        {
            clientName.setText(String.format("Click on View Details to Switch %s",
                    builder.getClientName()));
        }
        else
        {
            clientName.setVisibility(View.GONE);
        }


        // A button gets a click handler only when its listener exists, so the handlers below can
        // call their listener without a null check.
        if (builder.getViewDetailListener() != null)
        {
            viewDetailButton.setOnClickListener(v -> onViewDetailClick(v));
        }

        if (builder.getCancelListener() != null)
        {
            cancelButton.setOnClickListener(
                    v -> onCancelClick(v));
        }

        // Null or empty URLs hide the image. Otherwise the URL is passed to ImageUtils together
        // with default_image.
        if (!TextUtils.isEmpty(builder.getImageUrl()))
        {
            ImageUtils.loadImage(context, image, R.drawable.default_image, builder.getImageUrl());
        }
        else
        {
            image.setVisibility(View.GONE);
        }

        if (builder.getCardColor() != 0)
        {
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, builder.getCardColor()));
        }

        if (builder.isAutoDismiss())
        {
            // A delay of 0 falls back to 10000 ms; for example, 3000 stays 3000.
            final int delayProvided = builder.getDelayMillis() != 0 ?
                    builder.getDelayMillis() : 10000;
            if (dismissHandler == null)
            {
                dismissHandler = new Handler();
            }
            // Clears any earlier pending dismiss so that rebuilding the view does not leave two
            // timers queued.
            dismissHandler.removeCallbacksAndMessages(null);
            dismissHandler.postDelayed(() -> dismissDelayed(), delayProvided);
        }

        // Per-element typefaces are applied first. A global typeface, if set, is applied
        // afterwards and overrides all four.
        if (builder.getTitleTypeface() != null)
        {
            title.setTypeface(builder.getTitleTypeface());
        }

        if (builder.getBodyTypeface() != null)
        {
            body.setTypeface(builder.getBodyTypeface());
        }

        if (builder.getViewDetailTypeface() != null)
        {
            viewDetailButton.setTypeface(builder.getViewDetailTypeface());
        }

        if (builder.getCancelTypeface() != null)
        {
            cancelButton.setTypeface(builder.getCancelTypeface());
        }

        if (builder.getTypeface() != null)
        {
            title.setTypeface(builder.getTypeface());
            body.setTypeface(builder.getTypeface());
            viewDetailButton.setTypeface(builder.getTypeface());
            cancelButton.setTypeface(builder.getTypeface());
        }


        if (builder.getButtonsGravity() != null)
        {
            // Replaces the panel's layout params completely with wrap_content on both axes plus
            // the chosen gravity, so sizes or margins from the layout are not kept.
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            switch (builder.getButtonsGravity())
            {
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
            if (buttonsPanel != null)
            {
                buttonsPanel.setLayoutParams(layoutParams);
            }
        }

        // Only LEFT and RIGHT change the title alignment here.
        if (builder.getTitleGravity() != null)
        {
            switch (builder.getTitleGravity())
            {
                case LEFT:
                    title.setGravity(Gravity.START);
                    break;

                case RIGHT:
                    title.setGravity(Gravity.END);
                    break;
            }
        }

        if (builder.getBodyGravity() != null)
        {
            switch (builder.getBodyGravity())
            {
                case LEFT:
                    body.setGravity(Gravity.START);
                    break;

                case RIGHT:
                    body.setGravity(Gravity.END);
                    break;
            }
        }

    }


    /**
     * The listener receives the clicked view and getDialog(). After that, dismiss() is called on the shared
     * instance.
     */
    private void onCancelClick(View v)
    {
        builder.getCancelListener().onClick(v, getDialog());
        instance.dismiss();
    }


    /**
     * Follows the same order as cancel: the listener runs while the dialog is still showing, then
     * the shared instance is dismissed.
     */
    private void onViewDetailClick(View v)
    {
        builder.getViewDetailListener().onClick(v, getDialog());
        instance.dismiss();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Gives the window a transparent background and no title bar. requestFeature has to run
        // before the dialog's content is set, which DialogFragment does after this method returns.
        if (dialog.getWindow() != null)
        {
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        if (builder != null)
        {
            // Both the dialog and the shared fragment take the builder's flag, replacing the true
            // set in onCreate. The static show() passes false.
            dialog.setCancelable(builder.isCancelable());
            instance.setCancelable(builder.isCancelable());
        }

        return dialog;
    }


    /**
     * Runs from the handler; isAdded stops the dismiss once the fragment has already been removed.
     */
    private void dismissDelayed()
    {
        if (isAdded() && context != null)
        {
            dismiss();
        }
    }

    private Dialog showDialog(Activity activity, NotificationDetailBuilder builder)
    {
        this.builder = builder;

        // When the fragment is already added, show is not called again. The new builder then only
        // reaches the views the next time onViewCreated runs.
        if (!isAdded())
        {
            show(
                    (
                            (AppCompatActivity) activity).getSupportFragmentManager(),
                    TAG
            );
        }
        // show() commits a fragment transaction that executes later, so on a first call this can
        // return null before onCreateDialog has run.
        return getDialog();
    }


    /**
     * Builds a non-cancelable dialog with left-aligned title and body. context must be an
     * AppCompatActivity, because the builder casts it to Activity and showDialog casts it to
     * AppCompatActivity.
     */
    public static void show(Context context, String imageUrl, String title,
                            String body,
                            String clientName, ViewDetailListener viewDetailListener, CancelListener cancelListener)
    {

        new NotificationDetailBuilder(context).setImageUrl(imageUrl)
                .setTitle(title).setBody(body).setClientName(clientName)
                .setCancelListener(cancelListener)
                .setViewDetailListener(viewDetailListener)
                .setBodyGravity(
                        TextGravity.LEFT
                ).setTitleGravity(TextGravity.LEFT).setCancelable(false).apply().show();


    }

    /**
     * Fluent holder of display options; each setter returns the same builder. Only its strings,
     * ints and booleans go through the parcel, while context, listeners, typefaces and gravities
     * are not written.
     */
    public static class NotificationDetailBuilder implements Parcelable
    {
        private Context context;

        private String header;

        private String footer;

        private String title;

        private String body;
        private int delayMillis;
        private String clientName;
        private Typeface typeface;
        private Typeface titleTypeface;
        private Typeface bodyTypeface;
        private Typeface viewDetailTypeface;
        private Typeface cancelTypeface;
        private boolean autoDismiss;
        private String imageUrl;

        public String getClientName()
        {
            return clientName;
        }

        public int getDelayMillis()
        {
            return delayMillis;
        }

        public boolean isAutoDismiss()
        {
            return autoDismiss;
        }

        public NotificationDetailBuilder setClientName(String clientName)
        {
            this.clientName = clientName;
            return this;
        }

        public String getImageUrl()
        {
            return imageUrl;
        }

        public NotificationDetailBuilder setImageUrl(String imageUrl)
        {
            this.imageUrl = imageUrl;
            return this;
        }

        private CancelListener cancelListener;
        private ViewDetailListener viewDetailListener;

        public boolean isCancelable()
        {
            return cancelable;
        }

        private boolean cancelable;

        public NotificationDetailBuilder setCancelable(boolean cancelable)
        {
            this.cancelable = cancelable;
            return this;
        }

        public CancelListener getCancelListener()
        {
            return cancelListener;
        }

        public NotificationDetailBuilder setCancelListener(CancelListener cancelListener)
        {
            this.cancelListener = cancelListener;
            return this;
        }

        public ViewDetailListener getViewDetailListener()
        {
            return viewDetailListener;
        }

        public NotificationDetailBuilder setViewDetailListener(ViewDetailListener viewDetailListener)
        {
            this.viewDetailListener = viewDetailListener;
            return this;
        }

        public String getTitle()
        {
            return title;
        }

        public NotificationDetailBuilder setTitle(String title)
        {
            this.title = title;
            return this;
        }

        private int cardColor;

        private TextGravity titleGravity;

        private TextGravity bodyGravity;

        private ButtonsGravity buttonsGravity;

        private int titleColor;

        private int bodyColor;

        public static final Creator<NotificationDetailBuilder> CREATOR = new Creator<NotificationDetailBuilder>()
        {
            @Override
            public NotificationDetailBuilder createFromParcel(Parcel in)
            {
                return new NotificationDetailBuilder(in);
            }

            @Override
            public NotificationDetailBuilder[] newArray(int size)
            {
                return new NotificationDetailBuilder[size];
            }
        };

        private int spare;

        private int spare2;

        public ButtonsGravity getButtonsGravity()
        {
            return buttonsGravity;
        }

        public int getCardColor()
        {
            return cardColor;
        }

        public TextGravity getBodyGravity()
        {
            return bodyGravity;
        }

        public TextGravity getTitleGravity()
        {
            return titleGravity;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, including header, footer
         * and the spare slots. Any field added to one method must go in the same position in the
         * other. A builder rebuilt here has no context.
         */
        protected NotificationDetailBuilder(Parcel in)
        {
            header = in.readString();
            footer = in.readString();
            title = in.readString();
            body = in.readString();
            clientName = in.readString();
            imageUrl = in.readString();
            autoDismiss = in.readByte() != 0;
            delayMillis = in.readInt();
            spare = in.readInt();
            cardColor = in.readInt();
            spare2 = in.readInt();
            titleColor = in.readInt();
            spare3 = in.readInt();
            bodyColor = in.readInt();
            cancelable = in.readByte() != 0;
        }

        private int spare3;

        public NotificationDetailBuilder setBodyGravity(TextGravity bodyGravity)
        {
            this.bodyGravity = bodyGravity;
            return this;
        }


        public NotificationDetailBuilder setTitleGravity(TextGravity titleGravity)
        {
            this.titleGravity = titleGravity;
            return this;

        }


        /**
         * Casts the stored context to Activity and shows through the shared fragment instance.
         */
        public Dialog show()
        {
            return NotificationDetailDialogFragment.showWithBuilder(NotificationDetailDialogFragment.getInstance()
                    , (Activity) context, this);

        }

        /**
         * Returns this builder unchanged, so show() can follow it in a chain.
         */
        public NotificationDetailBuilder apply()
        {
            return this;
        }

        public Typeface getTypeface()
        {
            return typeface;
        }

        public int getBodyColor()
        {
            return bodyColor;
        }

        public Typeface getBodyTypeface()
        {
            return bodyTypeface;
        }

        public Typeface getTitleTypeface()
        {
            return titleTypeface;
        }

        public Typeface getViewDetailTypeface()
        {
            return viewDetailTypeface;
        }

        public Typeface getCancelTypeface()
        {
            return cancelTypeface;
        }

        public int getTitleColor()
        {
            return titleColor;
        }

        /**
         * The context is later cast to Activity by show(), so it must be an activity.
         */
        public NotificationDetailBuilder(Context context)
        {
            this.context = context;
        }

        public NotificationDetailBuilder setBody(String body)
        {
            this.body = body;
            return this;
        }

        public String getBody()
        {
            return body;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // Booleans are written as a single byte, 1 for true and 0 for false, and read back as
            // "not 0".
            dest.writeString(header);
            dest.writeString(footer);
            dest.writeString(title);
            dest.writeString(body);
            dest.writeString(clientName);
            dest.writeString(imageUrl);
            dest.writeByte((byte) (autoDismiss ? 1 : 0));
            dest.writeInt(delayMillis);
            dest.writeInt(spare);
            dest.writeInt(cardColor);
            dest.writeInt(spare2);
            dest.writeInt(titleColor);
            dest.writeInt(spare3);
            dest.writeInt(bodyColor);
            dest.writeByte((byte) (cancelable ? 1 : 0));
        }

    }


    public interface ViewDetailListener
    {
        void onClick(View view, Dialog dialog);
    }

    public interface CancelListener
    {
        void onClick(View view, Dialog dialog);
    }
}
