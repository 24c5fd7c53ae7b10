/*
 * Shows a bottom sheet with the theme-changed layout in CustomBottomSheetDialogTheme, closed by
 * its ok text.
 */
package org.greenrobot.islamiccallscreen.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding2.ThemeChangedDialogBinding
import org.greenrobot.islamiccallscreen.R

class PreviewDialogFragment : BottomSheetDialogFragment() {

    lateinit var binding: ThemeChangedDialogBinding

    companion object {
        /**
         * The arguments bundle is always empty, and onCreate reads nothing from it.
         */
        fun newInstance() = PreviewDialogFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // Called in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ThemeChangedDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissing is the sheet's only action.
        binding.okText.setOnClickListener { dismiss() }
    }

}
