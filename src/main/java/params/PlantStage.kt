/*
 * Each stage number, exposed as FloatingEnum.id, matches its label and its ordinal, so the
 * dropdown's default, Stage0, sends 0.
 */
package params

import com.veldetro.free.modifier.floating.FloatingEnum

/**
 * Garden plant growth stages (values 0..3).
 * The dropdown lists the entries in this order and the first is its default.
 */
enum class PlantStage(val value: Int, override val displayName: String) : FloatingEnum {
    Stage0(0, "Stage 0"),
    Stage1(1, "Stage 1"),
    Stage2(2, "Stage 2"),
    Stage3(3, "Stage 3");

    /** The value the modifier checks and sends. */
    override val id: Int get() = value
}
