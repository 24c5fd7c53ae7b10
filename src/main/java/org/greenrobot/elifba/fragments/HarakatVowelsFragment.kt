/*
 * Builds the harakat menu, a fixed list of seven HarakatVowelsModel entries shown in a
 * RecyclerView, where each tap first goes through the host's interstitial and then navigates. The
 * tapped position chooses the target. The first entry opens the all-letters screen and the last
 * opens the tanwiin screen. The rest open HarakatDetailFragment with a bundle whose keys that
 * fragment reads in onCreate.
 */
package org.greenrobot.elifba.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.adapters.HarakatVowelsAdapter
import elifba.R
import databinding.HarakatVowelsBinding
import org.greenrobot.elifba.ElifbaActivity
import org.greenrobot.elifba.model.HarakatVowelsModel
import utils.NavHelper

class HarakatVowelsFragment : Fragment() {

    private var _binding: HarakatVowelsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = HarakatVowelsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters because the click handling below branches on list position, not on the
        // first constructor argument. The entries carry 0 to 5 and then 9 as that argument, so the
        // tanwiin entry sits at position 6 while carrying 9.
        val list = listOf<HarakatVowelsModel>(
            HarakatVowelsModel(
                0,
                R.drawable.btn_letters_harakat_vowels,
                R.string.mn_elf_all_letters_harakat,
                R.string.mn_elf_empty,

                null
            ),
            HarakatVowelsModel(
                1,
                R.drawable.btn_fatha_harakat_vowels,
                R.string.mn_elf_fatha,
                R.string.mn_elf_fatha_description,
                R.drawable.harakat_word_fatha,
            ),
            HarakatVowelsModel(
                2,
                R.drawable.btn_kasra,
                R.string.mn_elf_kasra,
                R.string.mn_elf_kasra_descripton,
                R.drawable.harakat_word_kasra,
            ),
            HarakatVowelsModel(
                3,
                R.drawable.btn_damma,
                R.string.mn_elf_damma,
                R.string.mn_elf_damma_descripton,
                R.drawable.harakat_word_damma
            ),
            HarakatVowelsModel(
                4,
                R.drawable.btn_sukuun,
                R.string.mn_elf_sukuun,
                R.string.mn_elf_sukun_descripton,
                R.drawable.harakat_word_sukuun
            ),
            HarakatVowelsModel(
                5,
                R.drawable.btn_shadda,
                R.string.mn_elf_shadda,
                R.string.mn_elf_shadda_descripton,
                R.drawable.harakat_word_shadda
            ),
            HarakatVowelsModel(
                9,
                R.drawable.btn_tanwiin,
                R.string.mn_elf_tanwiin,
                R.string.mn_elf_empty,
                null
            )
        )



        val adapter = HarakatVowelsAdapter(
            list,


            ) { itemIndex ->
            activity?.let {
                // Taps do nothing unless the host is ElifbaActivity, and navigation runs in the
                // callback given to showInterstitial.
                if (activity is ElifbaActivity) {
                    (it as ElifbaActivity).showInterstitial {
                        when (itemIndex) {
                            0 -> {
                                NavHelper.navigate(
                                    findNavController(),
                                    R.id.harakatVowelsFragment,
                                    R.id.allLettersWithHarakatFragment
                                )
                            }

                            // Position 6 is the last entry, the tanwiin one, whose first argument
                            // is 9.
                            6 -> {
                                NavHelper.navigate(
                                    findNavController(),
                                    R.id.harakatVowelsFragment,
                                    R.id.tanwiinFragment
                                )
                            }

                            else -> {


                                // This branch is reached for any other index, which for this
                                // seven-entry list means positions 1 to 5. For example, tapping
                                // position 2 sends the kasra entry's resources and contentId to
                                // the detail screen, which then looks up the harakat item with the
                                // same contentId.
                                val model = list[itemIndex]
                                val bundle = bundleOf(
                                    "harakat_name" to model.harakatName,
                                    "harakat_description" to model.harakatDescription,
                                    "harakat_image" to model.harakatImage,
                                    "content_id" to model.contentId
                                )

                                // This branch uses the navigation action directly rather than
                                // NavHelper, and it passes the bundle as the destination's
                                // arguments.
                                findNavController().navigate(
                                    R.id.action_harakatVowelsFragment_to_harakatDetailFragment,
                                    bundle
                                )
                            }
                        }

                    }
                }
            }


        }

        binding.rvHarfFatha.adapter = adapter
    }

}
