// Stand-in for jenly1314's LogX (no registry serves it): the logs the code and the camera-scan library call,
// written to Android's log.
package com.king.logx;

import android.util.Log;

public final class LogX {
    public static void w(Throwable t) {
        Log.w("LogX", t);
    }

    public static void d(String format, Object... args) {
        Log.d("LogX", String.format(format, args));
    }

    public static void e(Throwable t) {
        Log.e("LogX", "", t);
    }

    public static void e(Throwable t, String format, Object... args) {
        Log.e("LogX", String.format(format, args), t);
    }
}
