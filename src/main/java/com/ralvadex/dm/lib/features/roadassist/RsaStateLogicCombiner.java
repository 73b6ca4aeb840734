/*
 * Merges eight Boolean flags into one RsaStateLogic for RxJava operators that take a Function8,
 * such as combineLatest or zip; the flags pass through unchanged and in order, t1 first and t8
 * last.
 */
package com.ralvadex.dm.lib.features.roadassist;

import com.ralvadex.dm.lib.features.roadassist.models.RsaStateLogic;

import io.reactivex.functions.Function8;

public final class RsaStateLogicCombiner implements Function8<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, RsaStateLogic> {

    /**
     * Holds no state, so this one shared instance serves every caller, and the private constructor
     * keeps it the only one.
     */
    public static final RsaStateLogicCombiner INSTANCE = new RsaStateLogicCombiner();

    private RsaStateLogicCombiner() {
    }

    @Override
    public final RsaStateLogic apply(
            final Boolean t1,
            final Boolean t2,
            final Boolean t3,
            final Boolean t4,
            final Boolean t5,
            final Boolean t6,
            final Boolean t7,
            final Boolean t8
    ) {
        return new RsaStateLogic(t1, t2, t3, t4, t5, t6, t7, t8);
    }
}
