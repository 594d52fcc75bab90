/* Stand-in for the Dahua NetSDK (com.company.NetSDK), a vendor jar no registry here serves: only the members this app calls; no device is reachable, so login returns 0 and every device call fails. */
package com.company.NetSDK;

/**
 * The device network API. There is no device and no native library: login returns 0 (no handle)
 * and the calls that need a device return false or 0.
 */
public class INetSDK {

    private INetSDK() {
    }

    /**
     * Loads no native library here, unlike the SDK, whose calls need one; Init below still reports
     * success.
     */
    public static void LoadLibrarys() {
    }

    public static boolean Init(CB_fDisConnect disConnect) {
        return true;
    }

    public static void Cleanup() {
    }

    public static void SetConnectTime(int waitTime, int tryTimes) {
    }

    public static void SetNetworkParam(NET_PARAM param) {
    }

    public static void SetAutoReconnect(CB_fHaveReConnect haveReConnect) {
    }

    public static void SetSubconnCallBack(CB_fSubDisConnect subDisConnect) {
    }

    /** Always 0: the device cannot be reached. */
    public static long LoginEx(String ip, int port, String user, String password, int specCap,
                               Object capParam, NET_DEVICEINFO deviceInfo, Integer error) {
        return 0;
    }

    public static boolean Logout(long loginHandle) {
        return false;
    }

    public static boolean QueryNewSystemInfo(long loginHandle, String command, int channel, char[] buffer,
                                             Integer retLen, int waitTime) {
        return false;
    }

    public static boolean ParseData(String command, char[] buffer, Object out, Object reserved) {
        return false;
    }

    public static boolean GetNewDevConfig(long loginHandle, String command, int channel, char[] buffer,
                                          int bufferSize, Integer error, int waitTime) {
        return false;
    }

    public static boolean QueryProductionDefinition(long loginHandle, SDK_PRODUCTION_DEFNITION definition,
                                                    int waitTime) {
        return false;
    }

    public static long RealPlayEx(long loginHandle, int channel, int playType) {
        return 0;
    }

    public static boolean StopRealPlayEx(long realHandle) {
        return false;
    }

    public static boolean StopSaveRealData(long realHandle) {
        return false;
    }

    public static boolean SetRealDataCallBackEx(long realHandle, CB_fRealDataCallBackEx callBack, int flag) {
        return false;
    }

    public static boolean SDKPTZControl(long loginHandle, int channel, int command, byte param1, byte param2,
                                        byte param3, boolean stop) {
        return false;
    }

    public static boolean SDKPTZControlEx(long loginHandle, int channel, int command, int param1, int param2,
                                          int param3, boolean stop) {
        return false;
    }
}
