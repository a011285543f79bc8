/*
 * Lets the user create or edit a delivery address. It loads the province, city and district tree
 * through the view model, turns it into nested lists for a three-level picker, can prefill the
 * form from an existing address, and submits a validated field map. The picker callback and a
 * loaded address both write the same region name and code fields, which saveAddress reads.
 * Contacts can fill the name and phone once READ_CONTACTS is granted, using request codes 1024 and
 * 1023. Save and delete results arrive as observed LiveData, post bus events and close the screen.
 */
package com.qx.box.ui.address

import android.Manifest
import android.app.AlertDialog
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.bean.City
import com.qx.box.bean.District
import com.qx.box.bean.ProvinceCityBean
import com.qx.box.databinding.ActivityAddressEditBinding
import com.qx.box.eventbus.EventString
import com.qx.box.ui.base.MBBaseActivity
import com.qx.box.util.DialogUtil
import com.xy.common.toast.ToastUtils
import java.util.regex.Pattern
import kotlin.jvm.JvmField

/**
 * 新增收货地址
 *
 */
@Route(path = "/app/AddressEditActivity")
class AddressEditActivity : MBBaseActivity<ActivityAddressEditBinding, AddressEditViewModel>() {

    /**
     * Id of the address being edited. When it is non-empty, initView loads its details, and
     * saveAddress includes it in the submitted map.
     */
    @JvmField
    @Autowired(name = "id")
    var id:String?=null

    /**
     * Only the value "1" switches the title to editing and adds the delete action to the title
     * bar.
     */
    @JvmField
    @Autowired(name = "isDel")
    var isDel: String? = null

    /**
     * Stays null until province data arrives and initPickerView builds it, so the ?.show() calls
     * in saveAddress and the address click do nothing before then.
     */
    var pvOptions:OptionsPickerView<Any>?=null

    /**
     * Reused across save attempts: keys are overwritten each time, and "id" is only added when id
     * is non-null.
     */
    var addressMap =HashMap<String,String>()

    /**
     * Current region names and codes, set either by the picker callback or by the loaded address
     * detail. An empty provinceStr means no region has been chosen yet.
     */
    var provinceStr = ""
    var cityStr = ""
    var districtStr = ""
    var provinceCode = ""
    var cityCode = ""
    var districtCode = ""

    /**
     * Opens the system picker for a contact phone entry; the result comes back to onActivityResult
     * under request code 1023.
     */
    private fun gotoMailList() {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivityForResult(intent, 1023)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_address_edit
    }

    override fun getPageName(): String {
        return "编辑收货地址"
    }

    override fun showTitleBar(): Boolean {
        return true
    }

    private fun isPhone(phone: String): Boolean {
        /**
         * 判断手机号是否合法
         */
        val pattern =
            Pattern.compile("^((13[0-9])|(14[5-9])|(15([0-3]|[5-9]))|(16[6-7])|(17[1-8])|(18[0-9])|(19[1|3])|(19[5|6])|(19[8|9]))\\d{8}$")
        // Accepts exactly 11 digits: one of the listed three-digit prefixes starting with 1,
        // followed by eight digits. For example "13812345678" matches through 13[0-9], while
        // "12012345678" or any number with spaces or a country code fails.
        val matcher = pattern.matcher(phone)
        return matcher.matches()
    }

    private fun saveAddress(){

        // Checks run in form order and stop at the first failure. Each shows a toast and moves
        // focus, or reopens the picker for the region, so only one problem is reported per tap.
        if (TextUtils.isEmpty(binding!!.etName!!.text)){
            ToastUtils.show("请输入收货人")
            binding!!.etName!!.requestFocus()
            return
        }

        if (TextUtils.isEmpty(binding!!.etPhone!!.text)){
            ToastUtils.show("请输入手机号")
            binding!!.etPhone!!.requestFocus()
            return
        }

        // Validation uses the untrimmed text while the trimmed value is what gets sent, so a
        // trailing space fails here.
        if (!isPhone(binding!!.etPhone!!.text.toString())){
            ToastUtils.show("请输入正确的手机号")
            binding!!.etPhone!!.requestFocus()
            return
        }

        // Only the province name is checked; city and district may still be empty when a city
        // without districts was picked.
        if (TextUtils.isEmpty(provinceStr)){
            ToastUtils.show("请输入所在地区")
            pvOptions?.show()
            return
        }

        if (TextUtils.isEmpty(binding!!.etAddress!!.text)){
            ToastUtils.show("请输入详细地址")
            binding!!.etAddress!!.requestFocus()
            return
        }

        id?.let { addressMap.put("id", it) }
        addressMap.put("username",binding!!.etName!!.text.toString().trim())
        addressMap.put("phone",binding!!.etPhone!!.text.toString().trim())
        addressMap.put("province",provinceStr)
        addressMap.put("city",cityStr)
        addressMap.put("district",districtStr)
        addressMap.put("provinceCode",provinceCode)
        addressMap.put("cityCode",cityCode)
        addressMap.put("districtCode",districtCode)
        addressMap.put("address",binding!!.etAddress!!.text.toString().trim())
        // The switch state is encoded as the string "1" or "0" because every map value is a
        // String.
        addressMap.put("isDefault",if (binding!!.sbDefault!!.isChecked()) "1"else"0")

        // The outcome comes back through saveSuccessDate, observed in initViewObservable.
        viewModel.saveAddress(addressMap)
    }

    /**
     * Builds the three-level picker. The three lists are parallel: cityList[p][c] is city c of
     * provinceList[p], and districtList[p][c] holds that city's districts.
     */
    fun initPickerView(provinceList: List<ProvinceCityBean>, cityList: List<List<City>>, districtList: List<List<List<District>>>){
        //条件选择器
        pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                val address = if (districtList[options1][options2].isNotEmpty()){
                    // A city without districts gives an empty third list, so the district is null
                    // and the label stops at the city, e.g. "ProvinceA-CityB" instead of
                    // "ProvinceA-CityB-DistrictC".
                    districtList[options1][options2][options3]
                }else{
                    null
                }

                val addressStr = address?.let {
                    provinceList[options1].getPickerViewText() + "-" + cityList[options1][options2] + "-" + it
                }?:provinceList[options1].getPickerViewText()+ "-" + cityList[options1][options2]

                // The names and codes are stored for saveAddress; districtStr and districtCode
                // fall back to empty strings when there is no district.
                provinceStr = provinceList[options1].getPickerViewText()
                cityStr = cityList[options1][options2].toString()
                districtStr = address?.name?:""

                provinceCode = provinceList[options1].code
                cityCode = cityList[options1][options2].code
                districtCode = address?.code?:""

                binding!!.tvAddress.text = addressStr
                binding!!.tvAddress!!.setTextColor(resources.getColor(R.color.color_333333))

            })
            .setTitleText("城市选择")
            .setContentTextSize(20)
            .setDividerColor(resources.getColor(R.color.color_F5F7FA))
            .setBgColor(resources.getColor(R.color.color_FFFFFF))
            .setTitleBgColor(resources.getColor(R.color.color_FFFFFF))
            .setTitleColor(resources.getColor(R.color.color_333333))
            .setCancelColor(resources.getColor(R.color.color_333333))
            .setSubmitColor(resources.getColor(R.color.color_333333))
            .setTextColorCenter(resources.getColor(R.color.color_333333))
            .build()

        pvOptions!!.setPicker(provinceList, cityList, districtList)//三级选择器
    }

    override fun initView() {
        super.initView()

        titleBarView?.setTitle(if (isDel == "1") "编辑收货地址" else "新增收货地址")

        binding!!.tvMailList!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // The runtime permission check is only needed from API 23; below it the picker
                // opens directly.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {//SDK版本大于等于23才执行以下代码（即动态申请权限）
                    if (ContextCompat.checkSelfPermission(
                            this@AddressEditActivity,
                            Manifest.permission.READ_CONTACTS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {//未获得权限
                        val list = mutableListOf<String>()
                        list.add(Manifest.permission.READ_CONTACTS)
                        // Request code 1024 is matched in onRequestPermissionsResult, which opens
                        // the contact picker when the permission is granted.
                        requestPermissions(list.toTypedArray(), 1024)//自定义的code
                    }else{//已经获得该权限
                        gotoMailList()
                    }
                }else{
                    gotoMailList()
                }
            }
        })

        binding!!.tvAddress!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Hides the keyboard from whichever view has focus (or passes a null token when
                // none has focus) so it does not cover the picker.
                val inputMethodManager: InputMethodManager = this@AddressEditActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    if (this@AddressEditActivity.getCurrentFocus() == null) null else this@AddressEditActivity.getCurrentFocus()!!.getWindowToken(),
                    2)

                pvOptions?.show()
            }
        })

        binding!!.tvSave!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                saveAddress()
            }
        })

        // Editing mode: the detail arrives through addressDetailData and prefills the form.
        if (!TextUtils.isEmpty(id)){
            viewModel.getAddressDetail(id!!)
        }

        if (isDel == "1"){
            titleBarView?.setRightText("删除")
            titleBarView?.setRightClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    // Deletion only happens after confirmation, and its result arrives through
                    // delSuccessDate.
                    DialogUtil.showTipsDialog(this@AddressEditActivity,"确定删除该地址吗？","确定","取消",null,object : DialogUtil.TipsDialogBtnListener{
                        override fun onClick(
                            alertDialog: AlertDialog?,
                            view: View?
                        ) {
                            alertDialog?.dismiss()
                            id?.let {
                                viewModel.removeAddress(it)
                            }
                        }
                    })
                }
            })
        }

        // Rejects a whole insertion if any inserted character is not a letter, digit, underscore
        // or hyphen. Returning "" drops the chunk, while returning null keeps it. For example,
        // typing "A-1" passes, but pasting "Room 5" inserts nothing because of the space. CJK
        // characters count as letters and pass.
        val filters = arrayOf<InputFilter>(object :InputFilter{
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                for (i in start until end){
                    if (!Character.isLetterOrDigit(source!![i]) && "_" != Character.toString(source[i]) && "-" != Character.toString(source!![i])){
                        return ""
                    }
                }
                return null
            }
        })

        // The same filter guards both the name and the detailed address fields.
        binding!!.etName!!.filters = filters
        binding!!.etAddress!!.filters = filters

        // Triggers provinceCityListData, whose observer builds pvOptions.
        viewModel.getProvinceCity()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.provinceCityListData.observe(this, Observer {
            // Flattens the province tree into the parallel nested lists the picker expects. Each
            // province needs a non-null citys list, otherwise the !! throws.
            val cityList = mutableListOf<MutableList<City>>()
            val districtList = mutableListOf<MutableList<MutableList<District>>>()
            //遍历省份
            var size = it.size
            for (i in 0 until size){
                //该省份的所有城市列表（第二级）
                val city_AreaList = mutableListOf<City>()
                //该省份的所有地区列表（第三级）
                val province_AreaList = mutableListOf<MutableList<District>>()

                for (c in 0 until it[i].citys!!.size){//遍历该省份的所有城市
                    //城市
                    city_AreaList.add(it[i].citys!![c])

                    //该城市所有地区列表
                    val districtList_All = mutableListOf<District>()
                    // Districts are copied into a new list for every city, so a city with no
                    // districts still gets an empty entry and the indices stay aligned.
                    districtList_All.addAll(it[i].citys!![c].district)
                    //添加该城市所有地区数据
                    province_AreaList.add(districtList_All)
                }
                //添加城市数据
                cityList.add(city_AreaList)

                //添加地区数据
                districtList.add(province_AreaList)
            }
            initPickerView(it,cityList,districtList)
        })

        // Prefills the form and also restores the region names and codes, so an unchanged address
        // can be saved without reopening the picker.
        viewModel.addressDetailData.observe(this, Observer {
            binding!!.etName!!.setText(it.username)
            binding!!.etName!!.setSelection(it.username.length)

            binding!!.etPhone!!.setText(it.phone)
            binding!!.etPhone!!.setSelection(it.phone.length)

            // The district part is left out when empty, matching the label format the picker
            // callback produces.
            binding!!.tvAddress!!.text =
                if (TextUtils.isEmpty(it.district)) "${it.province}-${it.city}" else "${it.province}-${it.city}-${it.district}"

            binding!!.tvAddress!!.setTextColor(resources.getColor(R.color.color_333333))

            binding!!.etAddress!!.setText(it.address)
            binding!!.etAddress!!.setSelection(it.address?.length?:0)

            // Only isDefault == 1 turns the switch on; any other value leaves it off.
            binding!!.sbDefault!!.setCheckedImmediatelyNoEvent(it.isDefault == 1)

            provinceStr = it.province?:""
            provinceCode = it.provinceCode?:""
            cityStr = it.city?:""
            cityCode = it.cityCode?:""
            districtStr = it.district?:""
            districtCode = it.districtCode?:""
        })

        // Posts the deletion on the event bus before closing, carrying whatever value the view
        // model emitted.
        viewModel.delSuccessDate.observe(this, Observer {
            LiveEventBus.get(EventString.DEL_ADDRESS_SUC, String::class.java).post(it)
            ToastUtils.show("删除成功")
            finish()
        })

        // The ADDRESS_EDIT event carries the id and is only posted for edits; new addresses just
        // show the toast and close the screen.
        viewModel.saveSuccessDate.observe(this, Observer {
            ToastUtils.show("保存成功")
            if (!TextUtils.isEmpty(id)) {
                LiveEventBus.get(EventString.ADDRESS_EDIT, String::class.java).post(id)
            }
            finish()
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //允许选择联系人的回调
        if (requestCode == 1023 && data != null) {
            try {
                //获得联系人的Uri
                val uri = data.data
                val contact = contentResolver.query(
                    uri!!, arrayOf(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    ), null, null, null
                )
                var name: String? = null
                var mobilephone: String? = null
                // If several rows come back, the values from the last row are kept.
                while (contact!!.moveToNext()) {
                    name = contact.getString(contact.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    mobilephone = contact.getString(contact.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                }
                contact.close()
                // Hyphens become spaces and then all spaces are removed, e.g. "138-1234 5678"
                // becomes "13812345678", so the number can pass isPhone.
                if (null != mobilephone){
                    mobilephone = mobilephone.replace("-".toRegex(), " ")
                    mobilephone = mobilephone.replace(" ".toRegex(), "")
                }
                binding!!.etName!!.setText(name)
                binding!!.etPhone!!.setText(mobilephone)
            } catch (e: Exception) {
                // Any exception, including a null uri or cursor hitting the !! checks, only shows
                // this toast.
                Toast.makeText(this, "获取联系人失败", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handles the READ_CONTACTS request made from the contacts link in initView; a denied or
        // empty result only shows a toast.
        if (requestCode == 1024) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//允许了权限申请
                gotoMailList()
            }else{//拒绝了权限申请
                ToastUtils.show("获取联系人权限失败")
            }
        }
    }
}
