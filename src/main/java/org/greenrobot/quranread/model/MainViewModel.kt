/*
 * Loads the bundled Quran text, juz list and surah-name JSON assets plus a translation SQLite
 * database into LiveData, exposes page-filtered views of ayahs and translations, and inserts or
 * deletes bookmarks. Loading is one synchronous chain started from init: Quran JSON, juz JSON,
 * surah names, the merged ayah list, then translations, with each step calling the next. The
 * merged list needs both the Quran data and the surah names set first. Translations look up page,
 * juz and surah names in that merged list by ayah number. Setting filteredAyahsData to a page
 * number drives both page-filtered streams.
 */
package org.greenrobot.quranread.model

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.pj.adhantimes.qibladirection.qiblacompass.model.SurahTranslatedNameModel
import org.greenrobot.quranread.room.Bookmark
import org.greenrobot.quranread.room.QuranDatabase
import org.greenrobot.quranread.util.ContentLoader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

class MainViewModel(application: Application) : AndroidViewModel(application) {

    private val _quranData = MutableLiveData<MainQuranModel?>()
    val quranLiveData: LiveData<MainQuranModel?> get() = _quranData

    private val _surahNamesData = MutableLiveData<List<SurahTranslatedNameModel>>()
    val surahNamesLiveData: LiveData<List<SurahTranslatedNameModel>> get() = _surahNamesData

    private val _ayahsWithSurahData = MutableLiveData<List<AyahWithSurahNameModel>>()
    val ayahsLiveData: LiveData<List<AyahWithSurahNameModel>> get() = _ayahsWithSurahData


    private val _juzData = MutableLiveData<List<JuzModel>?>()
    val juzLiveData: LiveData<List<JuzModel>?> get() = _juzData

    private val _translationsData = MutableLiveData<List<TranslationModel>>()
    val translationsLiveData: LiveData<List<TranslationModel>> = _translationsData

    /**
     * Filled in init with the result of ContentLoader.load(), which runs on the IO dispatcher.
     */
    val bookmarkData = MutableLiveData<List<DatabaseModel>?>()


    private val database = QuranDatabase.getInstance(getApplication())

    /**
     * Each access calls the database again rather than caching the result.
     */
    val bookmarks get() = database.bookmarks()
    val notes get() = database.notes()

    init {
        // The JSON chain runs first and synchronously, so every LiveData up to
        // translationsLiveData already holds a value before the bookmark coroutine below assigns
        // bookmarkData.
        loadQuranJson()

        viewModelScope.launch {
            bookmarkData.value = loadInBackground()

        }
    }

    /**
     * Moves ContentLoader.load() onto Dispatchers.IO so the init coroutine can assign
     * bookmarkData.value directly once it resumes in viewModelScope.
     */
    private suspend fun loadInBackground(): List<DatabaseModel>? = withContext(Dispatchers.IO) {
        ContentLoader.load()
    }

    private fun loadQuranJson() {

        val quranJsonString = try {
            getApplication<Application>().assets.open("quran.json")
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
        } catch (e: IOException) {
            "" // Fallback to empty string on error.
        }

        val jsonConvertor = Gson()
        val mainQuranModel: MainQuranModel = jsonConvertor.fromJson(quranJsonString,
            object : TypeToken<MainQuranModel>() {}.type
        )
        // Must be set before the chain continues, because loadSurahNames reads _quranData.value to
        // decide whether to build the merged ayah list.
        _quranData.value = mainQuranModel

        loadJuzJson()
    }


    private fun loadJuzJson() {

        val jsonString = try {
            getApplication<Application>().assets.open("juz.json")
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
        } catch (e: IOException) {
            "" // Fallback to empty string on error.
        }

        val jsonConvertor = Gson()
        val juzModel: List<JuzModel> = jsonConvertor.fromJson(jsonString,
            object : TypeToken<List<JuzModel>>() {}.type
        )

        _juzData.value = juzModel

        loadSurahNames()
    }


    private fun loadSurahNames() {

        val jsonString = try {
            getApplication<Application>().assets.open("surah_name_translated.json")
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
        } catch (e: IOException) {
            "" // Fallback to empty string on error.
        }

        val jsonConvertor = Gson()
        val model: List<SurahTranslatedNameModel> = jsonConvertor.fromJson(jsonString,
            object : TypeToken<List<SurahTranslatedNameModel>>() {}.type
        )
        // Set before building because buildAyahsWithSurahNames reads the names back through
        // surahNamesLiveData.value.
        _surahNamesData.value = model

        // If the Quran data is null, the chain stops here and neither the merged ayahs nor the
        // translations are loaded.
        _quranData.value?.let {
            buildAyahsWithSurahNames(it)
        }

    }

    /**
     * Flattens the ayahs of every surah into one list, and tags each ayah with its surah's Arabic
     * name, localized name and number.
     */
    private fun buildAyahsWithSurahNames(quranData: MainQuranModel) {


        val surahs = quranData.surahs
        val ayahList = mutableListOf<AyahWithSurahNameModel>()

        for (surahArabicModel in surahs) {
            val surahNames = surahNamesLiveData.value
            val surahNumber = surahArabicModel.number

            val surahLatinNameModel =
                surahNames?.firstOrNull { it.number == surahNumber }

            // Change depend on language
            var surahTranslatedName: String? = null
            // With language "en" the englishName is used. With "tr", englishNameMap["tr"] is used
            // if it exists, otherwise englishName. If no name entry matches the surah number, the
            // name is null.
            val currentLang = Locale.getDefault().language
            if (currentLang == "en") {
                surahTranslatedName = surahLatinNameModel?.englishName
            } else {
                surahTranslatedName =
                    surahLatinNameModel?.englishNameMap?.get(currentLang) ?: surahLatinNameModel?.englishName
            }

            for (arabicAyah in surahArabicModel.ayahs) {

                ayahList.add(
                    AyahWithSurahNameModel(
                        arabicAyah.number,
                        arabicAyah.text,
                        arabicAyah.numberInSurah,
                        arabicAyah.juz,
                        arabicAyah.page,
                        surahArabicModel.name,
                        surahTranslatedName,
                        surahArabicModel.number,
                    )
                )
            }
        }

        // Published before loadTranslations runs, since that method indexes this list by ayah
        // number.
        _ayahsWithSurahData.value = ayahList

        loadTranslations()
    }


    fun loadTranslations() {
        val db: SQLiteDatabase
        // Prefers translation.db in the external files directory. When that file is absent, the
        // asset is copied to the internal database path kopya.db on every call and opened from
        // there.
        val dbPath = "${getApplication<Application>().getExternalFilesDir(null)?.absolutePath}/translation.db"
        val file = File(dbPath)
        val actualPath = if (file.exists()) {
            file.path
        } else {
            val stream = getApplication<Application>().assets?.open("translation.db")
            val path = getApplication<Application>().getDatabasePath("kopya.db")
            path.parentFile?.mkdirs()
            val outStream = FileOutputStream(path)
            stream?.copyTo(outStream)
            stream?.close()
            outStream.close()
            path.path
        }
        // Opened read-only, and every row of verses_content is read into memory.
        db = SQLiteDatabase.openDatabase(actualPath, null, SQLiteDatabase.OPEN_READONLY)

        val translations = mutableListOf<TranslationModel>()
        // If the merged ayahs are not loaded, this is null, and each translation gets null page,
        // juz and surah names.
        val ayahsByNumber = ayahsLiveData.value?.associateBy { it.number }
        val cursor = db.rawQuery("SELECT * FROM verses_content", null)
        while (cursor.moveToNext()) {
            // The docid value is used as the global ayah number for the lookup. The other three
            // columns go into TranslationModel positionally.
            val ay = cursor.getInt(cursor.getColumnIndex("docid"))
            val source = cursor.getString(cursor.getColumnIndex("c0sura"))
            val translator = cursor.getString(cursor.getColumnIndex("c1ayah"))
            val text = cursor.getString(cursor.getColumnIndex("c2text"))
            val ayah = ayahsByNumber?.get(ay)

            val translation = TranslationModel(
                ay, source, translator, text,
                ayah?.page, ayah?.juz, ayah?.surahLocaleName, ayah?.surahName
            )
            translations.add(translation)
        }
        cursor.close()
        db.close()
        _translationsData.value = translations
    }

    /**
     * Holds the selected page number. A null page makes ayahsByPage emit an empty list.
     */
    val filteredAyahsData = MutableLiveData<Int?>()

    /**
     * switchMap rebuilds the page filter each time the ayah list changes. The map re-filters each
     * time the page changes. Nothing emits until the result is observed.
     */
    val ayahsByPage: LiveData<List<AyahWithSurahNameModel>> =
        ayahsLiveData.switchMap { ayaList ->
            filteredAyahsData.map { page ->
                ayaList.filter { ayah -> page != null && ayah.page == page }
            }
        }

    /**
     * Compares the page directly, so a null page matches translations whose ayah page is null, for
     * example rows with no matching ayah.
     */
    val translationsByPage: LiveData<List<TranslationModel>> =
        translationsLiveData.switchMap { list ->
            filteredAyahsData.map { page ->
                list.filter { it.ayahPageNumber == page }
            }
        }

    /**
     * Runs in viewModelScope, so the insert is cancelled if the ViewModel is cleared first.
     */
    fun addBookmark(bookmark: Bookmark) {
        viewModelScope.launch {
            database.insertBookmark(bookmark)
        }
    }

    /**
     * Like addBookmark, the delete is tied to viewModelScope.
     */
    fun removeBookmark(bookmark: Bookmark){
        viewModelScope.launch {
            database.deleteBookmark(bookmark)
        }
    }


}
