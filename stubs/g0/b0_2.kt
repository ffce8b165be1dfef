package g0

/** The declared type of Composer.Empty (a plain object) */
typealias b0_2 = Any
