package in.soltazo.dealer_connect.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

/**
 * Binds the 'toolbar', 'youtubePlayerView' and 'fullScreenView' views of {@link YoutubePlayerActivity}.
 */
public class YoutubePlayerActivity_ViewBinding implements Unbinder {
    private YoutubePlayerActivity target;

    /**
     * Looks up the views of {@link YoutubePlayerActivity} in the given source view.
     *
     * @param target activity whose view fields are set
     * @param source view that contains the views
     */
    public YoutubePlayerActivity_ViewBinding(YoutubePlayerActivity target, View source) {
        this.target = target;

        // The ids must exist in R.layout.youtube_player_activity, which onCreate sets before
        // binding.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.youtubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtube_player_view, "field 'youtubePlayerView'", YouTubePlayerView.class);
        // fullScreenView is the container that the fullscreen callbacks fill and empty.
        target.fullScreenView = Utils.findRequiredViewAsType(source, R.id.full_screen_view, "field 'fullScreenView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        YoutubePlayerActivity target = this.target;
        // The target is nulled before the fields are cleared, so a second unbind call throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.youtubePlayerView = null;
        target.fullScreenView = null;
    }
}
