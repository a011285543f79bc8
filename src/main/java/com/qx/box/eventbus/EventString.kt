package com.qx.box.eventbus

/**
 *  事件常量标签
 *  */
object EventString {
    // 登录成功
    var LOGIN_SUCCESS = "login_success"

    // 退出登录
    var LOGIN_EXIT = "login_exit"

    // 用户信息变更
    var USER_INFO = "user_info"

    // 商品模块跳转
    var GOOD_TAB_CHANGE = "good_tab_change"

    // 首页模块跳转
    var MAIN_TAB_CHANGE = "main_tab_change"

    // 首页模块刷新
    var MAIN_TAB_REFRESH = "main_tab_refresh"

    // 微信授权code
    var WECHAT_CODE = "wechat_code"

    // 选择收货地址
    var SELECT_ADDRESS = "select_address"

    // 删除收货地址
    var DEL_ADDRESS_SUC = "del_address_suc"

    // 添加或编辑收货地址
    var ADDRESS_EDIT = "address_edit"

    // 店铺模块跳转
    var STORE_TAB_CHANGE = "store_tab_change"

    // 首页滚动
    var HOME_BOX_SCROLL = "home_box_scroll"

    // 支付成功事件
    var CHARGE_SUCCESS = "charge_success"

    // 商品抽奖
    var LUCKY_DRAW = "lucky_draw"

    // 获取服务器配置
    var SYS_CONFIG = "syc_config"

    // 头部刷新
    var HEAD_REFRESH = "head_refresh"

    // 到充值界面，需要支付
    var CHARGE_TO_PAY = "charge_to_pay"

    // 确认支付成功
    var CONFIRM_PAY_SUCCESS = "confirm_pay_success"
}
