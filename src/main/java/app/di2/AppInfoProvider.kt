package app.di2

import android.app.Application
import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory

// Provides either a settings flag or the app package name, depending on kind.
class AppInfoProvider(
    marker: Any?,
    val holder: InstanceFactory<*>,
    val kind: Int,
) : Factory<Any> {
    override fun get(): Any = when (kind) {
        // True only when the flag value equals "1"; holder.get() must be the Application.
        0 -> DiModule.provideSettings(holder.get() as Application).getSettings().getFlagValue() == "1"
        else -> {
            val applicationContext = holder.get() as Context
            applicationContext.packageName
        }
    }
}
