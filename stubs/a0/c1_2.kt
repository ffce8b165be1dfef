package a0

/** KeyboardOptions */
typealias c1_2 = androidx.compose.foundation.text.KeyboardOptions
