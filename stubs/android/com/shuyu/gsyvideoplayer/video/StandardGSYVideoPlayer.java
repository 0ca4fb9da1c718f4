// Stands in for com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (GSYVideoPlayer), the video
// renderer: a FrameLayout that inflates the subclass's layout (ids surface_container and back, looked up
// by name in the app's resources) and plays the set-up URL in an android.widget.VideoView. It has no
// touch gestures, so the gesture hooks and flags are only there for subclasses.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

public abstract class StandardGSYVideoPlayer extends FrameLayout {

    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mHadPrepared;

    private VideoView videoView;
    private ImageView backButton;
    private String url;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), getLayoutId(), this);
        ViewGroup surfaceContainer = findViewById(idNamed("surface_container"));
        videoView = new VideoView(getContext());
        surfaceContainer.addView(videoView);
        backButton = findViewById(idNamed("back"));
    }

    private int idNamed(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public abstract int getLayoutId();

    protected void touchDoubleUp() {
    }

    protected void touchSurfaceMoveFullLogic(float deltaX, float deltaY) {
    }

    /** Takes the URL to play; caching and the title are not supported here. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return true;
    }

    public void startPlayLogic() {
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void onVideoPause() {
        videoView.pause();
    }

    public void onVideoResume() {
        videoView.start();
    }

    public void release() {
        videoView.stopPlayback();
    }

    public ImageView getBackButton() {
        return backButton;
    }
}
