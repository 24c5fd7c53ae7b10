/*
 * List item whose name and translation are public read-only values, while the serial text is
 * stored privately.
 */
package app.model

class SurahInfo(val number: Int, textSerial: String, name: String,
    nameTranslation: String) : BaseListItem() {
    val name: String
    val nameTranslation: String
    private val textSerial: String

    init {
        this.textSerial = textSerial
        this.name = name
        this.nameTranslation = nameTranslation
    }
}
