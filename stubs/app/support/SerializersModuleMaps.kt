// The maps of kotlinx-serialization's SerialModuleImpl (private there) that JsonHolder reads, rebuilt through the public dumpTo.
package app.support

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleCollector

/**
 * Values are the bare serializer or provider function, whereas SerialModuleImpl wraps them as
 * ContextualProvider objects; each read also rebuilds the maps through dumpTo.
 */
internal val SerializersModule.class2ContextualFactory: Map<KClass<*>, Any> get() = ModuleMaps(this).contextual
internal val SerializersModule.polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>> get() = ModuleMaps(this).serializers
internal val SerializersModule.polyBase2DefaultSerializerProvider: Map<KClass<*>, Any> get() = ModuleMaps(this).defaultSerializers
internal val SerializersModule.polyBase2DefaultDeserializerProvider: Map<KClass<*>, Any> get() = ModuleMaps(this).defaultDeserializers

/** Collects what a module dumps into the maps SerialModuleImpl keeps, in the module's order. */
private class ModuleMaps(module: SerializersModule) : SerializersModuleCollector {
    val contextual = LinkedHashMap<KClass<*>, Any>()
    val serializers = LinkedHashMap<KClass<*>, MutableMap<KClass<*>, KSerializer<*>>>()
    val defaultSerializers = LinkedHashMap<KClass<*>, Any>()
    val defaultDeserializers = LinkedHashMap<KClass<*>, Any>()

    init { module.dumpTo(this) }

    override fun <T : Any> contextual(kClass: KClass<T>, serializer: KSerializer<T>) { contextual[kClass] = serializer }
    override fun <T : Any> contextual(kClass: KClass<T>, provider: (List<KSerializer<*>>) -> KSerializer<*>) { contextual[kClass] = provider }
    override fun <Base : Any, Sub : Base> polymorphic(baseClass: KClass<Base>, actualClass: KClass<Sub>, actualSerializer: KSerializer<Sub>) {
        serializers.getOrPut(baseClass) { LinkedHashMap() }[actualClass] = actualSerializer
    }
    override fun <Base : Any> polymorphicDefaultSerializer(baseClass: KClass<Base>, defaultSerializerProvider: (Base) -> SerializationStrategy<Base>?) {
        defaultSerializers[baseClass] = defaultSerializerProvider
    }
    override fun <Base : Any> polymorphicDefaultDeserializer(baseClass: KClass<Base>, defaultDeserializerProvider: (String?) -> DeserializationStrategy<Base>?) {
        defaultDeserializers[baseClass] = defaultDeserializerProvider
    }
}
