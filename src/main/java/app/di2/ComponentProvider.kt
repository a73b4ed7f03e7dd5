/*
 * Builds one of two objects on each get(), chosen by a kind that the constructor used fixes. The
 * arguments come from the stored providers, either through get() or by reading their a field
 * directly.
 */
package app.di2

import android.content.Context
import app.ads.ui.GenreListAdapter
import languages.LanguagesAdapter
import app.media.manager.MediaManager
import kotlin.coroutines.CoroutineContext

// Produces LanguagesAdapter or rm.b_2, depending on the constructor used.
class ComponentProvider private constructor(
    val kind: Int,
    val owner: Any,
    val primary: hr.a_2,
    val secondary: hr.a_2,
) : jp.d_2 {
    /**
     * Kind 0 resolves both dependencies through get() on every call, so each get() builds a new
     * LanguagesAdapter.
     */
    constructor(owner: AppModule, primary: hr.a_2, secondary: hr.a_2) : this(0, owner, primary, secondary)
    /**
     * Kind 1 reads the owner's and secondary's a fields instead of calling get().
     */
    constructor(owner: jp.e_2, secondary: jp.e_2, primary: hr.a_2) : this(1, owner, primary, secondary)

    override fun get(): Any = when (kind) {
        0 -> LanguagesAdapter(
            primary.get() as MediaManager,
            secondary.get() as GenreListAdapter,
        )
        else -> rm.b_2(
            (owner as jp.e_2).a as Context,
            (secondary as jp.e_2).a as Boolean,
            primary.get() as CoroutineContext,
        )
    }
}
