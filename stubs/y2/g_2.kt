// ActivityOptionsCompat's factory under its shrunk name.
package y2

import android.app.Activity
import androidx.core.app.ActivityOptionsCompat

/** ActivityOptionsCompat */
object g_2 {
    /** makeSceneTransitionAnimation(activity): the options for a scene transition from this activity */
    @JvmStatic fun b(activity: Activity): ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity)
}
