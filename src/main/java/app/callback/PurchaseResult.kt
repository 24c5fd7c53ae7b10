/*
 * Outcome of a purchase: whether it succeeded and whether the user cancelled it.
 */
package app.callback

data class PurchaseResult(val success: Boolean, val userCancelled: Boolean = false)
