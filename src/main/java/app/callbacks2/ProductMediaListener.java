/*
 * Three callbacks: media added at a position, media updated at a position, and a refresh with no
 * arguments.
 */
package app.callbacks2;

import in.soltazo.dealer_connect.rest.response.ProductMedia;

public interface ProductMediaListener {
    void onMediaAdded(int position, ProductMedia productMedia);

    void onRefresh();

    void onMediaUpdated(int position, ProductMedia productMedia);
}
