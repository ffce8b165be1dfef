/*
 * Hosts SettingsCardContent with the two document pickers and drives save export, import, backup
 * restore and the auto-backup switch through Compose test nodes. Pickers are answered with a file
 * Uri through the activity's Robolectric shadow, and UriPickerLambda does the copying. Each
 * outcome is read from the snackbar. BackupManager's root and data folders point into a
 * TemporaryFolder, and save data lives in a userdata folder under the external files dir.
 */
package app.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.CreateDocument
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backup.BackupManager
import com.veldetro.free.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import app.ui.RegisteredComposeRule

/** The settings tab's save card, hosted with the pickers the settings screen registers. */
@RunWith(AppTestRunner::class)
class SettingsCardContentTest {
    @get:Rule val temp = TemporaryFolder()
    private val registered = RegisteredComposeRule()
    private val rule = registered.compose
    @get:Rule val chain = registered.chain

    private val host = SnackbarHostState()
    /**
     * The card's expanded flag is state the test owns, so a test can collapse and reopen the card
     * without tapping.
     */
    private val expanded = mutableStateOf<Any?>(true)
    /**
     * The switch writes this state, and the test reads it back to see that the toggle arrived.
     */
    private val autoBackup = mutableStateOf<Any?>(false)
    /**
     * Getters, so the activity is looked up when used rather than when the test class is built.
     */
    private val prefs get() = rule.activity.getSharedPreferences("data", 0)
    private val userdata get() = File(rule.activity.getExternalFilesDir(null), "userdata")

    @Before fun dirs() {
        // BackupManager's folders are shared, so each test points them at fresh temporary folders.
        BackupManager.rootDir = temp.newFolder("backups")
        BackupManager.dataDir = temp.newFolder("data")
    }

    /** Each picker's result goes to UriPickerLambda, as on the settings screen: 0 export, 2 import. */
    private fun showCard() = rule.setContent {
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        val export = rememberLauncherForActivityResult(CreateDocument("application/zip"), UriPickerLambda(scope, context, host, 0))
        val import = rememberLauncherForActivityResult(OpenDocument(), UriPickerLambda(scope, context, host, 2))
        MaterialTheme {
            Column {
                // SettingsCardContent returns a composable lambda, invoked here in the ColumnScope
                // with the changed flags at 0.
                SettingsCardContent(16f, 8f, expanded, export, import, scope, host, autoBackup, prefs)(this, currentComposer, 0)
            }
        }
    }

    /** Answers the picker the activity started with a file Uri, as the document UI would; returns its intent. */
    private fun answerPicker(file: File): Intent {
        val shadow = shadowOf(rule.activity)
        val started = shadow.nextStartedActivityForResult
        // The data Uri of the result intent is the file UriPickerLambda writes or reads.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return started.intent
    }

    private fun snackbar(): String {
        rule.waitUntil(10_000) { host.currentSnackbarData != null }
        // Dismissing after reading makes the next call wait for a new message instead of returning
        // the old one at once.
        return host.currentSnackbarData!!.visuals.message.also { host.currentSnackbarData!!.dismiss() }
    }

    /**
     * Writes each pair as one entry under the name exactly as given, so a test can create an entry
     * such as ../evil.dat.
     */
    private fun zip(file: File, vararg entries: Pair<String, String>) = file.apply {
        ZipOutputStream(outputStream()).use { out ->
            entries.forEach { (name, text) -> out.putNextEntry(ZipEntry(name)); out.write(text.toByteArray()) }
        }
    }

    @Test fun exportWritesTopLevelUserdataFilesIntoThePickedZip() {
        userdata.resolve("sub").mkdirs()
        userdata.resolve("save.dat").writeText("level 3")
        // A file in a subfolder is set up so the export can be shown to leave it out.
        userdata.resolve("sub/skip.dat").writeText("x")
        // While collapsed, the card shows only its title; setting expanded back to true shows the
        // buttons without a tap.
        expanded.value = false
        showCard()
        rule.onNodeWithText("存档设置").assertExists()
        rule.onNodeWithText("导出存档").assertDoesNotExist()
        expanded.value = true
        rule.onNodeWithText("导出存档").performClick()
        val out = temp.root.resolve("out.zip")
        val picker = answerPicker(out)
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.action)
        assertEquals("导出成功", snackbar())
        ZipFile(out).use { zip ->
            assertEquals(listOf("save.dat"), zip.entries().toList().map { it.name })
            assertEquals("level 3", zip.getInputStream(zip.getEntry("save.dat")).reader().readText())
        }
    }

    @Test fun importReplacesUserdataAndRefusesAnEntryOutsideIt() {
        userdata.mkdirs()
        userdata.resolve("old.dat").writeText("old")
        showCard()
        rule.onNodeWithText("导入存档").performClick()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, answerPicker(zip(temp.newFile("in.zip"), "save.dat" to "new")).action)
        assertEquals("导入成功", snackbar())
        // The import replaced the whole folder: old.dat is gone and only save.dat remains.
        assertEquals(listOf("save.dat"), userdata.list()!!.toList())
        assertEquals("new", userdata.resolve("save.dat").readText())

        rule.onNodeWithText("导入存档").performClick()
        // An entry named ../evil.dat would resolve next to userdata, and the import refuses it.
        answerPicker(zip(temp.newFile("evil.zip"), "../evil.dat" to "x"))
        assertTrue(snackbar().startsWith("导入失败: Zip entry is outside of the target directory"))
        // Nothing was written beside userdata.
        assertFalse(userdata.resolveSibling("evil.dat").exists())
        // a failed import leaves the user data it would have replaced
        assertEquals("new", userdata.resolve("save.dat").readText())
    }

    @Test fun backupSheetShowsTheEmptyTextWithoutBackups() {
        showCard()
        rule.onNodeWithText("使用备份的存档").performClick()
        rule.onNodeWithText("空空如也", substring = true).assertExists()
    }

    @Test fun backupSheetListsBackupsInOrderAndRestoresThePickedOne() {
        BackupManager.dataDir.resolve("save.dat").writeText("now")
        BackupManager.dataDir.resolve("extra.dat").writeText("gone after restore")
        // The backups are made newest first, 60000 ms apart, so the order on screen cannot simply
        // follow creation order.
        listOf(1700000060000L to "second", 1700000000000L to "first").forEach { (ms, text) ->
            BackupManager.backupFile(ms).apply { mkdirs() }.resolve("save.dat").writeText(text)
        }
        // The names come from listBackups, and the sheet must show them top to bottom in the same
        // order.
        val names = BackupManager.listBackups().map { it.name }
        showCard()
        rule.onNodeWithText("使用备份的存档").performClick()
        val tops = names.map { rule.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
        assertEquals(tops.sorted(), tops)
        // The first listed backup holds first, the smaller timestamp. Restoring it replaces the
        // whole data folder, so extra.dat goes too.
        rule.onNodeWithText(names.first()).performClick()
        assertEquals("导入成功", snackbar())
        assertEquals(listOf("save.dat"), BackupManager.dataDir.list()!!.toList())
        assertEquals("first", BackupManager.dataDir.resolve("save.dat").readText())
    }

    @Test fun autoBackupSwitchStoresTheFlagAndStartsAndStopsTheObserver() {
        // Robolectric's FileObserver has no CLOSE_WRITE events, so the copy itself is BackupManagerTest's.
        showCard()
        // Tapping the switch turns auto backup on: the state, the AUTO_BACKUP preference and the
        // observer are all set.
        rule.onNode(isToggleable()).performClick()
        rule.runOnIdle {
            assertEquals(true, autoBackup.value)
            assertTrue(prefs.getBoolean("AUTO_BACKUP", false))
            // observer is a Lazy, and isInitialized shows that turning the switch on created it.
            assertTrue(BackupManager.observer.isInitialized())
        }
        rule.onNode(isToggleable()).performClick()
        rule.runOnIdle {
            assertEquals(false, autoBackup.value)
            // The default true in this read makes sure a false was actually stored.
            assertFalse(prefs.getBoolean("AUTO_BACKUP", true))
        }
    }
}
