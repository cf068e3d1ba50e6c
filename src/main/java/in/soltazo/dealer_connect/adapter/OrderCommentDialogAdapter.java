/*
 * Shows the comments of an order in a RecyclerView, filtering them by the showPrivate flag as they
 * are set. setComments copies the allowed comments into the adapter's own list and refreshes it.
 * Each row shows the comment text, then its author and creation date.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.defs.CommentType;
import in.soltazo.dealer_connect.rest.response.CommentsResponse;

/**
 * The comments of an order (or of one SKU of it) in the comments dialog. Internal comments show only
 * when showPrivate is set, that is for order-level comments.
 */
public class OrderCommentDialogAdapter extends RecyclerView.Adapter<OrderCommentDialogAdapter.CommentVH> {
    private final List<CommentsResponse> comments = new ArrayList<>();
    private boolean showPrivate;

    /**
     * Only later setComments calls and binds read this, so set it before setComments; comments
     * already filtered out are not restored when it changes.
     */
    public void setShowPrivate(boolean showPrivate) {
        this.showPrivate = showPrivate;
    }

    public void setComments(List<CommentsResponse> list) {
        // The list is cleared and refilled, not replaced, so the caller's list is never held; a
        // null list throws at the loop.
        comments.clear();
        for (CommentsResponse comment : list) {
            if (showPrivate || comment.getType() != CommentType.INTERNAL) comments.add(comment);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommentVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_comment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentVH holder, int position) {
        CommentsResponse comment = comments.get(position);
        holder.comment.setText(comment.getComment(showPrivate));
        holder.submittedBy.setText(comment.getSubmittedByName() + " | " + comment.getCreateDateFormated());
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    static class CommentVH extends RecyclerView.ViewHolder {
        final TextView comment;
        final TextView submittedBy;

        CommentVH(View view) {
            super(view);
            comment = view.findViewById(R.id.order_comment_text);
            submittedBy = view.findViewById(R.id.order_comment_submitted_by);
        }
    }
}
