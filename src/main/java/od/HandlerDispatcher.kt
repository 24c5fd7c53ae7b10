/*
 * Declares a sealed dispatcher type whose subclasses must supply immediate().
 */
package od

import nd.h2_2
import nd.u0_2

sealed class HandlerDispatcher : h2_2(), u0_2 {
	abstract fun immediate(): HandlerDispatcher
}
