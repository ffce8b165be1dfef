/*
 * Builds one shared Json instance when JsonHolder is first used. The init block seeds a
 * JsonBuilder with every setting of Json.Default, applies JsonConfigAction.DEFAULT, and then
 * checks the resulting builder values. When the serializers module is not empty, it also checks
 * each polymorphic registration. Any broken rule throws IllegalArgumentException from init, so
 * json is assigned only after every check passes.
 */
package app.support

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.internal.PolymorphismValidator
import kotlinx.serialization.modules.EmptySerializersModule
import util.MessageFormatHelper

/**
 * Holds a Json instance built from [Json.Default] with the settings of [JsonConfigAction.DEFAULT].
 */
object JsonHolder {

    /**
     * Set once, at the end of init; every caller shares this instance and its settings.
     */
    val json: Json

    init {
        // Json.Default is the base for the copied settings and also for the final instance built
        // below.
        val from = Json.Default
        val builderAction: JsonConfigAction = JsonConfigAction.DEFAULT

        val builder = JsonBuilder(from)
        // Initialize builder with existing configuration
        val config = from.configuration
        // Every field is copied so that settings the action leaves alone keep Json.Default's
        // values. JsonBuilder(from) starts from them too; the copy names each one.
        builder.encodeDefaults = config.encodeDefaults
        builder.explicitNulls = config.explicitNulls
        builder.ignoreUnknownKeys = config.ignoreUnknownKeys
        builder.isLenient = config.isLenient
        builder.allowStructuredMapKeys = config.allowStructuredMapKeys
        builder.prettyPrint = config.prettyPrint
        builder.prettyPrintIndent = config.prettyPrintIndent
        builder.coerceInputValues = config.coerceInputValues
        builder.useArrayPolymorphism = config.useArrayPolymorphism
        builder.classDiscriminator = config.classDiscriminator
        builder.allowSpecialFloatingPointValues = config.allowSpecialFloatingPointValues
        builder.useAlternativeNames = config.useAlternativeNames
        builder.decodeEnumsCaseInsensitive = config.decodeEnumsCaseInsensitive
        builder.allowTrailingComma = config.allowTrailingComma
        // The module also comes from Json.Default, since the action sets no serializers; whether
        // the polymorphism checks below run depends on it.
        builder.serializersModule = from.serializersModule

        // Apply the builder action (special floats, trailing commas, unknown keys)
        builderAction(builder)

        // Validate the configuration
        val prettyPrint = builder.prettyPrint
        // These values are read after builderAction ran, so the checks cover both what the action
        // set and the copied defaults.
        val prettyPrintIndent = builder.prettyPrintIndent
        val useArrayPolymorphism = builder.useArrayPolymorphism
        val classDiscriminator = builder.classDiscriminator

        // "type" counts as an unset discriminator. For example, useArrayPolymorphism = true with
        // classDiscriminator = "kind" throws, while the same setting with "type" passes.
        if (useArrayPolymorphism && classDiscriminator != "type") {
            throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
        }

        // Four spaces count as the unset indent. Without pretty printing, any other indent throws.
        // With it, each character must be a space, tab, CR or LF, so a tab indent passes and " x"
        // fails at 'x'.
        val isDefaultIndent = prettyPrintIndent == "    "
        if (!prettyPrint) {
            if (!isDefaultIndent) {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
        } else if (!isDefaultIndent) {
            for (ch in prettyPrintIndent) {
                if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                    throw IllegalArgumentException(
                        "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $prettyPrintIndent"
                    )
                }
            }
        }

        val configuration = JsonConfiguration(
            encodeDefaults = builder.encodeDefaults,
            ignoreUnknownKeys = builder.ignoreUnknownKeys,
            isLenient = builder.isLenient,
            allowStructuredMapKeys = builder.allowStructuredMapKeys,
            prettyPrint = builder.prettyPrint,
            explicitNulls = builder.explicitNulls,
            prettyPrintIndent = builder.prettyPrintIndent,
            coerceInputValues = builder.coerceInputValues,
            useArrayPolymorphism = builder.useArrayPolymorphism,
            classDiscriminator = builder.classDiscriminator,
            allowSpecialFloatingPointValues = builder.allowSpecialFloatingPointValues,
            useAlternativeNames = builder.useAlternativeNames,
            decodeEnumsCaseInsensitive = builder.decodeEnumsCaseInsensitive,
            allowTrailingComma = builder.allowTrailingComma,
        )

        val module = builder.serializersModule
        // Built from Json.Default with the same action, so its settings match the builder values
        // checked here.
        val result = Json(from, builderAction)

        // Polymorphism sanity checks
        if (module != EmptySerializersModule) {
            val collector = PolymorphismValidator(useArrayPolymorphism, classDiscriminator)

            // Contextual serializers are only handed to the helper
            module.class2ContextualFactory.entries.forEach { entry ->
                MessageFormatHelper.handle(entry.value)
            }

            // Polymorphic subclass checks
            module.polyBase2Serializers.entries.forEach { baseEntry ->
                baseEntry.value.entries.forEach { subEntry ->
                    val subClass = subEntry.key // KClass<*>
                    val serializer = subEntry.value
                    val descriptor = serializer.descriptor
                    val kind = descriptor.kind
                    // Open, sealed or contextual serializers are refused as a concrete subclass in
                    // either polymorphism mode, so this check comes before the array-mode branch.
                    if (kind is PolymorphicKind || kind == SerialKind.CONTEXTUAL) {
                        throw java.lang.IllegalArgumentException(
                            "Serializer for ${subClass.simpleName} can't be registered as a subclass for polymorphic serialization " +
                                    "because its kind $kind is not concrete. To work with multiple hierarchies, register it as a base class."
                        )
                    }
                    // With a class discriminator, the type name is written as a key inside the
                    // JSON object. Kinds that do not encode as an object (lists, maps, primitives,
                    // enums) are therefore refused, and no property may share the discriminator's
                    // name.
                    if (!useArrayPolymorphism) {
                        // Restrict certain kinds
                        if (kind == StructureKind.LIST || kind == StructureKind.MAP ||
                            kind is PrimitiveKind || kind is SerialKind.ENUM
                        ) {
                            throw java.lang.IllegalArgumentException(
                                "Serializer for ${subClass.simpleName} of kind $kind cannot be serialized polymorphically with class discriminator."
                            )
                        }
                        // Check property name conflicts with class discriminator
                        val n = descriptor.elementsCount
                        // For example, with the discriminator "type", a subclass whose descriptor
                        // has an element named "type" throws, while other names pass; array mode
                        // skips this loop.
                        for (i in 0 until n) {
                            val elementName = descriptor.getElementName(i)
                            if (elementName == classDiscriminator) {
                                throw java.lang.IllegalArgumentException(
                                    "Polymorphic serializer for $subClass has property '$elementName' that conflicts with JSON class discriminator. " +
                                            "You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                                )
                            }
                        }
                    }
                }
            }
            // Default providers are only type-checked, never called
            module.polyBase2DefaultSerializerProvider.entries.forEach { (baseClass, provider) ->
                @Suppress("UNCHECKED_CAST")
                baseClass as KClass<Any>
                provider as Function1<*, *>
            }
            module.polyBase2DefaultDeserializerProvider.entries.forEach { (baseClass, provider) ->
                @Suppress("UNCHECKED_CAST")
                baseClass as KClass<Any>
                provider as Function1<*, *>
            }
        }
        // Assigned last. If any check above throws, the object fails to initialize, json is never
        // set, and later accesses to JsonHolder fail as well.
        json = result
    }
}
