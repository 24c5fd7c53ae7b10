/*
 * Holds five strings, a correct answer, a question reference and three options, which Gson fills
 * from JSON and which cross an Android Parcel through CREATOR. The fields are written and read in
 * one fixed order, with correctAnswer first and optionC last.
 */
package org.greenrobot.elifba.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class QuizQuestinAnswerModel(
        @SerializedName("correctAnswer")
        val correctAnswer: String,
        @SerializedName("questionUrl")
        val questionUrl: String,
        @SerializedName("optionA")
        val optionA: String,
        @SerializedName("optionB")
        val optionB: String,
        @SerializedName("optionC")
        val optionC: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(correctAnswer)
        writeString(questionUrl)
        writeString(optionA)
        writeString(optionB)
        writeString(optionC)
    }

    class QuizQuestinAnswerModelCreator : Parcelable.Creator<QuizQuestinAnswerModel> {
        override fun newArray(size: Int): Array<QuizQuestinAnswerModel?> {
            return arrayOfNulls(size)
        }

        /**
         * The five reads mirror the five writes above, and all share the String type, so a
         * reordering would not fail but would mix up the answer and the options; a null in any
         * slot throws.
         */
        override fun createFromParcel(parcel: Parcel): QuizQuestinAnswerModel {
            return with(parcel) {
                QuizQuestinAnswerModel(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!
                )
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizQuestinAnswerModel> = QuizQuestinAnswerModelCreator()
    }
}
