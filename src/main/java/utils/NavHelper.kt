package utils

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** Navigation that only runs from the expected screen, so a second tap during a transition does nothing. */
object NavHelper {
    /** Goes to [targetId] (a destination or an action) only while [currentId] is the current destination. */
    @JvmStatic
    @JvmOverloads
    fun navigate(controller: NavController, currentId: Int, targetId: Int, args: Bundle? = null, options: NavOptions? = null) {
        if (controller.currentDestination?.id == currentId) {
            controller.navigate(targetId, args, options)
        }
    }
}
