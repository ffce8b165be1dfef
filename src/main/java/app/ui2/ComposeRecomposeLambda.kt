/*
 * Replays one of five composable calls with arguments captured at construction, choosing the
 * target by caseIndex. The Function2 invoke only unboxes p2 and forwards to the typed invoke. That
 * method casts first through fourth to the target's parameter types, ORs 1 into the stored changed
 * bits, passes them through e1_2.n1 and passes defaultFlags unchanged. A stored value of the wrong
 * type fails its cast with ClassCastException.
 */
package app.ui2

import a0.z0_2
import androidx.fragment.app.e1_2
import h0.h3_2
import kotlin.jvm.internal.Lambda
import app.settings.DebugScreen
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.KeyboardOptions

// Re-invokes a composable with the stored arguments and flags; caseIndex selects which one.
public class ComposeRecomposeLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
	
	@JvmField public val caseIndex: Int
	@JvmField public val first: Any?
	@JvmField public val second: Any?
	@JvmField public val third: Any?
	@JvmField public val fourth: Any?
	@JvmField public val changed: Int
	@JvmField public val defaultFlags: Int
	
	public constructor(
		first: Any?,
		second: Any?,
		third: Any?,
		fourth: Any?,
		changed: Int,
		defaultFlags: Int,
		case: Int
	) : super(2) {
		this.caseIndex = case
		this.first = first
		this.second = second
		this.third = third
		this.fourth = fourth
		this.changed = changed
		this.defaultFlags = defaultFlags
	}
	
	/**
	 * A call whose fourth argument is statically a Function2 resolves here as the more specific
	 * overload, and this constructor takes `second` before `first`.
	 */
	public constructor(
		second: Any?,
		first: Any?,
		third: Any?,
		fourth: Function2<*, *, *>?,
		changed: Int,
		defaultFlags: Int,
		case: Int
	) : super(2) {
		this.caseIndex = case
		this.second = second
		this.first = first
		this.third = third
		this.fourth = fourth
		this.changed = changed
		this.defaultFlags = defaultFlags
	}
	
	/**
	 * Every branch does the same forward, and p2 must be a Number.
	 */
	override fun invoke(
		p1: Any?,
		p2: Any?
	): Any? {
		when(caseIndex) {
			0 -> {
				invoke(p1 as Composer?, (p2 as Number).toInt())
				return Unit
			}
			1 -> {
				invoke(p1 as Composer?, (p2 as Number).toInt())
				return Unit
			}
			2 -> {
				invoke(p1 as Composer?, (p2 as Number).toInt())
				return Unit
			}
			3 -> {
				invoke(p1 as Composer?, (p2 as Number).toInt())
				return Unit
			}
			else -> {
				invoke(p1 as Composer?, (p2 as Number).toInt())
				return Unit
			}
		}
	}
	
	public fun invoke(composer: Composer?, changed: Int) {
		// Bit 1 is always set before e1_2.n1 sees the value; for example, stored changed 6 becomes
		// 7, and 7 stays 7.
		val joinedChanged = this.changed or 1
		val defaultsValue = defaultFlags
		
		// Any other caseIndex runs debugTextField, whose casts are non-null: a null first, second
		// or third, or a null composer, throws.
		when (caseIndex) {
			0 -> k1.j_2.h(
				first as Function0<*>?,
				second as Modifier?,
				third as LazyLayoutPrefetchState?,
				fourth as Function2<*, *, *>?,
				composer,
				e1_2.n1(joinedChanged), defaultsValue
			)
			
			// Cases 1 and 3 put `second` in the first argument position.
			1 -> z0_2.h(
				second as Modifier?,
				first as Selection?,
				third as Function1<*, *>?,
				fourth as Function2<*, *, *>?,
				composer,
				e1_2.n1(joinedChanged),
				defaultsValue
			)
			
			2 -> h3_2.f(
				first as ColorScheme?,
				second as Shapes?,
				third as Typography?,
				fourth as Function2<*, *, *>?,
				composer,
				e1_2.n1(joinedChanged),
				defaultsValue
			)
			
			3 -> o2.h_2.a(
				second as PopupPositionProvider?,
				first as Function0<*>?,
				third as PopupProperties?,
				fourth as Function2<*, *, *>?,
				composer,
				e1_2.n1(joinedChanged), defaultsValue)
			
			else ->
				DebugScreen.debugTextField(first as String,
						second as KeyboardOptions,
						third as (String) -> Unit,
						fourth as String?, composer!!,
						e1_2.n1(joinedChanged), defaultsValue)
		}
	}
}
