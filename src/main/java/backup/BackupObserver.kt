/*
 * On each watched event, prunes the oldest backups and then copies the whole data directory into a
 * new timestamped backup.
 */
package backup

import android.os.FileObserver
import android.util.Log

class BackupObserver(path: String, mask: Int) : FileObserver(path, mask) {
	override fun onEvent(event: Int, path: String?) {
		BackupManager.run {
			// Keep only the 20 newest backups
			BackupManager.listBackups().takeIf { it.size > 20 }?.let {
				// With 23 backups sorted oldest first, dropLast(20) leaves the three oldest to
				// delete.
				it.dropLast(20).forEach {
					backupFile(it.milliseconds).deleteRecursively()
					Log.i(tag, "Removed $it")
				}
			}
			val milliseconds = System.currentTimeMillis()
			val backupFile = backupFile(milliseconds)
			// Copy errors are logged and skipped, so the copy continues past them.
			dataDir.copyRecursively(backupFile, onError = { _, exception ->
				Log.e(tag, "Failed to backup data to $backupFile", exception)
				OnErrorAction.SKIP
			})
			Log.i(tag, "Backuped data to $backupFile because of $path")
		}
	}
}
