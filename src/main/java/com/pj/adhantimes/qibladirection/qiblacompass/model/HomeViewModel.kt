/*
 * Backs the home screen with several independently loaded data streams and a thin bridge to saved
 * items. On creation it launches concurrent coroutines: two parse bundled JSON assets into the
 * surah-name and asmaelHousna lists, and three fetch daily content from DailyContentRepository.
 * Each result is exposed through a read-only LiveData getter over its private mutable holder, so
 * observers only see what the coroutines set. The save, update, remove and clear methods each
 * launch a SavedDailyRepository call in viewModelScope and return at once, so pending writes are
 * cancelled with the view model.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.model

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pj.adhantimes.qibladirection.qiblacompass.api.DailyContentRepository
import com.pj.adhantimes.qibladirection.qiblacompass.room.SavedDaily
import com.pj.adhantimes.qibladirection.qiblacompass.room.SavedDailyRepository

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(private val application: Application) : AndroidViewModel(application) {
    private val _dailyAyah = MutableLiveData<DailyAyahResponse>()
    private val _dailyHadith = MutableLiveData<DailyHadithResponse>()
    private val _altDailyAyah = MutableLiveData<DailyAyahResponse>()
    private val _surahNames = MutableLiveData<List<SurahTranslatedNameModel>>()
    val surahNamesView: LiveData<List<SurahTranslatedNameModel>> get() = _surahNames
    private val repository: SavedDailyRepository

    init {
        repository = SavedDailyRepository.getInstance(application)
    }

    private val asmaelHousnaList = MutableLiveData<List<AsmaelHousnaModel>>()
    val asmaelHousnaView: LiveData<List<AsmaelHousnaModel>> get() = asmaelHousnaList

    /**
     * Kotlin runs initializers and init blocks top to bottom, so this block must stay below
     * asmaelHousnaList and the repository assignment. The five launches run concurrently with no
     * order between them, and a fetch that returns null leaves its holder set to null.
     */
    init {
        viewModelScope.launch {
            initSurahTranslatedNames()
        }
        viewModelScope.launch {
            initAsmaelHousna()
        }
        viewModelScope.launch {
            _dailyAyah.value = fetchDailyAyah()
        }
        viewModelScope.launch {
            _dailyHadith.value = fetchDailyHadith()
        }
        viewModelScope.launch {
            _altDailyAyah.value = fetchAltDailyAyah()
        }
    }

    private suspend fun initAsmaelHousna() {
        withContext(Dispatchers.IO) {
            // A missing or unreadable asset is logged and an empty string is parsed in its place,
            // so the posted list is nullable and observers must allow for that.
            val jsonString: String = try {
                application.assets.open("asmael_housna.json")
                    .bufferedReader(Charsets.UTF_8).use { it.readText() }
            } catch (e: IOException) {
                Log.e("HomeViewModel", "", e)
                ""
            }
            val gson = Gson()
            // TypeToken keeps the List element type that erasure would drop, so Gson builds
            // AsmaelHousnaModel objects rather than generic maps.
            val listAsmaelHousnaType = object : TypeToken<List<AsmaelHousnaModel>>() {}.type
            val asmaelHousna: List<AsmaelHousnaModel>? = gson.fromJson(jsonString, listAsmaelHousnaType)
            // postValue is used because this runs on an IO thread, where assigning value directly
            // is not allowed.
            asmaelHousnaList.postValue(asmaelHousna)
        }
    }

    private suspend fun initSurahTranslatedNames() {
        withContext(Dispatchers.IO) {
            val jsonString: String = try {
                application.assets.open("surah_name_translated.json")
                    .bufferedReader(Charsets.UTF_8).use { it.readText() }
            } catch (e: IOException) {
                Log.e("HomeViewModel", "", e)
                ""
            }
            val gson = Gson()
            val listSurahType = object : TypeToken<List<SurahTranslatedNameModel>>() {}.type
            // Same flow as initAsmaelHousna: a read failure is logged, and the nullable parse
            // result is posted from the IO thread.
            val surahNamesList: List<SurahTranslatedNameModel>? = gson.fromJson(jsonString, listSurahType)
            _surahNames.postValue(surahNamesList)
        }
    }

    private suspend fun fetchDailyAyah(): DailyAyahResponse? = withContext(Dispatchers.IO) {
        DailyContentRepository.getDailyAyah()
    }

    /**
     * Fills the alternate ayah holder from getDailyDua, not from a second ayah call.
     */
    private suspend fun fetchAltDailyAyah(): DailyAyahResponse? = withContext(Dispatchers.IO) {
        DailyContentRepository.getDailyDua()
    }

    private suspend fun fetchDailyHadith(): DailyHadithResponse? = withContext(Dispatchers.IO) {
        DailyContentRepository.getDailyHadith()
    }

    fun saveDaily(savedDaily: SavedDaily) {
        viewModelScope.launch {
            repository.insert(savedDaily)
        }
    }

    fun updateDaily(savedDaily: SavedDaily) {
        viewModelScope.launch {
            repository.update(savedDaily)
        }
    }

    fun removeDaily(savedDaily: SavedDaily) {
        viewModelScope.launch {
            repository.delete(savedDaily)
        }
    }

    fun clearSavedDailies() {
        viewModelScope.launch {
            repository.deleteAll()
        }
    }

    val dailyAyah: LiveData<DailyAyahResponse>
        get() = _dailyAyah
    val altDailyAyah: LiveData<DailyAyahResponse>
        get() = _altDailyAyah
    val dailyHadith: LiveData<DailyHadithResponse>
        get() = _dailyHadith

    /**
     * Unlike the write methods, this is not launched: it calls the repository on the caller's
     * thread and returns its result directly.
     */
    fun getSavedDailyByType(dailyType: String): List<SavedDaily> {
        return repository.getSavedDailies(dailyType)
    }

}
