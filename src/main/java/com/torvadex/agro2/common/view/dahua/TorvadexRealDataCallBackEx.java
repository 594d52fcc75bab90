/*
 * Passes raw stream data from a NetSDK real-play session into the shared PlaySDK port for
 * decoding. Data types other than 0 are dropped.
 */
package com.torvadex.agro2.common.view.dahua;

import com.company.NetSDK.CB_fRealDataCallBackEx;
import com.company.PlaySDK.IPlaySDK;

public class TorvadexRealDataCallBackEx implements CB_fRealDataCallBackEx {

    @Override
    public void invoke(long lRealHandle, int dataType, byte[] buffer, int bufSize, int param) {
        switch(dataType)
        {

            case 0:  //码流数据

                IPlaySDK.PLAYInputData(TorvadexDaHuaBundle.nPort, buffer, buffer.length);

                break;

        }
    }

}
