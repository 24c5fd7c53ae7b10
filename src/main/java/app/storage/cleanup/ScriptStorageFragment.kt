package app.storage.cleanup

import android.content.Context
import app.resources.ResourceIds2
import app.util.SettingsStore
import java.io.File

/** The downloaded script files, a row each; the delete icon frees one. */
class ScriptStorageFragment : RecitationStorageFragment() {
    override fun getTitle(ctx: Context) = ctx.getString(ResourceIds2.strTitleScripts)

    override fun loadItems(store: SettingsStore): List<Pair<String, List<File>>> =
        store.scriptDir.listFiles()?.filter { it.isFile && it.length() > 0 }?.map { it.nameWithoutExtension to listOf(it) }.orEmpty()
}
