/*
 * Plays a YouTube video, whose id arrives in the "video_id" extra, in an embedded player view.
 * Once the view reports it is ready, the player is stored and the video loaded. Fullscreen swaps
 * the embedded view for a separate container and landscape orientation. Back or toolbar navigation
 * first leaves fullscreen before closing the screen. When a video ends, it is rewound to the start
 * and paused.
 */
package in.soltazo.dealer_connect.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.util3.AppLogger;

import in.soltazo.dealer_connect.R;

import app.base.BaseActivity;

public class YoutubePlayerActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.youtube_player_view)
    YouTubePlayerView youtubePlayerView;
    @BindView(R.id.full_screen_view)
    FrameLayout fullScreenView;
    private String videoId = "";
    /**
     * Set only in onReady, so it is null until the player view has finished initializing.
     */
    private YouTubePlayer youTubePlayer;
    /**
     * True between onEnterFullscreen and onExitFullscreen; onBackPressed reads it.
     */
    private boolean fullScreen = false;

    /**
     * Starts this activity with the id under the "video_id" key that onCreate reads.
     */
    public static void start(final Context context, final String videoId) {
        final Intent intent = new Intent(context, YoutubePlayerActivity.class);
        intent.putExtra("video_id", videoId);
        context.startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // In fullscreen, back only exits fullscreen; the exit callback then restores the embedded
        // view and portrait orientation.
        if (fullScreen)
            youTubePlayer.toggleFullscreen();
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.youtube_player_activity);

        ButterKnife.bind(this);

        if (getIntent() != null && getIntent().hasExtra("video_id"))
            videoId = getIntent().getStringExtra("video_id");

        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        AppLogger.logInfo(YoutubePlayerActivity.class.getSimpleName(), "VIDEO_ID: " + videoId);

        // controls(1) and fullscreen(1) turn on the IFrame player's on-screen controls and its
        // fullscreen button.
        final IFramePlayerOptions playerOptions = new IFramePlayerOptions.Builder()
                .controls(1)
                .fullscreen(1)
                .build();

        // Registering the view as a lifecycle observer lets it receive this activity's lifecycle
        // events without pause or release calls here.
        getLifecycle().addObserver(youtubePlayerView);

        // onExitFullscreen() and onEnterFullscreen() swap which container is visible and set the orientation. fullScreen records
        // which one ran last.
        youtubePlayerView.addFullscreenListener(new FullscreenListener() {
            @Override
            public void onExitFullscreen() {
                AppLogger.logInfo(YoutubePlayerActivity.class.getSimpleName(), "onExitFullscreen");

                fullScreen = false;
                youtubePlayerView.setVisibility(View.VISIBLE);
                fullScreenView.setVisibility(View.GONE);
                // This undoes the addView in onEnterFullscreen(), so repeated enter and exit cycles do not stack
                // views in the container.
                fullScreenView.removeAllViews();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            @Override
            public void onEnterFullscreen(View view, kotlin.jvm.functions.Function0<kotlin.Unit> initializer) {
                AppLogger.logInfo(YoutubePlayerActivity.class.getSimpleName(), "onEnterFullscreen");

                // The library supplies the fullscreen view; it is shown in fullScreenView while
                // the embedded player view is hidden.
                fullScreen = true;
                youtubePlayerView.setVisibility(View.GONE);
                fullScreenView.setVisibility(View.VISIBLE);
                fullScreenView.addView(view);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });

        youtubePlayerView.initialize(
                new AbstractYouTubePlayerListener() {
                    @Override
                    public void onError(final YouTubePlayer youTubePlayer, final PlayerConstants.PlayerError error) {
                        AppLogger.logInfo(YoutubePlayerActivity.class.getSimpleName(), "Youtube Player View initialization failed: " + error.toString());
                        // The error is only logged and then passed on; no retry or message is
                        // shown.
                        super.onError(youTubePlayer, error);
                    }

                    @Override
                    public void onReady(final YouTubePlayer youTubePlayer) {
                        YoutubePlayerActivity.this.youTubePlayer = youTubePlayer;

                        // Loads the video from second 0 as soon as the player is ready.
                        YoutubePlayerActivity.this.youTubePlayer.loadVideo(videoId, 0);
                    }


                    @Override
                    public void onStateChange(final YouTubePlayer youTubePlayer, final PlayerConstants.PlayerState state) {
                        super.onStateChange(youTubePlayer, state);

                        // On ENDED the player is rewound to 0 and paused, so it rests at the start
                        // of the video rather than at its end.
                        if (state == PlayerConstants.PlayerState.ENDED) {
                            AppLogger.logInfo(YoutubePlayerActivity.class.getSimpleName(), "onStateChange: " + state.name());
                            youTubePlayer.seekTo(0);
                            youTubePlayer.pause();
                        }
                    }
                },
                playerOptions
        );
    }

    private void onNavigationClick(final View view) {
        // The toolbar's navigation arrow goes through onBackPressed, so it also leaves fullscreen
        // before closing.
        onBackPressed();
    }
}
