/*
 * Checks the equality, hashing, ordering and range rules of small value types: FontWeight,
 * TypefaceRequest, LocaleWrapper, VectorPath and MutableExtras. Each test builds values directly
 * and compares them; no screen is involved, though the runner still loads the classes in the
 * sandbox.
 */
package font

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import com.veldetro.free.AppTestRunner
import extras.ExtrasKey
import extras.MutableExtras
import locale.LocaleWrapper
import locale.a_2
import locale.e_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import vector.VectorPath
import java.util.Locale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis

/** The value types of the library parts: font weights and requests, locales, vector paths, extras. */
@RunWith(AppTestRunner::class)
class LibraryValuesTest {
    @Test fun fontWeightChecksItsRangeAndOrdersByWeight() {
        // Weights outside 1..1000 are refused, so both 0 and 1001 throw.
        assertThrows(IllegalArgumentException::class.java) { FontWeight(0) }
        assertThrows(IllegalArgumentException::class.java) { FontWeight(1001) }
        // AllWeights is already in ascending order, from 100 up to 900.
        assertEquals(FontWeight.AllWeights.sorted(), FontWeight.AllWeights)
        assertEquals((1..9).map { it * 100 }, FontWeight.AllWeights.map { it.weight })
        // The alias is the same instance, not merely an equal one.
        assertSame(FontWeight.SemiBold, FontWeight.SemiBoldAlias)
        assertEquals(FontWeight.Bold, FontWeight(700))
    }

    @Test fun typefaceRequestsCompareEveryFieldAndNameTheirStyle() {
        val request = TypefaceRequest(null, FontWeight.Bold, FontStyle(1), FontSynthesis.All, "cache")
        // FontStyle(1) equals FontStyle.Italic and FontWeight(700) equals Bold, so the two
        // requests are equal and hash alike.
        val same = TypefaceRequest(null, FontWeight(700), FontStyle.Italic, FontSynthesis.All, "cache")
        assertEquals(request, same)
        assertEquals(request.hashCode(), same.hashCode())
        // Only the last field differs here, yet that is enough for the requests to differ.
        assertNotEquals(request, TypefaceRequest(null, FontWeight.Bold, FontStyle(1), FontSynthesis.All, "other"))
        assertTrue(request.toString(), request.toString().contains("fontStyle=Italic"))
        assertTrue(TypefaceRequest(FontFamily.Serif, FontWeight.Normal, FontStyle(0), FontSynthesis.None, null)
            .toString().contains("fontStyle=Normal"))
        // A style value other than 0 or 1, such as 5, prints as Invalid.
        assertTrue(TypefaceRequest(null, FontWeight.Normal, FontStyle(5), FontSynthesis.None, null)
            .toString().contains("fontStyle=Invalid"))
    }

    @Test fun localesAreEqualByLanguageTag() {
        val chinese = LocaleWrapper(a_2(Locale.forLanguageTag("zh-CN")))
        // Built from the tag or from language and country, both give the tag "zh-CN" and so
        // compare equal.
        assertEquals(chinese, LocaleWrapper(a_2(Locale("zh", "CN"))))
        assertEquals(chinese.hashCode(), LocaleWrapper(a_2(Locale("zh", "CN"))).hashCode())
        assertEquals("zh-CN", chinese.toString())
        assertNotEquals(chinese, LocaleWrapper(a_2(Locale.ENGLISH)))
        // An e_2 that is not an a_2 makes hashCode throw ClassCastException.
        assertThrows(ClassCastException::class.java) { LocaleWrapper(object : e_2 {}).hashCode() }
    }

    /**
     * Fixes every value except cap, fill and trimEnd, so each call below changes exactly one
     * field.
     */
    private fun path(cap: Int = 0, fill: Brush? = SolidColor(Color.Red), trimEnd: Float = 1f) =
        VectorPath("leaf", listOf("M0,0", "L1,1"), 0, fill, 1f, null, 1f, 2f, cap, 0, 4f, 0f, trimEnd, 0f)

    @Test fun vectorPathsAreEqualOnlyWhenEveryFieldMatches() {
        assertEquals(path(), path())
        assertEquals(path().hashCode(), path().hashCode())
        // A null fill still hashes consistently.
        assertEquals(path(fill = null).hashCode(), path(fill = null).hashCode())
        assertNotEquals(path(), path(cap = 1))
        assertNotEquals(path(), path(fill = null))
        assertNotEquals(path(), path(trimEnd = 0.5f))
    }

    @Test fun mutableExtrasCopyTheirStartAndStoreNullAsAnEntry() {
        val name = object : ExtrasKey<String> {}
        val count = object : ExtrasKey<Int> {}
        val first = MutableExtras().apply { set(name, "a") }
        // The copy takes the entries of first at construction, so setting "b" on first afterwards
        // leaves the copy at "a".
        val copy = MutableExtras(first)
        first[name] = "b"
        copy[count] = null
        assertEquals("a", copy[name])
        assertNull(copy[count])
        // Setting null stores the key with a null value rather than leaving the key out.
        assertTrue(copy.map.containsKey(count))
        assertTrue(MutableExtras().map.isEmpty())
    }
}
