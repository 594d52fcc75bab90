/*
 * A layout holding one full-size SurfaceView that plays a device's live stream through the NetSDK
 * and PlaySDK native libraries. The login handle and channel are set through the setters before
 * start. start then runs a background thread that opens real play, binds a free PlaySDK port to
 * the surface and registers a callback that feeds stream bytes into that port. stop tears down the
 * port and real-play handle and quits that thread's looper. The handle, port, volume and recording
 * state live in static fields of TorvadexDaHuaBundle, which capture also reads. positioning sends
 * a PTZ command on the same login and channel.
 */
package com.torvadex.agro2.common.view.dahua;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.LinearLayout;

import com.company.NetSDK.CFG_DSPENCODECAP_INFO;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.SDKDEV_DSP_ENCODECAP_EX;
import com.company.PlaySDK.IPlaySDK;
import com.torvadex.agro2.common.R;
import com.torvadex.agro2.tool.tool.TorvadexLog;
import com.torvadex.agro2.tool.tool.TorvadexToast;
import com.torvadex.agro2.tool.tool.SDCardUtils;

import java.io.File;

import org.joda.time.DateTime;

/**
 * 大华视频
 */
public class DaHuaVideoViewSetting extends LinearLayout {
    /**
     * Wraps a surface that shows one live stream from a device login; the play port and stream
     * handle live in static fields of TorvadexDaHuaBundle, so only one view can play at a time.
     */
    private Context mContext;
    /**
     * Login handle used by RealPlayEx and the PTZ calls; it must be set before start.
     */
    private long      m_loginHandle;

    /**
     * Channel passed to RealPlayEx and positioning.
     */
    private int       m_nGlobalChn;
    private int       nExtraAlarmOutPortNum;
    private SurfaceView m_PlayView;
    private SurfaceHolder  holder;
    private boolean manageable=false;
    /**
     * Volatile because the play thread writes it and stop reads and clears it from another thread.
     */
    private volatile Looper m_playLooper;
    /**
     * Replaced with a fresh instance each time a start succeeds.
     */
    TorvadexRealDataCallBackEx m_callback = new TorvadexRealDataCallBackEx();
    TorvadexVideoDataCallBack m_VideoCallback = new TorvadexVideoDataCallBack();

    private SDKDEV_DSP_ENCODECAP_EX stEncodeCapOld = new SDKDEV_DSP_ENCODECAP_EX();
    private CFG_DSPENCODECAP_INFO stEncodeCapNew = new CFG_DSPENCODECAP_INFO();

    /**
     * Only stores the context: it neither loads the native libraries nor adds a surface, unlike
     * the attribute constructor used from layouts.
     */
    public DaHuaVideoViewSetting(Context context) {
        super(context,null);
        mContext=context;


    }

    public DaHuaVideoViewSetting(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        // Native libraries must be loaded before any other NetSDK call.
        INetSDK.LoadLibrarys();
        m_PlayView= new SurfaceView(mContext);
        // 设置适应宽高
        m_PlayView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.addView(m_PlayView);

        holder = m_PlayView.getHolder();
        holder.addCallback(new SurfaceHolder.Callback(){
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // Binds the surface to whatever port the bundle holds when the surface appears,
                // which is the static default 0 until StartRealPlay assigns one.
                IPlaySDK.InitSurface(TorvadexDaHuaBundle.nPort,m_PlayView);
                TorvadexLog.Companion.d("[playsdk]surface", "surfaceCreated");
            }
            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                TorvadexLog.Companion.d("[playsdk]surface", "surfaceChanged");
            }
            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                TorvadexLog.Companion.d("[playsdk]surface", "surfaceDestroyed");
            }
        });

    }

    public void  setM_loginHandle(long m_loginHandle){
        this.m_loginHandle =m_loginHandle;
    }

    public void setM_nGlobalChn(int m_nGlobalChn){
        this.m_nGlobalChn=m_nGlobalChn;
    }

    public void setExtraAlarmOutPortNum(int nExtraAlarmOutPortNum){
        this.nExtraAlarmOutPortNum=nExtraAlarmOutPortNum;
    }

    public void setManageable(boolean manageable){
        this.manageable=manageable;
    }
    /**
     * The login handle and channel must already be set, since the new thread reads them.
     */
    public void start(){

        initView();
    }
    /**
     * Playback is stopped first. The looper is then read and cleared, so a second stop finds null
     * and skips quit.
     */
    public void stop(){
        StopRealPlay();
        Looper looper = m_playLooper;
        m_playLooper = null;
        if (looper != null) {
            looper.quit();
        }
    }
    private void  initView(){
       // When the shared gesture flag is on, the surface becomes focusable and clickable so it can
       // take touch input.
       if(TorvadexDaHuaBundle.isbGesture()){
            m_PlayView.setFocusable(true);
            m_PlayView.setClickable(true);
        }

       int n= nExtraAlarmOutPortNum;



        /**
         * 开启线程启动实时播放
         */
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The thread gets its own looper, which stop quits so the thread can end.
                Looper.prepare();
                m_playLooper = Looper.myLooper();
                // Passes 0 as the third RealPlayEx argument. Data is hooked up only when the whole
                // start chain succeeded.
                if (StartRealPlay(0)) {
                    m_callback = new TorvadexRealDataCallBackEx();
                    m_VideoCallback = new TorvadexVideoDataCallBack();
                    if (TorvadexDaHuaBundle.lRealHandle != 0) {
                        INetSDK.SetRealDataCallBackEx(TorvadexDaHuaBundle.lRealHandle,m_callback,1);
                    }
                }
                // Blocks this thread until stop quits its looper.
                Looper.loop();
            }
            }).start();

    }
    @SuppressLint("UseValueOf")
    public static boolean GetDevConfig(String strCmd, Object pData, long loginID, int nSubSysId, int maxLen){
        Integer error = new Integer(0);
        char[] outBuffer=new char[maxLen];
        if (INetSDK.GetNewDevConfig(loginID, strCmd, nSubSysId, outBuffer, maxLen, error, 10000))
            if(INetSDK.ParseData(strCmd, outBuffer, pData, null))
                return true;
            else
                return false;
        else {
            return false;
        }
    }

    public void capture(){
        // Runs only while a real-play handle is open.
        if (0 != TorvadexDaHuaBundle.lRealHandle) {
            // The name runs from year to milliseconds, so two captures in the same millisecond
            // share a name and createFile deletes the earlier image.
            String pic=new DateTime().toString("yyyyMMddHHmmssSSS")+".jpg";
            // createFile leaves an empty target file, which PLAYCatchPicEx then fills using format
            // 1. The sound and toast follow only a nonzero result.
            if(createFile(SDCardUtils.getSDPath()+"/Torvadex/Agro/VideoScreenshot/",pic)) {
                if (IPlaySDK.PLAYCatchPicEx(TorvadexDaHuaBundle.nPort, SDCardUtils.getSDPath()+"/Torvadex/Agro/VideoScreenshot/" + pic, 1) != 0) {
                    playAudio();
                    TorvadexToast.Companion.TextToast("图片路径："+"/Torvadex/Agro/VideoScreenshot/" + pic);
                }
            }
        }
    }
    private void playAudio() {
        MediaPlayer.create(mContext, R.raw.screenshot).start();
    }

    /**
     * Joins the two strings directly, so destDirName must end with a separator. The directory is
     * made if missing, and any old file of that name is deleted and recreated. It returns false
     * with a toast when mkdirs or createNewFile report failure.
     */
    public boolean createFile(String destDirName,String destFileName) {
        File dir = new File(destDirName);
        if (!dir.exists()) {
            //创建目录
            try {
                if(!dir.mkdirs()) {
                    TorvadexToast.Companion.TextToast("应用程序无权创建路径：" + destDirName);
                    return false;
                }
            }catch (Exception e){
                // A thrown exception is only printed, and the method carries on.
                e.printStackTrace();
            }
        }

        File destFile = new File(destDirName +destFileName);
        if (destFile.exists()) {
            destFile.delete();
        }

        try {
            if(!destFile.createNewFile()){
                TorvadexToast.Companion.TextToast("应用程序无权创建文件："+destFileName);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 实时播放
     */
    public  boolean StartRealPlay(int m_channelNo) {
        // Each step runs only if the one before it succeeded. These are: open real play, take a
        // free port, open a 2*1024*1024-byte stream buffer, play onto the surface, share sound. A
        // failed PlaySDK step closes the port as far as it got.
        boolean ret = true;
        TorvadexDaHuaBundle.lRealHandle = INetSDK.RealPlayEx(m_loginHandle, m_nGlobalChn, m_channelNo);

        if (TorvadexDaHuaBundle.lRealHandle == 0) {
            ret = false;
        } else {
            // 播放
            TorvadexDaHuaBundle.nPort = IPlaySDK.PLAYGetFreePort() ;
            // PlaySDK reports failure as 0, hence the comparisons to a boolean.
            ret = IPlaySDK.PLAYOpenStream(TorvadexDaHuaBundle.nPort, null, 0, 2*1024*1024) == 0 ? false : true;
            if (ret) {
                ret = IPlaySDK.PLAYPlay(TorvadexDaHuaBundle.nPort, m_PlayView) == 0 ? false : true;
                if (ret) {
                    ret = IPlaySDK.PLAYPlaySoundShare(TorvadexDaHuaBundle.nPort) == 0 ? false : true;
                    if (!ret) {
                        IPlaySDK.PLAYStop(TorvadexDaHuaBundle.nPort);
                        IPlaySDK.PLAYCloseStream(TorvadexDaHuaBundle.nPort);
                    } else{
                        // -1 means no volume saved yet. The first good start records the port's
                        // volume, and later starts apply the saved value, so it carries over.
                        if (-1 == TorvadexDaHuaBundle.nCurVolume) {
                            TorvadexDaHuaBundle.nCurVolume = IPlaySDK.PLAYGetVolume(TorvadexDaHuaBundle.nPort);
                        } else {
                            IPlaySDK.PLAYSetVolume(TorvadexDaHuaBundle.nPort, TorvadexDaHuaBundle.nCurVolume);
                        }
                    }
                } else {
                    IPlaySDK.PLAYCloseStream(TorvadexDaHuaBundle.nPort);
                }
            }
        }

        return ret;
    }

    /**
     * 停止实时播放
     */
    private void StopRealPlay(){
        // Order: stop video and sound, close the stream, end recording if flagged, stop real play,
        // close the shared file. An exception skips the remaining steps.
        try {
            IPlaySDK.PLAYStop(TorvadexDaHuaBundle.nPort);
            IPlaySDK.PLAYStopSoundShare(TorvadexDaHuaBundle.nPort);
            IPlaySDK.PLAYCloseStream(TorvadexDaHuaBundle.nPort);
            if (TorvadexDaHuaBundle.bRecordFlag) {
                INetSDK.StopSaveRealData(TorvadexDaHuaBundle.lRealHandle);
                TorvadexDaHuaBundle.bRecordFlag = false;
            }
            INetSDK.StopRealPlayEx(TorvadexDaHuaBundle.lRealHandle);
            if(null != TorvadexDaHuaBundle.m_Fout)
                TorvadexDaHuaBundle.m_Fout.close();
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Always reset, even after an exception, so capture and initView treat the stream as
        // closed.
        TorvadexDaHuaBundle.lRealHandle = 0;
    }
    private void PTZControlAction(int type, int action, byte param1, byte param2, byte param3, boolean stop){
        // Sends a PTZ command on the login handle and prints whether the SDK accepted it.
        boolean isSuccess = INetSDK.SDKPTZControl(m_loginHandle, type, action, param1, param2, param3, stop);
        System.out.println(isSuccess);
    }

    /**
     * Sleeps the calling thread. An interrupt is printed and the sleep ends early.
     */
    private void delay(int ms){
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {

            e.printStackTrace();
        }
    }

    public boolean positioning(int nPoint_x, int nPoint_y,int nZoomValue) {
        // Sends command 67 on the current channel with the given x, y and zoom values, and returns
        // the SDK's result.
        return INetSDK.SDKPTZControlEx(m_loginHandle, m_nGlobalChn, 67, nPoint_x, nPoint_y, nZoomValue, false);
    }
}
