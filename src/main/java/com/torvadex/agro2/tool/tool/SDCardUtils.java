/*
 * Picks a base directory for files: the external storage root when it is mounted, else the
 * application's internal files directory.
 */
package com.torvadex.agro2.tool.tool;

import android.os.Environment;

import com.torvadex.agro2.tool.init.BaseContextHandler;

/**
 * 存储路径
 */
public class SDCardUtils {

    private SDCardUtils() {
    }

    /**
     * 外部存储根目录；不可用时使用应用的文件目录
     */
    public static String getSDPath() {
        // Only MEDIA_MOUNTED counts; read-only or removed states fall back to internal storage.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return BaseContextHandler.Companion.getApplication().getFilesDir().getAbsolutePath();
    }
}
