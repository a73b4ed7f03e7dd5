package com.unity3d.services.core.di

import kotlin.Lazy

/**
 * Reified T supplies the KClass key, so callers pass only an optional name.
 */
inline fun <reified T : Any> IServiceComponent.get(named: String = ""): T =
    serviceProvider.registry.getService(named, T::class)

// Defers the registry lookup until the value is first accessed
inline fun <reified T : Any> IServiceComponent.inject(
    named: String = "",
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.NONE
): Lazy<T> = lazy(mode) { get<T>(named) }
