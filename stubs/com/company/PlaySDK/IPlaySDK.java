/* Stand-in for the Dahua PlaySDK (com.company.PlaySDK), a vendor jar no registry here serves: only the members this app calls; nothing is decoded or shown, and every call fails. */
package com.company.PlaySDK;

import android.view.SurfaceView;

/** The stream player API; every call returns 0, meaning failure. */
public class IPlaySDK {

    private IPlaySDK() {
    }

    public static int InitSurface(int port, SurfaceView view) {
        return 0;
    }

    public static int PLAYInputData(int port, byte[] buffer, int size) {
        return 0;
    }

    public static int PLAYGetFreePort() {
        return 0;
    }

    public static int PLAYOpenStream(int port, byte[] fileHeadBuf, int headSize, int bufPoolSize) {
        return 0;
    }

    public static int PLAYPlay(int port, SurfaceView view) {
        return 0;
    }

    public static int PLAYPlaySoundShare(int port) {
        return 0;
    }

    public static int PLAYStopSoundShare(int port) {
        return 0;
    }

    public static int PLAYStop(int port) {
        return 0;
    }

    public static int PLAYCloseStream(int port) {
        return 0;
    }

    public static int PLAYGetVolume(int port) {
        return 0;
    }

    public static int PLAYSetVolume(int port, int volume) {
        return 0;
    }

    public static int PLAYCatchPicEx(int port, String fileName, int type) {
        return 0;
    }
}
