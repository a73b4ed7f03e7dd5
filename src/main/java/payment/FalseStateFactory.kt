/*
 * Each invocation asks StateFactory for a mutable state starting at false with the default
 * equality policy.
 */
package payment

import state.EqualityPolicy
import state.StateFactory

object FalseStateFactory : () -> Any {
    override fun invoke(): Any {
        return StateFactory.mutableState(false, EqualityPolicy.DEFAULT)
    }
}
