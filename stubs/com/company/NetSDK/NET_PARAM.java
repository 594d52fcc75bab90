/* Stand-in for the Dahua NetSDK (com.company.NetSDK), a vendor jar no registry here serves: only the members this app calls; no device is reachable, so login returns 0 and every device call fails. */
package com.company.NetSDK;

/** Network timeouts, in milliseconds. */
public class NET_PARAM {
    public int nWaittime;
    public int nSearchRecordTime;
}
