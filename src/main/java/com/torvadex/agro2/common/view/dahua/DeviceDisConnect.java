/*
 * Takes no action when the NetSDK reports a lost device connection.
 */
package com.torvadex.agro2.common.view.dahua;

import com.company.NetSDK.CB_fDisConnect;

public class DeviceDisConnect implements CB_fDisConnect {
    @Override
    public void invoke(long lLoginID, String pchDVRIP, int nDVRPort) {
    }
}
