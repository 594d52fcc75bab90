/*
 * Gives names to the integer monitor point status codes as plain static int constants rather than
 * an enum type.
 */
package com.torvadex.agro2.pattern.model.back;

public class EnumMonitorPointStatus {
    /*
    1  正在采集中;
    0   数据已经采集完;
    2 待开放
    9 删除
     */
    public static final int Capture = 1;
    public static final int End = 0;
    public static final int UnOpen = 2;
    public static final int Delete = 9;
}
