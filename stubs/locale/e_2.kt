// A platform locale, short name locale.e_2 (Compose's PlatformLocale); locale.a_2 is the Android one.
package locale

/** The platform's form of a locale that a LocaleWrapper carries. */
interface e_2
