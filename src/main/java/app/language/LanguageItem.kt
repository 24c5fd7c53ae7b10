/*
 * Holds one language code with its display name, items and selection state.
 */
package app.language

class LanguageItem(val langCode: String) {

    var translatedName: String = ""
    var items: List<Any> = ArrayList()
    var selected: Boolean = false
}
