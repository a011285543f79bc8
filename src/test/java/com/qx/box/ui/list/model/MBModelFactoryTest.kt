/*
 * Builds a group of four modules and checks how PageListTopGroupBean2MbItem turns them into header
 * rows. Type 1 becomes a TitleItemView carrying the group's margin of 24. Types 9 and 0 become
 * NoneItemView rows that keep their own margin of 3, and type -1 yields no row.
 */
package com.qx.box.ui.list.model

import com.qx.box.bean.PageListTopBean
import com.qx.box.bean.PageListTopGroupBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The page modules the server sends, as header rows. */
@RunWith(RobolectricTestRunner::class)
class MBModelFactoryTest {

    private fun module(type: Int, margin: Int = 3) = PageListTopBean().apply { this.type = type; marginBottom = margin }

    @Test
    fun unknownTypesShowNothingNegativeOnesAreDroppedAndTitlesTakeTheGroupMargin() {
        val group = PageListTopGroupBean().apply {
            marginBottom = 24
            list = mutableListOf(module(1), module(9), module(-1), module(0))
        }
        val rows = MBModelFactory.PageListTopGroupBean2MbItem(group)
        assertEquals(listOf(TitleItemView::class.java, NoneItemView::class.java, NoneItemView::class.java), rows.map { it.javaClass })
        assertEquals(listOf(24, 3, 3), rows.map { it.mData!!.marginBottom })
    }
}
