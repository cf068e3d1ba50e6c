/*
 * Forwards item events to the host context through IndexedNameListener, with notifyItemSelected
 * calling onItemRemoved and notifyActionSelected calling onNameChanged; until onAttach succeeds,
 * both do nothing.
 */
package fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.callbacks2.IndexedNameListener;

public class ListenerFragment extends Fragment {

    private IndexedNameListener listener;

    public void notifyItemSelected(int index) {
        if(listener != null)
            listener.onItemRemoved(index);
    }

    public void notifyActionSelected(String id, int index) {
        if(listener != null)
            listener.onNameChanged(id, index);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the context does not implement the listener, the exception is ignored and listener
        // stays null.
        try {
            listener = (IndexedNameListener) context;
        } catch (Exception ignore) {}
    }
}
