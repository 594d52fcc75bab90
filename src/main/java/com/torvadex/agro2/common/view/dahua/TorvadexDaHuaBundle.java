/*
 * Static state shared by the video view and its callbacks: play port, real-play handle, saved
 * volume (-1 until read), recording stream and flag, and the gesture switch.
 */
package com.torvadex.agro2.common.view.dahua;

import java.io.FileOutputStream;

/**
 * 公共参数
 */
public class TorvadexDaHuaBundle {
    //播放库ID
    static int nPort;
    static  long  lRealHandle;
    static int         nCurVolume     = -1;
    static       FileOutputStream m_Fout;
    static boolean bRecordFlag     ;
    private static boolean bGesture;

    public static boolean isbGesture() {
        return bGesture;
    }

    public static void setbGesture(boolean bGesture) {
        TorvadexDaHuaBundle.bGesture = bGesture;
    }
}
