/*
 * Keeps a small rolling text log on external storage. Writers add a timestamped line to a file
 * under logDir and start the file over once it grows past 1000 bytes; readLogText returns the tail
 * of the default file. Both writeLogFile overloads create the directory first and hold the shared
 * lock from opening the file to closing it, so concurrent writers do not interleave lines. Every
 * failure is printed and swallowed, so callers never see an exception.
 */
package com.zalrotia.pay.log;

import android.os.Environment;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 保存日志的工具类
 */
public class LogFileUtils {

    //本地root保存日志位置
    public static String logDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Log日志/";
    public static String fileName = "视频-Log日志.txt";

    //共享锁
    public static Object lock = new Object();

    /**
     * 创建文件夹
     */
    public static void createFile() {
        File fileDir = new File(logDir);
        if (!fileDir.exists()) {
            // mkdir creates only the last path segment and its result is ignored, so a failed
            // create shows up later as an exception from FileWriter, which is caught and printed.
            fileDir.mkdir();
        }
    }

    /**
     * 请求读取这个文件的log内容，最多只读取最后的1k

     * @return
     */
    public static String readLogText() {
        FileReader fileReader = null;
        String result;
        try {
            File targetFile = new File(logDir + fileName);
            if (!targetFile.exists()) {
                return "";
            }

            long length = targetFile.length();

            long blockSize = 1000;
            // Length is counted in bytes while skip and read count chars; a 2500-byte file skips
            // 1500 and asks for 1000, and a 300-byte file skips 0 and sizes the buffer to 300.
            long readFormPos = Math.max(0, length - blockSize);

            fileReader = new FileReader(targetFile);
            fileReader.skip(readFormPos);

            int reallyReadSize = (int) Math.min(length, blockSize);
            char[] chars = new char[reallyReadSize];
            fileReader.read(chars);

            result = new String(chars);
            result = result.trim();

            return result;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (fileReader != null)
                try {
                    fileReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return "";
    }

    /**
     * 追加写日志到日志文件，文件超过1000字节时覆盖重写
     *
     * @param log
     */
    public static void writeLogFile(String log) {
        synchronized (lock) {
            try {
                createFile();
                File existFile = new File(logDir + fileName);
                FileWriter fileWriter = null;

                if (existFile.exists()) {
                    // Past 1000 bytes the file is reopened in truncate mode, so the log restarts
                    // with this line; at or below 1000 bytes it appends.
                    if (existFile.length() > 1000) {
                        fileWriter = new FileWriter(existFile, false);
                    } else {
                        //存在文件
                        fileWriter = new FileWriter(existFile, true);
                    }
                } else {
                    //文件不存在
                    fileWriter = new FileWriter(existFile, false);
                }
                //获取时间并设置时间格式
                Date mDate = new Date();
                SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
                String time = format.format(mDate); //获取系统时间并格式转换
                // Each line comes out as "[MM-dd HH:mm:ss] message" followed by CRLF, with no
                // year.
                String showLog = String.format("[%s] %s", time, log);
                fileWriter.write(showLog);//写入文件
                fileWriter.write('\r');
                fileWriter.write('\n');
                fileWriter.flush();
                fileWriter.close();

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void writeLogFile(String fileName, String log) {
        synchronized (lock) {
            try {
                createFile();
                // The parameter shadows the static fileName, so this writes to logDir plus the
                // given name plus ".txt", which readLogText never reads; the size limit and line
                // format match the other overload.
                File existFile = new File(logDir + fileName + ".txt");
                FileWriter fileWriter = null;

                if (existFile.exists()) {
                    if (existFile.length() > 1000) {
                        fileWriter = new FileWriter(existFile, false);
                    } else {
                        //存在文件
                        fileWriter = new FileWriter(existFile, true);
                    }
                } else {
                    //文件不存在
                    fileWriter = new FileWriter(existFile, false);
                }
                //获取时间并设置时间格式
                Date mDate = new Date();
                SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
                String time = format.format(mDate); //获取系统时间并格式转换
                String showLog = String.format("[%s] %s", time, log);
                fileWriter.write(showLog);//写入文件
                fileWriter.write('\r');
                fileWriter.write('\n');
                fileWriter.flush();
                fileWriter.close();

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
