package data

import android.content.ContentUris
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import app.remote.Contact

/** Finds the contact that a phone number belongs to. */
object ContactResolver {
    /** The contact with its name and photo, or null when no contact has this number. */
    fun lookup(context: Context, number: String): Contact? {
        val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
        val projection = arrayOf(ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME)
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            val contactId = cursor.getLong(0)
            val photo = ContactsContract.Contacts.openContactPhotoInputStream(
                context.contentResolver,
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)
            )?.use { BitmapFactory.decodeStream(it) }
            return Contact(contactId.toString(), cursor.getString(1), number, photo)
        }
        return null
    }
}
