package app.quran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quran.adapter.TranslationAdapter
import org.greenrobot.quranread.model.TranslationModel

/** One page of the translation reader: the translations of the page's ayahs, in order. */
class AyahTranslationPageFragment : Fragment() {
    companion object {
        fun newInstance(pageNumber: Int, translations: ArrayList<TranslationModel>) = AyahTranslationPageFragment().apply {
            arguments = Bundle().apply {
                putInt("pageNumber", pageNumber)
                putSerializable("translations", translations)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val translations = requireArguments().getSerializable("translations") as List<TranslationModel>
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = TranslationAdapter(translations) {}
        }
    }
}
