/* Stand-in for the Dahua NetSDK (com.company.NetSDK), a vendor jar no registry here serves: only the members this app calls; no device is reachable, so login returns 0 and every device call fails. */
package com.company.NetSDK;

/** Told when a device connection drops. */
public interface CB_fDisConnect {
    void invoke(long lLoginID, String pchDVRIP, int nDVRPort);
}
