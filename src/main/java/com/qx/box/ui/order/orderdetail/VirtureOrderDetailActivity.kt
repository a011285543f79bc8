/*
 * Shows one virtual-goods order passed in through the intent and collects the account value it is
 * delivered to. initView reads the order, fills the order card, and uses accountType to pick the
 * input hint, length limit and contacts button, or to hide the input for other types. Pressing
 * submit checks the typed text against the rule for that type and hands the order number and the
 * text to the view model. When submitOrderData later emits a positive value, initViewObservable
 * reports an event and closes the page, while a picked contact fills the input through
 * onActivityResult.
 */
package com.qx.box.ui.order.orderdetail

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.bean.AMBoxPaySuc
import com.qx.box.bean.AMSecondLevel
import com.qx.box.bean.OrderBean
import com.qx.box.databinding.ActivityVirturePickupBinding
import com.qx.box.manager.AppManager
import com.qx.box.manager.itemClick
import com.qx.box.udesk.UdeskManager
import com.qx.box.ui.base.MBBaseActivity
import com.xy.common.AdManager
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick

import org.json.JSONObject

import java.util.regex.Pattern

/**
 * Registered under this route path so the router can open it; start below opens it with an
 * explicit intent instead.
 */
@Route(path = "/app/VirtureOrderDetailActivity")
class VirtureOrderDetailActivity : MBBaseActivity<ActivityVirturePickupBinding, OrderDetailViewModel>() {

    /**
     * Set from the intent extra in initView and read from here by every later step; stays null if
     * the extra is missing or of another type.
     */
    var order: OrderBean.Order? = null

    companion object {

        @JvmStatic
        fun start(context: Context, order: OrderBean.Order) {
            // The order travels under the "order" key, which initView reads back with
            // getSerializableExtra.
            val intent =
                Intent(context, VirtureOrderDetailActivity::class.java).putExtra("order", order)
            context.startActivity(intent)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.submitOrderData.observe(this, Observer {
            // Only a value above zero counts as success; zero or less leaves the page open.
            if (it > 0) {
                // The bean is serialized to a JSON string with fastjson and parsed back into an
                // org.json JSONObject, the form passed to reportEvent.
                AdManager.reportEvent(
                    "deliver_goods_sucess",
                    JSONObject(JSON.toJSONString(
                        AMBoxPaySuc().apply {
                            boxId = order?.boxId
                            boxPrice = order?.boxPrice
                            boxPriceReal = order?.boxPriceReal
                            // Inside let, a null order yields null rather than a string.
                            goodsId = order?.let { o -> o.goodsId.toString() }
                            boxDrawType = order?.boxDrawType
                            strategyType = order?.strategyType
                            order_no = order?.orderNo
                        }
                    ))
                )
                ToastUtils.show("领取成功")
                finish()
            }
        })

        // Sticky observation replays the last posted value on subscribe, so the red dot also
        // reflects unread state posted before this page opened.
        LiveEventBus.get<Boolean>("EVENT_UNREAD_MSG_KEY")
            .observeSticky(this) { hasMail ->
                binding.redDot.visibility = if (hasMail) View.VISIBLE else View.GONE

            }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun initView() {
        super.initView()
        // A missing or differently typed extra leaves order null.
        val intentOrder = intent.getSerializableExtra("order")
        if (intentOrder is OrderBean.Order) {
            order = intentOrder
        }
        binding.lyUdesk.setSingleClick {
            val content =
                if (order?.orderNo!!.isNotBlank()) "订单号：${order?.orderNo}" else ""
            UdeskManager.entryChat(content)
            itemClick(
                it, 0, pageName, this::class.java.simpleName, AMSecondLevel().apply {
                    item_title = "联系客服"
                    order_no = order?.orderNo
                }
            )
        }
        binding.ivBack.setSingleClick {
            finish()
        }
        binding.itemView.orderBean = order
        // Always overwritten by one of the branches below: orderType "1" shows totalPrice with a ¥
        // prefix and hides tvType, and any other type shows energyPrice with tvType visible.
        binding.itemView.tvMoney.text = order?.totalPrice
        if (order?.orderType == "1") {
            binding.itemView.tvType.visibility = View.GONE
            binding.itemView.tvMoney.text = "¥" + order?.totalPrice
        } else {
            binding.itemView.tvType.visibility = View.VISIBLE
            binding.itemView.tvMoney.text = order?.energyPrice
        }

        // Input is shown by default; only the else branch below hides it, shows the second card
        // and replaces the delivery tip with the game tip.
        binding.llInput.visibility = View.VISIBLE
        binding.tvTip.text = AppManager.sysConfig.third_goods_delivery_arrival_tip
        when (order?.accountType) {
            // Type 1 is limited to 11 characters, the length isPhone accepts, and gets a contacts
            // button.
            1 -> {
                binding.et.hint = resources.getString(R.string.phone_hint)
                binding.et.filters = arrayOf(InputFilter.LengthFilter(11))
                binding.line.visibility = View.VISIBLE
                binding.btnMail.visibility = View.VISIBLE
                binding.btnMail.setOnClickListener {
                    // Below M, permissions are granted at install, so the picker opens directly;
                    // otherwise, without READ_CONTACTS, this press only requests it with code 1024
                    // and does not open the picker.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_CONTACTS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(
                            arrayListOf(Manifest.permission.READ_CONTACTS).toTypedArray(), 1024
                        )
                    } else {
                        gotoMailList()
                    }
                }
            }
            2 -> {
                // Types 2 and 3 get no length filter; their format is checked only at submit.
                binding.et.hint = resources.getString(R.string.qq_hint)
                binding.btnMail.visibility = View.GONE
                binding.line.visibility = View.GONE
            }
            3 -> {
                binding.et.hint = resources.getString(R.string.email_hint)
                binding.btnMail.visibility = View.GONE
                binding.line.visibility = View.GONE
            }
            else -> {
                // Any other accountType, including a null order, takes this branch and fills
                // itemView2 with the same price rules as the first card.
                binding.llInput.visibility = View.GONE
                binding.flView.visibility = View.VISIBLE
                binding.tvTip.text = AppManager.sysConfig.third_goods_game_tip
                binding.itemView2.orderBean = order
                binding.itemView2.tvMoney.text = order?.totalPrice
                if (order?.orderType == "1") {
                    binding.itemView2.tvType.visibility = View.GONE
                    binding.itemView2.tvMoney.text = "¥" + order?.totalPrice
                } else {
                    binding.itemView2.tvType.visibility = View.VISIBLE
                    binding.itemView2.tvMoney.text = order?.energyPrice
                }

            }
        }
        binding.btnSubmit.setOnClickListener {

            // Logged before validation, so the click is recorded even when submit rejects the
            // input.
            itemClick(
                it,
                0,
                pageName,
                this::class.java.simpleName,
                AMSecondLevel()
            )
            submit(order!!)
        }
        binding.btnRule.setOnClickListener {
            val pickUpRulePop = PickUpRulePop()
            pickUpRulePop.rule = AppManager.sysConfig.third_goods_delivery_tip
            // The current time is appended so each show gets a distinct fragment tag.
            pickUpRulePop.show(supportFragmentManager, PickUpRulePop::class.java.simpleName+System.currentTimeMillis())
        }

    }

    // Opens the contacts picker for phone numbers; the result arrives in onActivityResult
    private fun gotoMailList() {
        val intent = Intent()
        intent.action = "android.intent.action.PICK"
        intent.addCategory("android.intent.category.DEFAULT")
        intent.type = "vnd.android.cursor.dir/phone_v2"
        // 1023 is the request code onActivityResult matches to read the picked contact.
        startActivityForResult(intent, 1023);
    }

    private fun isPhone(phone: String): Boolean {
        // Requires exactly 11 digits: a three-digit prefix from the listed ranges plus 8 more
        // digits. For example, 13812345678 matches as 138 then 12345678, while 12012345678 fails
        // because no branch starts with 12.
        val pattern = Pattern.compile("^((13[0-9])|(14[5-9])|(15([0-3]|[5-9]))|(16[6-7])|(17[1-8])|(18[0-9])|(19[1|3])|(19[5|6])|(19[8|9]))\\d{8}\$")
        val matcher = pattern.matcher(phone)
        return matcher.matches()
    }

    private fun submit(order: OrderBean.Order) {
        // Trimmed so surrounding spaces neither fail validation nor get sent.
        var keyOrPhone = binding.et.text.toString().trim()

        // accountType values other than 1, 2 and 3 skip validation and submit the text as it is,
        // even empty; for those types initView hides the input row.
        when (order.accountType) {
            1 -> {
                if (TextUtils.isEmpty(keyOrPhone) || !isPhone(keyOrPhone)) {
                    ToastUtils.show(resources.getString(R.string.phone_hint))
                    return
                }
            }

            2 -> {
                if (TextUtils.isEmpty(keyOrPhone) || !isQQCorrect(keyOrPhone)) {
                    ToastUtils.show(resources.getString(R.string.qq_hint))
                    return
                }
            }

            3 -> {
                if (TextUtils.isEmpty(keyOrPhone) || !isEmail(keyOrPhone)) {
                    ToastUtils.show(resources.getString(R.string.email_hint))
                    return
                }
            }
        }
        // The result arrives asynchronously through submitOrderData, observed in
        // initViewObservable.
        viewModel.submitVirtureOrderList(order.orderNo, keyOrPhone)
    }

    fun isEmail(email: String?): Boolean {
        // Accepts a local part of letters, digits, underscore, dash or dot, then either a
        // bracketed dotted-number start or one or more dot-ended labels, and ends with 2 to 4
        // letters or 1 to 3 digits and an optional closing bracket.
        val patter =
            Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)\$")
        val matcher = patter.matcher(email)
        return matcher.matches()
    }

    fun isQQCorrect(str: String?): Boolean {
        // A leading 1-9 followed by 4 to 14 digits, so 5 to 15 digits in all; matches() checks the
        // whole string, so 10001 passes and 01234 fails.
        val validateStr = "[1-9][0-9]{4,14}"
        val p = Pattern.compile(validateStr)
        val m = p.matcher(str)
        return m.matches()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the contacts pick is handled; a cancelled pick with no data returns nothing and is
        // ignored.
        if (requestCode == 1023 && data != null) {
            try {
                var phone: String? = null;
                var contactsName: String? = null;

                var contactData: Uri? = null;
                data?.let {
                    contactData = data.data;
                }
                val cursor = contentResolver.query(
                    contactData!!,
                    arrayOf(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    ),
                    null,
                    null,
                    null
                );
                // When several rows come back, the last row's values are kept.
                while (cursor!!.moveToNext()) {
                    contactsName =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));//获取联系人的姓名
                    phone =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));//获取联系人的手机号码
                }
                cursor.close();
                // Dashes become spaces and then all spaces are dropped, so 138-1234 5678 becomes
                // 13812345678 before it fills the input.
                phone = phone?.replace("-", " ");
                phone = phone?.replace(" ", "");
                binding.et.setText(phone)
            } catch (e: Exception) {
                // Any error while querying or reading the contact ends here with a toast and
                // leaves the input unchanged.
                Toast.makeText(this, "获取联系人失败", Toast.LENGTH_LONG).show();
            }

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_virture_pickup
    }

    override fun getPageName(): String {
        return "虚拟物品提货页"
    }

    override fun showTitleBar(): Boolean {
        // The back action comes from ivBack in the layout instead of the base title bar.
        return false
    }
}
