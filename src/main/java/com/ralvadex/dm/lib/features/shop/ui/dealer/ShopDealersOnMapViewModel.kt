/*
 * Runs the dealer map for one shop vehicle. initArguments reads the vehicle from a Bundle, and it
 * must run before either click handler, since both read that lateinit field. Selecting a dealer
 * does not open it; the dealer is pushed to contactTypeSelectEvent, and the subscriber then calls
 * onCallClick or onCallbackClick. A call dials the dealer and logs analytics tagged new/used and
 * telematics role. A callback either starts registration for ANY_USER or runs CallbackCommand with
 * the dealer and vehicle ids.
 */
package com.ralvadex.dm.lib.features.shop.ui.dealer

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.StockVehicleFull
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.sys.utils.Utils
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.access.UserRole
import com.ralvadex.dm.lib.features.auth.AuthUtils
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.dealers.viewmodels.CallbackCommand
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

open class ShopDealersOnMapViewModel @Inject constructor(context: BaseActivity,
													accessManager: AccessManager,
													dictionariesRepository: VanillaDictionariesRepositoryRx,
													private val dealersRepository: VanillaDealersRepository,
													applicationRepository: ApplicationRepositoryRx,
													nscIdProvider: NscIdProvider,
													router: MainRouter,
													private val analytics: Analytics): DealersOnMapViewModel(context,
																									 accessManager,
																									 dictionariesRepository,
																									 dealersRepository,
																									 applicationRepository,
																									 nscIdProvider,
																									 router) {
	/**
	 * Set only by initArguments; reading it before that throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var stockVehicleFull: StockVehicleFull

	/**
	 * The subject is hot, so dealers emitted before anyone subscribes are lost; hide() lets
	 * outsiders observe but not push.
	 */
	private val contactTypeSelectEventSubject: PublishSubject<Dealer> = PublishSubject.create()
	open val contactTypeSelectEvent: Observable<Dealer> = contactTypeSelectEventSubject.hide()

	override fun initArguments(extras: Bundle?) {
		// If extras is null or the key is absent, null is cast to a non-null type and this throws,
		// so callers must put the vehicle under this key.
		stockVehicleFull = extras?.getSerializable("ARG_STOCK_VEHICLE_FULL") as StockVehicleFull
	}

	override fun openDealer() {
	}

	override fun selectDealer() {
		// Nothing is emitted when no dealer is selected or the selection carries no dealer.
		selectedDealer.get()?.dealer?.let {
			contactTypeSelectEventSubject.onNext(it)
		}
	}


	open fun onCallClick(dealer: Dealer) {
		// Only the first phone number is dialled; with no phones no call starts, yet the analytics
		// event below is still logged.
		if (dealer.phones.isNotEmpty()) {
			Utils.callPhone(baseActivity as Context, dealer.phones[0], null)
		}

		// Either telematics role counts, so for example TELEMATICS_RCC_USER logs CarTelematics as
		// TrueValue.
		val isTelematicsUser = accessManager.userRole.let { it == UserRole.TELEMATICS_USER || it == UserRole.TELEMATICS_RCC_USER }
		analytics.log(R.string.Call,
					  AnalyticParam(R.string.FromScreen, if (stockVehicleFull.used) { R.string.Used_cars } else { R.string.New_cars }),
					  AnalyticParam(R.string.CarTelematics, if (isTelematicsUser) { R.string.TrueValue } else { R.string.FalseValue }))

	}

	fun onCallbackClick(dealer: Dealer) {
		// A user whose role is ANY_USER is sent to registration instead of getting a callback
		// request.
		if (accessManager.userRole == UserRole.ANY_USER) {
			AuthUtils.startAuthRegistration(baseActivity as Activity)
		} else {
			// The callback request carries both the dealer id and the vehicle id, so initArguments
			// must already have run.
			CallbackCommand(baseActivity, accessManager, dealersRepository,
							dealer.id, stockVehicleFull.id, null)
					.execute()
		}
	}
}
