// Redraws a TextView whose table rows changed size: setting its text again measures the rows anew.
package scheduling

import android.widget.TextView

class RedrawScheduler(@JvmField val view: TextView) {
    @JvmField val action = Runnable { view.text = view.text }
}
