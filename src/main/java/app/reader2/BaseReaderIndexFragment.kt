/*
 * Base fragment for the reader index pages. It inflates a list with a loading indicator and loads
 * chapter metadata asynchronously, then hands the list to subclasses through prepareList and
 * configureList. prepareList runs once the metadata arrives, and configureList runs again on every
 * init request from the host activity. The favourites ViewModel is scoped to the activity, so
 * sibling fragments share the same favourites data. binding is set in onViewCreated and must exist
 * before any callback that touches the list runs.
 */
package app.reader2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import app.callbacks.ConsentListener
import app.favourites.FavouritesViewModel
import app.resources.LayoutIds
import app.ui.binding2.RecyclerLoaderBinding
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.BookmarkListener2
import org.greenrobot.quranrepo.activities.ActivityReaderIndexPage
import org.greenrobot.quranrepo.views.helper.RecyclerView2
import quran.ChapterInfos
import ui.base.BaseFragment

abstract class BaseReaderIndexFragment : BaseFragment(), ConsentListener {
    protected lateinit var binding: RecyclerLoaderBinding
    /**
     * Filled by the load callback, which may arrive on another thread; the atomic reference makes
     * the write visible to readers on the main thread.
     */
    private val quranMetaRef = AtomicReference<ChapterInfos>()
    /**
     * Remembers the animate value from the last configureList call so onInitRequested can flip it.
     */
    private var animateItems: Boolean = false
    lateinit var favChaptersModel: FavouritesViewModel
    val quranMeta: ChapterInfos
        get() = quranMetaRef.get()

    /**
     * Subclasses must call super. It turns off change animations so item updates do not
     * cross-fade.
     */
    protected open fun prepareList(list: RecyclerView2, ctx: Context) {
        (list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * Subclasses call super first, so animateItems always records the latest request.
     */
    protected open fun configureList(list: RecyclerView2, ctx: Context, animate: Boolean) {
        animateItems = animate
    }

    override fun onEnabledChanged(enabled: Boolean) {
        // The layout manager is only set once prepareList has run. Before the data loads, the
        // scroll is skipped.
        if (binding.list.layoutManager != null) {
            // Smooth scroll when enabled; when disabled, jump straight to the top.
            if (enabled) binding.list.smoothScrollToPosition(0)
            else binding.list.scrollToPosition(0)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context as? ActivityReaderIndexPage)?.addPageCallback(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.frag_reader_index, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        favChaptersModel = ViewModelProvider(requireActivity()).get(FavouritesViewModel::class.java)
        favChaptersModel.refreshFavourites(view.context)

        binding = RecyclerLoaderBinding.bind(view)
        binding.loader.visibility = View.VISIBLE

        ChapterInfos.load(view.context, object : BookmarkListener2<ChapterInfos> {
            override fun onChapterInfos(r: ChapterInfos) {
                quranMetaRef.set(r)

                // Keeps the loader visible until the list has been prepared on the main thread.
                binding.loader.visibility = View.VISIBLE

                // Moves the list setup onto the main thread whatever thread delivered the
                // callback. Running it in the fragment's lifecycleScope cancels it if the fragment
                // is destroyed first.
                lifecycleScope.launch(Dispatchers.Main) {
                    prepareList(binding.list, view.context)
                    binding.loader.visibility = View.GONE
                }
            }
        })
    }

    override fun onInitRequested(ctx: Context) {
        binding.loader.visibility = View.VISIBLE

        lifecycleScope.launch {
            val list = binding.list
            // Flips the stored flag on each request. prepareList in the subclasses passes false,
            // so the first init animates, the second does not, and so on.
            configureList(list, ctx, animate = !animateItems)

            withContext(Dispatchers.Main) {
                binding.loader.visibility = View.GONE
            }
        }
    }
}
