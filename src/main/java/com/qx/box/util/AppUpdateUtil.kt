/*
 * Configures UpdateAppUtils from an AppUpdateBean and starts it. The download dialog is always
 * shown using the custom dialog_new_version layout. The UI callback fills that layout with the
 * bean's title and content, then hides or shows its cancel control.
 */
package com.qx.box.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.qx.box.R
import com.qx.box.bean.AppUpdateBean
import listener.OnInitUiListener
import model.UiConfig
import model.UpdateConfig
import update.UpdateAppUtils

object AppUpdateUtil {

    fun showUpdateDialog(appUpdateBean: AppUpdateBean) {
        val updateConfig = UpdateConfig()
        updateConfig.isAlwaysShowDownLoadDialog = true
        val uiConfig = UiConfig()
        uiConfig.uiType = "CUSTOM"
        uiConfig.customLayoutId = R.layout.dialog_new_version
        UpdateAppUtils.getInstance()
            .apkUrl(appUpdateBean.url)
            .updateTitle(appUpdateBean.title)
            .updateContent(appUpdateBean.content)
            .updateConfig(updateConfig)
            .uiConfig(uiConfig)
            .setOnInitUiListener(object : OnInitUiListener {
                override fun onInitUpdateUi(v: View?, config: UpdateConfig, ui: UiConfig) {
                    // The callback view must be non-null and the layout must contain tv_content,
                    // tv_title and btn_update_cancel; otherwise this throws.
                    val tvContent = v!!.findViewById<TextView>(R.id.tv_content)
                    tvContent.text = appUpdateBean.content
                    val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                    tvTitle.text = appUpdateBean.title
                    val btnNoUpdate = v.findViewById<ImageView>(R.id.btn_update_cancel)
                    // Only an updateType of 20 hides the cancel button; any other value shows it.
                    if (appUpdateBean.updateType == 20) {
                        btnNoUpdate.visibility = View.GONE
                    } else {
                        btnNoUpdate.visibility = View.VISIBLE
                    }
                }
            })
            .update()
    }
}
