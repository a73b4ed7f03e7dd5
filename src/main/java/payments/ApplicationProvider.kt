/*
 * Provider with two roles chosen by constructor. The one-argument form (kind 0) hands back the
 * Application held by applicationHolder. The AppModule form (kind 1) builds a new AppDataService
 * on every get call, from that Application's context, fresh ServiceSettings and
 * AppModule.fromApplication.
 */
package payments

import android.app.Application
import app.data.AppDataService
import app.di2.AppModule
import app.services.ServiceSettings
import g4.v0_2

class ApplicationProvider : jp.d_2<Any> {
    val kind: Int
    val applicationHolder: jp.e_2<*>

    constructor(applicationHolder: jp.e_2<*>) {
        kind = 0
        this.applicationHolder = applicationHolder
    }

    constructor(module: AppModule, applicationHolder: jp.e_2<*>) {
        kind = 1
        this.applicationHolder = applicationHolder
    }

    override fun get(): Any? {
        when (kind) {
            0 -> {
                val application = applicationHolder.a as Application
                v0_2.f(application)
                return application
            }
            else -> {
                val application = applicationHolder.a as Application
                return AppDataService(application.applicationContext, ServiceSettings(), AppModule.fromApplication(application))
            }
        }
    }
}
