// Stand-in for the unserved Tencent Mars xlog library: only the members this app calls.
// Static front: lines go to the implementation set with setLogImp (Xlog), else to android.util.Log.
package com.tencent.mars.xlog;

public class Log {

    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_ERROR = 4;

    public interface LogImp {
        void log(int level, String tag, String msg);

        void setConsoleLogOpen(boolean open);

        void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays);

        void appenderClose();
    }

    private static LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void setConsoleLogOpen(boolean open) {
        if (logImp != null) {
            logImp.setConsoleLogOpen(open);
        }
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        if (logImp != null) {
            logImp.appenderOpen(level, mode, cacheDir, logDir, namePrefix, cacheDays);
        }
    }

    public static void appenderClose() {
        if (logImp != null) {
            logImp.appenderClose();
        }
    }

    public static void d(String tag, String msg) {
        write(LEVEL_DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        write(LEVEL_INFO, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(LEVEL_ERROR, tag, msg);
    }

    /** Logs the message (formatted with args when there are any) followed by the stack trace. */
    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        String msg = format == null ? "" : format;
        if (args != null && args.length > 0 && format != null) {
            try {
                msg = String.format(format, args);
            } catch (RuntimeException ignored) {
                // A message that is not a valid format string is logged as it is.
            }
        }
        if (tr != null) {
            msg = msg + "  " + android.util.Log.getStackTraceString(tr);
        }
        write(LEVEL_ERROR, tag, msg);
    }

    private static void write(int level, String tag, String msg) {
        if (logImp != null) {
            logImp.log(level, tag, msg);
        } else {
            android.util.Log.println(Xlog.priorityOf(level), tag, String.valueOf(msg));
        }
    }
}
