package com.xy.xframework.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.xy.xframework.command.SingleLiveEvent
import java.lang.reflect.ParameterizedType

/**
 * Base of every page ViewModel. It is concrete, so a page with nothing of its own to hold can use it
 * directly as its ViewModel type.
 */
open class XBaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Observed by the page that owns this ViewModel: first = show (with second as the title) or
     * dismiss. One event carries both, so a show and a dismiss posted back to back arrive in call
     * order and the last one wins.
     */
    val loadingEvent = SingleLiveEvent<Pair<Boolean, String?>>()

    /**
     * Callable from any thread; the page shows its loading dialog on the next main-thread pass.
     */
    fun showLoading(title: String? = null) {
        // postValue hands the value to the main thread, where LiveData sets it.
        loadingEvent.postValue(true to title)
    }

    fun dismissLoading() {
        loadingEvent.postValue(false to null)
    }
}

/**
 * The ViewModel class a page names as a type argument of its generic superclass, e.g.
 * AboutUsViewModel for `MBBaseActivity<AboutUsBinding, AboutUsViewModel>`; XBaseViewModel when
 * no superclass names one.
 */
@Suppress("UNCHECKED_CAST")
internal fun viewModelClassOf(page: Class<*>): Class<out XBaseViewModel> {
    var type: Class<*>? = page
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            superType.actualTypeArguments.forEach {
                // The search runs from the page class upwards; the first type argument that is a
                // concrete XBaseViewModel class wins, and type variables are skipped.
                if (it is Class<*> && XBaseViewModel::class.java.isAssignableFrom(it)) {
                    return it as Class<out XBaseViewModel>
                }
            }
        }
        type = type.superclass
    }
    // The fallback for a page whose ViewModel type is a type variable or is not given at all.
    return XBaseViewModel::class.java
}
