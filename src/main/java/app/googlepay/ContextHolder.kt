/*
 * Holds one Context in a read-only property, with no other behaviour.
 */
package app.googlepay

import android.content.Context

class ContextHolder(val context: Context)
