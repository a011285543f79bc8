/*
 * Converts between epoch milliseconds and display strings, measures the time to a given date,
 * checks whether an instant falls on today, and runs a coroutine countdown. The lazily built
 * formatters are shared by all calls that use them. They follow the device's default locale and
 * time zone. isToday is the exception: it fixes the day to UTC+8.
 */
package com.qx.box.util

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SuppressLint("SimpleDateFormat")
object TimeUtil {
    /**
     * Millisecond multiples kept as Int. DAY, the largest, is 86,400,000 and fits.
     */
    const val MSEC = 1
    const val SEC = 1000
    const val MIN = 60 * SEC//60000
    const val HOUR = 60 * MIN//3600000
    const val DAY = 24 * HOUR//86400000

    private val DEFAULT_FORMAT by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }

    private val FORMAT_DAY by lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }

    private val DATE_FORMAT_MS by lazy { SimpleDateFormat("mm:ss") }
    private val DATE_FORMAT_HMS_SPACE by lazy { SimpleDateFormat("HH : mm : ss") }


    @SuppressLint("SimpleDateFormat")
    fun getDefault(milliseconds: Long): String{
        return DEFAULT_FORMAT.format(Date(milliseconds))
    }
    fun getDateDay(milliseconds: Long): String{
        return FORMAT_DAY.format(Date(milliseconds))
    }

    /**
     * 00 : 00 : 00
     */
    fun getDateSPACE_HMS(time: Long): String {
        // Works in whole seconds and drops leftover milliseconds. For example, 3725000 gives s =
        // 3725 and hour 1, then s = 125 and minute 2, then s = 5, producing "01 : 02 : 05". Hours
        // of 100 or more print in full.
        val sb = StringBuilder()
        var s = time / 1000
        if (s >= 3600) {
            val h = s / 3600
            if (h < 10) {
                sb.append("0$h")
                sb.append(" : ")
            } else {
                sb.append(h)
                sb.append(" : ")
            }
            s %= 3600
        } else {
            sb.append("00")
            sb.append(" : ")
        }
        if (s >= 60) {
            val m = s / 60
            if (m < 10) {
                sb.append("0$m")
                sb.append(" : ")
            } else {
                sb.append(m)
                sb.append(" : ")
            }
            s %= 60
        } else {
            sb.append("00")
            sb.append(" : ")
        }
        if (s < 10) {
            sb.append("0$s")
        } else {
            sb.append(s)
        }
        return sb.toString()
    }

    /**
     * Reads the minute and second fields of the instant, so 65000 gives 01:05 when the zone offset
     * is a whole number of hours.
     */
    fun getDateMS(milliseconds: Long): String = DATE_FORMAT_MS.format(Date(milliseconds))

    /**
     *通过 String 字符串获取时间差
     */
    @Throws(ParseException::class)
    fun getTimeDifference(date: String): Long {
        //获取当前日期
        val currentDate = Date()
        // Formatting now and parsing it back cuts the current time to whole seconds, matching the
        // parsed date's precision. The result is positive when date lies ahead.
        val dateStr = DEFAULT_FORMAT.format(currentDate)
        val startDate = DEFAULT_FORMAT.parse(dateStr)
        val endDate = DEFAULT_FORMAT.parse(date)
        //获取时间差
        return endDate.time - startDate.time
    }

    /**
     * 判断是否为今天
     */
    fun isToday(millis: Long): Boolean {
        // Example: at 20:00 UTC, adding 8 hours gives 04:00 the next day. Flooring gives that
        // day's 00:00 UTC, and subtracting 8 hours yields 16:00 UTC.
        val dayMillis = 24L * 60 * 60 * 1000

        // 当天起点按东八区偏移 8 小时
        val todayMillis = (System.currentTimeMillis() + 8 * 60 * 60 * 1000) / dayMillis * dayMillis - 8 * 60 * 60 * 1000

        // The window is [start, start + one day); the start is midnight of the current UTC+8
        // date, so it only matches local midnight in a UTC+8 zone.
        return millis in todayMillis until todayMillis + dayMillis
    }

    /**
     * 字符串转毫秒
     */
    fun stringToMillis(time: String): Long {
        return try {
            // -1 marks input that fails to parse or parses to null.
            DEFAULT_FORMAT.parse(time)?.time ?: -1
        } catch (e: ParseException) {
            e.printStackTrace()
            -1
        }
    }

    fun countDown(
        total: Long,
        onTick: ((Long) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        scope: CoroutineScope = GlobalScope,
        delay: Long = 1000L
    ): Job {
        // Emits total down to 0 in steps of 1 and waits delay ms after each value. total = 3 gives
        // ticks 3, 2 and 1, then onFinish on 0. A negative total emits nothing.
        return flow {
            var time = total
            while (time >= 0) {
                emit(time)
                delay(delay)
                time--
            }
        }.flowOn(Dispatchers.Default)
            .onEach {
                if (it == 0L) {
                    onFinish?.invoke()
                } else {
                    onTick?.invoke(it)
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }
}
