/*
 * Toothpick factory that builds an AttachmentManagerImpl, taking the context, router, repository
 * and schedulers from the scope it is given. Each createInstance call constructs a new manager.
 */
package com.ralvadex.dm.lib.features.services.attachments

import android.content.Context

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.sys.AppSchedulers

import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by the "$$Factory" class name suffix
class `AttachmentManagerImpl$$Factory` : Factory<AttachmentManagerImpl> {

    override fun createInstance(scope: Scope): AttachmentManagerImpl {
        val targetScope = getTargetScope(scope)
        val attachmentManagerImpl = AttachmentManagerImpl(
            context = targetScope.getInstance(Context::class.java),
            router = targetScope.getInstance(MainRouter::class.java),
            applicationRepository = targetScope.getInstance(ApplicationRepositoryRx::class.java),
            schedulers = targetScope.getInstance(AppSchedulers::class.java)
        )
        return attachmentManagerImpl
    }

    /**
     * The dependencies are resolved in the calling scope itself.
     */
    override fun getTargetScope(scope: Scope) = scope
    /**
     * Reporting no scope annotations means the instance is not bound to any particular scope or
     * kept as a singleton.
     */
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
}
