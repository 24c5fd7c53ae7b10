/*
 * Counts recitations of dhikr entries stored through DhikrViewModel. onCreate seeds the store from
 * DhikrModel.models when it is empty, reloads the list and shows its first entry, which sets
 * currentDhikr. Every tap, reset or selection then works on that entity, mirrors its count into
 * both layouts and writes it back with update. The saved tab choice picks between the counter
 * layout and the rotating layout, and switching to the other layout first goes through an
 * interstitial ad from TasbeehModule. Dialogs and a dropdown popup add, delete and pick entries
 * and refresh allDhikrList.
 */
package org.greenrobot.tasbeehcounter

import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityTasbeehCounterBinding
import app.databinding.PopupDhikrListBinding
import app.dhikr.DhikrModel
import app.prefs.TasbeehPrefs
import app.res.ColorIds
import app.res.DhikrSelectionAdapter
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds
import app.res.StringIds
import org.greenrobot.tasbeehcounter.room.DhikrEntity
import org.greenrobot.tasbeehcounter.room.DhikrViewModel

class TasbeehCounterActivity : AppCompatActivity() {

    lateinit var binding: ActivityTasbeehCounterBinding
    private lateinit var databaseViewModel: DhikrViewModel
    /**
     * Snapshot of the stored entries, re-read after seeding, inserting and deleting; each popup
     * builds its adapter from it.
     */
    private lateinit var allDhikrList: List<DhikrEntity>

    private lateinit var dhikrSelectionAdapter: DhikrSelectionAdapter

    /**
     * Last count shown; incrementCount derives it from currentDhikr.count, so it is not the source
     * of the next value.
     */
    private var currentCount = 0
    /**
     * Total degrees turned, 11 per tap: after 5 taps it is 55.
     */
    private var currentRotation = 0
    /**
     * Add-dialog field values, set when the dialog opens and kept current by its text watchers;
     * addDhikr reads them.
     */
    private var newDhikrName = ""
    private var newDhikrCount = 0

    /**
     * Copies of the TasbeehPrefs values, loaded in setupListeners and written back on each toggle.
     */
    private var soundOn: Boolean = false
    private var topSelected: Boolean = true

    /**
     * Null when MediaPlayer.create fails or after onDestroy; playClickSound then does nothing.
     */
    private var clickPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTasbeehCounterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initialize MediaPlayer for counter click sound
        clickPlayer = MediaPlayer.create(this, StringIds.mn_tc_counter_click)
        // The ViewModel is scoped to this activity, so it outlives configuration changes such as
        // rotation.
        databaseViewModel = ViewModelProvider(this)[DhikrViewModel::class.java]

        // This first read only decides whether the built-in entries must be seeded.
        allDhikrList = databaseViewModel.getAll()

        // Each built-in model becomes a row with count 0, its name resolved in the current locale
        // and its resource entry name as key.
        if (allDhikrList.isEmpty()) {
            DhikrModel.models.forEach {
                databaseViewModel.insert(
                    DhikrEntity(
                        name = resources.getString(it.nameRes),
                        target = it.targetCount,
                        count = 0,
                        key = resources.getResourceEntryName(it.nameRes)
                    )
                )
            }
        }

        // Re-read so the list reflects the seeded rows rather than the empty first read.
        allDhikrList = databaseViewModel.getAll()


        setupListeners()
        registerAdListener()
        // Showing the first entry is what initializes currentDhikr; with an empty list it stays
        // unset and counting or resetting would fail on the lateinit.
        allDhikrList.firstOrNull()?.let {
            showDhikr(it)
        }
    }
    private fun registerAdListener() {
        // Throws IllegalStateException if TasbeehModule.configure was not called before this
        // activity started.
        TasbeehModule.requireInstance().moduleInters.createAd(this)
    }

    private fun setupListeners() {
        // Preferences are applied before any listener is attached, so the sound icon and visible
        // layout match the saved state from the start.
        soundOn = TasbeehPrefs.isSoundOn(this)
        updateSoundIcon()
        topSelected = TasbeehPrefs.isTopSelected(this)
        updateTabs()
        binding.soundButton.setOnClickListener {
            onSoundToggleClicked(it)
        }

        binding.topTab.setOnClickListener {
            onTopTabClicked(it)
        }

        binding.bottomTab.setOnClickListener {
            onBottomTabClicked(it)
        }


        binding.backButton.setOnClickListener {
            onCloseClicked(it)
        }

        binding.addButton.setOnClickListener {
            onAddDhikrClicked(it)
        }

        binding.dhikrSelector.setOnClickListener {
            onDhikrListClicked(it)
        }
        binding.counterLayout.incrementButton.setOnClickListener {
            onIncrementClicked(it)
        }

        binding.counterLayout.resetButton.setOnClickListener {
            onResetFromBottomClicked(it)
        }
        // count and rotate on every tap
        binding.rotateTapArea.setOnClickListener {
            onRotateClicked(it)
        }

        binding.resetButton.setOnClickListener {
            onResetClicked(it)
        }
    }



    private fun onRotateClicked(view: View) {
        incrementCount()
        // rotationBy is relative, so quick taps stack their turns instead of snapping back to a
        // fixed angle.
        currentRotation += 11
        Log.e("XXXX", "currentRotation =  " + currentRotation)
        binding.rotatingImage.animate()
            .rotationBy(11f)
            .setDuration(300)
            .setInterpolator(LinearInterpolator())
            .start()

    }

    private fun onResetClicked(view: View) {
        resetCount()
    }

    private fun onSoundToggleClicked(view: View) {
        soundOn = !soundOn
        TasbeehPrefs.setSoundOn(this, soundOn)
        updateSoundIcon()
    }

    private fun onTopTabClicked(view: View) {
        // The ad runs only when the rotating layout is showing, that is when switching away from
        // the bottom tab; tapping the tab already selected changes state directly.
        runWithInterstitial(binding.rotatingLayout.isVisible) {
            topSelected = true
            TasbeehPrefs.setTopSelected(this, true)
            updateTabs()
        }

    }

    private fun onBottomTabClicked(view: View) {
        // Mirror of the top tab: the ad is shown only when leaving the counter layout.
        runWithInterstitial(binding.counterLayout.root.isVisible) {
            topSelected = false
            TasbeehPrefs.setTopSelected(this, false)
            updateTabs()
        }
    }

    private fun onCloseClicked(view: View?) {
        finish()
    }

    private fun onAddDhikrClicked(view: View?) {
        showAddDhikrDialog()
    }

    private fun onDhikrListClicked(view: View) {
        // The chevron points up while the popup is open; onPopupDismissed turns it back.
        binding.chevronIcon.setImageResource(DrawableIds.mn_tc_ic_chevron_top_pt)
        showDhikrPopup(view)
    }

    private fun onIncrementClicked(view: View) {
        incrementCount()
    }

    private fun onResetFromBottomClicked(view: View?) {
        resetCount()
    }

    private fun incrementCount() {
        if (soundOn) playClickSound()

        // The next value comes from the entity, so after picking another dhikr counting resumes
        // from that dhikr's stored count: stored 32, one tap gives 33.
        val dhikr = currentDhikr
        currentCount = dhikr.count + 1

        binding.countText.setText(currentCount.toString())
        // mirror to the counter layout
        binding.counterLayout.countText.setText(currentCount.toString())

        dhikr.count = currentCount
        databaseViewModel.update(dhikr)

        // Only exact equality triggers the dialog: with target 33, the tap that reaches 33 shows
        // it, and a later tap to 34 does not until the count is reset.
        if (currentCount == dhikr.target) {
            showCompletedDialog()
        }
    }

    private fun playClickSound() {
        clickPlayer?.let {
            // reset to start
            it.seekTo(0)
            it.start()
        }
    }

    private fun resetCount() {
        val dhikr = currentDhikr

        // The entity is changed in place; it is the same object held in allDhikrList, so the list
        // sees the new count too.
        dhikr.count = 0

        binding.countText.setText("0")
        binding.counterLayout.countText.setText("0")

        databaseViewModel.update(dhikr)
    }

    /**
     * When show is true the state change is handed to the ad provider's callback and happens only
     * when that callback runs; otherwise it runs at once.
     */
    private fun runWithInterstitial(show: Boolean,function: () -> Unit

    ) {
        if (show) {
            TasbeehModule.requireInstance().moduleInters.showAd("tasbeeh_counter_inters",this) { function() }
        } else function()


    }
    private fun showAddDhikrDialog() {
        // Centred, full-width dialog with a transparent window background so only the layout's own
        // drawables show.
        val dialog = AlertDialog.Builder(this)
            .setView(LayoutIds.mn_tc_dialog_add_dikr).show()
        val window: Window? = dialog.window
        val wlp: WindowManager.LayoutParams? = window?.attributes
        wlp?.gravity = Gravity.CENTER
        dialog.window?.attributes = wlp
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val dikrNameET = dialog.findViewById<EditText>(ViewIds.dikrNameET)
        val dikrCountET = dialog.findViewById<EditText>(ViewIds.dikrCountET)

        // The fields start from what the dialog shows, so a field left untouched counts as entered
        // (the count field comes filled in) and no value of an earlier dialog is reused.
        newDhikrName = dikrNameET?.text?.toString().orEmpty()
        // A blank or non-numeric field gives Int.MAX_VALUE, a target the count would need
        // 2147483647 taps to reach.
        newDhikrCount = dikrCountET?.text?.toString()?.toIntOrNull() ?: Int.MAX_VALUE
        dikrNameET?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    newDhikrName = s.toString()
                }
            }
        })

        dikrCountET?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // "12" gives 12; an empty, non-numeric or overflowing entry such as
                    // "99999999999" gives Int.MAX_VALUE.
                    newDhikrCount = try {
                        s.toString().toInt()
                    } catch (e: NumberFormatException) {
                        Int.MAX_VALUE
                    }
                }
            }
        })

        dialog.findViewById<View>(ViewIds.add)?.setOnClickListener {
            addDhikr(dialog, it)
        }

        dialog.findViewById<View>(ViewIds.cancel)?.setOnClickListener {
            onAddCancelled(dialog, it)
        }
    }
    private fun addDhikr(dialog: AlertDialog, view: View) {
        // Stores whatever the fields hold, an empty name included; unlike seeded rows no key is
        // given, and the screen keeps showing the current dhikr.
        val newDhikrEntity = DhikrEntity(name = newDhikrName, target = newDhikrCount, count = 0)
        databaseViewModel.insert(newDhikrEntity)
        allDhikrList = databaseViewModel.getAll()
        dialog.dismiss()
    }

    private fun onAddCancelled(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun showCompletedDialog() {
        // Bottom-aligned, full-width dialog. Start again resets the count to 0; cancel leaves it
        // at the target, so the next tap goes past it.
        val dialog = AlertDialog.Builder(this)
            .setView(LayoutIds.mn_tc_dialog_dikr_completed)
            .show()
        val window: Window? = dialog.window
        val wlp: WindowManager.LayoutParams? = window?.attributes
        wlp?.gravity = Gravity.BOTTOM
        val startAgain = dialog.findViewById<TextView>(ViewIds.startAgain)
        val cancel = dialog.findViewById<TextView>(ViewIds.cancel)

        dialog.window?.attributes = wlp
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        startAgain?.setOnClickListener {
            onStartAgainClicked(dialog, it)
        }

        cancel?.setOnClickListener {
            onCompletedCancelled(dialog, it)
        }
    }

    private fun onStartAgainClicked(dialog: AlertDialog, view: View) {
        resetCount()
        dialog.dismiss()
    }

    private fun onCompletedCancelled(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Entity the screen works on, set by showDhikr or a popup selection; incrementCount and
     * resetCount need it initialized.
     */
    private lateinit var currentDhikr: DhikrEntity
    private fun showDhikrPopup(anchor: View) {
        val popupBinding = PopupDhikrListBinding.inflate(layoutInflater)
        // assigned below, once the popup is created
        var popupWindow: PopupWindow? = null

        // A new adapter is built over the current snapshot each time the popup opens; the field
        // keeps it so onDeleteConfirmed can refresh the open list.
        dhikrSelectionAdapter = DhikrSelectionAdapter(
            items = allDhikrList,
            onItemSelected = { dhikr ->
                popupWindow?.dismiss()
                currentDhikr = dhikr
                binding.dhikrNameText.text = DhikrEntity.localizedName(dhikr, this)
                binding.targetText.text = dhikr.target.toString()
                binding.counterLayout.targetText.text = dhikr.target.toString()
                binding.countText.text = dhikr.count.toString()
                binding.counterLayout.countText.text = dhikr.count.toString()
            },
            onItemDeleteRequest = { dhikr ->
                showDeleteDialog(dhikr)
            }
        )

        popupBinding.dhikrRecyclerView.adapter = dhikrSelectionAdapter

        // Full width, height 1000 pixels, focusable so the popup takes input until it is
        // dismissed.
        popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1000,
            true
        ).apply {
            showAsDropDown(anchor)
            // Covers every way the popup closes, selection or an outside tap, so the chevron
            // always returns downward.
            setOnDismissListener {
                onPopupDismissed()
            }
        }
    }

    private fun onPopupDismissed() {
        binding.chevronIcon.setImageResource(DrawableIds.mn_tc_ic_chevron_bottom_pt)
    }

    private fun updateSoundIcon() {
        if (soundOn) {
            binding.soundButton.setBackgroundResource(DrawableIds.mn_tc_ic_sound_on)
        } else {
            binding.soundButton.setBackgroundResource(DrawableIds.mn_tc_ic_sound_off)
        }
    }

    private fun updateTabs() {
        // Top selected shows the counter layout and hides the rotating one; both tabs are restyled
        // each time so exactly one looks selected.
        if (topSelected) {
            binding.counterLayout.root.isVisible = true
            binding.rotatingLayout.isVisible = false
            binding.topTab.background =
                ContextCompat.getDrawable(this, DrawableIds.mn_tc_ic_bg_top_selected)
            binding.topTab.setTextColor(ContextCompat.getColor(this, ColorIds.mn_tc_top_selected))
            binding.bottomTab.setTextColor(ContextCompat.getColor(this, ColorIds.mn_tc_top_unselected))
            binding.bottomTab.background =
                ContextCompat.getDrawable(this, DrawableIds.mn_tc_ic_bg_top_unselected)
        } else {
            binding.counterLayout.root.isVisible = false
            binding.rotatingLayout.isVisible = true

            binding.topTab.background =
                ContextCompat.getDrawable(this, DrawableIds.mn_tc_ic_bg_top_unselected)
            binding.topTab.setTextColor(ContextCompat.getColor(this, ColorIds.mn_tc_top_unselected))
            binding.bottomTab.setTextColor(ContextCompat.getColor(this, ColorIds.mn_tc_top_selected))
            binding.bottomTab.background =
                ContextCompat.getDrawable(this, DrawableIds.mn_tc_ic_bg_top_selected)
        }
    }



    private fun showDhikr(entity: DhikrEntity) {
        currentDhikr = entity

        binding.dhikrNameText.text = DhikrEntity.localizedName(entity, this)
        binding.targetText.text = entity.target.toString()
        binding.counterLayout.targetText.text = entity.target.toString()

        binding.countText.text = entity.count.toString()
        binding.counterLayout.countText.text = entity.count.toString()
    }

    /**
     * Centred, full-width confirmation dialog; it is opened from the popup's delete request, so
     * the popup and its adapter already exist.
     */
    private fun showDeleteDialog(entity: DhikrEntity) {
        val dialog = AlertDialog.Builder(this)
            .setView(LayoutIds.mn_tc_dialog_delete_sure)
            .show()

        val window: Window? = dialog.window
        val wlp: WindowManager.LayoutParams? = window?.attributes
        wlp?.gravity = Gravity.CENTER
        dialog.window?.attributes = wlp
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val yesButton = dialog.findViewById<TextView>(ViewIds.yesButton)
        val noButton = dialog.findViewById<TextView>(ViewIds.noButton)

        yesButton?.setOnClickListener {
            onDeleteConfirmed(entity, dialog, it)
        }

        noButton?.setOnClickListener {
            onDeleteCancelled(dialog, it)
        }
    }

    private fun onDeleteConfirmed(entity: DhikrEntity, dialog: AlertDialog, view: View) {
        // Delete, re-read, then push the new list into the still-open popup so the removed row
        // disappears there.
        databaseViewModel.delete(entity)
        allDhikrList = databaseViewModel.getAll()
        dhikrSelectionAdapter.updateItems(allDhikrList)
        // The shown dhikr was removed, so the screen moves to the first one left.
        if (::currentDhikr.isInitialized && entity.id == currentDhikr.id) {
            // If no dhikr remains, currentDhikr and the screen keep showing the deleted entry.
            allDhikrList.firstOrNull()?.let {
                showDhikr(it)
            }
        }
        dialog.dismiss()
    }

    private fun onDeleteCancelled(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's native resources; clearing the field makes any later playClickSound
        // do nothing.
        clickPlayer?.release()
        clickPlayer = null
    }
}
