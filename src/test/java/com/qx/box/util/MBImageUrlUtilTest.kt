/*
 * Checks that MBImageUrlUtil.decode takes width and height from the URL query and returns 1 by 1
 * when either one is missing or zero, or when the URL is null.
 */
package com.qx.box.util

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MBImageUrlUtilTest {
    @Test
    fun theSizeComesFromTheQueryAndAMissingSizeIsSquare() {
        assertArrayEquals(intArrayOf(2048, 1366), MBImageUrlUtil.decode("http://img.example/a.jpg?width=2048&height=1366"))
        assertArrayEquals(intArrayOf(1, 1), MBImageUrlUtil.decode("http://img.example/a.jpg?width=2048"))
        assertArrayEquals(intArrayOf(1, 1), MBImageUrlUtil.decode("http://img.example/a.jpg?width=0&height=10"))
        assertArrayEquals(intArrayOf(1, 1), MBImageUrlUtil.decode(null))
    }
}
