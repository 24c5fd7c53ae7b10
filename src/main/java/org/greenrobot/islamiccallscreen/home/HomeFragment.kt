/*
 * Shows the list of call-screen backgrounds and opens the detail screen for a tapped one. The list
 * is kept in a BackgroundViewModel scoped to the host activity. When the view is created, a cached
 * list is shown at once; otherwise only the loading flag is set, and the list appears once the
 * backgrounds LiveData emits. Each non-empty list replaces the cached items and gets a new
 * AvatarAdapter. A tap first runs the activity's interstitial and then navigates with the item's
 * index in the cached items.
 */
package org.greenrobot.islamiccallscreen.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import app.binding2.HomeBinding
import app.remote.ErrorResponse
import app.remote.ThemeRepository
import app.ui.AvatarAdapter
import app.ui.BackgroundViewModel
import org.greenrobot.islamiccallscreen.IslamicCallScreenActivity
import org.greenrobot.islamiccallscreen.R
import org.greenrobot.islamiccallscreen.api.Background

class HomeFragment : Fragment() {

    private lateinit var binding: HomeBinding
    /**
     * Scoped to the activity, so the items outlive this fragment's view and are shared with other
     * fragments of the same activity.
     */
    private val viewModel: BackgroundViewModel by activityViewModels()

    private fun showError(error: ErrorResponse) {
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(error.message)
                .setPositiveButton("Ok", ::dismissDialog)
                .show()
        }
    }

    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    private fun populateList(list: List<Background>) {
        // The cache is replaced, not appended to, so the index sent on a tap matches the list now
        // on screen.
        viewModel.items.clear()
        viewModel.items.addAll(list)
        val adapter = AvatarAdapter(list) { item: Background ->
            val activity = activity as IslamicCallScreenActivity
            activity.showInterstitial {
                // The index is looked up when the tap happens, by equality, so with equal
                // duplicates the first match is sent.
                val indexOf = viewModel.items.indexOf(item)
                // Move to detail fragment with the clicked item index
                val navController = NavHostFragment.findNavController(this@HomeFragment)
                val bundle = Bundle()
                bundle.putInt("clickedIndex", indexOf)
                navController.navigate(R.id.detailFragment, bundle)
            }
        }
        binding.themesList.adapter = adapter
    }

    private fun loadInitialData() {
        // An empty cache only raises the loading flag, and nothing is drawn until backgrounds
        // emits a non-empty list.
        if (viewModel.items.isEmpty()) {
            viewModel.loading.value = true
        } else {
            // The copy is needed: passing viewModel.items itself would be emptied by the clear in
            // populateList before addAll, leaving nothing to show.
            populateList(viewModel.items.toList())
        }
    }

    private fun observeData() {
        ThemeRepository.errors.observe(viewLifecycleOwner) {
            // The spinner is hidden on every emission, including a null one.
            binding.progressBar.visibility = View.GONE
            // An error is shown once: it is cleared so a rebuilt view does not show it again.
            it?.let {
                showError(it)
                ThemeRepository.errors.value = null
            }
        }
        viewModel.backgrounds.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            // A null or empty list leaves both the shown list and the cache as they were.
            it?.takeIf { it.isNotEmpty() }?.let { list: List<Background> ->
                populateList(list.toMutableList())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadInitialData()
        observeData()
    }

}
