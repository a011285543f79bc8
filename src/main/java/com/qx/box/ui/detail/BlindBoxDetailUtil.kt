/*
 * Groups UI helpers for the blind box detail screen; each takes the screen's views or binding and,
 * where needed, its BlindBoxDetailViewModel. The buff tip helper runs a fade-in, hold and fade-out
 * cycle, then advances the tips and writes them back to the view model's buffTipText. The pre-pay
 * helper routes to the payment link, appending box details for the charge page, and reports a box
 * purchase when the balance is enough. The scroll helper tints the top bar as the page scrolls.
 * The guide helper measures on-screen views to build a four-page highlight tour and keeps its
 * controller in mGuideController, and updateHeight spreads the spare screen height over two top
 * margins.
 */
package com.qx.box.ui.detail

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.core.GuideLayout
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.qx.box.MyApplication
import com.qx.box.R
import com.qx.box.bean.AMBoxPay
import com.qx.box.bean.BuffLevelTipsBeen
import com.qx.box.bean.PrePay
import com.qx.box.databinding.ActivityBlindBoxDetailBinding
import com.qx.box.manager.AppManager
import com.qx.box.manager.RouterManager
import com.qx.box.manager.boxPaySuccess
import com.qx.box.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.qx.box.util.AnimatorUtil.onAnimationStartOrEnd
import com.qx.box.util.DpUtil
import com.xy.xframework.utils.ScreenUtil


/**
 * Holds no state apart from mGuideController; the other methods act only on the arguments they are
 * given.
 */
class BlindBoxDetailUtil {

    /**
     * One cycle lasts about 6.6 s: an 800 ms fade-in, a 3000 ms hold, an 800 ms fade-out and a
     * 2000 ms pause before the next tip is published. The accelerate interpolator with factor 3
     * makes each fade start slowly and finish quickly.
     */
    fun buffTipAnimate(
        view: TextView,
        viewModel: BlindBoxDetailViewModel,
        tips: BuffLevelTipsBeen
    ) {
        view.text = tips.current()
        view.isVisible = true
        view.animate()
            .setInterpolator(AccelerateInterpolator(3.0f))
            .alpha(1.0f)
            .setDuration(800).onAnimationStartOrEnd {
                // The nested steps run only when the callback passes true; a call with false does
                // nothing.
                if (it) {
                    // Keep the tip shown for a while, then fade it out
                    view.postDelayed({
                        view.animate()
                            .setInterpolator(AccelerateInterpolator(3.0f))
                            .alpha(0.0f).setDuration(800).onAnimationStartOrEnd {
                                if (it) {
                                    // Advance to the next tip and publish it
                                    view.postDelayed({
                                        // next() changes the same tips object, which is then
                                        // assigned back to buffTipText so that its new current()
                                        // text reaches whatever reads that value.
                                        tips.next()
                                        viewModel.buffTipText.value = tips
                                    }, 2000)
                                }
                            }.start()
                    }, 3000)
                }
            }.start()
    }

    // Opens the pre-pay link and reports the purchase when the balance suffices
    fun prePayOrderBuriedPoint(view: View, prePay: PrePay, payMap: HashMap<String, String?>, chargeType: String, tabName: String?, boxType: String?) {
        // Nothing is routed when linkUrl is null, but the purchase report below still runs if the
        // balance is enough.
        prePay.linkUrl?.let {
            val builder = StringBuilder(it)
            // The charge page needs the box details as query parameters
            if (builder.startsWith("energybox://app/ChargeActivity")) {
                // Parameters are joined with ? when the link has no query yet and with &
                // otherwise. A missing map entry or a null argument is appended as the text null.
                if (!builder.contains("?"))
                    builder.append("?")
                else
                    builder.append("&")
                builder.append("boxId").append("=").append(payMap["reId"])
                    .append("&")
                    .append("boxPrice")
                    .append("=")
                    .append(payMap["price"])
                    .append("&")
                    .append("boxType")
                    .append("=")
                    .append(boxType)
                    .append("&")
                    .append("tabName")
                    .append("=")
                    .append(tabName)
                    .append("&")
                    .append("chargeType")
                    .append("=")
                    .append(chargeType)
                    .append("&")
                    .append("sources")
                    .append("=")
                    .append("3")
                    .append("&")
                // A pucType of "1" sends buyNum=1; any other value, including a missing one, sends
                // buyNum=5.
                if (payMap["pucType"] == "1") {
                    builder.append("buyNum").append("=").append("1")
                } else {
                    builder.append("buyNum").append("=").append("5")
                }
            }
            RouterManager.routerPare(builder.toString())
        }
        // The report is built only when isEnoughMoney is exactly "1".
        if (prePay.isEnoughMoney == "1") {
            val amBoxPay = AMBoxPay()
            amBoxPay.box_id = payMap["reId"]
            // For pucType "2" the price covers five boxes, so a price of "50" gives a box_price of
            // 10.0. A missing price trips the !! and, like an unparsable price, is caught and
            // gives 0.0.
            amBoxPay.box_price = if (payMap["pucType"] == "2") {
                try {
                    // Price per box for a five-box purchase
                    payMap["price"]?.toFloat()!! / 5f
                } catch (e: Exception) {
                    e.printStackTrace()
                    0.0f
                }
            } else {
                // In every other case the whole price is used: a missing price leaves box_price
                // null, and an unparsable one gives 0.0.
                try {
                    payMap["price"]?.toFloat()
                } catch (e: Exception) {
                    e.printStackTrace()
                    0.0f
                }
            }
            amBoxPay.order_no = prePay.orderNos
            // box_price_real carries the full price as sent, or 0.0 when the entry is missing.
            amBoxPay.box_price_real = payMap["price"]?.toFloat() ?: 0.0f
            view.boxPaySuccess(amBoxPay)
        }
    }

    fun setOnScrollChangeListener(binding: ActivityBlindBoxDetailBinding) {
        // Below API level 23, no listener is set and the top bar background stays as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                override fun onScrollChange(
                    v: View,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    val distance = 250
                    // alphaI grows by 100 for every 250 px scrolled. For example, scrollY 20 gives
                    // 8 and the hex "08", scrollY 100 gives 40 and "28", and from scrollY 638 on
                    // the value is capped at 255, or "ff".
                    val alphaF = scrollY * 1.0f / distance
                    var alphaI = (100 * alphaF).toInt()
                    val alph = if (alphaI < 255) {
                        // Values below 16 would give a single hex digit, so the zero keeps the
                        // alpha two digits wide and the colour string eight digits long.
                        if (alphaI < 16) {
                            "0" + Integer.toHexString(alphaI) // pad to two hex digits
                        } else {
                            Integer.toHexString(alphaI)
                        }
                    } else {
                        alphaI = 255
                        Integer.toHexString(alphaI)
                    }
                    // Fade in the top bar background as the page scrolls
                    try {
                        // The result is white with the scroll-driven alpha, for example
                        // "#28FFFFFF". If parseColor throws, for instance because a negative
                        // alphaI produced an eight-digit hex string, the exception is swallowed
                        // and the bar keeps its last colour.
                        binding.topRightLy.root.setBackgroundColor(Color.parseColor("#$alph" + "FFFFFF"))
                    } catch (e: Exception) {

                    }
                }
            })
        }
    }

    /**
     * Set by showNoviceGuidance to the controller returned when the tour is shown; it is null
     * until then.
     */
    var mGuideController: Controller? = null

    fun showNoviceGuidance(
        activity: Activity,
        binding: ActivityBlindBoxDetailBinding,
        viewModel: BlindBoxDetailViewModel
    ) {
        // All rects are global on-screen coordinates taken at this moment, so this must run after
        // the views are laid out and visible, or the highlights land in the wrong place.
        val yhRect = Rect()
        binding.btnBuyFive.getGlobalVisibleRect(yhRect)

        val buffViewRect = Rect()
        binding.ivBuffBall.getGlobalVisibleRect(buffViewRect)
        val buffRectF = RectF()
        // The buff highlight extends the ball's bounds 48 dp upward, 100 dp to the left and 10 dp
        // to the right, keeping the bottom edge.
        buffRectF.top = buffViewRect.top.toFloat() - DpUtil.dp2px(48f)
        buffRectF.left = buffViewRect.left.toFloat() - DpUtil.dp2px(100f)
        buffRectF.right = buffViewRect.right.toFloat() + DpUtil.dp2px(10f)
        buffRectF.bottom = buffViewRect.bottom.toFloat()

        val tipViewRect = Rect()
        binding.tvTips.getGlobalVisibleRect(tipViewRect)

        val mBgColor = Color.parseColor("#AF000000")

        val viewRect = Rect()
        binding.rvAuto.getGlobalVisibleRect(viewRect)

        // yhRect is reused here and now holds btnSeeMore's bounds. The first highlight takes its
        // top edge from that button and its sides and bottom from rvAuto.
        binding.btnSeeMore.getGlobalVisibleRect(yhRect)


        // Highlight of the whole box list, starting at the "see more" button
        val blindBoxRect = RectF()
        blindBoxRect.top = yhRect.top.toFloat()
        blindBoxRect.left = viewRect.left.toFloat()
        blindBoxRect.right = viewRect.right.toFloat()
        blindBoxRect.bottom = viewRect.bottom.toFloat()
        // Highlight of the first box column
        val normalBlindBoxRect = RectF()
        normalBlindBoxRect.top = viewRect.top.toFloat()
        normalBlindBoxRect.left = viewRect.left.toFloat()
        // The right edge is a quarter of rvAuto's absolute right coordinate plus 10 dp; for
        // example, a right edge of 1080 px gives 270 px plus 10 dp. This equals a quarter of the
        // list width only when the list starts at x = 0.
        normalBlindBoxRect.right = viewRect.right.toFloat() / 4 + DpUtil.dp2px(10f)
        normalBlindBoxRect.bottom = viewRect.bottom.toFloat()

        // Both rects are reused again and now hold btnBuyFive and btnBuyOne. This step must come
        // after blindBoxRect and buffRectF have copied the earlier values.
        binding.btnBuyFive.getGlobalVisibleRect(yhRect)
        binding.btnBuyOne.getGlobalVisibleRect(buffViewRect)
        val buyRectF = RectF()

        val buyMargin = DpUtil.dp2px(5f)
        // The buy highlight spans from btnBuyFive's top-left corner to btnBuyOne's bottom-right
        // corner. It is widened by 5 dp on the left, right and bottom, but not at the top.
        buyRectF.top = yhRect.top.toFloat()
        buyRectF.left = yhRect.left.toFloat() - buyMargin
        buyRectF.right = buffViewRect.right.toFloat() + buyMargin
        buyRectF.bottom = buffViewRect.bottom.toFloat() + buyMargin

        // A click whose view is a GuideLayout calls remove() on it; clicks on any other view are
        // ignored.
        val onClickListener = View.OnClickListener { view ->
            if (view is GuideLayout) {
                view.remove()
            }
        }
        // Each options object sets the layout drawn at the top of its highlight. The first two use
        // a 24 dp offset and the last two use none.
        var options = HighlightOptions.Builder()
            .setRelativeGuide(
                RelativeGuide(
                    R.layout.blind_box_detail_activity_guide1,
                    Gravity.TOP,
                    DpUtil.dp2px(24f)
                )
            )
            .setOnClickListener(onClickListener)
            .build()
        val options1 = HighlightOptions.Builder()
            .setRelativeGuide(
                RelativeGuide(
                    R.layout.blind_box_detail_activity_guide2,
                    Gravity.TOP,
                    DpUtil.dp2px(24f)
                )
            )
            .setOnClickListener(onClickListener)
            .build()
        val options2 = HighlightOptions.Builder()
            .setRelativeGuide(object : RelativeGuide(
                R.layout.blind_box_detail_activity_guide3,
                Gravity.TOP, 0
            ) {
                // After the library computes the margins, the left margin is forced to 0, so the
                // third guide's layout starts at the container's left edge.
                override fun offsetMargin(
                    marginInfo: RelativeGuide.MarginInfo?,
                    container: ViewGroup?,
                    rectF: View?
                ) {
                    super.offsetMargin(marginInfo, container, rectF)
                    if (marginInfo != null) marginInfo.leftMargin = 0
                }
            })
            .setOnClickListener(onClickListener)
            .build()
        val options4 = HighlightOptions.Builder()
            .setRelativeGuide(
                RelativeGuide(
                    R.layout.blind_box_detail_activity_guide4,
                    Gravity.TOP,
                    0
                )
            )
            .setOnClickListener(onClickListener)
            .build()

        // Every page dims the screen with semi-transparent black and cuts out one rounded
        // rectangle with 10 dp corners. Each page can be cancelled by a tap anywhere.
        val blindBoxGuidePage = GuidePage.newInstance()
            .setEverywhereCancelable(true)
            .setBackgroundColor(mBgColor).addHighLightWithOptions(
                blindBoxRect, HighLight.Shape.ROUND_RECTANGLE,
                DpUtil.dp2px(10f), options
            )
        val middleGuidePage = GuidePage.newInstance()
            .setEverywhereCancelable(true)
            .setBackgroundColor(mBgColor).addHighLightWithOptions(
                normalBlindBoxRect, HighLight.Shape.ROUND_RECTANGLE,
                DpUtil.dp2px(10f), options1
            )
        val guidePage3 = GuidePage.newInstance()
            .setEverywhereCancelable(true)
            .setBackgroundColor(mBgColor).addHighLightWithOptions(
                buffRectF, HighLight.Shape.ROUND_RECTANGLE,
                DpUtil.dp2px(10f), options2
            )
        val guidePage4 = GuidePage.newInstance()
            .setEverywhereCancelable(true)
            .setBackgroundColor(mBgColor).addHighLightWithOptions(
                buyRectF, HighLight.Shape.ROUND_RECTANGLE,
                DpUtil.dp2px(10f), options4
            )

        // Pages appear in the order they are added: the whole list, the first column, the buff
        // ball, then the buy buttons. alwaysShow(true) lets the tour appear on every call rather
        // than only once for its label.
        mGuideController = NewbieGuide.with(activity)
            .setLabel("blind_box_detail_guide")
            .alwaysShow(true)
            .anchor(binding.root)
            .addGuidePage(blindBoxGuidePage)
            .addGuidePage(middleGuidePage)
            .addGuidePage(guidePage3)
            .addGuidePage(guidePage4)
            .setOnPageChangedListener {
                // The listener receives the page index. On pages 0 and 1 the buy tip is hidden. On
                // pages 2 and 3 it is shown only if buyTipsNumber is above 0, with null counted as
                // 0; otherwise its visibility is left unchanged.
                if (it <= 1) {
                    binding.tvBuyTips.isVisible = false
                } else {
                    if ((viewModel.buyTipsNumber.value ?: 0) > 0) {
                        binding.tvBuyTips.isVisible = true
                    }
                }
                if (it >= 2) {
                    // From the buff page onward, rvAuto is started.
                    binding.rvAuto.start()
                    var finalScrollHeight = 0
                    if (finalScrollHeight != 0) {
                        binding.scrollView.smoothScrollBy(0, -finalScrollHeight, 1)
                    }

                }
            }
            .show()
    }

    fun updateHeight(binding: ActivityBlindBoxDetailBinding) {
        // One unit is the screen height beyond 600 dp divided into 105 parts, and the two margins
        // together take all 105 units. For example, with a screenHeight of 2340 and 600 dp equal
        // to 1800 px, a unit is about 5.14 px, giving margins of 406 and 133 px after truncation.
        // A screen shorter than 600 dp gives negative margins.
        val height =
            (AppManager.screenHeight - ScreenUtil.dip2px(MyApplication.instance, 600f)) / 105f
        val lp = binding.viewPager.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = (79 * height).toInt()
        val lp2 = binding.layoutDesc.layoutParams as ConstraintLayout.LayoutParams
        lp2.topMargin = (26 * height).toInt()
    }
}
