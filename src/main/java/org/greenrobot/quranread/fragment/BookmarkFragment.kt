/*
 * Shows the saved bookmarks from the activity-shared MainViewModel in a list and lets the user
 * open or delete them. Tapping a row writes that bookmark's page number into filteredAyahsData,
 * then goes to the Arabic or the translation reader depending on isArabic, and the reader opens at
 * that page. A left swipe removes the bookmark through the view model and gives the adapter a
 * fresh copy of the list. Both paths look up viewModel.bookmarks by adapter position, so the
 * adapter's list and the view model's list must stay in the same order.
 */
package org.greenrobot.quranread.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.download.ui.CloseSwipeCallback
import app.quran.adapter.BookmarkAdapter
import app.ui.binding.BookmarkBinding
import res.StringRes
import res.ViewIds
import org.greenrobot.quranread.model.MainViewModel
import org.greenrobot.quranread.room.Bookmark

class BookmarkFragment : Fragment() {
    private lateinit var binding: BookmarkBinding
    private val viewModel: MainViewModel by activityViewModels()
    lateinit var bookmarkAdapter: BookmarkAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = BookmarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toList hands the adapter its own copy, so changes in the view model reach the screen
        // only when deleteBookmark passes a new list.
        val bookmarkList = viewModel.bookmarks.toList()
        bookmarkAdapter = BookmarkAdapter(bookmarkList) { position ->
            // Read again: the list shown changes with each deletion.
            val data: Bookmark = viewModel.bookmarks[position]
            // The reader screens take their start page from this shared value, so it has to be set
            // before navigating.
            viewModel.filteredAyahsData.value = data.pageNumber
            if (data.isArabic)
                findNavController().navigate(ViewIds.action_bookmarkFragment_to_quranArabicReadFragment)
            else {
                findNavController().navigate(ViewIds.action_bookmarkFragment_to_translateReadFragment)
            }
        }
        val closeSwipeCallback = object : CloseSwipeCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Check the direction of the swipe
                when (direction) {
                    // Only a left swipe deletes; a swipe in any other direction matches no branch
                    // and changes nothing.
                    ItemTouchHelper.LEFT -> {

                        deleteBookmark(viewHolder)

                    }
                }
            }
        }
        val itemTouchHelper = ItemTouchHelper(closeSwipeCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = bookmarkAdapter
    }

    private fun deleteBookmark(viewHolder: RecyclerView.ViewHolder) {
        val position = viewHolder.absoluteAdapterPosition
        val itemToDelete = viewModel.bookmarks.toMutableList()[position]
        viewModel.removeBookmark(bookmark = itemToDelete)
        // Read again after removal so the adapter gets the list as it now stands, one item
        // shorter.
        val bookmarks = viewModel.bookmarks.toList()
        bookmarkAdapter.setBookmarks(
            bookmarks
        )
        val message = getString(StringRes.mn_qr_bookmark_deleted)

        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }


}
