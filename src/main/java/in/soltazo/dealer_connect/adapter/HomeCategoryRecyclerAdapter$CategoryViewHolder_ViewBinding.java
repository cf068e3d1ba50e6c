/*
 * Tries to bind the category image view of HomeCategoryRecyclerAdapter$CategoryViewHolder by id.
 * The constructor keeps the found view only in a local, and unbind throws IllegalStateException on
 * every call.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

public class HomeCategoryRecyclerAdapter$CategoryViewHolder_ViewBinding implements Unbinder {

    public HomeCategoryRecyclerAdapter$CategoryViewHolder_ViewBinding(HomeCategoryRecyclerAdapter$CategoryViewHolder target, View source) {
        // Throws if source lacks this id or the view found is not an ImageView.
        ImageView categoryImageView = Utils.findRequiredViewAsType(source, R.id.category_item_image_view, "field 'categoryImageView'", ImageView.class);
        // the view holder has no field to take the view, so binding always fails
        throw null;
    }

    @Override public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
