/*
 * Widens Robolectric's sandbox class-loader configuration so that extra kotlin.collections classes
 * load inside the sandbox. For each test method the runner takes the base class's configuration,
 * copies every field of it into a subclass by reflection, and widens shouldAcquire with one name
 * pattern.
 */
package com.veldetro.free

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.MethodRef

/**
 * The project's Robolectric runner; every test and the start use it.
 *
 * Robolectric never acquires "kotlin." classes into its sandbox (AndroidConfigurer.doNotAcquirePackage("kotlin.")),
 * so joins placed in kotlin.collections (a_2 ...) would be loaded by the app loader and clash with the
 * sandbox's Compose classes (LinkageError: loader constraint violation). This runner lets the sandbox acquire them.
 */
class AppTestRunner(k: Class<*>) : RobolectricTestRunner(k) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        AcquireKotlinPackageJoins(super.createClassLoaderConfig(method))
}

/**
 * Reads a private field of InstrumentationConfiguration by its declared name. A misspelt name
 * throws NoSuchFieldException, and because the cast is unchecked, a wrong type only fails where
 * the value is used.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> field(o: InstrumentationConfiguration, n: String): T =
    InstrumentationConfiguration::class.java.getDeclaredField(n).apply { isAccessible = true }.get(o) as T

/**
 * The extra class name appended to classesToNotAcquire gives this configuration a field set that
 * differs from the base one's.
 */
private class AcquireKotlinPackageJoins(b: InstrumentationConfiguration) : InstrumentationConfiguration(
    field<Map<String, String>>(b, "classNameTranslations"),
    field<Collection<MethodRef>>(b, "interceptedMethods"),
    field<Collection<String>>(b, "instrumentedPackages"),
    field<Collection<String>>(b, "instrumentedClasses"),
    field<Collection<String>>(b, "classesToNotAcquire") + "com.veldetro.free.ThisMakesTheConfigDistinct",
    field<Collection<String>>(b, "packagesToNotAcquire"),
    field<Collection<String>>(b, "classesToNotInstrument"),
    field<Collection<String>>(b, "packagesToNotInstrument"),
    field<String?>(b, "classesToNotInstrumentRegex"),
) {
    override fun shouldAcquire(name: String): Boolean =
        JOIN_CLASS.matches(name) || super.shouldAcquire(name)
    /**
     * The whole name must match: "kotlin.collections.a_2", "kotlin.collections.a_2$1" and
     * "kotlin.collections.ListJoinsKt" do, while "kotlin.collections.CollectionsKt" does not.
     */
    private companion object { val JOIN_CLASS = Regex("""kotlin\.collections\.(a_\d+|\w*JoinsKt)(\$.*)?""") }
}
