package com.veldetro.free.modifier.floating

import app.support.e_2
import j0.l1_2
import l1.d0_2
import s.o0_2

internal class RootFloatingEffect(
    private val helper: e_2,
    private val offsetPosition: l1_2
) {
    /**
     * Each run builds a new drag handler bound to this helper and position.
     */
    suspend fun run(
        scope: d0_2
    ) {
        val offsetLambda = RootFloatingOffsetLambda(helper, offsetPosition)
        o0_2.c(scope, offsetLambda)
    }
}
