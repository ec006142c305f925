/*
 * Sets up the app process. It builds the Hilt singleton component on demand and serves it to
 * Hilt-enabled activities and fragments through GeneratedComponentManagerHolder. In onCreate it
 * initialises SpUtils and Aria first and then injects the App itself.
 */
package com.cytarix.memoryprotector

import android.app.Application
import com.arialyy.aria.core.Aria
import com.cytarix.memoryprotector.utils.SpUtils
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Builds the given App_HiltComponents' SingletonC itself (there is no @HiltAndroidApp) and hands
 * it to Hilt's activities and fragments through componentManager.
 */
class App : Application(), GeneratedComponentManagerHolder {
    /**
     * The lambda defers building until the component is first requested.
     */
    private val componentManager = ApplicationComponentManager { createComponent() }

    private fun createComponent(): Any = DaggerApp_HiltComponents_SingletonC.builder()
        .applicationContextModule(ApplicationContextModule(this))
        .build()

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        // Both initialisers run before injectApp, so any object created during injection can
        // already use them.
        SpUtils.init(this)
        Aria.init(this)
        (generatedComponent() as App_GeneratedInjector).injectApp(this)
    }
}
