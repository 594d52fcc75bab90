/*
 * Converts between the three speed labels and their values 25, 10 and 5, in both directions.
 */
package com.torvadex.agro2.pattern.model.back;

public class EnumVideoSpeedStatus {
    public static final int HIGH_SPEED = 25;// 快速
    public static final int MEDI_SPEED = 10;// 中速
    public static final int SLOW_SPEED = 5;// 慢速

    /**
     * Any other label falls back to SLOW_SPEED, so an unknown label gives 5. A null name throws
     * NullPointerException in the String switch.
     */
    public static int getStatueSta(String name) {
        switch (name) {
            case "快速":
                return EnumVideoSpeedStatus.HIGH_SPEED;
            case "中速":
                return EnumVideoSpeedStatus.MEDI_SPEED;
            case "慢速":
                return EnumVideoSpeedStatus.SLOW_SPEED;
            default:
                return EnumVideoSpeedStatus.SLOW_SPEED;
        }
    }

    /**
     * Any other int, such as 0, returns "未知".
     */
    public static String getStatueDes(int status) {
        switch (status) {
            case HIGH_SPEED:
                return "快速";
            case MEDI_SPEED:
                return "中速";
            case SLOW_SPEED:
                return "慢速";
            default:
                return "未知";
        }
    }
}
