package in.soltazo.dealer_connect.video;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.PlayerView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

/**
 * Binds the 'toolbar' and 'videoView' views of {@link VideoActivity}.
 */
public class VideoActivity_ViewBinding implements Unbinder {
    private VideoActivity target;

    /**
     * Looks up the views of {@link VideoActivity} in the given source view.
     *
     * @param target activity whose view fields are set
     * @param source view that contains the views
     */
    public VideoActivity_ViewBinding(VideoActivity target, View source) {
        this.target = target;

        // The ids must exist in R.layout.activity_video, which onCreate sets before binding.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.video_toolbar, "field 'toolbar'", Toolbar.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", PlayerView.class);
    }

    @Override
    public void unbind() {
        VideoActivity target = this.target;
        // The target is nulled before the fields are cleared, so a second unbind call throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.videoView = null;
    }
}
