package app.push.message

import com.xy.rcdc.model.XYMessage

/**
 * 各平台透传消息的基类，source 为平台原始消息对象，由子类在构造时解析
 */
abstract class BasePushMessage(source: Any?) {

    /**
     * 转为公共消息体，解析失败时返回null
     */
    abstract fun toXYMessage(): XYMessage?
}
