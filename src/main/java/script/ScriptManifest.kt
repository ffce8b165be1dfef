package script

import kotlinx.serialization.Serializable

/**
 * A script's `manifest.json`. Only [id] is required: it names the script's folder under
 * [ScriptManager.rootDir]; the rest is what the Scripts tab shows, and [minSdk] is the lowest
 * SDK_VERSION the script runs on.
 */
@Serializable
data class ScriptManifest(
    val id: String,
    val name: String = id,
    val version: String = "",
    val author: String = "",
    val description: String = "",
    val minSdk: Int = 0,
)
