/*
 * Wraps the onImageClick method of one view model instance as a one-argument function. The
 * instance is stored as the bound receiver, and the reference reports the method's name, owner
 * class and JVM signature.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import com.melvitec.sdk.model.ImageInfo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Function reference to [ModelModificationDetailViewModel.onImageClick] bound to a view model
 */
private class ImageClickFunction(viewModel: ModelModificationDetailViewModel) :
        FunctionReference(1, viewModel), Function1<ImageInfo, Any?> {

    /**
     * The receiver is the view model given to the constructor. The cast restores its type so the
     * clicked image can be forwarded.
     */
    override fun invoke(p1: ImageInfo) = (receiver as ModelModificationDetailViewModel).onImageClick(p1)

    override val name: String
        get() = "onImageClick"

    override fun getOwner(): KDeclarationContainer =
            Reflection.getOrCreateKotlinClass(ModelModificationDetailViewModel::class.java)

    /**
     * The descriptor takes one ImageInfo and returns void, matching onImageClick.
     */
    override fun getSignature(): String = "onImageClick(Lcom/melvitec/sdk/model/ImageInfo;)V"
}
