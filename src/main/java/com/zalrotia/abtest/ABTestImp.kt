/*
 * Implements the IAbTest hooks on top of ABTestManager: the init hooks only log, addHead forwards
 * non-null values, and the info query runs on an IO coroutine that fills a device-id header before
 * querying and relays both ids.
 */
package com.zalrotia.abtest

import android.app.Application
import com.zalrotia.abtest.utils.ABTestUtils
import com.zalrotia.abtest.utils.LogUtil
import com.xy.common.init.AbCallback
import com.xy.common.init.IAbTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ABTestImp : IAbTest {
    override fun preInit(application: Application) {
        LogUtil.watchLog.debug("ABTestImp preInit")
    }

    override fun init(application: Application) {
        LogUtil.watchLog.debug("ABTestImp init")
    }

    override fun addHead(key: String, value: String?) {
        value?.let {
            ABTestManager.addHead(key, it)
        }
    }

    override fun getABTestInfoWithKey(abCallback: AbCallback?) {
        CoroutineScope(Dispatchers.IO).launch {
            LogUtil.watchMonitor.beginTimeLog("XyAdManager.getABTestInfoWithKey")
            val headMap = ABTestManager.getHeadMap()
            // Added only when absent, so a device id set earlier through addHead is kept; a null
            // Android ID becomes unKnown.
            if (!headMap.containsKey(ABTestHeaderConstant.AB_TEST_HEADER_DEVICE_ID)) {
                val deviceId = ABTestUtils.getAndroidID(LogUtil.baseConfig.context) ?: "unKnown"
                headMap[ABTestHeaderConstant.AB_TEST_HEADER_DEVICE_ID] = deviceId
            }
            ABTestManager.getABTestInfoWithKey() {
                LogUtil.watchMonitor.beginTimeLog("XyAdManager.getABTestInfoWithKey")

                // A null result or null fields become empty strings, so the callback always
                // receives two non-null ids.
                abCallback?.callback(it?.expId ?: "", it?.isolId ?: "")
            }
            LogUtil.watchMonitor.endTimeLog("XyAdManager.getABTestInfoWithKey")
        }
    }
}
