/*
 * Declares an abstract RecyclerView view holder with no fields of its own.
 */
package in.soltazo.dealer_connect.adapter;

import androidx.recyclerview.widget.RecyclerView;

abstract class EmployeeListAdapter$DistributorAdapterVH extends RecyclerView.ViewHolder {
    protected EmployeeListAdapter$DistributorAdapterVH() {
        super(null);
    }
}
