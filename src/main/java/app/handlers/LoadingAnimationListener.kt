/*
 * Copies each animated value into the loading screen's progress bar; the animator must produce Int
 * values or the cast throws.
 */
package app.handlers

import android.animation.ValueAnimator
import com.evlerio.hidden.video_recorder.LoadingScreen

class LoadingAnimationListener(
    val screen: LoadingScreen
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        screen.binding.progressBar.progress = animation.animatedValue as Int
    }
}
