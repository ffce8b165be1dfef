/*
 * Checks the data-store helpers against a real preferences file in a temporary folder. A read
 * through ProcessDataCoroutine before any write yields null. A WithKeyCoroutine edit stores a
 * boolean and returns the updated preferences. Later reads see the stored value, whether direct or
 * wrapped in DelegatingContinuation.
 */
package app.support

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.veldetro.free.AppTestRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class DataStoreHelpersTest {
    @get:Rule val temp = TemporaryFolder()

    @Test fun oneValueWrittenThroughAnEditIsReadBackThroughTheDataFlow() = runBlocking {
        // The store gets its own scope with a fresh Job, so cancelling it at the end stops the
        // store's IO work without touching the runBlocking coroutine.
        val scope = CoroutineScope(Dispatchers.IO + Job())
        val store = PreferenceDataStoreFactory.create(scope = scope) { temp.root.resolve("switches.preferences_pb") }
        val key = booleanPreferencesKey("infiniteSun")
        assertNull(ProcessDataCoroutine(store, key).run())

        // The edit's result is cast to Preferences, so the test fails if the helper returns
        // anything else.
        val written = WithKeyCoroutine(store, key, true).run() as Preferences
        assertEquals(true, written[key])
        assertEquals(true, ProcessDataCoroutine(store, key).run())
        assertEquals(true, DelegatingContinuation { ProcessDataCoroutine(store, key).run() }.run())
        scope.cancel()
    }
}
