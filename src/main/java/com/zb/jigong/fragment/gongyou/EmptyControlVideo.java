/*
 * Video player view built on StandardGSYVideoPlayer, with its own layout and no gesture controls.
 * Double tap is ignored. Each full-screen drag first runs the parent logic, then clears the seek,
 * volume and brightness flags that logic may have set, so the drag changes none of them.
 */
package com.zb.jigong.fragment.gongyou;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zb.jigong.R;

/**
 * @Description: 播放只包含返回键
 */

public class EmptyControlVideo extends StandardGSYVideoPlayer {
    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }


    @Override
    protected void touchDoubleUp() {
        //不需要双击暂停
    }

    /**
     * 滑动改变进度、音量和亮度都关闭
     */
    @Override
    protected void touchSurfaceMoveFullLogic(float deltaX, float deltaY) {
        super.touchSurfaceMoveFullLogic(deltaX, deltaY);
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
        mHadPrepared = true;
    }

}
