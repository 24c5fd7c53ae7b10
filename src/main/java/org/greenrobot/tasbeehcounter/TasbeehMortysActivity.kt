/*
 * Runs a tasbeeh counter screen: each tap on the digital face or the classic bead area raises the
 * selected dhikr's count, shows it in two text views, can play a click sound, and saves the entity
 * through DhikrViewModel. onCreate builds the binding and the click player, loads or seeds the
 * dhikr list, then wires the views, in that order because the handlers read databaseViewModel and
 * currentDhikr, which initDatabase assigns. The selected dhikr is held in currentDhikr and changed
 * in place before each update call, while allDhikrList is fetched again after inserts and deletes.
 * The sound and mode choices persist in TasbeehPrefs, and a mode switch that changes the visible
 * layout goes through runWithInterstitial.
 */
package org.greenrobot.tasbeehcounter

import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.dhikr.DhikrModel
import org.greenrobot.tasbeehcounter.room.DhikrEntity
import org.greenrobot.tasbeehcounter.room.DhikrViewModel
import app.prefs.TasbeehPrefs
import app.res.DhikrSelectionAdapter
import tasbeeh.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import databinding.ActivityTasbeehMortysBinding
import app.databinding.PopupDhikrListBinding
import utils.onClick

class TasbeehMortysActivity : AppCompatActivity() {
    /**
     * Set only by incrementCount, from currentDhikr.count plus one; reset and selection leave it
     * alone, which causes no drift because each increment recomputes it from the entity.
     */
    private var count: Int = 0
    /**
     * Holds the add dialog's inputs; both are reloaded from the dialog's fields each time
     * showAddDhikrDialog opens.
     */
    private var dhikrCount: Int = 0
    private var dhikrName: String = ""
    private var soundOn: Boolean = false
    private var rotation = 0
    /**
     * When true, updateModeViews shows digitalLayout and hides classicLayout; the value is stored
     * as TasbeehPrefs' top-selected flag.
     */
    private var classicMode = true
    /**
     * Cycles through 0 to 3 and indexes both color lists, so each list needs at least four
     * entries.
     */
    private var colorIndex = 0
    /**
     * Created in onCreate and released in onDestroy; it stays null if MediaPlayer.create fails,
     * and playClickSound then does nothing.
     */
    private var player: MediaPlayer? = null

    /**
     * Assigned only when the popup opens; confirmDelete uses it, and that path starts from the
     * popup's delete callback, so it is set by then.
     */
    private lateinit var dhikrSelectionAdapter: DhikrSelectionAdapter
    /**
     * Assigned by setCurrentDhikr or the popup's selection callback; the counter and target
     * methods all read it, so it must be set before they run.
     */
    private lateinit var currentDhikr: DhikrEntity
    private lateinit var allDhikrList: List<DhikrEntity>
    private lateinit var databaseViewModel: DhikrViewModel

    private lateinit var digitalTasbeehColors: List<Int>
    private lateinit var classicTasbeehColors: List<Int>
    lateinit var binding: ActivityTasbeehMortysBinding



    /**
     * Opens a centered, full-width confirmation dialog: "yes" deletes through confirmDelete, and
     * "no" only closes the dialog.
     */
    private fun showDeleteDialog(dikr: DhikrEntity) {
        val dialogBuilder = AlertDialog.Builder(this)
        val alertDialog = dialogBuilder.setView(R.layout.mn_tc_dialog_delete_sure_mortys).show()

        // The window attributes are copied, changed and set back, because the gravity change has
        // to be applied to the window.
        val lp = alertDialog.window?.attributes
        lp?.gravity = Gravity.CENTER

        alertDialog.window?.attributes = lp
        alertDialog.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets the layout's own shape show through.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val yesButton = alertDialog.findViewById<TextView>(R.id.yesButton)
        val noButton = alertDialog.findViewById<TextView>(R.id.noButton)

        yesButton?.setOnClickListener { confirmDelete(dikr, alertDialog) }
        noButton?.setOnClickListener { dismissDialog(alertDialog) }
    }

    /**
     * Deletes the entity, fetches the list again and passes it to the adapter so the open popup
     * refreshes. If the deleted entry was the current one, the first remaining entry becomes
     * current. If no entries remain, currentDhikr keeps the deleted entity.
     */
    private fun confirmDelete(dikr: DhikrEntity, dialog: AlertDialog) {
        databaseViewModel.delete(dikr)
        allDhikrList = databaseViewModel.getAll()
        dhikrSelectionAdapter.updateItems(allDhikrList)
        if (dikr.id == currentDhikr.id) allDhikrList.firstOrNull()?.let { setCurrentDhikr(it) }
        dialog.dismiss()
    }

    private fun dismissDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }

    /**
     * Counts on from the entity rather than the count field, so counting resumes correctly after a
     * reset or a new selection. For example, with a count of 32 and a target of 33, both views
     * show 33, the entity is saved, and the completed dialog opens. The check is equality, so taps
     * past the target (34, 35, and so on) do not open the dialog again.
     */
    private fun incrementCount() {
        count = currentDhikr.count + 1
        binding.countTv.text = count.toString()
        binding.countTv2.text = count.toString()

        currentDhikr.count = count
        if(soundOn) playClickSound()
        databaseViewModel.update(currentDhikr)

        if (count == currentDhikr.target) showCompletedDialog()
    }

    private fun setupViews() {
        // Formats today as two-digit day, two-digit month and four-digit year, joined by dots, in
        // the default locale.
        binding.dateTv.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(
            Calendar.getInstance().time
        )
        // Both lists use the same color order, so one colorIndex selects matching drawables for
        // the two modes.
        digitalTasbeehColors = intArrayOf(
            R.drawable.tesbeeh_green_default_watch,
            R.drawable.tesbeeh_purple_watch,
            R.drawable.tesbeeh_pink_watch,
            R.drawable.tesbeeh_dark_purple_watch
        ).toList()

        // تحميل ألوان الوضع الكلاسيكي
        classicTasbeehColors = intArrayOf(
            R.drawable.tesbeeh_green_default,
            R.drawable.tesbeeh_purple,
            R.drawable.tesbeeh_pink,
            R.drawable.tesbeeh_dark_purple
        ).toList()

        // تحديث الأزرار حسب الحالة الحالية
        soundOn = TasbeehPrefs.isSoundOn(this)
        updateSoundIcon()

        // Read before updateModeViews so the first layout matches the saved choice.
        classicMode = TasbeehPrefs.isTopSelected(this)
        updateModeViews()

        // زر تشغيل/إيقاف الصوت
        binding.soundButton.setOnClickListener {
            soundOn = !soundOn
            TasbeehPrefs.setSoundOn(this, soundOn)
            updateSoundIcon()
        }

        // أزرار الوضع الكلاسيكي / الديجيتال
        binding.classical.onClick {
            // An interstitial is shown only when the press actually changes the layout. Pressing
            // this button while classicLayout is already visible runs the action directly, and the
            // action only sets the same state again.
            val shouldShowAd = binding.digitalLayout.visibility == View.VISIBLE
            runWithInterstitial(shouldShowAd) {
                classicMode = false
                TasbeehPrefs.setTopSelected(this, false)
                updateModeViews()
            }
        }
        binding.digital.onClick {
            val shouldShowAd = binding.classicLayout.visibility == View.VISIBLE
            runWithInterstitial(shouldShowAd) {
                classicMode = true
                TasbeehPrefs.setTopSelected(this, true)
                updateModeViews()
            }
        }

        binding.icBackIv.onClick {
            finish()
        }

        // إضافة التسبيحة
        binding.digitalTasbeeh.setOnClickListener {
            incrementCount()
        }

        // إضافة التسبيحة مع تدوير المسبحة
        binding.classicTapArea.setOnClickListener {
            incrementCount()
            rotation = rotation.plus(11)
            Log.e("XXXX", "currentRotation =  $rotation")
            rotateBead()
        }


        // إعادة العداد
        binding.resetButton.onClick {
            resetCount()
        }

        // تغيير الالوان
        binding.changePaletIv.onClick {
            // Wraps around: an index of 3 becomes (3 + 1) % 4 = 0, which is the green drawable
            // again.
            colorIndex = (colorIndex + 1) % 4
            val classicColorRes = classicTasbeehColors[colorIndex]
            val digitalColorRes = digitalTasbeehColors[colorIndex]

            // دايمًا نحدّث الوضعين بغض النظر عن الوضع الحالي
            binding.classicTasbeeh.setImageResource(classicColorRes)
            binding.digitalTasbeeh.setImageResource(digitalColorRes)

        }

        // إضافة ذكر
        binding.addDikrIV.onClick {
            showAddDhikrDialog()
        }

        // فتح قائمة الاذكار
        binding.selectDikhrLayout.onClick {
            openDhikrSelector(it)
        }

        // إنقاص عداد الذكر
        binding.decreaseTargetButton.setOnClickListener {
            decrementDhikrCount()
        }

        // زيادة عداد الذكر
        binding.increaseTargetButton.setOnClickListener {
            incrementDhikrCount()
        }
    }

    /**
     * The arrow stays flipped while the popup is open; the popup's dismiss listener turns it back.
     */
    private fun openDhikrSelector(view: View) {
        binding.selectorArrow.rotation = 180f
        showDhikrPopup(view)
    }

    private fun decrementDhikrCount() {
        // The target never goes below 1.
        if (currentDhikr.target <= 1) return
        currentDhikr.target--
        databaseViewModel.update(currentDhikr)
        binding.targetTv.text = currentDhikr.target.toString()
    }

    private fun incrementDhikrCount() {
        currentDhikr.target++
        databaseViewModel.update(currentDhikr)
        binding.targetTv.text = currentDhikr.target.toString()
    }

    /**
     * Sets the pivot at the horizontal center and 38% of the image's height, so the bead image
     * turns around that point by 11 degrees over 300 ms at a constant speed.
     */
    private fun rotateBead() {
        val px = binding.classicTasbeeh.width * 0.5f  // منتصف X
        val py = binding.classicTasbeeh.height * 0.38f

        binding.classicTasbeeh.pivotX = px
        binding.classicTasbeeh.pivotY = py

        binding.classicTasbeeh.animate()
            .rotationBy(11f)
            .setDuration(300)
            .setInterpolator(LinearInterpolator())
            .start()
    }

    private fun playClickSound() {
        player?.apply {
            // Rewinding first makes each tap replay the click from the start, even while the last
            // one is still playing.
            seekTo(0)
            start()
        }
    }

    /**
     * Zeroes the stored entity and both views; the next incrementCount then starts from 1.
     */
    private fun resetCount() {
        currentDhikr.count = 0
        binding.countTv.text = "0"
        binding.countTv2.text = "0"
        databaseViewModel.update(currentDhikr)
    }

    /**
     * Seeds the database from DhikrModel.models only when it is empty, so added, deleted or
     * counted entries survive a restart. Each seeded entity gets its localized name, the model's
     * target, a count of zero, and the resource entry name of its name string.
     */
    private fun initDatabase() {
        databaseViewModel = ViewModelProvider(this).get(DhikrViewModel::class.java)
        if (databaseViewModel.getAll().isEmpty()) {
            for (dhikr in DhikrModel.models) {
                val newDhikr = DhikrEntity(
                    resources.getString(dhikr.nameRes),
                    dhikr.targetCount,
                    0,
                    resources.getResourceEntryName(dhikr.nameRes)
                )
                databaseViewModel.insert(newDhikr)
            }
        }
        allDhikrList = databaseViewModel.getAll()
        // If the list is empty, currentDhikr is left unassigned.
        allDhikrList.firstOrNull()?.let { setCurrentDhikr(it) }
    }

    /**
     * With shouldShowAd set, the action is passed to moduleInters.showAd as its callback and runs
     * only when that callback is called; otherwise it runs at once.
     */
    private fun runWithInterstitial(
        shouldShowAd: Boolean,
        action: () -> Unit
    ) {
        if (shouldShowAd) {
            TasbeehModule.requireInstance().moduleInters
                .showAd("tasbeeh_counter_inters", this) { action() }
        } else {
            action()
        }
    }


    private fun showAddDhikrDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val alertDialog = dialogBuilder.setView(R.layout.mn_tc_dialog_add_dikr_mortys).show()
        val lp = alertDialog.window?.attributes
        lp?.gravity = Gravity.CENTER
        alertDialog.window?.attributes = lp
        alertDialog.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val dikrNameET = alertDialog.findViewById<EditText>(R.id.dikrNameET)
        val dikrCountET = alertDialog.findViewById<EditText>(R.id.dikrCountET)
        // Start from what the dialog shows, so an untouched field counts as entered.
        dhikrName = dikrNameET?.text?.toString().orEmpty()
        // Empty or non-numeric text becomes Int.MAX_VALUE, so "12" gives 12 while "" or "abc"
        // gives Int.MAX_VALUE.
        dhikrCount = dikrCountET?.text?.toString()?.toIntOrNull() ?: Int.MAX_VALUE
        dikrNameET?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Updates the field on every edit, so the add button reads the latest text without
            // having to look up the views again.
            override fun afterTextChanged(s: Editable?) { if (s != null) dhikrName = s.toString() }
        })
        dikrCountET?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { if (s != null) dhikrCount = s.toString().toIntOrNull() ?: Int.MAX_VALUE }
        })
        val addButton = alertDialog.findViewById<View>(R.id.add)
        addButton?.setOnClickListener { addDhikr(alertDialog) }
    }

    /**
     * Inserts the new entry with a count of zero and without the fourth argument that seeded
     * entries get, then fetches the list again. The current selection and any adapter stay as they
     * are; the new entry appears the next time the popup builds its adapter from allDhikrList.
     */
    private fun addDhikr(dialog: AlertDialog) {
        val newDhikr =
            DhikrEntity(dhikrName, dhikrCount, 0)
        databaseViewModel.insert(newDhikr)
        allDhikrList = databaseViewModel.getAll()
        dialog.dismiss()
    }

    /**
     * Shown at the bottom of the screen when the target is reached. "Start again" resets the count
     * to zero, while "cancel" leaves the count at the target so tapping can go on past it.
     */
    private fun showCompletedDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val alertDialog =
            dialogBuilder.setView(R.layout.mn_tc_dialog_dikr_completed_mortys).show()
        val lp = alertDialog.window?.attributes
        lp?.gravity = Gravity.BOTTOM
        alertDialog.window?.attributes = lp
        alertDialog.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val startAgainButton =
            alertDialog.findViewById<TextView>(R.id.startAgain)
        val cancelButton =
            alertDialog.findViewById<TextView>(R.id.cancel)
        startAgainButton?.setOnClickListener { startAgain(alertDialog) }
        cancelButton?.setOnClickListener { dismissCompletedDialog(alertDialog) }
    }

    private fun startAgain(dialog: AlertDialog) {
        resetCount()
        dialog.dismiss()
    }

    private fun dismissCompletedDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }

    /**
     * Builds a new adapter from allDhikrList each time the popup opens. popupWindow is declared
     * before the adapter so the selection lambda can dismiss it; it is assigned once the
     * PopupWindow is created.
     */
    private fun showDhikrPopup(view: View) {
        val popupBinding = PopupDhikrListBinding.inflate(layoutInflater)
        var popupWindow: PopupWindow? = null
        val adapter = DhikrSelectionAdapter(
            allDhikrList,
            { dhikr ->
                popupWindow?.dismiss()
                // Repeats setCurrentDhikr's steps: the chosen entity becomes current and its name,
                // target and count fill the views.
                currentDhikr = dhikr
                binding.dhikrNameTv.text = DhikrEntity.localizedName(dhikr, this)
                binding.targetTv.text = dhikr.target.toString()
                binding.countTv.text = dhikr.count.toString()
                binding.countTv2.text = dhikr.count.toString()
            },
            { dhikr -> showDeleteDialog(dhikr) }
        )
        dhikrSelectionAdapter = adapter
        popupBinding.dhikrRecyclerView.adapter = adapter
        // The popup is full width and 1000 pixels tall, and it is focusable.
        popupWindow = PopupWindow(popupBinding.root, WindowManager.LayoutParams.MATCH_PARENT, 1000, true).apply {
            showAsDropDown(view)
            // Any dismissal, including the one triggered by a selection, turns the selector arrow
            // back.
            setOnDismissListener { resetRotationIcon() }
        }
    }

    private fun resetRotationIcon() { binding.selectorArrow.rotation = 0f }

    private fun updateSoundIcon() {
        if (soundOn) {
            binding.soundButton.setBackgroundResource(R.drawable.mn_tc_volume_on_morty)
        } else {
            binding.soundButton.setBackgroundResource(R.drawable.mn_tc_volume_off_morty)
        }
    }

    /**
     * Keeps the two toggle buttons opposite each other and marks the button for the layout that is
     * hidden as the selected one.
     */
    private fun updateModeViews() {
        if (classicMode) {
            binding.digitalLayout.visibility = View.VISIBLE
            binding.classicLayout.visibility = View.GONE
            binding.classical.isSelected = false  // غير محدد (رمادي)
            binding.digital.isSelected = true   // محدد (Digital)
        } else {
            binding.digitalLayout.visibility = View.GONE
            binding.classicLayout.visibility = View.VISIBLE
            binding.classical.isSelected = true   // محدد (Classic)
            binding.digital.isSelected = false  // غير محدد
        }
    }

    /**
     * Only the entity and the views change here; the count field is not touched, because
     * incrementCount reads from the entity.
     */
    private fun setCurrentDhikr(dhikr: DhikrEntity) {
        currentDhikr = dhikr
        binding.dhikrNameTv.text = DhikrEntity.localizedName(dhikr, this)
        binding.targetTv.text = dhikr.target.toString()
        binding.countTv.text = dhikr.count.toString()
        binding.countTv2.text = dhikr.count.toString()
    }

    private fun registerEventBus() {
        // Asks moduleInters to create its interstitial when the screen is created, before any mode
        // switch can call showAd.
        TasbeehModule.requireInstance().moduleInters.createAd(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTasbeehMortysBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created before setupViews so the sound toggle and the tap handlers find the player in
        // place.
        player = MediaPlayer.create(this, R.raw.mn_tc_counter_click)
        initDatabase()
        setupViews()
        registerEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }
}
