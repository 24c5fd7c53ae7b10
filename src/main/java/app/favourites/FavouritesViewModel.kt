/*
 * Exposes the stored favourite chapter IDs as LiveData, reloading the whole list from
 * FavouritesStore after each add or remove and then showing a toast.
 */
package app.favourites

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.resources.ResourceIds2
import app.storage.FavouritesStore
import app.util.MessageUtil

class FavouritesViewModel : ViewModel() {
    private val mutableFavourites = MutableLiveData<List<Int>>()
    val favourites: LiveData<List<Int>> = mutableFavourites

    fun addFavourite(ctx: Context, chapterId: Int) {
        FavouritesStore.add(ctx, chapterId)
        refreshFavourites(ctx)
        MessageUtil.showToastRes(ctx, ResourceIds2.msgChapterAddedToFavourites, 0)
    }

    fun removeFavourite(ctx: Context, chapterId: Int) {
        FavouritesStore.remove(ctx, chapterId)
        refreshFavourites(ctx)
        MessageUtil.showToastRes(ctx, ResourceIds2.msgChapterRemovedFromFavourites, 0)
    }

    /**
     * Queries the store rather than the LiveData list, so it is correct before the first refresh.
     */
    fun isFavourite(ctx: Context, chapterId: Int): Boolean {
        return FavouritesStore.contains(ctx, chapterId)
    }

    fun refreshFavourites(ctx: Context) {
        // Uses setValue, so callers must be on the main thread.
        mutableFavourites.value = FavouritesStore.load(ctx)
    }
}
