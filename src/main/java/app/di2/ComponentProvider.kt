package app.di2

import android.content.Context
import app.ads.ui.GenreListAdapter
import languages.LanguagesAdapter
import app.media.manager.MediaManager
import kotlin.coroutines.CoroutineContext
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider

// Produces LanguagesAdapter or rm.b_2, depending on the constructor used.
class ComponentProvider private constructor(
    val kind: Int,
    val owner: Any,
    val primary: Provider<*>,
    val secondary: Provider<*>,
) : Factory<Any> {
    /**
     * Each constructor fixes kind: this one gives 0, producing LanguagesAdapter from both
     * providers.
     */
    constructor(owner: DiModule, primary: Provider<*>, secondary: Provider<*>) : this(0, owner, primary, secondary)
    constructor(owner: InstanceFactory<*>, secondary: InstanceFactory<*>, primary: Provider<*>) : this(1, owner, primary, secondary)

    /**
     * Kind 1 casts owner and secondary back to InstanceFactory, which only the second constructor
     * guarantees.
     */
    override fun get(): Any = when (kind) {
        0 -> LanguagesAdapter(
            primary.get() as MediaManager,
            secondary.get() as GenreListAdapter,
        )
        else -> rm.b_2(
            (owner as InstanceFactory<*>).get() as Context,
            (secondary as InstanceFactory<*>).get() as Boolean,
            primary.get() as CoroutineContext,
        )
    }
}
