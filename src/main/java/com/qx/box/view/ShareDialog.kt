/*
 * Shows a bottom-anchored, full-height dialog with a share card built from a ShareBean passed in
 * the arguments. From it the user can share a screenshot of the card to a WeChat target or save
 * the screenshot as a PNG. initView reads the bean, binds it and builds the two-item adapter,
 * which initListener then wires, so initView must run first. Both sharing and saving capture
 * layoutPic with drawToBitmap and compress it with the factor 250. Both hide btnDownload first, so
 * the button stays out of the image. Saving goes through a storage-permission check, and
 * onRequestPermissionsResult resumes it with request code 1024.
 */
package com.qx.box.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.qx.box.R
import com.qx.box.bean.ShareBean
import com.qx.box.bean.ShareItem
import com.qx.box.databinding.DialogShareBinding
import com.qx.box.databinding.ItemShareBinding
import com.qx.box.listener.ShareListener
import com.qx.box.ui.base.MBBaseDialogFragment
import com.qx.box.ui.base.MSimpleMvvmAdapter
import com.qx.box.util.BitmapUtil
import com.qx.box.util.ShareUtil
import com.qx.box.util.TrackUtil
import com.qx.box.ui.base.MBBaseActivity
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xy.common.toast.ToastUtils
import com.xy.xframework.base.XBaseActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareDialog : MBBaseDialogFragment<DialogShareBinding>(), View.OnClickListener {

    var bean: ShareBean? = null
    lateinit var adapter: MSimpleMvvmAdapter<ShareItem, ItemShareBinding>

    /**
     * Set once in initView from the current time, so repeated saves from one dialog instance write
     * to the same file name.
     */
    var path: String = ""

    override fun getAnimation(): Int = R.style.recyclePop_popAnimation

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutId(): Int = R.layout.dialog_share

    override fun initView() {
        // Builds a path of the form <external storage>/Pictures/magicBox/<millis>.png.
        path =
                """${Environment.getExternalStorageDirectory().absolutePath}${File.separator}Pictures${File.separator}magicBox${File.separator}${System.currentTimeMillis()}.png"""
        // Stays null if the "shareBean" argument is missing; Glide and the binding then receive
        // null.
        bean = arguments?.getParcelable("shareBean")
        binding.listener = this
        Glide.with(this).load(bean?.goodsPicUrl).into(binding.ivGoods)
        binding.item = bean
        val icons = mutableListOf(
            ShareItem(R.drawable.ic_wx, "微信", SHARE_MEDIA.WEIXIN),
            ShareItem(R.drawable.ic_pyq, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE)
        )
        binding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        adapter = MSimpleMvvmAdapter(10, R.layout.item_share, icons)
        binding.recyclerView.adapter = adapter
        // The listener reapplies the immersive-sticky flags on every system UI visibility change,
        // so bars revealed by a swipe get hidden again.
        dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        dialog?.window?.decorView?.setOnSystemUiVisibilityChangeListener {
            dialog?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN or // hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, view, position ->
            val isXBase = requireActivity() is MBBaseActivity<*, *>

            if (isXBase) {
                (requireActivity() as XBaseActivity<*, *>).showLoading()
            }
            binding.btnDownload.visibility = View.INVISIBLE
            val item = adapter.data[position]
            // Captures after btnDownload was hidden just above; the ShareListener's onStart makes
            // it visible again.
            val bitmap = BitmapUtil.compressImage(binding.layoutPic.drawToBitmap(), 250)
            //截图分享
            ShareUtil.sharePic(requireActivity(), item.shareType, bitmap, ShareListener {
                onStart {
                    binding.btnDownload.visibility = View.VISIBLE
                }
            })
            TrackUtil.shareTrack(
                view,
                "开箱页",
                requireActivity().javaClass.simpleName,
                item.shareType,
                bean?.blindBoxId,
                bean?.goodsIds
            )
            if (isXBase) {
                (requireActivity() as MBBaseActivity<*, *>).dismissLoading()
            }
            // Closes the dialog 2000 ms after the tap, whatever the share outcome.
            view.postDelayed({
                dismissAllowingStateLoss()
            }, 2000)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_download -> {
                // Runtime permission is only checked on API 23 and up; on older versions the file
                // is saved directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1024
                    )
                } else {
                    saveFile()
                }
            }
            R.id.btn_cancel -> {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1024) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveFile()
            } else {
                ToastUtils.show("保存图片需要存储权限")
            }
        }
    }

    private fun saveFile() {
        // Runs in the fragment's lifecycleScope, so the coroutine and its delay are cancelled when
        // the fragment is destroyed.
        lifecycleScope.launch {
            binding.btnDownload.visibility = View.INVISIBLE
            val isSuccess = withContext(Dispatchers.IO) {
                BitmapUtil.bitmapToFile(
                    BitmapUtil.compressImage(binding.layoutPic.drawToBitmap(), 250),
                    path
                )
            }
            // The Boolean from bitmapToFile picks the success or failure toast.
            ToastUtils.show(if (isSuccess) "保存成功" else "保存失败")
            // The button comes back one second after the toast.
            delay(1000)
            binding.btnDownload.visibility = View.VISIBLE
        }
    }
}
