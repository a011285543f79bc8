/*
 * Binds one blind box record into its row layout and runs that row's countdown label. bindView
 * stores the record and fills the texts, tag icon, price reduction and up to five preview images,
 * then sets the click that reports and routes. bindViewTimer keeps at most one CountDownTimer per
 * helper. When the timer finishes it rebinds mRecord, which hides the label once offSaleEnd has
 * passed. recycle cancels the timer; without it, a running timer keeps writing into the bound
 * view.
 */
package com.qx.box.ui.list.model

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.DataBindingUtil
import com.qx.box.R
import com.qx.box.bean.AMSecondLevel
import com.qx.box.bean.BlindBoxItemBean
import com.qx.box.databinding.ListItemBlindboxBinding
import com.qx.box.manager.RouterManager
import com.qx.box.manager.itemClick
import com.qx.box.ui.base.loadRoundLine
import com.qx.box.ui.base.setDinATextView
import com.qx.box.util.TimeUtil
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.utils.ResourceUtils
import java.math.RoundingMode
import java.text.DecimalFormat

class BlindBoxItemUtil {
	var mCountDownTimer: CountDownTimer? = null
	var mRecord: BlindBoxItemBean.Record? = null

	private fun bindViewTimer(
		item: BlindBoxItemBean.Record,
		mBinding: ListItemBlindboxBinding,
		activity: Context?,
		holderView: View,
		position: Int
	) {
		// The label shows only when offSaleStart is positive and offSaleEnd, in epoch
		// milliseconds, is still ahead. In every other case the timer is cancelled and cleared,
		// and the label is hidden.
		if (item.offSaleStart > 0) {
			if (item.offSaleEnd > System.currentTimeMillis()) {
				mBinding.tvTimeLimit.visibility = View.VISIBLE
				// Any existing timer is cancelled and replaced, so its duration comes from the
				// record being bound now.
				mCountDownTimer?.cancel()
				mCountDownTimer = null
				if (mCountDownTimer == null) {
					// The duration is the time left. For example, an offSaleEnd 90500 ms ahead
					// gives ticks about once a second, each formatting the remaining milliseconds
					// through TimeUtil.
					mCountDownTimer = object : CountDownTimer(
						item.offSaleEnd - System.currentTimeMillis(),// 总时间
						1000//间隔时间单位毫秒
					) {
						override fun onTick(millisUntilFinished: Long) {
							mBinding.tvTimeLimit.text = TimeUtil.getDateSPACE_HMS(millisUntilFinished)
							mBinding.tvTimeLimit.setDinATextView(true)
						}

						// The field is cleared before the rebind. mRecord, the most recently bound
						// record, is rebound at the same position, and because its end time has
						// now passed, the label is hidden.
						override fun onFinish() {
							mCountDownTimer = null
							bindView(mRecord, activity, holderView, position)
						}
					}
				}
				mCountDownTimer?.start()
			} else {
				mCountDownTimer?.cancel()
				mCountDownTimer = null
				mBinding.tvTimeLimit.visibility = View.GONE
			}
		} else {
			mCountDownTimer?.cancel()
			mCountDownTimer = null
			mBinding.tvTimeLimit.visibility = View.GONE
		}
	}

	fun bindView(
		item: BlindBoxItemBean.Record?,
		activity: Context?,
		holderView: View,
		position: Int
	) {
		mRecord = item
		val mBinding = DataBindingUtil.bind<ListItemBlindboxBinding>(holderView)
		mBinding?.apply {
			// With a null record, only executePendingBindings runs, so the views keep whatever
			// they showed before.
			mRecord?.let { bannerData ->
				val list = mutableListOf(img1, img2, img3, img4, img5)
				bindViewTimer(bannerData, this, activity, holderView, position)
				imgRightIcon.setImageResource(
					when (bannerData.boxType) {
						3 -> {
							R.drawable.icon_xszk
						}

						4 -> {
							R.drawable.icon_xssp
						}

						5 -> {
							R.drawable.icon_zxsj
						}

						6 -> {
							R.drawable.icon_xgk
						}

						else -> R.color.transparent
					}
				)
				imgIcon.loadRoundLine(bannerData.mainImage, ResourceUtils.dp2px(8f))
				tvBuyer.text = bannerData.totalSalesVolumeStr
				tvTitle.text = bannerData.name

				tvTitleContent.text = bannerData.description
				tvPrice.text = bannerData.salePrice
				tvPrice.setDinATextView(true)
				try {
					// The reduction shows only for box types 2 and 3 with a positive linyPrice. It
					// is linyPrice minus salePrice, formatted with at most two decimals and
					// rounded down: 99.9 - 59.456 shows "40.44". A price that fails to parse lands
					// in the catch, which hides it the same way as the else branch.
					if ((bannerData.boxType == 2
						|| bannerData.boxType == 3)
						&& bannerData.linyPrice.toDouble() > 0
					) {
						layoutZe.visibility = View.VISIBLE
						tvPriceDel.visibility = View.VISIBLE
						tvPriceDel.text = bannerData.linyPrice
						val reducePrice = bannerData.linyPrice.toDouble() - bannerData.salePrice.toDouble()
						val df = DecimalFormat("0.##")
						df.roundingMode = RoundingMode.FLOOR
						tvZeR.text = "已减" + df.format(reducePrice) + "千喜石"
					} else {
						layoutZe.visibility = View.INVISIBLE
						tvPriceDel.text = ""
						tvPriceDel.visibility = View.INVISIBLE
					}

				} catch (e: Exception) {
					layoutZe.visibility = View.INVISIBLE
					tvPriceDel.text = ""
					tvPriceDel.visibility = View.INVISIBLE
				}

				tvTipR.text = "${bannerData.minPrice}～${bannerData.maxPrice}元"
				// Slots past the record's image count are cleared, so a reused row keeps no old
				// pictures. URLs beyond the five slots are ignored.
				for (index in bannerData.imageList.size until list.size) {
					list[index].setImageDrawable(null)
				}
				bannerData.imageList.forEachIndexed { index, urlStr ->
					if (index in 0 until list.size) {
						list[index].loadRoundLine(urlStr, ResourceUtils.dp2px(8f))
					}
				}
				holderView.setSingleClick(block = {
					it.itemClick(position + 1, "盲盒首页", "BlindBoxFragment", AMSecondLevel().apply {
						item_title = "福袋"
						box_id = bannerData.id.toString()
						box_price = bannerData.salePrice
						if (bannerData.serialDrawType != 0) {
							box_type = bannerData.serialDrawType.toString()
						}
						if (bannerData.serialDrawStrategy != 0) {
							strategy_type = bannerData.serialDrawStrategy.toString()
						}
						manu_name  = bannerData.blindBoxMenuId
					})
					RouterManager.routerPare(bannerData.linkUrl)
				})
			}

			// Applies the pending binding changes at once rather than on the next frame.
			executePendingBindings()
		}
	}

	fun recycle() {
		mCountDownTimer?.cancel()
		mCountDownTimer = null
	}
}
