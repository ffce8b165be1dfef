package r1

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

/** AndroidCompositionLocals: `b` is LocalContext */
object z0_2 { @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext }
