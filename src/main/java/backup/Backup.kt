/*
 * Holds one backup's display name and its epoch-millisecond timestamp.
 */
package backup

data class Backup(val name: String, val milliseconds: Long)
