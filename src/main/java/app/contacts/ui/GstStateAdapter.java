package app.contacts.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import in.soltazo.dealer_connect.models.GSTStateModel;

/**
 * List of GST states for the state-code dialog. Each row shows the state's title, "name (GST code)".
 */
public class GstStateAdapter extends ArrayAdapter<GSTStateModel.GSTState> {

    public GstStateAdapter(Context context, ArrayList<GSTStateModel.GSTState> gstStates) {
        super(context, android.R.layout.simple_list_item_1, gstStates);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getTitle());
        return view;
    }
}
