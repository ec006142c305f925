package com.cytarix.memoryprotector.module.battery

import android.app.Service
import android.content.Intent
import android.os.IBinder

// PLACEHOLDER until its issue lands.
class BatteryService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
