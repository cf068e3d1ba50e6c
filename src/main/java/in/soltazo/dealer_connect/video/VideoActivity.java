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

import d5.m_2;

import in.soltazo.dealer_connect.R;

import parcel.f_2;
import parcel.s_2;

import u3.i_2;
import u3.t0_2;

import app.base.BaseActivity;

import app.util3.AppLogger;

public class VideoActivity extends BaseActivity {

    @BindView(R.id.video_toolbar)
    Toolbar toolbar;
    @BindView(R.id.video_view)
    PlayerView videoView;
    private String videoId = "";
    private t0_2 player = null;
    /**
     * Starting playback state. initializePlayer reads these, and releasePlayer overwrites them
     * before the player is dropped.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long position = 0;

    private f_2 createMediaSource(final Uri videoUri) {

        m_2 dataSourceFactory = new m_2(this, "exoplayer-ec");

        return new s_2.a_2(dataSourceFactory).a(videoUri);
    }

    private void initializePlayer() {
        player = i_2.b(this);

        videoView.setPlayer(player);

        // The extra from the intent is passed straight to Uri.parse, so callers of start must pass
        // a full media address.
        final f_2 mediaSource = createMediaSource(Uri.parse(videoId));

        player.a(playWhenReady);
        player.h(currentWindow, position);
        player.s0(mediaSource, false, false);
    }

    private void onNavigationClick(final View view) {
        onBackPressed();
    }

    public static void start(final Context context, final String videoId) {
        final Intent intent = new Intent(context, VideoActivity.class);
        // The key must match the "video_id" lookup in onCreate.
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

        // onStart has already created a player, so this only rebuilds one after onPause released
        // it without an onStop.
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
        // The null check turns the second call (onPause, then onStop) into a no-op.
        if (player != null) {
            playWhenReady = player.j();
            position = player.R();
            currentWindow = player.N();
            player.t0();
            // Cleared so that onResume's null check knows a new player is needed.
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
            getSupportActionBar().s(true);

        // Without the extra, videoId keeps its field default.
        if (getIntent() != null && getIntent().hasExtra("video_id"))
            videoId = getIntent().getStringExtra("video_id");

        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));

        AppLogger.logInfo(VideoActivity.class.getSimpleName(), "VIDEO_URL: " + videoId);
    }
}
