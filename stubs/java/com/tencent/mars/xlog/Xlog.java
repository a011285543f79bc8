// Stand-in for the unserved Tencent Mars xlog library: only the members this app calls.
// Appends plain text lines to <logDir>/<prefix>_<yyyyMMdd>.log (to cacheDir when logDir cannot be
// made) and echoes them to android.util.Log while the console log is open.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {

    private boolean consoleOpen = true;
    private int level = Log.LEVEL_DEBUG;
    private File dir;
    private String prefix;

    static int priorityOf(int level) {
        switch (level) {
            case Log.LEVEL_DEBUG:
                return android.util.Log.DEBUG;
            case Log.LEVEL_INFO:
                return android.util.Log.INFO;
            case Log.LEVEL_ERROR:
                return android.util.Log.ERROR;
            default:
                return android.util.Log.VERBOSE;
        }
    }

    private static String levelName(int level) {
        switch (level) {
            case Log.LEVEL_DEBUG:
                return "D";
            case Log.LEVEL_INFO:
                return "I";
            case Log.LEVEL_ERROR:
                return "E";
            default:
                return "V";
        }
    }

    @Override
    public synchronized void log(int level, String tag, String msg) {
        if (level < this.level) {
            return;
        }
        if (consoleOpen) {
            android.util.Log.println(priorityOf(level), tag, String.valueOf(msg));
        }
        if (dir == null) {
            return;
        }
        Date now = new Date();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now);
        File file = new File(dir, prefix + "_" + day + ".log");
        try (Writer writer = new FileWriter(file, true)) {
            writer.write("[" + levelName(level) + "][" + time + "][" + android.os.Process.myPid() + ", "
                    + Thread.currentThread().getName() + "][" + tag + "] " + msg + "\n");
        } catch (IOException e) {
            android.util.Log.w("Xlog", "cannot write " + file, e);
        }
    }

    @Override
    public synchronized void setConsoleLogOpen(boolean open) {
        consoleOpen = open;
    }

    /**
     * This stub ignores mode and cacheDays and appends plain text lines itself, using cacheDir
     * only as a fallback folder; the real Mars xlog writes through native code to compressed
     * binary .xlog files, with mode choosing synchronous or asynchronous writing.
     */
    @Override
    public synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        this.level = level;
        this.prefix = namePrefix;
        File target = new File(logDir);
        if (!target.isDirectory() && !target.mkdirs()) {
            target = new File(cacheDir);
            if (!target.isDirectory() && !target.mkdirs()) {
                target = null;
            }
        }
        this.dir = target;
    }

    @Override
    public synchronized void appenderClose() {
        dir = null;
    }
}
