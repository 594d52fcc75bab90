/* Stand-in for the Dahua NetSDK (com.company.NetSDK), a vendor jar no registry here serves: only the members this app calls; no device is reachable, so login returns 0 and every device call fails. */
package com.company.NetSDK;

/** A configuration struct the app creates and passes to ParseData; it has no fields here. */
public class CFG_CAP_ALARM_INFO {
}
