/*
 * A second function reference to Timber.e, identical in behavior. Invoking it logs the given
 * Throwable, and it reports Timber.e's name, owner and signature to reflection.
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
private object ErrorLogFunctionAlt : FunctionReference(1), Function1<Throwable?, Any?> {
    override fun invoke(p1: Throwable?) = Timber.e(p1)

    override val name: String
        get() = "e"

    /**
     * The owner is Timber's Kotlin class, resolved through Reflection so callers see a KClass.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(Timber::class.java)

    override fun getSignature(): String = "e(Ljava/lang/Throwable;)V"
}
