/*
 * Fills the image and title fields of a SchemesViewHolder with views looked up by id inside an
 * item view, and clears them again on unbind.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class SchemesPagerAdapter$SchemesViewHolder_ViewBinding implements Unbinder {
    private SchemesPagerAdapter.SchemesViewHolder target;

    public SchemesPagerAdapter$SchemesViewHolder_ViewBinding(SchemesPagerAdapter.SchemesViewHolder target, View view) {
        this.target = target;
        // Throws IllegalStateException if the id is missing or the view is not an ImageView. The
        // quoted string names the field in that error.
        target.imageView = (ImageView) Utils.findRequiredViewAsType(view, R.id.item_scheme_image_view, "field 'imageView'", ImageView.class);
        target.titleLabel = (TextView) Utils.findRequiredViewAsType(view, R.id.item_scheme_title_label, "field 'titleLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and then nulled, so a second unbind sees null and falls
        // through to the throw.
        SchemesPagerAdapter.SchemesViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.imageView = null;
            target.titleLabel = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
