/*
 * Connects a NotificationView to its inflated layout. It looks up the recycler view and empty
 * label by id and reads the card margin in pixels from resources. unbind clears the two view
 * fields and can run only once.
 */
package in.soltazo.dealer_connect.main.notifications.mvvm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class NotificationView_ViewBinding implements Unbinder {
    private NotificationView target;


    public NotificationView_ViewBinding(NotificationView target, View source) {
        this.target = target;

        // Throws if either id is missing or the found view has a different class, naming the field
        // in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.promotions_recycler_view, "field 'recyclerView'", ShimmerRecyclerView.class);
        target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'emptyLabel'", TextView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        target.recyclerViewMargin = res.getDimensionPixelSize(R.dimen.card_list_margin);

    }

    @Override
    public void unbind() {
        NotificationView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The margin stays as set; only the view references are cleared below.
        this.target = null;

        target.recyclerView = null;
        target.emptyLabel = null;
    }
}
