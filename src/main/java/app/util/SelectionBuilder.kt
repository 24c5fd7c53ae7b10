package app.util

object SelectionBuilder {
    /**
     * Builds a "col1=? AND col2=?" selection clause for the given columns.
     */
    @JvmStatic
    fun buildSelection(vararg cols: String?): String {
        val res = StringBuilder()
        val len = cols.size
        val max = len - 1
        for (i in 0 until len) {
            res.append(cols[i]).append("=?")
            // The separator goes only between entries: (a, b) gives "a=? AND b=?"; no columns
            // gives an empty clause.
            if (i < max) res.append(" AND ")
        }
        return res.toString()
    }
}
