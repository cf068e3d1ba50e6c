/*
 * Turns touches on a RecyclerView into item click and long-click callbacks. A GestureDetector sees
 * the intercepted events: its onSingleTapUp returns true, which makes onInterceptTouchEvent report
 * a click for the child under the touch, while onLongPress finds that child itself.
 * GestureDetector skips onSingleTapUp after a long press, so one touch does not yield both
 * callbacks.
 */
package app.util2;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerTouchListener.OnItemClickListener listener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, RecyclerTouchListener.OnItemClickListener listener) {
        this.listener = listener;

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // This callback gets no RecyclerView argument, so the child is found through the
                // captured recyclerView using the event's coordinates.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

                if (child != null && RecyclerTouchListener.this.listener != null) {

                    RecyclerTouchListener.this.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());

        // Because of the && order, the detector only sees events that land on a child while a
        // listener is set.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false leaves every event to the RecyclerView, so this class's onTouchEvent is
        // never invoked.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface OnItemClickListener {

        void onItemClick(View view, int pos);

        void onItemLongClick(View child, int adapterPosition);
    }
}
