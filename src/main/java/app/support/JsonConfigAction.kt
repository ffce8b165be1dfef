package app.support

import kotlinx.serialization.json.JsonBuilder

/**
 * Builder settings for the shared Json instance; [DEFAULT] is the instance in use.
 */
class JsonConfigAction : (JsonBuilder) -> Unit {
    /**
     * This runs after the builder is copied from Json.Default, so these three settings override
     * the copied values.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.allowSpecialFloatingPointValues = true
        builder.allowTrailingComma = true
        builder.ignoreUnknownKeys = true
    }

    companion object {
        val DEFAULT: JsonConfigAction = JsonConfigAction()
    }
}
