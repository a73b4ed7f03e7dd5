/*
 * Adapts a ResultFunction to the activity result callback interface. Each delivered result goes
 * straight to the wrapped function, and b exposes that function so other adapters can compare
 * against it.
 */
package app.activityresult

import androidx.activity.result.ActivityResultCallback

import callbacks.ResultFunction

import functions.FunctionType

import kotlin.jvm.internal.m_2

class FunctionResultCallback(
    val function: ResultFunction
) : ActivityResultCallback<Any?>, m_2 {
    override fun onActivityResult(result: Any?) {
        function.invoke(result)
    }

    override fun b(): FunctionType<*> {
        return function
    }

    // Equal to any other callback adapter that wraps the same function.
    override fun equals(other: Any?): Boolean {
        return if ((other !is ActivityResultCallback<*>) ||
            (other !is m_2)
        ) {
            false
        } else {
            this.function == other.b()
        }
    }

    /**
     * Hashes only the wrapped function, which matches equals comparing the wrapped functions.
     */
    override fun hashCode(): Int {
        return this.function.hashCode()
    }
}
