/*
 * Adds a VideoView to the dialog's root layout and plays the configured tutorial video. The dialog
 * closes itself when playback ends, fails or the root is tapped. A blank URL closes it before
 * anything is added. The view is kept in a field so onDestroyView can stop playback.
 */
package com.qx.box.view

import android.net.Uri
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.VideoView
import com.qx.box.R
import com.qx.box.databinding.DialogNewGuideBinding
import com.qx.box.manager.AppManager
import com.qx.box.ui.base.MBBaseDialogFragment
import com.xy.common.toast.ToastUtils

/**
 * Novice tutorial shown in place (config novice_guidance_url_type "1"): plays the tutorial video
 * named by novice_guidance_video_url. A tap, the end of the video or a playback error closes it.
 */
class NewGuideDialog : MBBaseDialogFragment<DialogNewGuideBinding>() {

    private var videoView: VideoView? = null

    override fun getLayoutId(): Int = R.layout.dialog_new_guide

    override fun initView() {
        val url = AppManager.sysConfig.getNovice_guidance_video_url()
        if (url.isBlank()) {
            dismissAllowingStateLoss()
            return
        }
        val root = binding.root as LinearLayout
        root.gravity = Gravity.CENTER
        val video = VideoView(requireContext())
        root.addView(video, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
        ))
        // Playback starts once the video is prepared; loading begins with setVideoURI below.
        video.setOnPreparedListener { it.start() }
        video.setOnCompletionListener { dismissAllowingStateLoss() }
        // Returning true marks the error as handled, so VideoView shows no error dialog of its own
        // before the toast and close.
        video.setOnErrorListener { _, _, _ ->
            ToastUtils.show("视频加载失败")
            dismissAllowingStateLoss()
            true
        }
        video.setVideoURI(Uri.parse(url))
        videoView = video
    }

    override fun initListener() {
        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        videoView?.stopPlayback()
        videoView = null
        super.onDestroyView()
    }
}
