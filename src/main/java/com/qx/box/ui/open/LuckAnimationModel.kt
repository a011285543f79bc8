/*
 * Plays the box-opening screen's WebP animations and background music, and fills in the result
 * card. prepare must run first: it stores the context, binding and view model, loads the click and
 * path animations, and starts looping music. startPath plays the path animation, whose end asks
 * the view model for a result. startOpenAnim loads a colour-specific animation into the same view,
 * stops the music and, when it ends, reveals the result panel. startUpgrade fills the card,
 * optionally behind an upgrade animation, and onDestroy releases the player and drops the
 * drawables.
 */
package com.qx.box.ui.open

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import coil.load
import com.github.penfeizhou.animation.webp.WebPDrawable
import com.qx.box.R
import com.qx.box.bean.LuckyBean
import com.qx.box.databinding.ActivityOpenBinding
import com.qx.box.listener.LoadWebpListener
import com.qx.box.manager.AppManager
import com.qx.box.ui.base.loadAWebp
import com.qx.box.ui.base.loadCircleImg
import com.qx.box.util.Mp3Util
import com.qx.box.util.SoundUtil
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LuckAnimationModel {

    var mediaPlayer: MediaPlayer? = null

    /**
     * Creates the player only when none exists, so a repeated call restarts the existing player
     * instead of adding a second one. It reads mContext, which is why prepare calls it last.
     * MediaPlayer.create returns null on failure; the safe calls then skip start.
     */
    private fun initMediaPlayer() {
        try {
            //初始化播放器MediaPlayer
            if (mediaPlayer == null) {
                mediaPlayer =
                    MediaPlayer.create(mContext, Uri.parse(Mp3Util.mp3DrawSymbol))
                mediaPlayer?.isLooping = true   //设置循环播放
            }
            mediaPlayer?.start()
        } catch (e: IOException) {
        }
    }

    /**
     * The player is released before the drawable references are cleared.
     */
    fun onDestroy() {
        releasePlayer()
        releaseAnimation()
        System.gc()
    }
    var mBinding: ActivityOpenBinding? = null
    var mViewModel: LuckyViewModel? = null
    var mContext: Context? = null
    var mClickDrawable: WebPDrawable? = null
    var mPathDrawable: WebPDrawable? = null
    var mUpgradeDrawable: WebPDrawable? = null

    /**
     * Lazy, so the three config URLs are read on first access. The order yellow, red, purple
     * matches the index (drawGroupType - 1) % 3 in startUpgrade.
     */
    val upgradeLottie: List<String> by lazy {
        arrayListOf(
            AppManager.sysConfig.webp_open_upgrade_yellow,
            AppManager.sysConfig.webp_open_upgrade_red,
            AppManager.sysConfig.webp_open_upgrade_purple,
            )
    }
    /**
     * startOpenAnim indexes this list directly, so only indexes 0 to 4 are valid.
     */
    val openLottie: List<String> by lazy {
        arrayListOf(
            AppManager.sysConfig.webp_open_blue,
            AppManager.sysConfig.webp_open_yellow,
            AppManager.sysConfig.webp_open_red,
            AppManager.sysConfig.webp_open_purple,
            AppManager.sysConfig.webp_open_five,
        )
    }

    /**
     * Indexed by drawGroupType as it stands, not minus one, so only types 0 to 3 have a
     * background. For example, type 2 gives bg_flag_red_b.
     */
    var openResultBg: ArrayList<Int> = arrayListOf(
        R.drawable.bg_flag_blue_b,
        R.drawable.bg_flag_yellow_b,
        R.drawable.bg_flag_red_b,
        R.drawable.bg_flag_violet_b,
    )

    fun prepare(context: Context, binding: ActivityOpenBinding, model: LuckyViewModel) {
        mContext = context
        mBinding = binding
        mViewModel = model
        loadAWebp(
            binding.lottieClick,
            AppManager.sysConfig.webp_open_click,
            -1,
            false,
            object : LoadWebpListener {
                override fun loadDrawable(drawable: WebPDrawable) {
                    mClickDrawable = drawable
                    mClickDrawable?.start()
                }
            },
        )
        // The path drawable is stopped as soon as it loads, so it waits for startPath. Its old
        // callbacks are cleared so that only one end callback, which triggers doResult, stays
        // registered.
        loadAWebp(
            mBinding!!.lottiePath,
            AppManager.sysConfig.webp_mark,
            0,
            true,
            object : LoadWebpListener {
                override fun loadDrawable(drawable: WebPDrawable) {
                    mPathDrawable = drawable
                    mPathDrawable?.stop()
                    mPathDrawable?.clearAnimationCallbacks()
                    mPathDrawable?.registerAnimationCallback(
                        object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                super.onAnimationEnd(drawable)
                                mViewModel?.doResult()
                            }

                            override fun onAnimationStart(drawable: Drawable?) {
                                super.onAnimationStart(drawable)
                            }
                        },
                    )
                }
            },
        )
        // Music starts after mContext is set, because initMediaPlayer builds the player from it.
        initMediaPlayer()
    }

    /**
     * Only drops the references. It does not stop the drawables, which stay attached to their
     * views.
     */
    fun releaseAnimation() {
        mClickDrawable = null
        mPathDrawable = null
        mUpgradeDrawable = null
    }

    /**
     * The player is stopped, reset and released, then set to null so a later initMediaPlayer
     * creates a fresh one.
     */
    fun releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.reset()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * Replaces the path view's drawable and mPathDrawable with the open animation for this index.
     * The music is released only once the new drawable has loaded. Nothing happens until prepare
     * has set the context.
     */
    fun startOpenAnim(index: Int, callback: Animatable2Compat.AnimationCallback? = null) {
        if (mContext == null) return
        mBinding?.let {
            it.lottiePath?.let { it1 ->
                loadAWebp(
                    it1,
                    openLottie[index],
                    0,
                    false,
                    object : LoadWebpListener {
                        override fun loadDrawable(drawable: WebPDrawable) {
                            releasePlayer()
                            mPathDrawable = drawable
                            mPathDrawable?.clearAnimationCallbacks()
                            mPathDrawable?.registerAnimationCallback(
                                object : Animatable2Compat.AnimationCallback() {
                                    override fun onAnimationEnd(drawable: Drawable?) {
                                        super.onAnimationEnd(drawable)
                                        // When the animation ends, the result panel and back
                                        // button are shown and the opening panel is hidden before
                                        // the caller's callback runs.
                                        mBinding?.ivBack?.visibility = View.VISIBLE
                                        mBinding?.flResult?.visibility = View.VISIBLE
                                        mBinding?.flOpen?.visibility = View.GONE
                                        callback?.onAnimationEnd(drawable)
                                    }

                                    override fun onAnimationStart(drawable: Drawable?) {
                                        super.onAnimationStart(drawable)
                                        callback?.onAnimationStart(drawable)
                                    }
                                },
                            )
                            // The animation starts right after its callback is registered, so the
                            // start event reaches the forwarded callback. The open-box sound plays
                            // alongside it.
                            mPathDrawable?.start()
                            SoundUtil.playOpenBoxSound(mContext)
                        }
                    },
                )
            }
        }
    }

    /**
     * Starts whichever drawable mPathDrawable holds: the mark animation after prepare, or the open
     * animation after startOpenAnim. It does nothing before a load completes.
     */
    fun startPath() {
        mPathDrawable?.start()
    }

    fun startUpgrade(upgrade: Boolean, luckyBean: LuckyBean.LuckyOrder, root: View, callback: Animatable2Compat.AnimationCallback? = null) {
        if (mContext == null) return
        // Picks the upgrade animation with wrap-around. drawGroupType 1 gives 0 (yellow), 3 gives
        // 2 (purple), and 4 wraps back to 0. The value is used only inside the drawGroupType > 0
        // branch, so type 0's result of -1 is never used as an index.
        val i = (luckyBean.drawGroupType - 1) % upgradeLottie.size
        val iv = root.findViewById<ImageView>(R.id.iv)
        val tvType = root.findViewById<TextView>(R.id.tv_type_five)
        val tvTitle = root.findViewById<TextView>(R.id.tv_title_five)
        val ivBuffUpgrade = root.findViewById<ImageView>(R.id.iv_buff_upgrade)
        val lottieUpgrade = root.findViewById<ImageView>(R.id.lottie_upgrade)
        // With an upgrade, the static badge is hidden and the animation plays over the card. The
        // card's content is revealed partway through the animation.
        if (upgrade && luckyBean.drawGroupType > 0) {
            loadAWebp(lottieUpgrade, upgradeLottie[i], 0, false, object : LoadWebpListener {
                override fun loadDrawable(drawable: WebPDrawable) {
                    mUpgradeDrawable = drawable
                    mUpgradeDrawable?.start()
                    lottieUpgrade.setImageDrawable(mUpgradeDrawable)
                    ivBuffUpgrade.visibility = View.GONE
                    lottieUpgrade.visibility = View.VISIBLE
                    // Guards the content fill so it happens only once, even if onAnimationStart
                    // fires again for the same drawable.
                    var isLoad = false
                    mUpgradeDrawable?.registerAnimationCallback(
                        object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                super.onAnimationEnd(drawable)
                                callback?.onAnimationEnd(drawable)
                                lottieUpgrade.visibility = View.GONE
                            }

                            override fun onAnimationStart(drawable: Drawable?) {
                                super.onAnimationStart(drawable)
                                callback?.onAnimationStart(drawable)
                                // 1200 ms after the animation starts, the card's text, image and
                                // background are filled in. After a further 600 ms the upgrade
                                // badge reappears. Each start event launches a new coroutine, so
                                // the badge step repeats while the text fill does not.
                                CoroutineScope(Dispatchers.Main).launch {
                                    delay(1200)
                                    if (!isLoad) {
                                        isLoad = true
                                        tvType.text = luckyBean.drawGroupName
                                        tvTitle.text = luckyBean.drawGoodsName
                                        loadCircleImg(iv, luckyBean.picUrl)
                                        root.background = ContextCompat.getDrawable(mContext!!, openResultBg[luckyBean.drawGroupType])
                                    }

                                    delay(600)
                                    ivBuffUpgrade.visibility = View.VISIBLE
                                }
                            }
                        },
                    )
                }
            })
        } else {
            // Without an upgrade, the card is filled at once with no animation. It uses a plain
            // Coil load here, where the upgrade path uses a circular image.
            ivBuffUpgrade.visibility = View.GONE

            root.background = ContextCompat.getDrawable(mContext!!, openResultBg[luckyBean.drawGroupType])
            iv.load(luckyBean.picUrl)
            tvType.text = luckyBean.drawGroupName
            tvTitle.text = luckyBean.drawGoodsName
        }
    }
}
