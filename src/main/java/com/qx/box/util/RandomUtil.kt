package com.qx.box.util

import java.security.SecureRandom

object RandomUtil {

    private const val CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    private val random = SecureRandom()

    /**
     * Random letters and digits of the given length (used as the request nonce).
     */
    fun string(length: Int): String {
        val builder = StringBuilder(length)
        repeat(length) {
            // Each of the 62 characters is equally likely; length 0 gives an empty string and a
            // negative length throws.
            builder.append(CHARS[random.nextInt(CHARS.length)])
        }
        return builder.toString()
    }
}
