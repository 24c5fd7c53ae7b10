/*
 * Turns daily ayah or dua data into on-screen text and offers it for sharing, either as plain text
 * or as an image. Text selection follows the device's default locale: getAyahTextForLocale picks a
 * translation, getSurahNameForLocale picks a surah name, and populateAyahViews combines them with
 * the verse reference, fills a few TextViews and returns the strings it set. The share dialog
 * either sends text through a chooser intent or renders a caller-supplied layout into a bitmap.
 * That bitmap is written as a PNG to one fixed file in the app cache, and the file is handed to
 * ShareUtils.shareFile.
 */
package app.prayer.daily

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ads.ShareUtils
import com.pj.adhantimes.qibladirection.qiblacompass.R
import com.pj.adhantimes.qibladirection.qiblacompass.model.DailyAyahModel
import com.pj.adhantimes.qibladirection.qiblacompass.model.SurahTranslatedNameModel
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import utils.onClick

object DailyContentUtils {

    // Function to capture a layout and return it as a Bitmap
    private fun captureView(view: View): Bitmap {
        // The drawing cache is read into originalBitmap before it is switched off again, so the
        // result reflects the view's current drawing.
        view.isDrawingCacheEnabled = true
        val originalBitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false

        // Create a new bitmap of the same size
        val bitmap = Bitmap.createBitmap(originalBitmap.width, originalBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Fill the bitmap with white
        canvas.drawColor(Color.WHITE)

        // Draw the original bitmap onto the new bitmap
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)

        return bitmap
    }

    private fun saveBitmapToCache(context: Context, bitmap: Bitmap): File? {
        val cachePath = File(context.cacheDir.absolutePath)
        if (!cachePath.exists()) {
            cachePath.mkdirs()
        }
        // The file name is fixed, so each share overwrites the previous image; shareLayoutAsImage
        // rebuilds this same path instead of using the returned File.
        val file = File(context.cacheDir.absolutePath, "shared_image.png")
        try {
            val stream: OutputStream = FileOutputStream(file)
            stream.use {
                // PNG is lossless, so the quality argument 100 has no effect. use closes the
                // stream even when compress throws, and any exception leads to a null return.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            }
            return file
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // Function to share a layout as an image
    private fun shareLayoutAsImage(
        context: Context,
        layout: LinearLayout
    ) {
        // A null result means the write failed, and in that case nothing is shared.
        if (saveBitmapToCache(context, captureView(layout)) == null) return
        val file = File(context.cacheDir, "shared_image.png")
        ShareUtils.shareFile(context, file)
    }

    /**
     * The pattern yyyyMMdd gives eight zero-padded digits in year, month, day order, so a later
     * day sorts after an earlier one when the keys are compared as plain strings.
     */
    fun getTodayDateKey(): String {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return sdf.format(Date())
    }

    fun getAyahTextForLocale(ayah: DailyAyahModel): String? {
        val lang = Locale.getDefault().language

        // Java reports Indonesian and Hebrew with the legacy codes in and iw, so those codes are
        // matched alongside id and he; the field for in is named inn because in is a Kotlin
        // keyword. A language with no branch falls to English. A listed language whose field is
        // null also falls back to English through the elvis, e.g. fr with a null fr returns
        // ayah.en.
        val full = when (lang) {
            "ar" -> ayah.ar
            "az" -> ayah.az
            "bho" -> ayah.bho
            "bn" -> ayah.bn
            "de" -> ayah.de
            "dv" -> ayah.dv
            "el" -> ayah.el
            "en" -> ayah.en
            "es" -> ayah.es
            "fa" -> ayah.fa
            "fil" -> ayah.fil
            "fr" -> ayah.fr
            "gu" -> ayah.gu
            "ha" -> ayah.ha
            "he" -> ayah.he
            "hi" -> ayah.hi
            "id" -> ayah.id
            "in" -> ayah.inn
            "it" -> ayah.it
            "iw" -> ayah.iw
            "ja" -> ayah.ja
            "jv" -> ayah.jv
            "ka" -> ayah.ka
            "kk" -> ayah.kk
            "km" -> ayah.km
            "kn" -> ayah.kn
            "ko" -> ayah.ko
            "mai" -> ayah.mai
            "ml" -> ayah.ml
            "mn" -> ayah.mn
            "mr" -> ayah.mr
            "ms" -> ayah.ms
            "my" -> ayah.my
            "ne" -> ayah.ne
            "nl" -> ayah.nl
            "or" -> ayah.or
            "pa" -> ayah.pa
            "pl" -> ayah.pl
            "ps" -> ayah.ps
            "pt" -> ayah.pt
            "ro" -> ayah.ro
            "ru" -> ayah.ru
            "sd" -> ayah.sd
            "si" -> ayah.si
            "sr" -> ayah.sr
            "sw" -> ayah.sw
            "ta" -> ayah.ta
            "te" -> ayah.te
            "th" -> ayah.th
            "tl" -> ayah.tl
            "tr" -> ayah.tr
            "uk" -> ayah.uk
            "ur" -> ayah.ur
            "uz" -> ayah.uz
            "vi" -> ayah.vi
            "yo" -> ayah.yo
            "zh" -> ayah.zh
            else -> ayah.en
        } ?: ayah.en

        return full
    }

    fun getSurahNameForLocale(sequenceNumber: Int, surahNames: List<SurahTranslatedNameModel>): String? {
        val lang = Locale.getDefault().language

        // Both branches search the list linearly by number. For non-English locales the translated
        // name keyed by language code is preferred, with englishName as the fallback; null is
        // returned when no entry has the given number.
        return if (lang != "en") {
            val surah = surahNames.find {
                it.number == sequenceNumber
            }
            surah?.englishNameMap?.get(lang) ?: surah?.englishName
        } else {
            val surah = surahNames.find {
                it.number == sequenceNumber
            }
            surah?.englishName
        }
    }

    fun populateAyahViews(
        ayahs: List<DailyAyahModel>,
        surahNames: List<SurahTranslatedNameModel>,
        randomPosition: Int,
        tvArAyah: TextView?,
        tvEnall: TextView?,
        btnSurahNumber: TextView?,
        delimeter: String,
        toBeFetched: Boolean
    ): List<String?> {
        // randomPosition is used directly as an index, so it must lie within 0 until ayahs.size.
        val ayah = ayahs[randomPosition]

        // With toBeFetched, the reference is taken from between the first [ and the next ], e.g.
        // text ending in [2:255] yields 2:255. If a bracket is missing, substringAfter or
        // substringBefore leaves the string unchanged.
        var verseSurahNumbers = if(toBeFetched){
            ayah.surah_ayah?.substringAfter("[")?.substringBefore("]")
        }else{
            ayah.surah_ayah
        }


        val surahAyahNumber = verseSurahNumbers?.split(delimeter)

        val numberFormat = NumberFormat.getNumberInstance()

        var totalAyahNumber = ""

        // Only a reference that splits into exactly two integer parts sets the label. With
        // delimiter :, the value 2:255 becomes surah 2 and ayah 255, shown as the surah's name, a
        // colon, and 255 formatted for the default locale. Anything else, including spaces around
        // the numbers, leaves totalAyahNumber empty and the button text unchanged.
        if (surahAyahNumber != null) {
            if (surahAyahNumber.size == 2) {
                try {
                    val surahNumber = surahAyahNumber[0].toInt()
                    val ayahNumber = surahAyahNumber[1].toInt()

                    val surahName = getSurahNameForLocale(surahNumber, surahNames)

                    totalAyahNumber = "$surahName: ${numberFormat.format(ayahNumber.toLong())}"
                    btnSurahNumber?.text = totalAyahNumber
                } catch (nfe: NumberFormatException) {
                    // Not a number; the surah label stays empty
                }
            }
        }

        tvArAyah?.text = ayah.ar
        val ayhString = getAyahTextForLocale(ayah)
        tvEnall?.text = ayhString

        // Returns the Arabic text, the localized translation and the surah label in that order,
        // matching what was written into the views.
        return listOf(ayah.ar, ayhString, totalAyahNumber)
    }

    fun shareText(context: Context, sharedText: String, title: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, sharedText)
            // Any failure to start the chooser, for example when no activity can handle it, is
            // logged and otherwise ignored.
            context.startActivity(Intent.createChooser(intent, title))
        } catch (e: Exception) {
            Log.e("Functions_TAG", "", e)
        }
    }

    fun showDuaDialog(
        context: Context, title: String, arabic: String, translated: String, placeInSurah: String
    ) {
        // Show the dialog
        val dialog = AlertDialog.Builder(context).setView(R.layout.dialog_daily_tutorial).show()
        val lp = dialog.window?.attributes
        lp?.gravity = Gravity.FILL
        dialog.window?.attributes = lp
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // Initialize views
        val imageIv = dialog.findViewById<ImageView>(R.id.closeIv)
        val okButton = dialog.findViewById<TextView>(R.id.okButton)
        val titleTv = dialog.findViewById<TextView>(R.id.dialogTitle)
        val arabicDuaTv = dialog.findViewById<TextView>(R.id.arabicDuaTv)
        val translateDuaTv = dialog.findViewById<TextView>(R.id.translateDuaTv)
        val surahNameTv = dialog.findViewById<TextView>(R.id.duaSurahNameTv)


        // Set the close icon click listener

        imageIv?.onClick {
            dialog.dismiss()
        }
        okButton?.onClick {
            dialog.dismiss()
        }
        titleTv?.text = title
        arabicDuaTv?.text = arabic
        translateDuaTv?.text = translated
        surahNameTv?.text = placeInSurah
    }

    fun showShareDialog(
        context: Context, arabic: String, translated: String, placeInSurah: String, sharedLayout: LinearLayout
    ) {
        // Show the dialog
        val dialog = AlertDialog.Builder(context).setView(R.layout.dialog_share_daily).show()
        val lp = dialog.window?.attributes
        lp?.gravity = Gravity.FILL
        dialog.window?.attributes = lp
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // Initialize views
        val imageIv = dialog.findViewById<ImageView>(R.id.closeIv)
        val shareImageButton = dialog.findViewById<TextView>(R.id.sharePhotoTv)
        val shareTextButton = dialog.findViewById<TextView>(R.id.shareTextTv)

        // Set the close icon click listener

        imageIv?.onClick {
            dialog.dismiss()
        }
        shareTextButton?.onClick {
            // The Arabic text, translation and reference are joined with a blank line between each
            // into one plain-text message.
            shareText(context, arabic + "\n\n" + translated + "\n\n" + placeInSurah, context.getString(R.string.share_text))
            dialog.dismiss()
        }
        shareImageButton?.onClick {
            // The image is taken from the sharedLayout passed in by the caller, not from this
            // dialog's own views.
            shareLayoutAsImage(context, sharedLayout)
            dialog.dismiss()
        }

    }
}
