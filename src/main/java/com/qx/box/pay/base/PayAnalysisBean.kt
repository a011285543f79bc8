package com.qx.box.pay.base

import android.view.View

/**
 * Holds the values the pay command reports for analytics; every field is nullable and starts with
 * a default rather than null.
 */
class PayAnalysisBean {
    //充值Item Title
    var payTitle: String? = "充值微信支付"
    //充值方式
    var payType: String?="1"
    //充值金额
    var chargeAmount: String?="0.0"

    var btPay: View? = null
    //盒子id
    var boxId:String? = ""
    //盒子类型
    var boxType:String? = ""
    //购买数量
    var buyNum:String? = "5"
    //价格
    var boxPrice: String?="0.0"
    //渠道Tab
    var tabName: String?=""
    //订单号
    var orderNo: String?=""
}
