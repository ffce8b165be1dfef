// Rendered Markdown text that carries its own spans (a table cell's content).
package markup

import android.text.SpannableStringBuilder

class SpannableText(text: CharSequence) : SpannableStringBuilder(text)
