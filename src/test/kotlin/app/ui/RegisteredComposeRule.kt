/*
 * Bundles an Android compose rule for ComponentActivity with a watcher that registers that
 * activity with Robolectric's package manager. Both are exposed as one chained rule, which tests
 * apply through @get:Rule on chain.
 */
package app.ui

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.robolectric.Shadows.shadowOf

/**
 * The app's manifest does not declare ComponentActivity (ui-test-manifest is not packed), so the
 * compose rule's activity is registered with Robolectric's package manager before it launches.
 */
class RegisteredComposeRule {
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val register = object : TestWatcher() {
        // starting runs before the wrapped statement, which is what lets the registration precede
        // the activity launch.
        override fun starting(description: Description) {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            // addActivityIfNotPresent leaves an already registered component as it is, so repeated
            // tests in one process do not add it twice.
            shadowOf(context.packageManager).addActivityIfNotPresent(
                ComponentName(context.packageName, ComponentActivity::class.java.name)
            )
        }
    }
    /**
     * The watcher is the outer rule, so its starting hook runs before the compose rule launches
     * the activity. Reversing the order would launch an activity the package manager does not
     * know.
     */
    val chain: TestRule = RuleChain.outerRule(register).around(compose)
}
