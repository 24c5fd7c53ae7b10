/*
 * Keeps one language's translation list, a text value and a loaded flag. Each is set and read
 * separately; nothing links them.
 */
package app.translation

/**
 * Maintain the translation state for a particular language
 */
class TranslationState(private val langCode: String) {
    private var text: String = ""
    private var items: ArrayList<TranslationModel2> = ArrayList()
    private var loaded: Boolean = false

    fun getText(): String {
        return text
    }

    fun getItems(): ArrayList<TranslationModel2> {
        return items
    }

    fun isLoaded(): Boolean {
        return loaded
    }

    fun setLoaded(z: Boolean) {
        loaded = z
    }

    fun setText(str: String) {
        text = str
    }

    fun setItems(arrayList: ArrayList<TranslationModel2>) {
        // The given list is stored as is, and getItems returns that same list, so the caller and
        // this state share any later changes.
        items = arrayList
    }
}
