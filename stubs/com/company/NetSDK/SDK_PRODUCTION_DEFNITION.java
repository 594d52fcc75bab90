/* Stand-in for the Dahua NetSDK (com.company.NetSDK), a vendor jar no registry here serves: only the members this app calls; no device is reachable, so login returns 0 and every device call fails. */
package com.company.NetSDK;

/** The device's channel counts. */
public class SDK_PRODUCTION_DEFNITION {
    public int nVideoInChannel;
    public int nMaxRemoteInputChannels;
}
