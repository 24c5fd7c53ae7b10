/*
 * Exposes theme backgrounds as LiveData that loads through ThemeRepository while loading is true,
 * and holds a mutable items list.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import org.greenrobot.islamiccallscreen.api.Background
import app.remote.ThemeRepository

class BackgroundViewModel(app: Application) : AndroidViewModel(app) {

    val loading = MutableLiveData(false)

    /** Loads the themes once [loading] is true; yields no source otherwise. */
    val backgrounds = Transformations.switchMap(loading) {
        // A null from switchMap removes the previous source, so backgrounds stops updating once
        // loading turns false.
        when (it) {
            true -> ThemeRepository.loadThemes(app)
            else -> null
        }
    }

    val items = mutableListOf<Background>()
}
