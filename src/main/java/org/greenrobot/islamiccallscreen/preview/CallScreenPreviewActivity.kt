/*
 * Shows a preview of an incoming-call screen built from a Background passed in the launching
 * intent, with a random avatar and caller name, a video or image backdrop, and tappable controls.
 * Taps cycle the accept and decline icons, and a contact can be picked to replace the shown
 * caller. acceptIndex, declineIndex and contactId gather those choices until the user applies
 * them. Applying first requires the app to be the default dialer: ensureDefaultDialer either runs
 * the action at once or parks it in pendingAction until onRoleResult reports success. applyTheme
 * then copies the cached media, saves a Theme built from the gathered state and starts the
 * call-state service.
 */
package org.greenrobot.islamiccallscreen.preview

import android.Manifest
import android.app.role.RoleManager
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.telecom.TelecomManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import themes.MediaFileCache
import themes.ThemeLoader
import app.ads.AlarmScheduler
import app.binding2.CallScreenPreviewBinding
import app.consent.AcceptSheetDialog
import app.remote.Contact
import res.DrawableIds
import rf.StringIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.islamiccallscreen.api.Background
import org.greenrobot.islamiccallscreen.api.Theme
import org.greenrobot.islamiccallscreen.service.PhoneStateListenerService
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.random.Random

class CallScreenPreviewActivity : AppCompatActivity() {
    var background: Background? = null
        private set
    private var contactId: String? = null
    /**
     * Click counters for the icon choices, starting at 0; they are passed unreduced into Theme
     * when applying.
     */
    private var acceptIndex = 0
    private var declineIndex = 0

    lateinit var binding: CallScreenPreviewBinding

    private var bottomInset = 0
    private var topInset = 0
    /**
     * Action waiting for the default-dialer request to come back; set just before the role intent
     * launches and cleared only after a successful run.
     */
    private var pendingAction: Runnable? = null

    private val avatarIds = listOf<Int>(
        DrawableIds.avatar_1,
        DrawableIds.avatar_2,
        DrawableIds.avatar_3,
        DrawableIds.avatar_4,
        DrawableIds.avatar_5,
        DrawableIds.avatar_6,
    )

    private val names = listOf(
        "Sahra",
        "Uwais",
        "Zahra",
        "Abubakar",
    )

    private val acceptIcons = listOf<Int>(
        DrawableIds.ic_accept_0,
        DrawableIds.ic_accept_1,
        DrawableIds.ic_accept_2,
        DrawableIds.ic_accept_3,
        DrawableIds.ic_accept_4,
        DrawableIds.ic_accept_5,
    )

    private val declineIcons = listOf<Int>(
        DrawableIds.ic_decline_0,
        DrawableIds.ic_decline_1,
        DrawableIds.ic_decline_2,
        DrawableIds.ic_decline_3,
        DrawableIds.ic_decline_4,
        DrawableIds.ic_decline_5,
    )

    /**
     * Both launchers are registered as property initializers so they exist before the activity
     * starts, which the result API requires.
     */
    private val contactPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> this.onContactPicked(result) }

    val roleRequestLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> this.onRoleResult(result) }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        binding = CallScreenPreviewBinding.inflate(getLayoutInflater())
        setupInsetsListener()

        setContentView(binding.root)
        // FLAG_LAYOUT_NO_LIMITS
        getWindow().setFlags(512, 512)

        // The intent must carry a Background under "theme"; a missing extra makes this non-null
        // cast throw before any view is filled.
        background = getIntent().extras?.getSerializable("theme") as Background

        populateViews()
    }

    private fun setupInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.bottomLayout,
            OnApplyWindowInsetsListener { v: View?, insets: WindowInsetsCompat ->
                applyInsets(
                    v,
                    insets
                )
            })
    }

    private fun populateViews() {
        binding.avatar.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                avatarIds.get(Random.Default.nextInt(avatarIds.size))
            )
        )

        binding.name.setText(names.get(Random.Default.nextInt(names.size)))

        val background = this.background
        if (background != null) {
            val file = MediaFileCache.getFile(this, background)
            // Any URL containing "mp4" is shown in the VideoView from the cached file; everything
            // else is loaded from the URL itself into the image view.
            if (background.url.contains("mp4")) {
                binding.background.setVisibility(View.GONE)
                binding.videoView.setVisibility(View.VISIBLE)
                binding.videoView.setVideoPath(file.getAbsolutePath())
                binding.videoView.setOnPreparedListener { mp: MediaPlayer -> this.onVideoPrepared(mp) }
                // Restarting on completion makes the preview video loop.
                binding.videoView.setOnCompletionListener { mp: MediaPlayer? -> this.startVideo(mp) }
            } else {
                binding.background.setVisibility(View.VISIBLE)
                binding.videoView.setVisibility(View.GONE)
                Glide.with(this).load(background.url).transform(CenterCrop()).into(binding.background)
            }

            // Listeners are attached only when a background exists, so without one the controls do
            // nothing.
            binding.nextImage.setOnClickListener(View.OnClickListener { view: View? ->
                this.onAcceptClick(
                    view
                )
            })
            binding.backImage.setOnClickListener { view: View? -> this.onDeclineClick(view) }
            binding.callScreenText.setOnClickListener { view: View? -> this.onApplyClick(view) }
            binding.setToPersonImage.setOnClickListener { view: View? -> this.onContactClick(view) }
        }
    }

    private fun startVideo(mp: MediaPlayer?) {
        mp!!.start()
    }

    private fun onAcceptClick(view: View?) {
        binding.acceptImage.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                acceptIcons.get(++acceptIndex % 6)
            )
        )
    }

    private fun onDeclineClick(view: View?) {
        binding.declineImage.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                declineIcons.get(++declineIndex % 6)
            )
        )
    }

    private fun onContactClick(view: View?) {
        requestContactsPermission { this.launchContactPicker() }
    }

    private fun onApplyClick(view: View?) {
        ensureDefaultDialer(Runnable { this.applyTheme() })
    }

    private fun onVideoPrepared(mp: MediaPlayer) {
        // Scale the video so it fills the view without distortion
        val scaleX = mp.videoWidth.toFloat() / mp.videoHeight / (binding.videoView.width.toFloat() / binding.videoView.height)
        if (scaleX >= 1) {
            binding.videoView.setScaleX(scaleX)
        } else {
            binding.videoView.setScaleY(1 / scaleX)
        }
        mp.start()
    }

    private fun showContact(contact: Contact) {
        contactId = contact.contactId
        // Falls back to the phone number when the contact has no display name. The stored
        // contactId is what later goes into the applied Theme.
        binding.name.setText(if (contact.name != null) contact.name else contact.number)
        Glide.with(this).load(contact.photo).circleCrop().into(binding.avatar)
    }

    private fun launchContactPicker() {
        // Picking from the phone-number table returns a data row, which onContactPicked reads for
        // number, name and contact id.
        val i = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        contactPickerLauncher.launch(i)
    }

    private fun applyTheme() {
        val background = this.background!!
        val theme = Theme(background, acceptIndex, declineIndex, contactId)

        // The work runs in lifecycleScope, so it is cancelled if the activity is destroyed midway.
        lifecycleScope.launch {
            try {
                val mediaFile = MediaFileCache.getFile(this@CallScreenPreviewActivity, background)
                // A missing or zero-length cached media file makes the apply step silently do
                // nothing: no copy, no save, no dialog.
                if (mediaFile.exists() && mediaFile.length() > 0) {
                    val targetWallpaperFile = MediaFileCache.getConvertedFile(
                        this@CallScreenPreviewActivity,
                        background
                    )
                    // The copy must finish before the theme is saved, so the saved theme never
                    // points at a file that has not been written yet.
                    copyFiles(mediaFile, targetWallpaperFile)
                    saveTheme(theme)
                    // A set theme needs the call-state listener, which nothing else starts.
                    startService(Intent(this@CallScreenPreviewActivity, PhoneStateListenerService::class.java))
                    showInfoDialog()
                }
            } catch (e: Exception) {
                // failures while applying the theme are logged and reported to the user
                Log.e("TAG", "", e)
                Toast.makeText(this@CallScreenPreviewActivity, StringIds.ics_some_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun showInfoDialog(): Unit {
        val dialog = PreviewDialogFragment.newInstance()
        dialog.show(supportFragmentManager, PreviewDialogFragment::class.java.name)
    }

    private fun requestContactsPermission(action: () -> Unit) {
        val permissions = listOf(Manifest.permission.READ_CONTACTS)
        // The contact picker only launches through this callback, after the READ_CONTACTS request
        // made via AlarmScheduler.
        AlarmScheduler.requestPermissions(permissions) { action() }
    }

    /**
     * Runs the action if this app is the default dialer, otherwise asks the user to make it the default dialer first.
     */
    private fun ensureDefaultDialer(action: Runnable) {
        val myPackageName = packageName

        val telecomManager =
            getSystemService(TELECOM_SERVICE) as TelecomManager
        // The action runs immediately only when the system's default dialer package equals this
        // app's package.
        if (telecomManager.getDefaultDialerPackage() == myPackageName) {
            action.run()
        } else {
            // The lambda runs from the sheet; the request is not sent until the sheet invokes it.
            val sheet = AcceptSheetDialog.newInstance {
                val intent: Intent
                // Before Android Q the telecom change-dialer intent is used; from Q on, the dialer
                // role is requested through RoleManager.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                } else {
                    val roleManager =
                        getSystemService(ROLE_SERVICE) as RoleManager
                    if (!roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)) {
                        Toast.makeText(
                            this,
                            StringIds.ics_some_error,
                            Toast.LENGTH_LONG
                        ).show()
                        // With no dialer role on the device, the user only sees the error toast;
                        // pendingAction stays untouched and nothing launches.
                        return@newInstance
                    }

                    intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                }

                // Stored before launching so onRoleResult can run it once the user grants the
                // role.
                pendingAction = action
                intent.putExtra(
                    TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                    myPackageName
                )
                roleRequestLauncher.launch(intent)
                Unit
            }
            sheet.show(supportFragmentManager, AcceptSheetDialog::class.java.name)
        }
    }

    private fun onRoleResult(result: ActivityResult?) {
        // A cancelled or refused request is ignored and leaves pendingAction set; a later success
        // with no stored action only shows a hint toast.
        if (result!!.resultCode == RESULT_OK) {
            val action = this.pendingAction
            if (action != null) {
                action.run()
                // Cleared after running so a later successful result does not apply the theme a
                // second time.
                this.pendingAction = null
            } else {
                val context = getApplicationContext()
                if (context != null) {
                    Toast.makeText(
                        context, StringIds.ics_permission_set_theme, Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun onContactPicked(result: ActivityResult?) {
        if (result!!.resultCode != RESULT_OK) {
            return
        }

        var cursor: Cursor? = null
        try {
            val data = result.data?.data
            if (data != null) {
                val context = getApplicationContext()
                if (context != null) {
                    cursor = context.contentResolver.query(
                        data,
                        null,
                        null,
                        null,
                        null
                    )
                    if (cursor != null) {
                        // Only the first row of the picked URI is read; that URI names a single
                        // phone entry.
                        cursor.moveToFirst()
                        val number = cursor
                            .getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        val name = cursor
                            .getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                        val contactId = cursor
                            .getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                        // A contact id that is null or not numeric makes toLong throw; the catch
                        // below logs it, and the displayed caller stays unchanged.
                        val photoStream = ContactsContract.Contacts.openContactPhotoInputStream(
                            context.contentResolver,
                            ContentUris.withAppendedId(
                                ContactsContract.Contacts.CONTENT_URI, contactId.toLong()
                            )
                        )
                        var bitmap: Bitmap? = null
                        // Contacts without a photo give a null stream, so Contact gets a null
                        // bitmap.
                        if (photoStream != null) {
                            photoStream.use {
                                bitmap = BitmapFactory.decodeStream(it)
                            }
                        }

                        showContact(Contact(contactId, name, number, bitmap))
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "", e)
        } finally {
            // The finally block closes the cursor on every path, including when the query or
            // reading throws.
            cursor?.close()
        }
    }

    private suspend fun copyFiles(sourceFile: File, targetFile: File): Unit {
        // Runs on the IO dispatcher so the suspending caller in lifecycleScope does not block the
        // main thread.
        withContext(Dispatchers.IO) {
            // FileOutputStream truncates the target, so an earlier converted file is fully
            // replaced; both streams are closed by use even on failure.
            FileInputStream(sourceFile).use { fis ->
                FileOutputStream(targetFile).use { fos ->
                    var bytesRead: Int

                    val buf = ByteArray(4096)
                    // Copies in 4096-byte chunks until read returns -1 at end of file, writing
                    // only the bytes actually read.
                    while ((fis.read(buf).also { bytesRead = it }) != -1) {
                        fos.write(buf, 0, bytesRead)
                    }
                }
            }
        }
    }

    private suspend fun saveTheme(theme: Theme) {
        withContext(Dispatchers.IO) {
            ThemeLoader.save(theme)
        }
    }

    private fun applyInsets(view: View?, insets: WindowInsetsCompat): WindowInsetsCompat {
        // System-bar insets are captured while bottomInset is still 0, so a zero bottom inset is
        // read again on each dispatch. Once it is nonzero, the captured top and bottom values are
        // reapplied unchanged.
        if (bottomInset == 0) {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            topInset = bars.top
            bottomInset = bars.bottom
        }

        val params = binding.bottomLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The top and bottom margins of bottomLayout are replaced by the bar insets; the left and
        // right margins are kept.
        params.setMargins(
            params.leftMargin,
            topInset,
            params.rightMargin,
            bottomInset
        )
        binding.bottomLayout.layoutParams = params

        // Returning the insets unconsumed lets child views still receive them.
        return insets
    }
}
