package extensions

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Navigates to [to] (an action or destination id) only while [from] is the current destination,
 * so a second tap during a transition does not navigate twice.
 */
fun NavController.navigate(from: Int, to: Int, args: Bundle? = null) {
    if (currentDestination?.id == from) navigate(to, args)
}
