// Stand-in for jenly1314's LogX (no registry serves it): the warning log the code calls, written to
// Android's log.
package com.king.logx;

import android.util.Log;

public final class LogX {
    public static void w(Throwable t) {
        Log.w("LogX", t);
    }
}
