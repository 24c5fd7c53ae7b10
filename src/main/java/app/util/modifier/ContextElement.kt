/*
 * Coroutine context element keyed by default on its companion, so adding another element with that
 * key replaces the existing one.
 */
package app.util.modifier

import kotlin.coroutines.CoroutineContext

interface ContextElement : CoroutineContext.Element {

    override val key: CoroutineContext.Key<*>
        get() = ContextElementKey

    companion object ContextElementKey : CoroutineContext.Key<ContextElement>
}
