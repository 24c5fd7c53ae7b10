/*
 * Holds a language code and a mutable display name, which may be null.
 */
package app.translation

class TranslationLanguage(private val langCode: String, private var name: String?) : BaseModel() {

    fun getName(): String? {
        return this.name
    }

    fun setName(str: String?) {
        this.name = str
    }

}
