/*
 * Binds address beans into list rows, showing a default marker when isDefault is 1 and a check
 * marker on the row at selectPosition. Clicks on the edit icon go to the adapter's child-click
 * listener.
 */
package com.qx.box.ui.address

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qx.box.R
import com.qx.box.bean.AddressDetailBean

class AddressListAdapter : BaseQuickAdapter<AddressDetailBean, BaseViewHolder>(R.layout.item_address_list) {

    /**
     * -1 means no row is selected, since no adapter position equals it.
     */
    var selectPosition: Int = -1


    init {
        addChildClickViewIds(R.id.iv_edit)
    }

    /**
     * Only sets the position and does not refresh rows, so call it before binding or refresh
     * afterwards. Ids are compared as strings, the last match wins, and no match keeps the old
     * value.
     */
    fun setSelect(id:String){
        for (i in 0 until data.size){
            if (id==data[i].id.toString()){
                selectPosition=i
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: AddressDetailBean) {
        holder.setText(R.id.tv_name,item.username)
        holder.setText(R.id.tv_phone,item.phone)
        // District and address are joined with no separator, so "A", "B", "C", "12 Rd" shows as
        // "A-B-C12 Rd".
        holder.setText(R.id.tv_address,item.province+"-"+item.city+"-"+item.district+item.address)
        if (item.isDefault==1){
            holder.getView<ImageView>(R.id.iv_default).visibility= View.VISIBLE
        }else{
            holder.getView<ImageView>(R.id.iv_default).visibility= View.GONE
        }
        if (holder.adapterPosition==selectPosition){
            holder.getView<ImageView>(R.id.iv_select).visibility = View.VISIBLE
        }else{
            holder.getView<ImageView>(R.id.iv_select).visibility = View.GONE
        }


    }
}
