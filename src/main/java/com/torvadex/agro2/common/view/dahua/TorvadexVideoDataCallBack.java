/*
 * Demux callback that appends each frame's bytes to the shared output stream in
 * TorvadexDaHuaBundle when one is set. A write error is printed and that frame is lost.
 */
package com.torvadex.agro2.common.view.dahua;

import com.company.PlaySDK.IPlaySDKCallBack;

import java.io.IOException;

public class TorvadexVideoDataCallBack implements IPlaySDKCallBack.fDemuxCBFun  {
    @Override
    public void invoke(int nPort, byte[] bOrgData, int nOrgLen, byte[] bFrameData, int nFrameLen, IPlaySDKCallBack.DEMUX_INFO DemuxInfo, long dwUser) {
        try {
            if(null != TorvadexDaHuaBundle.m_Fout) {
                TorvadexDaHuaBundle.m_Fout.write(bFrameData);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
