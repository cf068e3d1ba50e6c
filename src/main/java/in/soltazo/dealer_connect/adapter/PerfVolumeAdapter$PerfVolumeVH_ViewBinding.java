/*
 * Finds the unit, volume and item count text views of a performance volume row and stores them in
 * a PerfVolumeVH. unbind nulls them once and throws on a second call, because the target reference
 * is cleared first.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class PerfVolumeAdapter$PerfVolumeVH_ViewBinding implements Unbinder {
    private PerfVolumeAdapter.PerfVolumeVH target;

    public PerfVolumeAdapter$PerfVolumeVH_ViewBinding(PerfVolumeAdapter.PerfVolumeVH target,
                                                      View source) {

        this.target = target;

        // Throws with the quoted field name when the id is missing or the view is not a TextView.
        target.itemUnit = (TextView) Utils.findRequiredViewAsType(source, R.id.item_unit, "field " +
                "'itemUnit'", TextView.class);
        target.itemPerfVolume = (TextView) Utils.findRequiredViewAsType(source, R.id.item_perf_volume, "field " +
                "'itemPerfVolume'", TextView.class);
        target.itemCount = (TextView) Utils.findRequiredViewAsType(source, R.id.item_count, "field " +
                "'itemCount'", TextView.class);
    }

    @Override
    public void unbind() {
        PerfVolumeAdapter.PerfVolumeVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemUnit = null;
        target.itemPerfVolume = null;
        target.itemCount = null;
    }
}
