package backup

import java.time.format.DateTimeFormatter

/**
 * How a backup's time is shown in its name; BackupManager formats in the system's zone.
 */
object BackupFormat {
	val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
}
