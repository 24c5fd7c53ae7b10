/*
 * Defines chainable modifiers: single Elements, the Empty identity, and pairs built by then that
 * fold in order. Because then drops Empty, Empty never appears inside a chain. ModifierNode is a
 * doubly linked node whose attach, detach and reset check the active flag and the owner.
 */
package app.util.modifier

import callback.AdhanClickListener
import callback.CityCallback
import node.LayoutCoordinator
import node.NodeOwner
import node.NodeProvider

interface Modifier {
    fun all(predicate: CityCallback): Boolean

    fun foldIn(initial: Any?, operation: AdhanClickListener): Any?

    fun then(other: Modifier): Modifier {
        // Empty on the right is skipped, and Empty.then returns its argument, so
        // Empty.then(a).then(Empty) is just a.
        return if (other === Empty) this else CombinedModifier(this, other)
    }

    abstract class ModifierNode() : NodeProvider {
        private val selfNode: ModifierNode = this

        var aggregateChildCount = 0
        var kindSet = 0
        var child: ModifierNode? = null
        var parent: ModifierNode? = null

        var coordinator: LayoutCoordinator? = null
        open var owner: NodeOwner? = null

        var attached = false

        var inserted = false

        // set by attach() and cleared by detach()
        var active = false
            private set

        /**
         * Requires an active node with an owner; onDetach runs while active is still true.
         */
        internal open fun detach() {
            check(active)
            check(owner != null)
            onDetach()
            active = false
        }

        /**
         * Requires an owner and an inactive node; active is set before onAttach, so the hook
         * already sees the node as active.
         */
        internal open fun attach() {
            check(!active)
            check(owner != null)
            active = true
            onAttach()
        }

        /**
         * Returns the node itself, and is final so subclasses cannot redirect it.
         */
        final override fun getNode(): ModifierNode {
            return selfNode
        }

        open fun onAttach() {}

        open fun onDetach() {}

        open fun onReset() {}

        /**
         * Valid only while active; otherwise check throws IllegalStateException.
         */
        internal open fun reset() {
            check(active)
            onReset()
        }
    }

    object Empty : Modifier {
        override fun all(predicate: CityCallback) = true
        override fun foldIn(initial: Any?, operation: AdhanClickListener) = initial
        override fun then(other: Modifier) = other
        override fun toString() = "Modifier"
    }

    interface Element : Modifier {
        /**
         * The predicate's result is cast, so it must return a Boolean.
         */
        override fun all(predicate: CityCallback) = predicate(this) as Boolean

        override fun foldIn(initial: Any?, operation: AdhanClickListener) =
            operation(initial, this)
    }
}
