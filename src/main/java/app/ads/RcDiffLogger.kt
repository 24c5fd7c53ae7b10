/*
 * Builds a text table comparing local defaults with Remote Config values and logs it at debug
 * level. It has four sections, each followed by a dashed row: defaults-only keys, differing keys,
 * remote-only keys and equal keys. Column widths come from the longest key and the longest remote
 * value string. An empty rcAll makes maxOf throw during construction.
 */
package app.ads

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

class RcDiffLogger(private val rcAll: Map<String, FirebaseRemoteConfigValue>, private val defaultsMap: Map<String, Any>) {
    private val keyWidth = rcAll.keys.maxOf { it.length }
    private val valueWidth = rcAll.values.maxOf { it.asString().length }

    private val format =
        "| %-${keyWidth}s | %-${valueWidth}s | %-${valueWidth}s |"

    private val builder = StringBuilder()

    private fun appendLine(line: String) {
        builder.append(line).append('\n')
    }

    private fun appendHeader() {
        val line = String.format(format, "RC KEY", "LOCAL", "REMOTE")
        // Padding turns into dashes too, so "RC KEY" prints as "RC-KEY" inside a dashed row.
        appendLine(line.replace(" ", "-"))
    }

    /**
     * Appends separator row
     */
    private fun appendSeparator() {
        // All cells are empty, so after the replace the row is only dashes and pipes at the
        // table's width.
        val sep = String.format(format, "", "", "")
        appendLine(
            sep.replace(" ", "-")
        )
    }

    /**
     * Appends content table rows
     */
    private fun appendRows(keys: List<String>, localMap: Map<String, Any>, remoteMap: Map<String, FirebaseRemoteConfigValue>) {
        keys.forEach {
            val line =
                String.format(format, it, localMap[it] ?: "", remoteMap[it]?.asString() ?: "")
            appendLine(line)
        }
    }

    fun logDiff() {
        val rcOnlyKeys = rcAll.filter {
            it.value.getSource() == 2
        }.keys
        val localKeys = this.rcAll.keys union this.defaultsMap.keys
        val defaultOnly = (localKeys subtract rcOnlyKeys).toList()
        val remoteOnly = (rcOnlyKeys subtract this.defaultsMap.keys).toList()
        // Example: defaults {a, b}, where b and c come from the remote source and a comes from
        // elsewhere, gives defaultOnly {a}, remoteOnly {c} and common {b}.
        val commonKeys = localKeys subtract defaultOnly subtract remoteOnly
        val diffKeys = commonKeys.filter {
            // Values are compared as strings, so an Int default 5 and a remote "5" count as equal.
            rcAll[it]?.asString() !=
                    defaultsMap[it]?.toString()
        }.toList()
        val equalKeys = (commonKeys subtract diffKeys).toList()

        appendHeader()
        appendRows(defaultOnly, defaultsMap, emptyMap())
        appendSeparator()
        appendRows(diffKeys, defaultsMap, this.rcAll)
        appendSeparator()
        appendRows(remoteOnly, emptyMap(), this.rcAll)
        appendSeparator()
        appendRows(equalKeys, defaultsMap, this.rcAll)
        appendSeparator()

        Log.d("QW_RemoteConfig", builder.toString())
    }
}
