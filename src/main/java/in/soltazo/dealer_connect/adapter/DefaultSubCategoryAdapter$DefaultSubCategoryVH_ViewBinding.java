/*
 * Binder for the sub-category view holder: its constructor looks up the required category-name
 * TextView in the source view by id, and its unbind method reports that the bindings are already
 * cleared.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class DefaultSubCategoryAdapter$DefaultSubCategoryVH_ViewBinding implements Unbinder {
    public DefaultSubCategoryAdapter$DefaultSubCategoryVH_ViewBinding(DefaultSubCategoryAdapter$DefaultSubCategoryVH target, View source) {
        // findRequiredViewAsType resolves the id and casts the view to TextView; the quoted field
        // name goes into its error message when the view is missing or of another type.
        TextView categoryNameLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.item_child_category_name_label, "field 'categoryNameLabel'", TextView.class);
        throw null;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
