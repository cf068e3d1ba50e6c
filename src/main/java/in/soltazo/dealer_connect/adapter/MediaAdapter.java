/*
 * Shows ProductMedia thumbnails in a RecyclerView. Row 0 is drawn as an add button and every later
 * row as a loaded image with a delete icon. Taps go to the ProductMediaListener given at
 * construction: the add slot calls onRefresh, an image calls onMediaUpdated, and the delete icon
 * calls onMediaAdded, each of the last two with the row position and item. addMedia and
 * removeMedia change the list and redraw it, and getMediaPaths collects the paths that are set.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import app.callbacks2.ProductMediaListener;

import app.util3.ImageUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.ProductMedia;

import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter {

    /**
     * The row count equals the size of this list. Row 0 is drawn as the add button from this same
     * list, whatever item sits at index 0.
     */
    private List items = new ArrayList(0);
    private ProductMediaListener listener;

    public MediaAdapter(ProductMediaListener listener) {
        this.listener = listener;
    }

    class MediaVH extends RecyclerView.ViewHolder {

        @BindView(R.id.media_image)
        ImageView mediaImage;
        @BindView(R.id.media_delete)
        ImageView deleteImage;

        public MediaVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position, ProductMedia productMedia) {
            // the first slot is the "add media" button
            if (position==0) {
                Glide.with(mediaImage.getContext())
                        .load(R.drawable.ic_add_circle_outline_black_24dp)
                        .into(mediaImage);
                deleteImage.setVisibility(View.INVISIBLE);
                // Listeners are set again on every bind because holders are recycled. The add slot
                // hides the delete icon with INVISIBLE, which keeps its space in the row, and sets
                // no delete listener.
                mediaImage.setOnClickListener(this::onAddClick);
            }else {
                deleteImage.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(mediaImage.getContext(), mediaImage, R.drawable.no_image_placeholder,
                        productMedia.getPath());
                // The lambdas capture position at bind time. Because removeMedia and addMedia
                // redraw the whole list, every row is bound again and gets its current position.
                mediaImage.setOnClickListener((view)->onImageClick(position,productMedia,view));
                deleteImage.setOnClickListener((view)->onDeleteClick(position,productMedia,view));
            }
        }

        private void onAddClick(View view){
            listener.onRefresh();
        }

        private void onImageClick(int pos, ProductMedia item, View view) {
            if (listener != null) {
                listener.onMediaUpdated(pos,item);
            }
        }

        private void onDeleteClick(int pos, ProductMedia item, View view) {
            if (listener != null) {
                // The delete icon reports through onMediaAdded with the row position and item. The
                // row is only removed from the list when removeMedia is called.
                listener.onMediaAdded(pos,item);
            }
        }

    }

    /**
     * A null item is ignored. A non-null item is appended at the end and the whole list is
     * redrawn.
     */
    public void addMedia(ProductMedia productMedia) {
        if (productMedia != null) {
            items.add(productMedia);
            notifyDataSetChanged();
        }
    }

    /**
     * Walks every item in order, including index 0, and keeps only paths that
     * TextHelper.isNullOrBlank rejects. For example, paths "a", "" and "b" give ["a", "b"].
     */
    public List getMediaPaths() {
        List paths = new ArrayList<>();
        for (ProductMedia item : (List<ProductMedia>)items) {
            if (!TextHelper.isNullOrBlank(item.getPath())) {
                paths.add(item.getPath());
            }
        }
        return paths;
    }

    public void removeMedia(int pos) {
        // -1 means no position. A position at or beyond the current size is ignored, so a stale
        // index leaves the list unchanged.
        if (pos != -1) {
            if (pos < items.size()) {
                items.remove(pos);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((MediaVH) viewHolder).bind(position, (ProductMedia) items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.media_item, parent, false);
        return new MediaVH(itemView);
    }

}
