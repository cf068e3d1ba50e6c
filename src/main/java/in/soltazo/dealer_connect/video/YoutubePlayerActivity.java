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
    private r9.e_2 youTubePlayer;
    private boolean fullScreen = false;

    public static void start(final Context context, final String videoId) {
        final Intent intent = new Intent(context, YoutubePlayerActivity.class);
        // The key must match the "video_id" lookup in onCreate.
        intent.putExtra("video_id", videoId);
        context.startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // While fullScreen is set, back goes to the player instead of leaving the activity.
        if (fullScreen)
            youTubePlayer.d();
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

        // Navigation goes through onBackPressed, so it also takes the fullscreen path first.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        AppLogger.logInfo(YoutubePlayerActivity.class.getSimpleName(), "VIDEO_ID: " + videoId);

        final t9.a_2 playerOptions = new t9.a_2.a_3()
                .d(1)
                .e(1)
                .c();

        getLifecycle().a(youtubePlayerView);

        // a() and b() swap which container is visible and set the orientation. fullScreen records
        // which one ran last.
        youtubePlayerView.g(new s9.b_2() {
            @Override
            public void a() {
                AppLogger.logInfo(YoutubePlayerActivity.class.getSimpleName(), "onExitFullscreen");

                fullScreen = false;
                youtubePlayerView.setVisibility(View.VISIBLE);
                fullScreenView.setVisibility(View.GONE);
                // This undoes the addView in b(), so repeated enter and exit cycles do not stack
                // views in the container.
                fullScreenView.removeAllViews();
                // Exit always forces portrait. It does not restore any earlier orientation.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            @Override
            public void b(View view, yg.a_2 initializer) {
                AppLogger.logInfo(YoutubePlayerActivity.class.getSimpleName(), "onEnterFullscreen");

                fullScreen = true;
                youtubePlayerView.setVisibility(View.GONE);
                fullScreenView.setVisibility(View.VISIBLE);
                fullScreenView.addView(view);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });

        youtubePlayerView.h(
                new s9.a_2() {
                    @Override
                    public void b(final r9.e_2 youTubePlayer, final r9.c_2 error) {
                        AppLogger.logInfo(YoutubePlayerActivity.class.getSimpleName(), "Youtube Player View initialization failed: " + error.toString());
                        // The failure is logged, then left to the default handling.
                        super.b(youTubePlayer, error);
                    }

                    @Override
                    public void e(final r9.e_2 youTubePlayer) {
                        // The player reference is stored only here, so youTubePlayer stays null
                        // until this callback runs.
                        YoutubePlayerActivity.this.youTubePlayer = youTubePlayer;

                        YoutubePlayerActivity.this.youTubePlayer.e(videoId, 0);
                    }


                    @Override
                    public void h(final r9.e_2 youTubePlayer, final r9.d_2 state) {
                        super.h(youTubePlayer, state);

                        // Only ENDED triggers the extra calls. Every other state reaches the super
                        // handler only.
                        if (state == r9.d_2.ENDED) {
                            AppLogger.logInfo(YoutubePlayerActivity.class.getSimpleName(), "onStateChange: " + state.name());
                            youTubePlayer.g(0);
                            youTubePlayer.a();
                        }
                    }
                },
                playerOptions
        );
    }

    private void onNavigationClick(final View view) {
        onBackPressed();
    }
}
