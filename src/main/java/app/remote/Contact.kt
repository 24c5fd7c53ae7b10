/*
 * Holds one contact's id, with an optional name, number and photo bitmap.
 */
package app.remote

import android.graphics.Bitmap

data class Contact(val contactId: String, val name: String?, val number: String?, val photo: Bitmap?)
