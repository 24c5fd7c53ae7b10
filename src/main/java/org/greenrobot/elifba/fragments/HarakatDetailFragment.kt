/*
 * Shows one harakat's image, title and description from resource ids passed as arguments, and
 * offers a next button that leads to that harakat's examples. onCreate copies the arguments into
 * fields, and onViewCreated binds them to the view. It then observes the activity-scoped
 * AlphabetViewModel's harakat list. Once a list arrives, the entry whose contentId matches the
 * argument supplies the example list, which is handed on after an interstitial.
 */
package org.greenrobot.elifba.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import elifba.R
import databinding.HarakatDetailBinding
import org.greenrobot.elifba.ElifbaActivity
import org.greenrobot.elifba.model.HarakatObjectModel
import org.greenrobot.elifba.model.AlphabetViewModel
import utils.NavHelper

class HarakatDetailFragment : Fragment() {

    private var _binding: HarakatDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; _binding is nulled in onDestroyView so
     * the fragment drops its hold on the old view.
     */
    private val binding get() = _binding!!
    private var harakatName: Int = 0
    private var harakatImage: Int = 0
    private var harakatDescription: Int = 0
    private var contentId: Int = 0
    private val viewModel: AlphabetViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // These keys match the bundle built by HarakatVowelsFragment, and an absent key leaves
            // the field at 0.
            harakatName = it.getInt("harakat_name")
            harakatImage = it.getInt("harakat_image")
            harakatDescription = it.getInt("harakat_description")
            contentId = it.getInt("content_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = HarakatDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setImageResource(harakatImage)
        binding.tvHarakatHeader.text = getString(harakatName)
        binding.tvHarakatDescription.text = getString(harakatDescription)

        // Observing with viewLifecycleOwner ties the observer to this view's lifecycle, so a
        // recreated view registers a fresh observer.
        viewModel.harakat.observe(viewLifecycleOwner) { list ->
            list?.let {
                binding.btnNext.isEnabled = true
                // This is null when no entry has this contentId, and then the bundle carries a
                // null example list.
                val itemData: HarakatObjectModel? = list.find { it.contentId == contentId }
                binding.btnNext.setOnClickListener {
                    // Navigation happens only when the host is ElifbaActivity, and only inside the
                    // callback passed to showInterstitial.
                    if (activity is ElifbaActivity) {
                        (activity as ElifbaActivity).showInterstitial {
                            val bundle = Bundle().apply {
                                putParcelableArrayList(
                                    "examplelist",
                                    itemData?.exampleList?.let {
                                        // The list is copied into an ArrayList because
                                        // putParcelableArrayList takes that type.
                                        ArrayList(it)
                                    }
                                )
                            }
                            NavHelper.navigate(
                                findNavController(),
                                R.id.harakatDetailFragment,
                                R.id.harakatVowelsExamplesFragment,
                                bundle
                            )
                        }
                    }
                }
            }
        }
    }

    companion object
}
