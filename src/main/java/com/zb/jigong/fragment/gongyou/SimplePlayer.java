/*
 * Plays one video full screen from the address it is started with. startAt puts the address in the
 * intent, and onCreate builds the player view, wires its back button to finish and starts
 * playback. The lifecycle methods pause, resume and release the player in step with the activity,
 * so player must be set in onCreate before any of them runs.
 */
package com.zb.jigong.fragment.gongyou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.zb.jigong.base.BaseActivity;

/**
 * Plays a video full screen with only a back button.
 */
public class SimplePlayer extends BaseActivity {
    /**
     * The intent key shared by startAt and onCreate.
     */
    private static final String EXTRA_URL = "URL";
    /**
     * Made in onCreate and used by each later lifecycle method.
     */
    private EmptyControlVideo player;

    public static void startAt(Context context, String videoUrl) {
        context.startActivity(new Intent(context, SimplePlayer.class).putExtra(EXTRA_URL, videoUrl));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar before the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        player = new EmptyControlVideo(this);
        // The player itself is the whole content view; there is no layout file.
        setContentView(player);
        player.getBackButton().setOnClickListener(v -> finish());
        player.setUp(getIntent().getStringExtra(EXTRA_URL), true, "");
        // Playback starts right away, with no tap needed.
        player.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the activity leaves the foreground.
        player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player as the activity goes away.
        player.release();
    }
}
