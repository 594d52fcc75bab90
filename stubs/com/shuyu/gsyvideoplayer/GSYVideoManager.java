/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: only the members this app calls; it keeps the URL and callbacks and plays nothing. */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

/** Remembers the player that last started, so it can be released. */
public class GSYVideoManager {

    private static WeakReference<GSYBaseVideoPlayer> current = new WeakReference<GSYBaseVideoPlayer>(null);

    private GSYVideoManager() {
    }

    /** Called by a player when it starts. */
    public static void setCurrentPlayer(GSYBaseVideoPlayer player) {
        current = new WeakReference<GSYBaseVideoPlayer>(player);
    }

    /** Stops the current player, without callbacks. */
    public static void releaseAllVideos() {
        GSYBaseVideoPlayer player = current.get();
        current = new WeakReference<GSYBaseVideoPlayer>(null);
        if (player != null) {
            player.release();
        }
    }
}
