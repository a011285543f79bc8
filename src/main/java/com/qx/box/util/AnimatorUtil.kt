/*
 * Builds property animators on a View. Each factory wraps ObjectAnimator.ofFloat on one named
 * property with the given duration and returns it unstarted. scaleAnim combines the X and Y scale
 * animators into one set, floatAnim starts an endless vertical bob, and an extension routes
 * ViewPropertyAnimator start and end callbacks to a single lambda.
 */
package com.qx.box.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewPropertyAnimator

object AnimatorUtil {
    fun alphaAnim(view: View, from: Float, to: Float, duration: Long): Animator {
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", from, to)
        alphaAnimator.duration = duration
        return alphaAnimator
    }

    fun locationXAnim(view: View, from: Float, to: Float, duration: Long): Animator {
        // "X" and "Y" set the view's position within its parent, while translationX and
        // translationY below offset it from its laid-out position.
        val locationXAnimator = ObjectAnimator.ofFloat(view, "X", from, to)
        locationXAnimator.duration = duration
        return locationXAnimator
    }

    fun locationYAnim(view: View, from: Float, to: Float, duration: Long): Animator {
        val locationYAnimator = ObjectAnimator.ofFloat(view, "Y", from, to)
        locationYAnimator.duration = duration
        return locationYAnimator
    }

    fun translationXAnim(view: View, from: Float, to: Float, duration: Long): Animator {
        val translationXAnimator = ObjectAnimator.ofFloat(view, "translationX", from, to)
        translationXAnimator.duration = duration
        return translationXAnimator
    }

    fun translationYAnim(view: View, from: Float, to: Float, duration: Long): Animator {
        val translationYAnimator = ObjectAnimator.ofFloat(view, "translationY", from, to)
        translationYAnimator.duration = duration
        return translationYAnimator
    }

    fun scaleAnim(view: View, from: Float, to: Float, duration: Long): AnimatorSet? {
        val animatorSet = AnimatorSet()
        // Both animators get the same from, to and duration, so the view scales evenly on both
        // axes; the set is returned unstarted.
        animatorSet.playTogether(scaleXAnim(view, from, to, duration), scaleYAnim(view, from, to, duration))
        return animatorSet
    }

    fun scaleXAnim(view: View, from: Float, to: Float, duration: Long): Animator {
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", from, to)
        scaleXAnimator.duration = duration
        return scaleXAnimator
    }

    fun scaleYAnim(view: View, from: Float, to: Float, duration: Long): Animator {
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", from, to)
        scaleYAnimator.duration = duration
        return scaleYAnimator
    }

    @SuppressLint("WrongConstant")
    fun floatAnim(view: View, delay: Long) {
        val animator = ObjectAnimator.ofFloat(view, "translationY", -10f, 10f, -10f).setDuration(delay)
        animator.repeatCount = -1
        animator.repeatMode = -1
        animator.start()
    }

    /**
     * The lambda receives false on start and true on end, and repeat and cancel are ignored.
     * setListener replaces any listener already set on this animator.
     */
    fun ViewPropertyAnimator.onAnimationStartOrEnd(block: (start: Boolean) -> Unit): ViewPropertyAnimator {
        setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                block(true)
            }

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationStart(animation: Animator?) {
                block(false)
            }
        })
        return this
    }
}
