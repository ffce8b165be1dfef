package com.veldetro.free

import android.app.Application
import android.content.Intent
import android.os.Process
import backup.BackupManager
import script.ScriptManager

/**
 * Sets what the rest of the app leaves lateinit, starts automatic backups while they are on, and
 * turns any uncaught exception into the crash screen.
 */
class FairyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ScriptManager.application = this
        ScriptManager.rootDir = filesDir.resolve("scripts")
        // Saves live where the save-data card exports and imports them.
        val external = getExternalFilesDir(null) ?: filesDir
        BackupManager.rootDir = external.resolve("backup")
        BackupManager.dataDir = external.resolve("userdata")
        if (getSharedPreferences("data", MODE_PRIVATE).getBoolean("AUTO_BACKUP", false)) {
            BackupManager.observer.value.startWatching()
        }
        Thread.setDefaultUncaughtExceptionHandler { _, throwable ->
            startActivity(
                Intent(this, CrashActivity::class.java)
                    .putExtra("stackTrace", throwable.stackTraceToString())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            // The crashed process can't go on; the crash screen starts in a fresh one.
            Process.killProcess(Process.myPid())
        }
    }
}
