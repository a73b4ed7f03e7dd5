package app.di2

import android.app.Application
import android.content.Context

// Provides either a settings flag or the app package name, depending on kind.
class AppInfoProvider(
    marker: Any?,
    val holder: jp.e_2,
    val kind: Int,
) : jp.d_2 {
    override fun get(): Any = when (kind) {
        // True only when the flag value equals "1"; holder.a must be the Application.
        0 -> AppModule.from(holder.a as Application).settings().getFlagValue() == "1"
        else -> {
            val applicationContext = holder.a as Context
            gl.a_2(applicationContext.packageName)
        }
    }
}
