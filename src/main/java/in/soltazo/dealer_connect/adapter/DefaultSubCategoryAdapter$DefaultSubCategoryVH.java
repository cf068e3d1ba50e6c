package in.soltazo.dealer_connect.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for subcategory rows; only subclasses create instances.
 */
public abstract class DefaultSubCategoryAdapter$DefaultSubCategoryVH extends RecyclerView.ViewHolder {

    protected DefaultSubCategoryAdapter$DefaultSubCategoryVH() {
        super(null);
    }
}
