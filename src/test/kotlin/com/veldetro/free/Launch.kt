/*
 * Prints the launcher screen's semantics tree from a plain main(). JUnitCore runs LaunchHome, each
 * failure's trace is printed, and the process exits with 0 on success or 1 otherwise.
 */
package com.veldetro.free

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith

/** Starts the launcher activity under Robolectric and prints what its screen shows (the semantics tree). */
@RunWith(AppTestRunner::class)
class LaunchHome {
    @get:Rule val rule = createAndroidComposeRule<HomeActivity>()

    @Test fun launch() {
        // Lets the first composition finish before the tree is read.
        rule.waitForIdle()
        // Int.MAX_VALUE prints the tree to its full depth.
        println(rule.onRoot().printToString(maxDepth = Int.MAX_VALUE))
    }
}

/** The start (README): Robolectric runs only under its JUnit runner, so main() hands LaunchHome to JUnitCore. */
object Launch {
    @JvmStatic fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(LaunchHome::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}
