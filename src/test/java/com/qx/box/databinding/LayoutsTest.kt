/*
 * Inflates every layout that the generated data binding mapper recognises, then uses reflection to
 * check that each view field and included-binding field of the resulting binding is non-null.
 * Layouts come from the R.layout fields and are filtered by the mapper's tag lookup. Each one is
 * inflated against a themed Robolectric activity, and every binding class up to ViewDataBinding is
 * scanned. Problems are collected rather than thrown, so one run reports every broken layout.
 */
package com.qx.box.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qx.box.DataBinderMapperImpl
import com.qx.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/** Every layout the data binding mapper knows inflates into its binding with all its views found. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyBoundLayoutFindsAllItsViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val mapper = DataBinderMapperImpl()
        val inflater = LayoutInflater.from(activity)
        val problems = mutableListOf<String>()
        var bound = 0
        for (field in R.layout::class.java.fields) {
            // The mapper answers 0 for a tag it doesn't know. A layout named item_box is looked up
            // as layout/item_box_0, so layouts without data binding are skipped.
            if (mapper.getLayoutId("layout/${field.name}_0") == 0) continue
            bound++
            try {
                val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, field.getInt(null), FrameLayout(activity), false)
                    ?: throw IllegalStateException("no binding")
                var type: Class<*>? = binding.javaClass
                // The walk starts at the generated class and climbs to its parents, because view
                // fields can be declared on a superclass.
                while (type != null && type != ViewDataBinding::class.java) {
                    for (f in type.declaredFields) {
                        if (Modifier.isStatic(f.modifiers) || !(View::class.java.isAssignableFrom(f.type) || ViewDataBinding::class.java.isAssignableFrom(f.type))) continue
                        f.isAccessible = true
                        if (f.get(binding) == null) problems.add("${field.name}: ${f.name} not found")
                    }
                    type = type.superclass
                }
            } catch (e: Throwable) {
                problems.add("${field.name}: $e")
            }
        }
        // This pins the count of bound layouts, so adding or removing one means changing this
        // number.
        assertEquals(82, bound)
        assertTrue(problems.joinToString("\n"), problems.isEmpty())
    }
}
