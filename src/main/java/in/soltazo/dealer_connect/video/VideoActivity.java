/*
 * Activity that plays the media URL passed in the "video_id" extra with ExoPlayer. The player
 * exists only between onStart or onResume and onPause or onStop. initializePlayer builds it and
 * resumes from the saved window, position and play flag. releasePlayer stores those values before
 * freeing it, so playback picks up where it stopped.
 */
package in.soltazo.dealer_connect.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import in.soltazo.dealer_connect.R;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import com.google.android.exoplayer2.SimpleExoPlayer;

import app.base.BaseActivity;

import app.util3.AppLogger;

public class VideoActivity extends BaseActivity {

    @BindView(R.id.video_toolbar)
    Toolbar toolbar;
    @BindView(R.id.video_view)
    PlayerView videoView;
    /**
     * Parsed with Uri.parse and played as a progressive media source.
     */
    private String videoId = "";
    private SimpleExoPlayer player = null;
    private boolean playWhenReady = true;
    /**
     * Window index and millisecond position that initializePlayer restores after each release.
     */
    private int currentWindow = 0;
    private long position = 0;

    private MediaSource createMediaSource(final Uri videoUri) {

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "exoplayer-ec");

        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(videoUri);
    }

    private void initializePlayer() {
        player = new SimpleExoPlayer.Builder(this).build();

        videoView.setPlayer(player);

        final MediaSource mediaSource = createMediaSource(Uri.parse(videoId));

        player.setPlayWhenReady(playWhenReady);
        // Seeking before prepare, with prepare's resetPosition set to false, makes playback start
        // at the saved position instead of at the beginning.
        player.seekTo(currentWindow, position);
        player.prepare(mediaSource, false, false);
    }

    private void onNavigationClick(final View view) {
        onBackPressed();
    }

    /**
     * Callers launch the screen through this method so the extra key matches the one onCreate
     * reads.
     */
    public static void start(final Context context, final String videoId) {
        final Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("video_id", videoId);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        releasePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When onPause released the player without onStop, onStart does not run again, so the
        // player is rebuilt here; after onStart the player already exists and is kept.
        if (player == null)
            initializePlayer();
    }

    @Override
    protected void onStart() {
        super.onStart();

        initializePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        releasePlayer();
    }

    /// Saves the playback state so the player can resume from it, then releases the player.
    private void releasePlayer() {
        // onPause and onStop both call this method, and the null check makes the second call do
        // nothing.
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            position = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            player.release();
            player = null;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getIntent() != null && getIntent().hasExtra("video_id"))
            videoId = getIntent().getStringExtra("video_id");

        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));

        AppLogger.logInfo(VideoActivity.class.getSimpleName(), "VIDEO_URL: " + videoId);
    }
}
