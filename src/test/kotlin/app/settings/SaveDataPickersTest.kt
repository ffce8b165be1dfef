package app.settings

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.CreateDocument
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import backup.BackupManager
import com.veldetro.free.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

/**
 * The save card's pickers as the settings screen wires them (ExternalLinkAction starts a launcher whose
 * result goes to UriPickerLambda), until the card itself compiles (see src/test/pending); answered by
 * Robolectric's activity-result shadow with file Uris.
 */
@RunWith(AppTestRunner::class)
class SaveDataPickersTest {
    @get:Rule val temp = TemporaryFolder()
    private val rule = createAndroidComposeRule<ComponentActivity>()

    /** The manifest has no host activity for Compose tests: register ComponentActivity before the rule starts it. */
    @get:Rule val chain: RuleChain = RuleChain.outerRule { base, _ ->
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        base
    }.around(rule)

    private val host = SnackbarHostState()
    private lateinit var export: ActivityResultLauncher<String>
    private lateinit var import: ActivityResultLauncher<Array<String>>
    private lateinit var log: ActivityResultLauncher<String>
    private val userdata get() = File(rule.activity.getExternalFilesDir(null), "userdata")

    private fun register() = rule.setContent {
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        export = rememberLauncherForActivityResult(CreateDocument("application/zip"), UriPickerLambda(scope, context, host, 0))
        import = rememberLauncherForActivityResult(OpenDocument(), UriPickerLambda(scope, context, host, 2))
        log = rememberLauncherForActivityResult(CreateDocument("text/plain"), UriPickerLambda(scope, context, host, 1))
    }

    /** Runs onClick, answers the picker it started with [file]; returns the picker's intent and the snackbar's text. */
    private fun pick(onClick: () -> Unit, file: File): Pair<Intent, String> {
        rule.runOnIdle(onClick)
        val shadow = shadowOf(rule.activity)
        val started = shadow.nextStartedActivityForResult
        shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        rule.waitUntil(10_000) { host.currentSnackbarData != null }
        val message = host.currentSnackbarData!!.visuals.message
        rule.runOnIdle { host.currentSnackbarData!!.dismiss() }
        return started.intent to message
    }

    private fun zip(name: String, vararg entries: Pair<String, String>) = temp.newFile(name).apply {
        ZipOutputStream(outputStream()).use { out ->
            entries.forEach { (entry, text) -> out.putNextEntry(ZipEntry(entry)); out.write(text.toByteArray()) }
        }
    }

    @Test fun exportZipsTheTopLevelUserdataFiles() {
        userdata.resolve("sub").mkdirs()
        userdata.resolve("save.dat").writeText("level 3")
        userdata.resolve("sub/skip.dat").writeText("x")
        register()
        val out = temp.root.resolve("out.zip")
        val (picker, message) = pick(ExternalLinkAction(export, 0), out)
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.action)
        assertEquals("userdata.zip", picker.getStringExtra(Intent.EXTRA_TITLE))
        assertEquals("导出成功", message)
        ZipFile(out).use { assertEquals(listOf("save.dat"), it.entries().toList().map { e -> e.name }) }
    }

    @Test fun importReplacesUserdataAndRefusesAnEntryOutsideIt() {
        userdata.mkdirs()
        userdata.resolve("old.dat").writeText("old")
        register()
        val (picker, message) = pick(ExternalLinkAction(import, 1), zip("in.zip", "save.dat" to "new"))
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertEquals("导入成功", message)
        assertEquals(listOf("save.dat"), userdata.list()!!.toList())
        assertEquals("new", userdata.resolve("save.dat").readText())

        val (_, refused) = pick(ExternalLinkAction(import, 1), zip("evil.zip", "../evil.dat" to "x"))
        assertTrue(refused, refused.startsWith("导入失败: Zip entry is outside of the target directory"))
        assertFalse(userdata.resolveSibling("evil.dat").exists())
    }

    @Test fun crashLogExportEndsInTheFailureSnackbarWithoutLogcat() {
        register()
        // The file opens; starting the logcat process is what fails off a device.
        val (_, message) = pick({ log.launch("crash.log") }, temp.root.resolve("crash.log"))
        assertTrue(message, message.startsWith("导出失败") && message.contains("logcat"))
    }

    @Test fun autoBackupSwitchStoresTheFlagAndFollowsWithTheObserver() {
        BackupManager.dataDir = temp.newFolder("data")
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("data", 0)
        val state = mutableStateOf<Any?>(false)
        // Robolectric's FileObserver has no CLOSE_WRITE events, so the copy itself is BackupManagerTest's.
        PreferenceSwitchAction(state, prefs, 5)(true)
        assertEquals(true, state.value)
        assertTrue(prefs.getBoolean("AUTO_BACKUP", false))
        assertTrue(BackupManager.observer.isInitialized())
        PreferenceSwitchAction(state, prefs, 5)(false)
        assertEquals(false, state.value)
        assertFalse(prefs.getBoolean("AUTO_BACKUP", true))
    }
}
