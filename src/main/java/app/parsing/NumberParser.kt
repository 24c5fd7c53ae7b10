/*
 * Parses strings into Int or Long in a given radix, returning null rather than throwing for empty
 * text, a bad sign or digit, or overflow. Both parsers read an optional sign, then build the value
 * as a negative number digit by digit. Before each multiply and subtract, they check that the
 * value stays within the lower limit.
 */
package app.parsing

fun numberFormatError(input: String): Nothing = throw NumberFormatException("Invalid number format: '$input'")

fun String.toIntOrNull(): Int? = toIntOrNullRadix(10)

/** Parses the string as [Int] number and returns the result or `null` if the string is not a valid representation of a number. */
fun String.toIntOrNullRadix(radix: Int): Int? {
    RadixChecker.checkRadix(radix)

    val length = this.length

    if (length == 0) return null

    var index: Int
    var isNegative = false
    var limit: Int
    val first = this[0]
    // Any first character below '0' is treated as a sign. '-' and '+' are accepted, anything else
    // gives null, and a lone sign with no digits gives null.
    if (first < '0') {
        if (length == 1) return null

        index = 1
        if (first == '-') {
            isNegative = true
            limit = Int.MIN_VALUE
        } else if (first == '+')
            limit = -Int.MAX_VALUE
        else
            return null
    } else {
        index = 0
        limit = -Int.MAX_VALUE
    }
    val limitForMaxRadix = -59652323

    var limitBeforeMul = limitForMaxRadix
    var result = 0

    while (index < length) {
        val digit = DigitParser.digitOf(this[index], radix)

        if (digit < 0)
            return null

        // The first time result falls below the preset bound, limitBeforeMul is recomputed as
        // limit / radix. Falling below it again, or right away, means result * radix would
        // overflow, so null is returned.
        if (result < limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix)
                return null

            limitBeforeMul = limit / radix

            if (result < limitBeforeMul) {
                return null
            }
        }
        result *= radix

        // Checks that result - digit >= limit without doing the subtraction, which could itself
        // overflow.
        if (result < limit + digit) {
            return null
        }
        index++
        result -= digit
    }
    // Accumulating negatively lets Int.MIN_VALUE be reached, since its magnitude is one more than
    // Int.MAX_VALUE. For example, "-12" in radix 10 builds 0, -1, -12 and returns -12, while "12"
    // returns 12.
    return if (isNegative) result else -result
}

fun String.toLongOrNull(): Long? = toLongOrNullRadix(10)

/** Parses the string as [Long] number and returns the result or `null` if the string is not a valid representation of a number. */
fun String.toLongOrNullRadix(radix: Int): Long? {
    // Same steps as toIntOrNullRadix, with Long bounds.
    RadixChecker.checkRadix(radix)

    val length = this.length

    if (length == 0) return null

    var index: Int
    var isNegative = false
    var limit: Long
    val first = this[0]
    if (first < '0') {
        if (length == 1) return null

        index = 1
        if (first == '-') {
            isNegative = true
            limit = Long.MIN_VALUE
        } else if (first == '+')
            limit = -Long.MAX_VALUE
        else
            return null
    } else {
        index = 0
        limit = -Long.MAX_VALUE
    }
    val limitForMaxRadix = -256204778801521550L

    var limitBeforeMul = limitForMaxRadix
    var result = 0L

    while (index < length) {
        val digit = DigitParser.digitOf(this[index], radix)

        if (digit < 0)
            return null

        if (result < limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix)
                return null

            limitBeforeMul = limit / radix

            if (result < limitBeforeMul) {
                return null
            }
        }
        result *= radix

        if (result < limit + digit) {
            return null
        }
        index++
        result -= digit
    }
    return if (isNegative) result else -result
}
