package z

/** RoundedCornerShape */
typealias e_2 = androidx.compose.foundation.shape.RoundedCornerShape
