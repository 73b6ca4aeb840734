/*
 * Wraps Timber.e as a one-argument Kotlin function reference. A Throwable handler can then be
 * passed where a Function1 is expected, while the name, owner and JVM signature of Timber.e can
 * still be queried.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import timber.log.Timber

/**
 * Function reference to [Timber.e] for logging errors
 */
private object ErrorLogFunction : FunctionReference(1), Function1<Throwable?, Any?> {
    override fun invoke(p1: Throwable?) = Timber.e(p1)

    override val name: String
        get() = "e"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(Timber::class.java)

    /**
     * JVM descriptor of the target: it takes one Throwable and returns void.
     */
    override fun getSignature(): String = "e(Ljava/lang/Throwable;)V"
}
