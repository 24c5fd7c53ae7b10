/*
 * Tests whether two objects have exactly the same runtime class.
 */
package app.util.modifier

object ClassComparison {

    @JvmStatic
    fun areSameClass(a: Any, b: Any): Boolean {
        return a.javaClass == b.javaClass
    }

}
