// What a disposable effect hands back: its subject and the kind of clean-up it stands for.
package app.effects

class EffectResult(@JvmField val subject: Any?, @JvmField val kind: Int)
