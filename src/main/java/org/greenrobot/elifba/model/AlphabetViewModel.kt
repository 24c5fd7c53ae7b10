/*
 * Loads four lists from ElifbaModuleRepository once, when the view model is created, and exposes
 * each through read-only LiveData. One coroutine runs the loads in turn, each on the IO
 * dispatcher, and publishes each result before starting the next.
 */
package org.greenrobot.elifba.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import org.greenrobot.elifba.api.ElifbaModuleRepository

internal class AlphabetViewModel : ViewModel() {

	/**
	 * These hold null until their load finishes; a loaded result may also be null.
	 */
	private val alphabetData = MutableLiveData<List<ArabicAlphabetModel>?>()
	private val harakatData = MutableLiveData<List<HarakatObjectModel>?>()
	private val harakatExamplesData = MutableLiveData<List<HarakatExamplesModel>?>()
	private val quizData = MutableLiveData<List<QuizObjectModel>?>()

	init {
		// Setting value directly is allowed because viewModelScope resumes on the main thread
		// after each withContext; the scope is cancelled when the view model is cleared.
		viewModelScope.launch {
			alphabetData.value = loadAlphabet()
			harakatData.value = loadHarakat()
			harakatExamplesData.value = loadHarakatExamples()
			quizData.value = loadQuiz()
		}
	}

	val alphabet: LiveData<List<ArabicAlphabetModel>?>
		get() = alphabetData

	val harakat: LiveData<List<HarakatObjectModel>?>
		get() = harakatData

	val harakatExamples: LiveData<List<HarakatExamplesModel>?>
		get() = harakatExamplesData

	val quiz: LiveData<List<QuizObjectModel>?>
		get() = quizData

	private suspend fun loadAlphabet(): List<ArabicAlphabetModel>? =
		withContext(Dispatchers.IO) { ElifbaModuleRepository.fetchArabicAlphabet() }

	private suspend fun loadHarakatExamples(): List<HarakatExamplesModel>? =
		withContext(Dispatchers.IO) { ElifbaModuleRepository.fetchHarakatLetters() }

	private suspend fun loadHarakat(): List<HarakatObjectModel>? =
		withContext(Dispatchers.IO) { ElifbaModuleRepository.fetchHarakatVowelsExamples() }

	private suspend fun loadQuiz(): List<QuizObjectModel>? =
		withContext(Dispatchers.IO) { ElifbaModuleRepository.fetchQuiz() }
}
