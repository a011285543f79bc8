package app.push.message

import com.xy.rcdc.model.XYNotificationMessage

/**
 * 各平台通知消息的基类，source 为平台原始通知数据，由子类在构造时解析
 */
abstract class BaseNotification(source: Any?) {

    /**
     * 转为公共通知消息体，解析失败时返回null
     */
    abstract fun toXYNotificationMessage(): XYNotificationMessage?
}
