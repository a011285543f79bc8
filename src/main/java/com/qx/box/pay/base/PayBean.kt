/*
 * Request passed to payAction: pay type, app id and fastjson body.
 */
package com.qx.box.pay.base

class PayBean {
    var payType = 1
    var appId: String = ""
    var requestJson: com.alibaba.fastjson.JSONObject= com.alibaba.fastjson.JSONObject()
}
