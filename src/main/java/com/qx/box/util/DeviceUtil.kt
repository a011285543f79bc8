/*
 * Hashes a string with MD5 and hands the digest to bytesToHex, which writes two hex digits per
 * byte in the requested case.
 */
package com.qx.box.util

import java.security.MessageDigest

object DeviceUtil {

    // 字节数组 二进制 转 十六进制字符串
    fun bytesToHex(bytes: ByteArray, upperCase: Boolean): String {
        val buffer = StringBuffer()
        val length: Int = bytes.size
        for (i in 0 until length) {
            var intOfByte: Int = bytes[i].toInt()
            if (intOfByte < 0) {
                // Maps negative bytes into 128..255, e.g. -1 becomes 255 and prints as ff.
                intOfByte += 256
            }
            // Pads so each byte gives two digits: 10 becomes 0a, not a.
            if (intOfByte < 16) {
                buffer.append("0")
            }
            buffer.append(Integer.toHexString(intOfByte))
        }
        return if (upperCase) {
            buffer.toString().uppercase()
        } else {
            buffer.toString().lowercase()
        }
    }

    // MD5
    fun getMD5(message: String, upperCase: Boolean): String {
        return try {
            //1 - 生成32位md5码
            val md5 = MessageDigest.getInstance("MD5")
            val bytes = md5.digest(message.toByteArray())
            //2 - 字节数组转换 为 16进制数
            bytesToHex(bytes, upperCase)
        } catch (e: Exception) {
            // On any exception the result is an empty string.
            e.printStackTrace()
            ""
        }
    }
}
