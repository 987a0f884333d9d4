// Stand-in for Tencent's video player (TXVodPlayer): only the members this app calls.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Video-on-demand player. The stand-in decodes nothing: startPlay takes any url as a clip of 15
 * seconds, reports event 2004 (begin) on the main thread, and 2006 (end) once that much playing
 * time has passed. It keeps the playing state through pause, resume and stop; resume after the
 * end plays the clip again from its start.
 */
public class TXVodPlayer {

    private static final int EVT_PLAY_BEGIN = 2004, EVT_PLAY_END = 2006;
    /** Nominal length of every clip. */
    private static final int CLIP_SECONDS = 15;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = this::onEnd;
    private ITXVodPlayListener listener;
    /** The url of the clip that startPlay last loaded. */
    public String url;
    private boolean loaded, playing;
    /** Playing time left in the clip, and when the current stretch of playing began. */
    private long remainingMs, startedAt;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    /** Accepted; nothing is drawn. */
    public void setRenderMode(int mode) {
    }

    /** Accepted; nothing is drawn. */
    public void setRenderRotation(int rotation) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** Plays the url from its start; returns 0. */
    public int startPlay(String url) {
        handler.removeCallbacks(end);
        this.url = url;
        loaded = true;
        remainingMs = CLIP_SECONDS * 1000L;
        play();
        handler.post(() -> {
            if (listener != null) listener.onPlayEvent(this, EVT_PLAY_BEGIN, new Bundle());
        });
        return 0;
    }

    /** Stops and unloads the clip; returns 0. */
    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacks(end);
        loaded = false;
        playing = false;
        return 0;
    }

    public void pause() {
        if (!playing) return;
        handler.removeCallbacks(end);
        remainingMs -= SystemClock.uptimeMillis() - startedAt;
        playing = false;
    }

    public void resume() {
        if (!loaded || playing) return;
        if (remainingMs <= 0) remainingMs = CLIP_SECONDS * 1000L;
        play();
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Seconds of the clip that can be played: 0 until startPlay, and again after stopPlay. */
    public float getPlayableDuration() {
        return loaded ? CLIP_SECONDS : 0f;
    }

    private void play() {
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(end, remainingMs);
    }

    private void onEnd() {
        playing = false;
        remainingMs = 0;
        if (listener != null) listener.onPlayEvent(this, EVT_PLAY_END, new Bundle());
    }
}
