/*
 * List item exposing number and serial while keeping both name texts private.
 */
package app.model

class JuzInfo(
    val number: Int, val juzSerial: CharSequence, private val juzNameAr: CharSequence,
    private val juzNameTrans: CharSequence
) : BaseListItem() {
}
