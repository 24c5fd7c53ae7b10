package net.lorralin

/** Holds up to ten numbered setting values and records which of them are set. */
class Settings {
    /** Bit set of the setting IDs that have a value. */
    private var flags: Int = 0

    private val values: IntArray = IntArray(10)

    /** Returns true if a value has been assigned for the setting ID.  */
    fun isSet(id: Int): Boolean {
        // Shift counts are taken mod 32, so only IDs 0..31 map to distinct bits.
        return flags and (1 shl id) != 0
    }

    /** Returns the number of settings that have a value. */
    fun size(): Int {
        // One bit per set ID; for example, setting IDs 1 and 4 gives flags 0x12 and a size of 2.
        return Integer.bitCount(flags)
    }

    /** Returns the value for the setting ID, or 0 if unset.  */
    operator fun get(id: Int): Int {
        return values[id]
    }

    /** Returns the header table size setting, or -1 if it is not set. */
    fun getHeaderTableSize(): Int {
        // 0x2 is 1 shl SETTINGS_HEADER_TABLE_SIZE (1).
        return if (flags and 0x2 != 0) values[Companion.SETTINGS_HEADER_TABLE_SIZE] else -1
    }

    /** Returns the initial window size setting, or 65535 if it is not set. */
    fun getInitialWindowSize(): Int {
        // 0x80 is 1 shl SETTINGS_INITIAL_WINDOW_SIZE (7).
        return if (flags and 0x80 != 0) values[Companion.SETTINGS_INITIAL_WINDOW_SIZE] else 65535
    }

    /** Returns the maximum number of concurrent streams, or [Integer.MAX_VALUE] if it is not set. */
    fun getMaxConcurrentStreams(): Int {
        // 0x10 is 1 shl SETTINGS_MAX_CONCURRENT_STREAMS (4).
        return if (flags and 0x10 != 0) values[Companion.SETTINGS_MAX_CONCURRENT_STREAMS] else Integer.MAX_VALUE
    }

    /** Returns the maximum frame size setting, or [defaultValue] if it is not set. */
    fun getMaxFrameSize(defaultValue: Int): Int {
        // 0x20 is 1 shl SETTINGS_MAX_FRAME_SIZE (5).
        return if (flags and 0x20 != 0) values[Companion.SETTINGS_MAX_FRAME_SIZE] else defaultValue
    }

    /** Sets the setting with [id] to [value]; IDs outside the value array are ignored. */
    operator fun set(id: Int, value: Int): Settings {
        // Keeps flags within bits 0..9 and every write inside values.
        if (id < 0 || id >= values.size) {
            return this // Discard unknown settings.
        }

        flags = flags or (1 shl id)
        values[id] = value

        return this
    }

    /** Overwrites values in this with the values that are set in [other].  */
    fun merge(other: Settings) {
        // Range matches the ten slots in values.
        for (i in 0..9) {
            if (other.isSet(i)) {
                set(i, other.get(i))
            }
        }
    }

    companion object {
        const val SETTINGS_HEADER_TABLE_SIZE: Int = 1
        const val SETTINGS_MAX_CONCURRENT_STREAMS: Int = 4
        private const val SETTINGS_INITIAL_WINDOW_SIZE: Int = 7
        private const val SETTINGS_MAX_FRAME_SIZE: Int = 5
    }
}
