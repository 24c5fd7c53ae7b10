/*
 * Asks the user to pick male or female before salah learning opens. The choice lives in
 * selectedGender, starts as MALE and survives recreation through the saved state bundle. Confirm
 * reports it to the parent fragment, if that fragment implements GenderSelectionListener, then
 * dismisses. Cancel only dismisses.
 */
package org.greenrobot.prayerwuduguide.ui.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import databinding.DialogSelectGenderBinding
import org.greenrobot.prayerwuduguide.ui.salah.SalahLearningFragment

class SelectGenderDialog : DialogFragment() {

    private var _dialogBinding: DialogSelectGenderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val dialogBinding: DialogSelectGenderBinding get() = _dialogBinding!!

    private var selectedGender: SalahLearningFragment.Gender = SalahLearningFragment.Gender.MALE

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _dialogBinding = DialogSelectGenderBinding.inflate(inflater, container, false)
        return dialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved value is an enum name written by onSaveInstanceState, so valueOf maps it back,
        // for example "FEMALE" to Gender.FEMALE.
        savedInstanceState?.getString("selected_gender")?.let {
            selectedGender = SalahLearningFragment.Gender.valueOf(it)
        }
        setupClickListeners()
    }

    private fun setupClickListeners() {
        with(dialogBinding) {
            // The two options are kept exclusive by hand. Tapping one records the gender and
            // unchecks the other.
            femaleOption.setOnClickListener {
                selectedGender = SalahLearningFragment.Gender.FEMALE
                maleOption.setChecked(false)
            }

            maleOption.setOnClickListener {
                selectedGender = SalahLearningFragment.Gender.MALE
                femaleOption.setChecked(false)
            }

            cancelButton.setOnClickListener {
                dismiss()
            }

            confirmButton.setOnClickListener {
                (parentFragment as? GenderSelectionListener)
                    ?.onGenderSelected(selectedGender)
                dismiss()
            }
        }
    }

    interface GenderSelectionListener {
        fun onGenderSelected(gender: SalahLearningFragment.Gender)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The enum name is stored rather than genderId, so onViewCreated can rebuild the value
        // with valueOf.
        outState.putString("selected_gender", selectedGender.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _dialogBinding = null
    }
}
