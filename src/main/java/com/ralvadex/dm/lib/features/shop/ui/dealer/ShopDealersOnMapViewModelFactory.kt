/*
 * Builds ShopDealersOnMapViewModel for a Toothpick scope. Each constructor dependency is looked up
 * in the scope, the object is constructed, and then the member injector of DealersOnMapViewModel
 * fills the fields declared in that parent class. Both annotation checks return false, so the view
 * model is unscoped and each request creates a new instance.
 */
package com.ralvadex.dm.lib.features.shop.ui.dealer

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel
import com.ralvadex.dm.lib.features.dealers.viewmodels.`DealersOnMapViewModel$$MemberInjector`
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ShopDealersOnMapViewModel$$Factory` : Factory<ShopDealersOnMapViewModel> {
	private val memberInjector: MemberInjector<DealersOnMapViewModel>

	init {
		this.memberInjector = `DealersOnMapViewModel$$MemberInjector`()
	}

	override fun createInstance(scope: Scope): ShopDealersOnMapViewModel {
		var scope = scope
		// The target scope is the caller's scope unchanged, so every lookup below resolves there.
		scope = getTargetScope(scope)
		val baseActivity = scope.getInstance(BaseActivity::class.java)
		val accessManager = scope.getInstance(AccessManager::class.java)
		val vanillaDictionariesRepositoryRx = scope.getInstance(VanillaDictionariesRepositoryRx::class.java)
		val vanillaDealersRepository = scope.getInstance(VanillaDealersRepository::class.java)
		val applicationRepositoryRx = scope.getInstance(ApplicationRepositoryRx::class.java)
		val nscIdProvider = scope.getInstance(NscIdProvider::class.java)
		val mainRouter = scope.getInstance(MainRouter::class.java)
		val analytics = scope.getInstance(Analytics::class.java)
		// Arguments follow the constructor order: activity, access manager, dictionaries, dealers
		// repository, application repository, NSC id provider, router, analytics.
		val shopDealersOnMapViewModel = ShopDealersOnMapViewModel(
				baseActivity, accessManager,
				vanillaDictionariesRepositoryRx, vanillaDealersRepository, applicationRepositoryRx,
				nscIdProvider, mainRouter, analytics)
		// Field injection runs only after construction, so parent fields filled here are still
		// unset while the constructors run.
		memberInjector.inject(shopDealersOnMapViewModel, scope)
		return shopDealersOnMapViewModel
	}

	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}

	override fun hasScopeAnnotation(): Boolean {
		return false
	}

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}
}
