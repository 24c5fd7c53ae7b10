/*
 * Lists the three tanwin marks and opens a detail screen for the one tapped. The entries are a
 * fixed list of HarakatVowelsModel built in onViewCreated, with ids 6, 7 and 8 plus their
 * drawables and strings. The adapter reports the tapped position. The click path then shows the
 * activity's interstitial and navigates to the harakat detail destination, passing that entry's
 * name, description, image and content id in a bundle.
 */
package org.greenrobot.elifba.fragments

import app.adapters.HarakatVowelsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import databinding.TanwiinBinding
import org.greenrobot.elifba.ElifbaActivity
import org.greenrobot.elifba.model.HarakatVowelsModel
import resources.R

class TanwiinFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; b throws if read outside
     * that window.
     */
    private var binding: TanwiinBinding? = null
    private val b: TanwiinBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = TanwiinBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt each time the view is created. The adapter and the click handler both index into
        // this same list, so the positions the adapter reports line up with its order.
        val harakatVowelsList = listOf(
            HarakatVowelsModel(
                6,
                R.drawable.btn_fethatan,
                R.string.mn_elf_fethaten,
                R.string.mn_elf_fethatan_descripton,
                R.drawable.harakat_word_fathatan
            ),
            HarakatVowelsModel(
                7,
                R.drawable.btn_kesratan,
                R.string.mn_elf_kesraten,
                R.string.mn_elf_kesratan_descripton,
                R.drawable.harakat_word_kasratan
            ),
            HarakatVowelsModel(
                8,
                R.drawable.btn_dammetan,
                R.string.mn_elf_dammetan,
                R.string.mn_elf_dammetan_descripton,
                R.drawable.harakat_word_dammatan
            ),
        )

        // The lambda receives the tapped position as it and uses it to read the matching entry. If
        // the host is not ElifbaActivity, the cast gives null and the tap does nothing.
        val harakatVowelsAdapter = HarakatVowelsAdapter(harakatVowelsList) {
            val mainActivity = activity as? ElifbaActivity
            mainActivity?.showInterstitial {
                // Navigation runs inside the interstitial callback, so it happens only when
                // showInterstitial invokes that callback. The bundle keys are the names the detail
                // destination reads its values from.
                findNavController().navigate(
                    R.id.action_tanwiinFragment_to_harakatDetailFragment,
                    bundleOf(
                        "harakat_name" to harakatVowelsList[it].harakatName,
                        "harakat_description" to harakatVowelsList[it].harakatDescription,
                        "harakat_image" to harakatVowelsList[it].harakatImage,
                        "content_id" to harakatVowelsList[it].contentId,
                    )
                )
            }
        }
        b.recyclerView.adapter = harakatVowelsAdapter
    }

}
