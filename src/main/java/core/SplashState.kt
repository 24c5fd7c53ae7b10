package core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Whether the splash's app-open ad is on screen. */
object SplashState {
    private val adShowing = MutableLiveData(false)

    @JvmStatic
    fun adShowing(): LiveData<Boolean> = adShowing

    @JvmStatic
    fun setAdShowing(showing: Boolean) {
        adShowing.value = showing
    }
}
