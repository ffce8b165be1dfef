// A helper of the app's settings: the SharedPreferences "data" the settings are kept in.
package app.settings

import android.content.Context
import android.content.SharedPreferences

object m0_2 {
    /** context.getSharedPreferences("data", MODE_PRIVATE) */
    @JvmStatic fun d(context: Context): SharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE)
}
