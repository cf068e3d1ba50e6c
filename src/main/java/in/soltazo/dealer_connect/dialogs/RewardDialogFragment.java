/*
 * Shows a centered dialog of reward point totals, built from a RewardInfo that callers fill
 * through chained setters before calling show(). show() hands the builder to one shared
 * RewardDialogFragment created at class load. That fragment stores the builder as its state and
 * either adds itself to the activity or, if already added, refills its existing views. State
 * survives recreation in two ways: setRetainInstance keeps the same fragment object, and
 * onSaveInstanceState also writes the RewardInfo to the bundle, which onCreate reads back only
 * when no state is held. onViewCreated copies the titles and the three point counts into the bound
 * text views.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;

public class RewardDialogFragment extends DialogFragment {

    /**
     * Shared by every show() call, so while it is added a second RewardInfo replaces the first
     * instead of opening another dialog.
     */
    private static RewardDialogFragment instance;
    public static final String TAG = RewardDialogFragment.class.getSimpleName();


    @BindView(R.id.reward_pending_point)
    TextView pendingPoint;
    @BindView(R.id.reward_total_points)
    TextView totalPoint;
    @BindView(R.id.reward_redeemable_point)
    TextView redeemablePoint;
    @BindView(R.id.progress_dialog_title)
    TextView title;
    @BindView(R.id.reward_total_point_title)
    TextView totalPointTitle;
    @BindView(R.id.reward_pending_point_title)
    TextView pendingPointTitle;
    @BindView(R.id.reward_redeemable_point_title)
    TextView redeemablePointTitle;
    @BindView(R.id.status_title)
    TextView statusTitle;

    private RewardInfo state;
    private Unbinder unbinder;

    static {
        instance = new RewardDialogFragment();
    }

    public static RewardDialogFragment getInstance() {
        return instance;
    }

    /**
     * Entry point used by RewardInfo.show; it forwards to the instance it is given.
     */
    static Dialog createDialog(RewardDialogFragment instance, final Activity activity, RewardInfo rewardInfo) {
        return instance.showWithState(activity, rewardInfo);
    }

    /**
     * If the fragment is already added and its view exists, the views are filled again from the
     * new state.
     */
    private Dialog showWithState(Activity activity, RewardInfo rewardInfo) {
        this.state = rewardInfo;
        // With no view yet, the new state is picked up when the view is made. With a view,
        // unbinding first leaves one live binder, since onViewCreated creates a new one.
        if (!isAdded()) {
            show(((AppCompatActivity) activity).getSupportFragmentManager(), TAG);
        } else if (getView() != null) {
            unbinder.unbind();
            onViewCreated(getView(), null);
        }
        // After a first show() the transaction has only been committed, so this can return null
        // until the dialog has been created.
        return getDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setCancelable(true);
        // State already held by a retained instance wins over the bundle; the bundle is read only
        // for a new instance that has saved state.
        if (savedInstanceState == null || state != null) {
            //Do nothing
        } else {
            state = savedInstanceState.getParcelable(RewardInfo.class.getSimpleName());
        }
        // Set before super.onCreate. A retained fragment is kept across configuration changes with
        // its state field intact.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reward_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the bind in onViewCreated; unbinding twice throws.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key is the simple class name, matching the read in onCreate.
        if (state != null) {
            outState.putParcelable(RewardInfo.class.getSimpleName(), state);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        if (state != null) {
            // A null title hides the header, while the other titles fall back to trimmed or empty
            // text through their getters.
            if (state.getTitle() != null) {
                title.setText(state.getTitle());
            } else {
                title.setVisibility(View.GONE);
            }
            statusTitle.setText(state.getStatusTitle());
            redeemablePointTitle.setText(state.getRedeemablePointTitle());
            pendingPointTitle.setText(state.getPendingPointTitle());
            totalPointTitle.setText(state.getTotalPointTitle());
            // Counts are shown as plain integers; for example, 1250 pending points reads "1250".
            pendingPoint.setText(String.valueOf(state.getPendingPoints()));
            redeemablePoint.setText(String.valueOf(state.getRedeemablePoints()));
            totalPoint.setText(String.valueOf(state.getTotalPoints()));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window background is made transparent so only the layout's own background shows.
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(STYLE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The listener returns false for every key, so all keys, back included, get the dialog's
        // default handling.
        dialog.setOnKeyListener((d, k, e) -> ignoreKey(d, k, e));
        return dialog;
    }


    private static boolean ignoreKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return false;
    }

    //Content shown by the reward dialog
    public static class RewardInfo implements Parcelable {
        /**
         * Kept only so show() can start the dialog. It is not written to the parcel, so a
         * RewardInfo rebuilt from a parcel has a null context.
         */
        private Context context;
        private int pendingPoints;
        private int redeemablePoints;
        /**
         * Default labels, used until a setter replaces them.
         */
        private String pendingPointTitle = "Pending Points";
        private String redeemablePointTitle = "Redeemable Points";
        private String totalPointTitle = "Total Points";
        private String statusTitle = "Status";
        private int totalPoints;
        private String title;

        public static final Creator<RewardInfo> CREATOR = new Creator<RewardInfo>() {
            @Override
            public RewardInfo createFromParcel(Parcel in) {
                return new RewardInfo(in);
            }

            @Override
            public RewardInfo[] newArray(int size) {
                return new RewardInfo[size];
            }
        };

        public RewardInfo(Context context) {
            this.context = context;
        }

        protected RewardInfo(Parcel in) {
            // The read must mirror writeToParcel field for field.
            title = in.readString();
            pendingPoints = in.readInt();
            redeemablePoints = in.readInt();
            totalPoints = in.readInt();
            pendingPointTitle = in.readString();
            redeemablePointTitle = in.readString();
            totalPointTitle = in.readString();
            statusTitle = in.readString();
        }

        public RewardInfo self() {
            return this;
        }

        public int getPendingPoints() {
            return pendingPoints;
        }

        /**
         * Titles come back trimmed through TextHelper; only getTitle returns the raw value, so a
         * null there can hide the header.
         */
        public String getPendingPointTitle() {
            return TextHelper.trimOrEmpty(pendingPointTitle);
        }

        public int getRedeemablePoints() {
            return redeemablePoints;
        }

        public String getRedeemablePointTitle() {
            return TextHelper.trimOrEmpty(redeemablePointTitle);
        }

        public String getStatusTitle() {
            return TextHelper.trimOrEmpty(statusTitle);
        }

        public String getTitle() {
            return title;
        }

        public int getTotalPoints() {
            return totalPoints;
        }

        public String getTotalPointTitle() {
            return TextHelper.trimOrEmpty(totalPointTitle);
        }

        /**
         * Setters return the same object so calls can be chained, e.g. new
         * RewardInfo(activity).setTotalPoints(10).setPendingPoints(3).show().
         */
        public RewardInfo setPendingPoints(int pendingPoints) {
            this.pendingPoints = pendingPoints;
            return self();
        }

        public RewardInfo setPendingPointTitle(String pendingPointTitle) {
            this.pendingPointTitle = pendingPointTitle;
            return self();
        }

        public RewardInfo setRedeemablePoints(int redeemablePoints) {
            this.redeemablePoints = redeemablePoints;
            return self();
        }

        public RewardInfo setRedeemablePointTitle(String redeemablePointTitle) {
            this.redeemablePointTitle = redeemablePointTitle;
            return self();
        }

        public RewardInfo setStatusTitle(String statusTitle) {
            this.statusTitle = statusTitle;
            return self();
        }

        public RewardInfo setTitle(String title) {
            this.title = title;
            return self();
        }

        public RewardInfo setTotalPoints(int totalPoints) {
            this.totalPoints = totalPoints;
            return self();
        }

        public Dialog show() {
            // The stored context is cast to Activity here and, when the fragment is not yet added,
            // to AppCompatActivity in showWithState, so a first show needs an AppCompatActivity.
            return RewardDialogFragment.createDialog(RewardDialogFragment.getInstance(), (Activity) context, this);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Write order is the title, the three counts, then the four labels; the Parcel
            // constructor reads them in the same order.
            parcel.writeString(title);
            parcel.writeInt(pendingPoints);
            parcel.writeInt(redeemablePoints);
            parcel.writeInt(totalPoints);
            parcel.writeString(pendingPointTitle);
            parcel.writeString(redeemablePointTitle);
            parcel.writeString(totalPointTitle);
            parcel.writeString(statusTitle);
        }
    }
}
