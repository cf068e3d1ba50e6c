/*
 * Binds HomeMenuRecyclerAdapter.HomeMenuViewHolder to a menu tile. The constructor finds the icon
 * ImageView and the name TextView by id and throws if either is missing or of another type. unbind
 * clears both.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

public class HomeMenuRecyclerAdapter$HomeMenuViewHolder_ViewBinding implements Unbinder {
    private HomeMenuRecyclerAdapter.HomeMenuViewHolder target;

    public HomeMenuRecyclerAdapter$HomeMenuViewHolder_ViewBinding(HomeMenuRecyclerAdapter.HomeMenuViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.category_item_image_view, "field 'imageView'", ImageView.class);
        target.nameLabel = Utils.findRequiredViewAsType(source, R.id.category_item_name_label, "field 'nameLabel'", TextView.class);
    }

    @Override public void unbind() {
        HomeMenuRecyclerAdapter.HomeMenuViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Once target is nulled, a second unbind fails the null check with IllegalStateException
        // rather than clearing the fields again.
        this.target = null;

        target.imageView = null;
        target.nameLabel = null;
    }
}
