// The Android platform locale over java.util.Locale, short name locale.a_2 (Compose's AndroidLocale).
package locale

import java.util.Locale

/** A platform locale backed by the Java locale [a]. */
class a_2(@JvmField val a: Locale) : e_2
