/*
 * Makes wrappers of e_2 compare, hash and print by the language tag of source cast to a_2 and its
 * field a, so wrappers with equal tags are equal even when their sources differ.
 */
package locale

import locale.a_2
import locale.e_2

class LocaleWrapper(private val source: e_2) {

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleWrapper) return false
        // 1. 内存地址优化：如果是同一个对象，直接返回 true
        if (this === other) return true

        // 2. 核心逻辑：只比较语言标签字符串
        return (source as a_2).a.toLanguageTag() == (other.source as a_2).a.toLanguageTag()
    }


    override fun hashCode(): Int {
        // 必须与 equals 联动，基于字符串生成 Hash
        return (source as a_2).a.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return (source as a_2).a.toLanguageTag()
    }


    fun getSource(): e_2 {
        return source
    }
}
