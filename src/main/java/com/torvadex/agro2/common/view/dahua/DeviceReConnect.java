/*
 * Takes no action when the NetSDK reports a device has reconnected.
 */
package com.torvadex.agro2.common.view.dahua;

import com.company.NetSDK.CB_fHaveReConnect;

public class DeviceReConnect implements CB_fHaveReConnect {

    @Override
    public void invoke(long lLoginID, String pchDVRIP, int nDVRPort) {
    }

}
