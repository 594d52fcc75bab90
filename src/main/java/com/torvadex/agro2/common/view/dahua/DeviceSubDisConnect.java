/*
 * Receives NetSDK sub-connection disconnect notices and takes no action on any of them.
 */
package com.torvadex.agro2.common.view.dahua;

import com.company.NetSDK.CB_fSubDisConnect;

public class DeviceSubDisConnect implements CB_fSubDisConnect {
    @Override
    public void invoke(int i, boolean b, long lLoginID, long lAttachHandle) {
        //当子连接断开时，该函数被调用
    }
}
