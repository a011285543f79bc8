package com.qx.box.util

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import com.qx.box.manager.AppManager

/**
 * Short sound effects of the open-box page. The sounds are remote mp3 files named by the server
 * config (mp3_open_box, mp3_upgrade); each effect streams in its own player, which is released
 * when it finishes or fails.
 */
object SoundUtil {

    /**
     * Played when a box bursts open.
     */
    fun playOpenBoxSound(context: Context?) {
        play(context, AppManager.sysConfig.getMp3_open_box())
    }

    /**
     * Played when a prize is upgraded to a higher grade.
     */
    fun playUpgradeSound(context: Context?) {
        play(context, AppManager.sysConfig.getMp3_upgrade())
    }

    private fun play(context: Context?, url: String?) {
        // Without a context or a URL nothing plays and no player is created.
        if (context == null || url.isNullOrBlank()) return
        val player = MediaPlayer()
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            // The application context keeps a player that outlives the page from holding the
            // activity.
            player.setDataSource(context.applicationContext, Uri.parse(url))
            // prepareAsync streams in the background, so playback starts only once the player is
            // prepared.
            player.setOnPreparedListener { it.start() }
            player.setOnCompletionListener { it.release() }
            player.setOnErrorListener { mp, what, extra ->
                LogUtil.watchLog.info("sound $url failed: $what/$extra")
                mp.release()
                // Returning true marks the error handled, so onCompletion is not also called and
                // the player is released only once.
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            LogUtil.watchLog.error("sound $url failed", e)
            // Covers setDataSource or prepareAsync throwing before any callback could release the
            // player.
            player.release()
        }
    }
}
