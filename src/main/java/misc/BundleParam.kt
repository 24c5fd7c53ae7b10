package misc

import java.io.Serializable

/** A pair of ints (a range: first and last). */
data class BundleParam(val first: Int, val second: Int) : Serializable
