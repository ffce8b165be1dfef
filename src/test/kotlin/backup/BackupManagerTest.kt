/*
 * Tests BackupManager's backup directories, with rootDir and dataDir pointed at fresh temporary
 * folders before each test. Each backup is a folder whose name carries a millisecond stamp.
 * Listing keeps only well-formed names, oldest first. A close-after-write event seen by
 * BackupObserver prunes old backups and copies the data folder into a new one.
 */
package backup

import android.os.FileObserver
import com.veldetro.free.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import java.time.Instant
import java.time.ZoneId

@RunWith(AppTestRunner::class)
class BackupManagerTest {
    @get:Rule val temp = TemporaryFolder()

    @Before fun dirs() {
        BackupManager.rootDir = temp.newFolder("backups")
        BackupManager.dataDir = temp.newFolder("data")
    }

    @Test fun listBackupsSortsOldestFirstAndSkipsOtherNames() {
        // backup_17, notes and the name with a trailing letter are dropped, as the expected list
        // shows.
        listOf("backup_1700000000002", "backup_1700000000001", "backup_17", "notes", "backup_1700000000003x")
            .forEach { BackupManager.rootDir.resolve(it).mkdir() }
        val backups = BackupManager.listBackups()
        assertEquals(listOf(1700000000001, 1700000000002), backups.map { it.milliseconds })
        // The display name is the stamp formatted in the system time zone with BackupFormat's
        // formatter.
        val expected = BackupFormat.formatter.format(Instant.ofEpochMilli(1700000000001).atZone(ZoneId.systemDefault()))
        assertEquals(expected, backups.first().name)
    }

    @Test fun listBackupsIsEmptyWhenRootCannotBeListed() {
        // A folder that does not exist cannot be listed, so the result is an empty list rather
        // than an error.
        BackupManager.rootDir = temp.root.resolve("missing")
        assertEquals(emptyList<Backup>(), BackupManager.listBackups())
    }

    @Test fun writeEventKeepsTwentyNewestAndCopiesData() {
        val old = (1..22).map { 1000000000000L + it }
        old.forEach { BackupManager.backupFile(it).mkdir() }
        BackupManager.dataDir.resolve("save.dat").writeText("level 3")
        // Simulates the observer seeing save.dat closed after a write.
        BackupObserver(BackupManager.dataDir.absolutePath, FileObserver.CLOSE_WRITE).onEvent(FileObserver.CLOSE_WRITE, "save.dat")
        val left = BackupManager.listBackups().map { it.milliseconds }
        assertFalse(left.contains(old[0]) || left.contains(old[1]))
        // Of the 22 old backups the two oldest are gone and the other 20 remain in order, followed
        // by the new backup last.
        assertEquals(old.drop(2), left.dropLast(1))
        val copy = BackupManager.backupFile(left.last()).resolve("save.dat")
        assertTrue(copy.exists())
        assertEquals("level 3", copy.readText())
    }
}
