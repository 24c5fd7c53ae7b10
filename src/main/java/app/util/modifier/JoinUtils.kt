/*
 * Joins list elements into one string with a separator, prefix, postfix and optional truncation,
 * reading elements by index instead of through an iterator.
 */
package app.util.modifier

import callback.CityCallback

private fun <T> StringBuilder.appendElement(element: T, transform: CityCallback?) {
    when {
        // A given transform must return a CharSequence or null, otherwise the cast fails.
        transform != null -> append(transform(element) as CharSequence?)
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

private fun <T> List<T>.fastJoinTo(
    buffer: StringBuilder, separator: CharSequence, prefix: CharSequence,
    postfix: CharSequence, limit: Int, truncated: CharSequence, transform: CityCallback?
): StringBuilder {
    buffer.append(prefix)
    var count = 0
    for (index in 0 until size) {
        val element = get(index)
        // The separator is also written before the element that triggers truncation. With limit 2,
        // [a, b, c] gives "a, b, ...".
        if (++count > 1) buffer.append(separator)
        // A negative limit means no limit.
        if (limit < 0 || count <= limit) {
            buffer.appendElement(element, transform)
        } else break
    }
    if (limit >= 0 && count > limit) buffer.append(truncated)
    buffer.append(postfix)
    return buffer
}


/**
 * Creates a string from all the elements separated using [separator] and using the given [prefix] and [postfix]
 **/
fun<T> List<T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: CityCallback? = null
): String {
    return fastJoinTo(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
}
