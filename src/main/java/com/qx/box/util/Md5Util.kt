package com.qx.box.util

import java.security.MessageDigest

object Md5Util {

    /**
     * 32-character lower-case hex MD5 of the UTF-8 bytes of [text].
     */
    fun md5(text: String): String {
        // The charset is fixed to UTF-8, so the hash does not depend on the device default.
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return DeviceUtil.bytesToHex(digest, false)
    }
}
