/*
 * Shows a list of books grouped by category, with each group as a header followed by its books.
 * Reading and grouping run on the IO dispatcher. The finished list of TranslationLanguage headers
 * and TranslationModel2 rows is then handed back on the main thread to bindAdapter, which attaches
 * the adapter and hides the loader that was shown before the work started.
 */
package app.storage.cleanup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.TranslationAdapter
import app.reader3.BookInfo
import app.data.ResourceReader
import app.translation.TranslationModel2
import app.resources.LayoutIds
import app.resources.ResourceIds2
import app.translation.TranslationLanguage
import app.ui.binding2.ListLoaderBinding2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StorageCleanupFragment2 : SubscriptionStrings() {
    override fun getTitle(ctx: Context): String {
        return ctx.getString(ResourceIds2.strTitleTranslations)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.frag_storage_cleanup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = ListLoaderBinding2.bind(view)
        loadTranslations(b)
    }

    private fun loadTranslations(b: ListLoaderBinding2) {
        b.loader.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch {
            val ctx = b.root.context
            // use closes the reader once the books map has been read, even if reading throws.
            val books = ResourceReader(ctx).use { it.books }
            // Headers and items share one list, so its element type is Any.
            val output: MutableList<Any> = ArrayList()
            // Group the books by category; each group becomes a header followed by its items
            val nameList = HashMap<String, MutableList<BookInfo>>()
            // Example: books A and C in category X and book B in category Y give X mapped to [A,
            // C] and Y mapped to [B].
            for (book in books.values) {
                var languages = nameList[book.category]
                if (languages == null) {
                    languages = ArrayList()
                    nameList[book.category] = languages
                }
                languages.add(book)
            }
            // For the example this gives X, A, C, Y, B. Group order follows HashMap iteration, so
            // it is neither sorted nor the order in which categories were first seen.
            for ((key, value) in nameList) {
                val languageItem = TranslationLanguage(key, key)
                output.add(languageItem)
                for (info in value) {
                    val translationItem = TranslationModel2(info)
                    output.add(translationItem)
                }
            }
            // Views may be changed only on the main thread, so the adapter is bound after
            // switching back.
            withContext(Dispatchers.Main) {
                bindAdapter(b, output)
            }
        }
    }

    private fun bindAdapter(b: ListLoaderBinding2, output: List<Any>) {
        val adapter = TranslationAdapter(b.root.context, output)
        b.list.adapter = adapter
        b.list.layoutManager = LinearLayoutManager(b.root.context)
        // The loader is hidden last, so it stays visible until the list has both its adapter and
        // its layout manager.
        b.loader.visibility = View.GONE
    }
}
