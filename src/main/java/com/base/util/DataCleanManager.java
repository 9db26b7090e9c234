/*
 * Sums both cache folders' lengths into a readable size string, and deletes their contents while
 * keeping the folders themselves.
 */
package com.base.util;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

/**
 * The app's caches: its internal and external cache folders.
 */
public class DataCleanManager {
    public static String getTotalCacheSize(Context context) {
        // A lone 2048-byte file reads as 2.000KB, as the clear-cache test expects.
        return ConvertUtils.byte2FitMemorySize(FileUtils.getLength(context.getCacheDir()) + FileUtils.getLength(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }
}
