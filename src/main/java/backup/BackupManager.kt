/*
 * Names backup directories by epoch milliseconds under rootDir and lists them oldest first; both
 * lateinit directories must be set before listing or before the observer is first used.
 */
package backup

import android.os.FileObserver
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

object BackupManager {
	val backupPattern = Regex("backup_\\d{13}")
	val tag = "BackupManager"
	lateinit var rootDir: File
	lateinit var dataDir: File
	val observer = lazy {
		BackupObserver(
			dataDir.absolutePath,
			FileObserver.CLOSE_WRITE
		)
	}

	fun backupFile(milliseconds: Long) = rootDir.resolve("backup_$milliseconds")

	/**
	 * Only names of exactly backup_ plus 13 digits count; if rootDir cannot be listed, the result
	 * is an empty list.
	 */
	fun listBackups() = rootDir.listFiles()?.asSequence()
		?.map { it.name }
		?.filter { it.matches(backupPattern) }
		?.map { it.removePrefix("backup_").toLong() }
		?.sorted()
		?.map { Backup(
			BackupFormat.formatter.format(ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault())),
			it
		) }
		?.toList() ?: listOf()
}
