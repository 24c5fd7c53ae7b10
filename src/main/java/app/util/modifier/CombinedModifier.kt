/*
 * Chains two modifiers so that folds and queries visit outer's elements before inner's. all
 * short-circuits, so inner is not checked once outer fails. foldIn passes the accumulator through
 * outer and then inner. Equality is order-sensitive on both parts, and toString folds every
 * element into a comma-separated list.
 */
package app.util.modifier

import callback.AdhanClickListener
import callback.CityCallback

class CombinedModifier(
    val outer: Modifier,
    val inner: Modifier
) : Modifier {
    override fun all(predicate: CityCallback): Boolean {
        return outer.all(predicate) && inner.all(predicate)
    }

    override fun foldIn(initial: Any?, operation: AdhanClickListener): Any? {
        return inner.foldIn(outer.foldIn(initial, operation), operation)
    }

    override fun equals(other: Any?): Boolean {
        return other is CombinedModifier &&
                outer == other.outer &&
                inner == other.inner
    }

    override fun hashCode(): Int {
        // Weighting inner by 31 makes swapped halves usually hash differently, which fits the
        // order-sensitive equals.
        return outer.hashCode() + 31 * inner.hashCode()
    }

    /**
     * Folding from an empty string gives "[A, B]" for elements A and then B.
     */
    override fun toString(): String = "[" +
            foldIn("", ElementFormatter.instance) as String +
            "]"

    private class ElementFormatter : AdhanClickListener {

        fun appendElement(acc: String, element: Modifier.Element): String {
            // The first element gets no separator: "" plus A gives "A", and "A" plus B gives "A,
            // B".
            return if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
        override fun invoke(p1: Any?, p2: Any?): Any? {
            return appendElement(p1 as String, p2 as Modifier.Element)
        }

        companion object {
            val instance = ElementFormatter()

        }
    }
}
