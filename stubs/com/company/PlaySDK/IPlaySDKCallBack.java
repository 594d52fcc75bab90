/* Stand-in for the Dahua PlaySDK (com.company.PlaySDK), a vendor jar no registry here serves: only the members this app calls; nothing is decoded or shown, and every call fails. */
package com.company.PlaySDK;

/** Player callback types. */
public class IPlaySDKCallBack {

    /** Information about one demultiplexed frame. */
    public static class DEMUX_INFO {
    }

    /** Receives demultiplexed frames. */
    public interface fDemuxCBFun {
        void invoke(int nPort, byte[] pOrgBuffer, int nOrgLen, byte[] pFrameBuffer, int nFrameLen,
                    DEMUX_INFO pFrameInfo, long pUserParam);
    }
}
