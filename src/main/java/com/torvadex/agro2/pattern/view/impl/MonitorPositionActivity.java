/*
 * Landscape screen where the user steers a camera to a position and saves that position as the
 * capture point's coordinates. onCreate injects the route extras, then the presenter looks up
 * monitor info by serial number and calls back loadingConnection. That method wires the buttons,
 * initializes INetSDK and logs in to the gateway; on success, showVideo starts the stream and
 * location() sends the current x/y/z to the video view. Button clicks and long-press repeats
 * change xSize, ySize and zSize within bounds, and each change ends in a throttled location(). The
 * save menu item returns the values through setResult(9999), and onDestroy stops the video, logs
 * out and cleans up the SDK.
 */
package com.torvadex.agro2.pattern.view.impl;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.company.NetSDK.CFG_CAP_ALARM_INFO;
import com.company.NetSDK.CFG_DSPENCODECAP_INFO;
import com.company.NetSDK.FinalVar;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO;
import com.company.NetSDK.NET_PARAM;
import com.company.NetSDK.SDKDEV_DSP_ENCODECAP_EX;
import com.company.NetSDK.SDK_PRODUCTION_DEFNITION;
import com.torvadex.agro2.common.view.TorvadexTextDialog;
import com.torvadex.agro2.common.view.TorvadexToolbar;
import com.torvadex.agro2.common.view.LoadingDialog;
import com.torvadex.agro2.common.view.dahua.DaHuaVideoViewSetting;
import com.torvadex.agro2.common.view.dahua.DeviceDisConnect;
import com.torvadex.agro2.common.view.dahua.DeviceReConnect;
import com.torvadex.agro2.common.view.dahua.DeviceSubDisConnect;
import com.torvadex.agro2.common.view.dahua.TorvadexDaHuaBundle;
import com.torvadex.agro2.model.back.device.CommonMonitorInfoEntity;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.presenter.IMonitorPositionPresenter;
import com.torvadex.agro2.pattern.presenter.impl.MonitorPositionPresenterImpl;
import com.torvadex.agro2.pattern.view.TorvadexLongButton;
import com.torvadex.agro2.pattern.view.IMonitorPositionView;
import com.torvadex.agro2.tool.init.ActivityStackManager;
import com.torvadex.agro2.tool.tool.TorvadexToast;
import com.torvadex.agro2.tool.tool.MainLooperManage;

@Route(name = "获取视频捕捉点", path = "/R02/R00/R0015")
public class MonitorPositionActivity extends AppCompatActivity implements IMonitorPositionView {

  /**
   * Filled from the "serialNum" extra by the generated injector and passed to the presenter in
   * initData.
   */
  @Autowired
  String serialNum;

  /**
   * Position values default to 0 when no extra is given. xSize wraps within 0..3600, ySize is
   * clamped to 0..900 and zSize to 0..127 by the button listeners.
   */
  @Autowired
  int xSize = 0;

  @Autowired
  int ySize = 0;

  @Autowired
  int zSize = 0;

  private int nExtraChnNum;
  private int nExtraAlarmOutPortNum;
  /**
   * Static, so one login handle is shared by every instance; 0 means not logged in. videoLogin
   * logs out any earlier handle before logging in again.
   */
  static long m_loginHandle = 0;
  static int m_schedule;
  static boolean m_speedCtrl;
  static int nStreaMask = 0;
  private int m_nGlobalChn = 0;
  private int outPortNum = 1;
  /**
   * Recreated on each videoLogin and filled by LoginEx; its channel and alarm-output counts are
   * read after a successful login.
   */
  static NET_DEVICEINFO deviceInfo;
  private SDKDEV_DSP_ENCODECAP_EX stEncodeCapOld = new SDKDEV_DSP_ENCODECAP_EX();
  private CFG_DSPENCODECAP_INFO stEncodeCapNew = new CFG_DSPENCODECAP_INFO();
  private int nSpecCap = 20;
  TorvadexToolbar toolbar;
  DaHuaVideoViewSetting torvadexVideo;
  TorvadexLongButton xLessFast, xLessSlow, xAddSlow, xAddFast;
  TorvadexLongButton yAddFast, yAddSlow, yLessSlow, yLessFast;
  TorvadexLongButton zAdd, zLess;

  private IMonitorPositionPresenter presenter;

  private LoadingDialog dialog;

  /**
   * inject must run before initData, which reads serialNum. initView runs before initData so the
   * views exist before the presenter calls back into this activity.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    setContentView(R.layout.activity_produt_monitor_position);

    // Registering here lets loginFail, the menu handlers and onDestroy finish or remove this
    // activity through the stack manager.
    ActivityStackManager.Companion.getInstance().addActivity(this);
    ARouter.getInstance().inject(this);

    initView();
    initData();
  }

  public void initView() {
    toolbar = findViewById(R.id.toolbar);
    torvadexVideo = findViewById(R.id.torvadex_video);

    xLessFast = findViewById(R.id.monitor_x_less_fast);
    xLessSlow = findViewById(R.id.monitor_x_less_slow);
    xAddSlow = findViewById(R.id.monitor_x_add_slow);
    xAddFast = findViewById(R.id.monitor_x_add_fast);

    yAddFast = findViewById(R.id.monitor_y_add_fast);
    yAddSlow = findViewById(R.id.monitor_y_add_slow);
    yLessSlow = findViewById(R.id.monitor_y_less_slow);
    yLessFast = findViewById(R.id.monitor_y_less_fast);

    zAdd = findViewById(R.id.monitor_z_add);
    zLess = findViewById(R.id.monitor_z_less);

    toolbar.setTitle("获取捕捉点");
    toolbar.setBackgroundColor(Color.argb(128, 55, 66, 84));
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  public void initData() {
    presenter = new MonitorPositionPresenterImpl(this);
    presenter.getMonitorInfo(serialNum);
  }

  /**
   * Posts to the UI thread, so presenter and SDK callbacks can call it from any thread;
   * showLoading and dismissLoading do the same.
   */
  @Override public void showToast(String msg) {
    MainLooperManage.Companion.runOnUiThread(new Runnable() {
      @Override public void run() {
        TorvadexToast.Companion.TextToast(msg);
      }
    });
  }

  /**
   * Creates the dialog lazily. dismissLoading also creates one if none exists, so dismiss is never
   * called on null.
   */
  @Override public void showLoading() {
    MainLooperManage.Companion.runOnUiThread(new Runnable() {
      @Override public void run() {
        if (dialog == null) {
          dialog = new LoadingDialog(MonitorPositionActivity.this);
        }
        dialog.show();
      }
    });
  }

  @Override public void dismissLoading() {
    MainLooperManage.Companion.runOnUiThread(new Runnable() {
      @Override public void run() {
        if (dialog == null) {
          dialog = new LoadingDialog(MonitorPositionActivity.this);
        }
        dialog.dismiss();
      }
    });
  }

  /**
   * Stops early when the monitor has no controllable pan-tilt head: it shows a toast and finishes
   * the activity. Otherwise the buttons, the SDK and then the login are set up in that order,
   * using the gateway credentials and the channel number.
   */
  @Override public void loadingConnection(CommonMonitorInfoEntity entity) {
    if (!entity.isControlled()) {
      showToast("无云台可控");
      loginFail();
      return;
    }
    initButton();
    initVideo();
    videoLogin(
        entity.getGateWay().getIP(),
        entity.getGateWay().getPort(),
        entity.getGateWay().getLoginName(),
        entity.getGateWay().getLoginPass(),
        entity.getPassNum(),
        entity.isControlled()
    );
  }

  @Override public void loginFail() {
    ActivityStackManager.Companion.getInstance().finishCurrentActivity();
  }

  /**
   * Runs on the UI thread. One click listener and one repeat listener are shared by all ten
   * buttons, and each listener picks its action from the view id; the repeat listener is
   * registered with the value 500.
   */
  public void initButton() {
    MainLooperManage.Companion.runOnUiThread(new Runnable() {
      @Override public void run() {
        onButtonClickListener = new OnButtonClickListener();
        onButtonLongClickRepeatListener = new OnButtonLongClickRepeatListener();
        xAddFast.setVisibility(View.VISIBLE);
        xAddFast.setOnClickListener(onButtonClickListener);
        xAddFast.setLongClickRepeatListener(onButtonLongClickRepeatListener, 500);

        xAddSlow.setVisibility(View.VISIBLE);
        xAddSlow.setOnClickListener(onButtonClickListener);
        xAddSlow.setLongClickRepeatListener(onButtonLongClickRepeatListener, 500);

        xLessFast.setVisibility(View.VISIBLE);
        xLessFast.setOnClickListener(onButtonClickListener);
        xLessFast.setLongClickRepeatListener(onButtonLongClickRepeatListener, 500);

        xLessSlow.setVisibility(View.VISIBLE);
        xLessSlow.setOnClickListener(onButtonClickListener);
        xLessSlow.setLongClickRepeatListener(onButtonLongClickRepeatListener, 500);

        yAddFast.setVisibility(View.VISIBLE);
        yAddFast.setOnClickListener(onButtonClickListener);
        yAddFast.setLongClickRepeatListener(onButtonLongClickRepeatListener, 500);

        yAddSlow.setVisibility(View.VISIBLE);
        yAddSlow.setOnClickListener(onButtonClickListener);
        yAddSlow.setLongClickRepeatListener(onButtonLongClickRepeatListener, 500);

        yLessFast.setVisibility(View.VISIBLE);
        yLessFast.setOnClickListener(onButtonClickListener);
        yLessFast.setLongClickRepeatListener(onButtonLongClickRepeatListener, 500);

        yLessSlow.setVisibility(View.VISIBLE);
        yLessSlow.setOnClickListener(onButtonClickListener);
        yLessSlow.setLongClickRepeatListener(onButtonLongClickRepeatListener, 500);

        zAdd.setVisibility(View.VISIBLE);
        zAdd.setOnClickListener(onButtonClickListener);
        zAdd.setLongClickRepeatListener(onButtonLongClickRepeatListener, 500);

        zLess.setVisibility(View.VISIBLE);
        zLess.setOnClickListener(onButtonClickListener);
        zLess.setLongClickRepeatListener(onButtonLongClickRepeatListener, 500);
      }
    });
  }

  /**
   * True while a positioning call is pending in location(); it stops a second one from being
   * queued.
   */
  private boolean isRun;

  /**
   * Throttles positioning: while a call is pending, further calls return at once. The pending
   * runnable reads xSize, ySize and zSize only when it runs 500 ms later, so it sends the latest
   * values. zSize is sent plus one, so a zSize of 0 reaches the view as 1.
   */
  private void location() {
    if (isRun) {
      return;
    }
    isRun = true;
    // Handler() binds to the calling thread's looper. The callers are the button listeners and
    // showVideo's UI-thread runnable, so the delayed run also happens on the UI thread.
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        torvadexVideo.positioning(xSize, ySize, zSize + 1);
        isRun = false;
      }
    }, 500);
  }

  /**
   * Long-press repeats use twice the click step sizes: fast buttons move by 20 instead of 10, and
   * slow buttons by 2 instead of 1.
   */
  private class OnButtonLongClickRepeatListener
      implements TorvadexLongButton.LongClickRepeatListener {
    @Override public void repeatAction(View view) {
      int id = view.getId();
      // getIntervalSize adds the step when isLess is true, so the x "less" buttons increase xSize
      // and the "add" buttons decrease it, wrapping around 0..3600.
      if (id == R.id.monitor_x_less_fast) {
        xSize = getIntervalSize(true, 3600, 0, 1, xSize, 20);
      } else if (id == R.id.monitor_x_less_slow) {
        xSize = getIntervalSize(true, 3600, 0, 1, xSize, 2);
      } else if (id == R.id.monitor_x_add_slow) {
        xSize = getIntervalSize(false, 3600, 0, 1, xSize, 2);
      } else if (id == R.id.monitor_x_add_fast) {
        xSize = getIntervalSize(false, 3600, 0, 1, xSize, 20);
      } else if (id == R.id.monitor_y_add_fast) {
        ySize -= 20;
        if (ySize < 0) {
          ySize = 0;
          showToast("无法再移动了");
        }
      } else if (id == R.id.monitor_y_add_slow) {
        ySize -= 2;
        if (ySize < 0) {
          ySize = 0;
          showToast("无法再移动了");
        }
      } else if (id == R.id.monitor_y_less_slow) {
        ySize += 2;
        if (ySize > 900) {
          ySize = 900;
          showToast("无法再移动了");
        }
      } else if (id == R.id.monitor_y_less_fast) {
        ySize += 20;
        if (ySize > 900) {
          ySize = 900;
          showToast("无法再移动了");
        }
      } else if (id == R.id.monitor_z_add) {
        zSize += 2;
        if (zSize > 127) {
          zSize = 127;
          showToast("无法再移动了");
        }
      } else if (id == R.id.monitor_z_less) {
        zSize -= 2;
        if (zSize < 0) {
          zSize = 0;
          showToast("无法再移动了");
        }
      }
      location();
    }
  }

  /**
   * Same dispatch as the repeat listener, but with single-press step sizes of 10 and 1.
   */
  private class OnButtonClickListener implements View.OnClickListener {
    @Override public void onClick(View view) {
      int id = view.getId();
      if (id == R.id.monitor_x_less_fast) {
        xSize = getIntervalSize(true, 3600, 0, 1, xSize, 10);
      } else if (id == R.id.monitor_x_less_slow) {
        xSize = getIntervalSize(true, 3600, 0, 1, xSize, 1);
      } else if (id == R.id.monitor_x_add_slow) {
        xSize = getIntervalSize(false, 3600, 0, 1, xSize, 1);
      } else if (id == R.id.monitor_x_add_fast) {
        xSize = getIntervalSize(false, 3600, 0, 1, xSize, 10);
      } else if (id == R.id.monitor_y_add_fast) {
        ySize -= 10;
        if (ySize < 0) {
          ySize = 0;
          showToast("无法再移动了");
        }
      } else if (id == R.id.monitor_y_add_slow) {
        ySize -= 1;
        if (ySize < 0) {
          ySize = 0;
          showToast("无法再移动了");
        }
      } else if (id == R.id.monitor_y_less_slow) {
        ySize += 1;
        if (ySize > 900) {
          ySize = 900;
          showToast("无法再移动了");
        }
      } else if (id == R.id.monitor_y_less_fast) {
        ySize += 10;
        if (ySize > 900) {
          ySize = 900;
          showToast("无法再移动了");
        }
      } else if (id == R.id.monitor_z_add) {
        zSize += 1;
        if (zSize > 127) {
          zSize = 127;
          showToast("无法再移动了");
        }
      } else if (id == R.id.monitor_z_less) {
        zSize -= 1;
        if (zSize < 0) {
          zSize = 0;
          showToast("无法再移动了");
        }
      }
      location();
    }
  }

  /**
   * Both listener fields are assigned inside initButton's UI runnable and stay null until then.
   */
  private OnButtonClickListener onButtonClickListener;
  private OnButtonLongClickRepeatListener onButtonLongClickRepeatListener;

  /**
   * Static capability struct. It is replaced in initVideo and again after a successful login, and
   * ParseData fills it only when the system-info query succeeds.
   */
  static CFG_CAP_ALARM_INFO stCfgCapAlarm = new CFG_CAP_ALARM_INFO();

  /**
   * Loads the native libraries and initializes the SDK with a disconnect callback. It then sets
   * the connect-time values 4000 and 3, and network wait and record-search times of 30000 each.
   */
  private void initVideo() {

    INetSDK.LoadLibrarys();
    INetSDK.Init(new DeviceDisConnect());

    INetSDK.SetConnectTime(4000, 3);
    NET_PARAM pram = new NET_PARAM();
    pram.nWaittime = 30000;
    pram.nSearchRecordTime = 30000;
    INetSDK.SetNetworkParam(pram);

    stCfgCapAlarm = new CFG_CAP_ALARM_INFO();
  }

  /**
   * Runs the whole login sequence. On success it reads the device capabilities and channel counts,
   * refreshes the menu, starts the video and hides the loading dialog. On failure it shows a
   * toast, hides the dialog and finishes the activity.
   */
  @SuppressLint("UseValueOf")
  private void videoLogin(
      String IP,
      int port,
      String mName,
      String mPsw,
      final int passNum,
      final boolean isControlled
  ) {
    deviceInfo = new NET_DEVICEINFO();

    // Logs out a handle left over from an earlier login first, since m_loginHandle is static.
    if (m_loginHandle != 0) {
      INetSDK.Logout(m_loginHandle);
      m_loginHandle = 0;
    }

    // The reconnect and sub-connection callbacks are set before LoginEx so they cover the new
    // session.
    INetSDK.SetAutoReconnect(new DeviceReConnect());
    INetSDK.SetSubconnCallBack(new DeviceSubDisConnect());

    Integer nError = new Integer(0);
    // A nonzero return is the session handle; 0 means the login failed, which the check below
    // relies on.
    m_loginHandle = INetSDK.LoginEx(IP, port, mName, mPsw, 20, null, deviceInfo, nError);

    if (m_loginHandle != 0) {

      stCfgCapAlarm = new CFG_CAP_ALARM_INFO();
      // A 10240-char buffer receives the alarm-capability text, queried with a 5000 timeout.
      char szAlarmInfo[] = new char[1024 * 10];
      Integer retLen = new Integer(0);
      boolean fQuery = INetSDK.QueryNewSystemInfo(
          m_loginHandle,
          FinalVar.CFG_CAP_ALARM,
          0,
          szAlarmInfo,
          retLen,
          5000
      );

      if (fQuery) {
        INetSDK.ParseData(FinalVar.CFG_CAP_ALARM, szAlarmInfo, stCfgCapAlarm, null);
      }

      // Normally the channel count comes from deviceInfo. When it reports -1, the production
      // definition is queried instead and the count becomes video-in plus remote-input channels,
      // for example 4 + 8 = 12. If that query fails, the count stays -1.
      nExtraChnNum = deviceInfo.byChanNum;

      SDK_PRODUCTION_DEFNITION stDef = new SDK_PRODUCTION_DEFNITION();
      if (-1 == deviceInfo.byChanNum) {
        boolean bSuccess = INetSDK.QueryProductionDefinition(m_loginHandle, stDef, 3000);
        if (bSuccess) {
          nExtraChnNum = stDef.nVideoInChannel + stDef.nMaxRemoteInputChannels;
        }
      }

      this.nExtraAlarmOutPortNum = deviceInfo.byAlarmOutPortNum;

      // Rebuilds the options menu once the login has succeeded.
      supportInvalidateOptionsMenu();

      showVideo(passNum, isControlled);
      dismissLoading();
    } else {
      showToast("登陆失败");
      dismissLoading();
      loginFail();
    }
  }

  /**
   * passNum must be below nExtraChnNum: with 12 channels, 0..11 are accepted and 12 finishes the
   * activity. If nExtraChnNum is -1, every passNum is rejected.
   */
  private void showVideo(final int passNum, final boolean isControl) {
    if (passNum >= nExtraChnNum) {
      showToast("通道号错误，请联系管理员");
      loginFail();
      return;
    }
    MainLooperManage.Companion.runOnUiThread(new Runnable() {
      @Override public void run() {
        torvadexVideo.setManageable(isControl);
        torvadexVideo.setM_nGlobalChn(passNum);
        torvadexVideo.setExtraAlarmOutPortNum(nExtraAlarmOutPortNum);
        torvadexVideo.setM_loginHandle(m_loginHandle);
        TorvadexDaHuaBundle.setbGesture(true);
        // stop() comes before start() so that any running stream restarts with the new handle and
        // channel. location() then moves the camera to the injected position.
        torvadexVideo.stop();
        torvadexVideo.start();
        location();
      }
    });
  }

  /**
   * Clears the handle only when the SDK reports a successful logout, so after a failed logout the
   * handle stays nonzero.
   */
  public void Logout() {
    if (m_loginHandle == 0) return;
    if (INetSDK.Logout(m_loginHandle)) {
      m_loginHandle = 0;
    }
  }

  // Steps value by count * interval inside [min, max], wrapping around past either end.
  private int getIntervalSize(
      boolean isLess,
      int max,
      int min,
      int interval,
      int value,
      int count
  ) {
    // The range must split evenly into steps of interval; otherwise it throws
    // ExceptionInInitializerError. With 0..3600 and step 1 this always passes.
    if ((max - min) % interval != 0) {
      throw new ExceptionInInitializerError("不是等差区间");
    }
    // xl is the number of values in the range, for example 3601 for 0..3600 in steps of 1.
    int xl = (max - min) / interval + 1;
    if (isLess) {
      // Wrap example: value 3595 with count 10 gives 3605, which is above 3600, so the result is
      // (3605-3600-1)%3601+0 = 4.
      int temp = value + count * interval;
      if (temp > max) {
        temp = (temp - max - interval) % xl + min;
      }
      return temp;
    } else {
      // Wrap example: value 5 with count 10 gives -5, which is below 0, so the result is
      // 3600-(0+5-1)%3601 = 3596.
      int temp = value - count * interval;
      if (temp < min) {
        temp = max - (min - temp - interval) % xl;
      }
      return temp;
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_product_monitor_position, menu);
    return true;
  }

  /**
   * Home finishes the activity. Save asks for confirmation first, and only on "确定" does it return
   * the coordinates. Every path still falls through to the superclass handler.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    if (item.getItemId() == android.R.id.home) {
      ActivityStackManager.Companion.getInstance().finishCurrentActivity();
    } else if (item.getItemId() == R.id.action_product_monitor_save) {
      new TorvadexTextDialog.Builder(this).setMessage(
          "确定将该位置作为此采集点的位置吗？\n保存后可更改，但可能会影响视频模型\n", null).setTitle("温馨提示")
          .setButton1("取消", new TorvadexTextDialog.OnClickListener() {
            @Override public void onClick(Dialog dialog, int which) {
              dialog.dismiss();
            }
          })
          .setButton2("确定", new TorvadexTextDialog.OnClickListener() {
            @Override public void onClick(Dialog dialog, int which) {
              dialog.dismiss();

              Intent intent = new Intent();
              intent.putExtra("xSize", xSize);
              intent.putExtra("ySize", ySize);
              // zSize + 1 matches the zoom value that location() sends to the video view.
              intent.putExtra("zSize", zSize + 1);
              // The caller reads the coordinates back using result code 9999.
              MonitorPositionActivity.this.setResult(9999, intent);

              ActivityStackManager.Companion.getInstance().finishCurrentActivity();
            }
          })
          .show();
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Teardown order: stop the stream, log out the session, then clean up the SDK. Any open loading
   * dialog is dismissed before the activity leaves the stack manager.
   */
  @Override protected void onDestroy() {
    torvadexVideo.stop();
    Logout();
    INetSDK.Cleanup();
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    ActivityStackManager.Companion.getInstance().finishActivity(this);
    super.onDestroy();
  }
}
