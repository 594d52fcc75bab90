/* Stand-in for the Dahua NetSDK (com.company.NetSDK), a vendor jar no registry here serves: only the members this app calls; no device is reachable, so login returns 0 and every device call fails. */
package com.company.NetSDK;

/** Command names. */
public class FinalVar {
    public static final String CFG_CAP_ALARM = "alarm";
}
