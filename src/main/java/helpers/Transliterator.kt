package helpers

import org.greenrobot.elifba.model.ArabicAlphabetModel

/** The Latin form of a letter of the alphabet: the name the server gives it. */
object Transliterator {
    fun transliterate(letter: ArabicAlphabetModel): String = letter.en
}
