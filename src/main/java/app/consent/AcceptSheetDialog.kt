/*
 * Shows a bottom sheet that holds the accept action as a callback passed to newInstance. Accept
 * dismisses the sheet and then runs that callback, while decline only dismisses it.
 */
package app.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.binding2.AskPermissionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that lets the user accept or decline.
 * */
class AcceptSheetDialog() : BottomSheetDialogFragment() {

    lateinit var binding: AskPermissionBinding
    /**
     * Lives only in memory and is not saved to the bundle, so a recreated sheet would keep this
     * no-op.
     */
    var onAcceptClicked: () ->  Unit = { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // A sheet restored after recreation has lost its accept action, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onViewCreated reads this binding, so it must be set here first.
        binding = AskPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.acceptText.setOnClickListener {
            // The sheet closes before the callback runs.
            dismiss()
            onAcceptClicked()
        }
        binding.declineText.setOnClickListener {
            dismiss()
        }
    }

    companion object Factory{
        fun newInstance(onAcceptClicked: () -> Unit): AcceptSheetDialog {
            val dialog = AcceptSheetDialog()
            dialog.arguments = Bundle()
            dialog.onAcceptClicked = onAcceptClicked
            return dialog
        }
    }
}
