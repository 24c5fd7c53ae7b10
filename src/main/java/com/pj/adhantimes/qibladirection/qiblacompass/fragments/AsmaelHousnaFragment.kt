/*
 * Shows the list from HomeViewModel.asmaelHousnaView in a RecyclerView and opens a share screen
 * for the tapped name. The view model is scoped to the host activity, so its data outlives this
 * fragment's view. The binding exists only between onCreateView and onDestroyView. A tap first
 * shows MainActivity's interstitial and navigates only inside its callback, passing the name under
 * the key selected_asma.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.fragments

import adapters.AsmaelHousnaAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.pj.adhantimes.qibladirection.qiblacompass.MainActivity
import com.pj.adhantimes.qibladirection.qiblacompass.R
import com.pj.adhantimes.qibladirection.qiblacompass.model.HomeViewModel
import app.binding.AsmaelHousnaBinding

class AsmaelHousnaFragment : Fragment() {

    private var _binding: AsmaelHousnaBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AsmaelHousnaBinding.inflate(inflater, container, false)
        return binding.root


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icBackIv.setOnClickListener { navigateUp(it) }



        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; each non-null
        // value replaces the whole adapter.
        viewModel.asmaelHousnaView.observe(viewLifecycleOwner){asmaelHousnaView->


            if (asmaelHousnaView != null){
              // The click handler casts the host to MainActivity, so the fragment must be hosted
              // there.
              binding.rvAsmaelHousna.adapter= AsmaelHousnaAdapter(asmaelHousnaView){asmaelName->


                  (activity as MainActivity).showMainInterstitial {
                      findNavController().navigate(R.id.action_asmaelHousnaFragment_to_asmaelHousnaShareFragment,
                          bundleOf("selected_asma" to asmaelName)
                      )

                  }

              }
            }


        }
    }

    private fun navigateUp(view: View){
        findNavController().navigateUp()
    }
}
