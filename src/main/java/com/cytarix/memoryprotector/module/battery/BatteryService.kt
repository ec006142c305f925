/*
 * A started service that cannot be bound and whose only work is to hold a BatteryReceiver
 * registration for its whole lifetime.
 */
package com.cytarix.memoryprotector.module.battery

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder

/**
 * Keeps a BatteryReceiver registered for power connect and disconnect while it runs, so the
 * applied charging animation can be shown over other apps.
 */
class BatteryService : Service() {
    private val receiver = BatteryReceiver()

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        // The receiver is registered at runtime, so it gets these broadcasts only between onCreate
        // and onDestroy, which unregisters the same instance.
        registerReceiver(receiver, filter)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }
}
