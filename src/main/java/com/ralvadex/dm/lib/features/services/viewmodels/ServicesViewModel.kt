/*
 * Builds the sectioned list of services shown to the user and handles taps on them. init fetches
 * app settings for the current national sales company, flattens them through getServiceSublists
 * into optional group titles followed by available ServicesItem entries, and publishes that to
 * items on the main thread. onItemClicked sends anonymous users to logout and registration, and
 * otherwise logs an analytics event and routes to the matching feature screen.
 */
package com.ralvadex.dm.lib.features.services.viewmodels

import com.melvitec.sdk.model.AppInfo
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.appconfig.ext.isAvailable
import com.ralvadex.dm.lib.appconfig.ext.servicesGroups
import com.ralvadex.dm.lib.appconfig.model.AppConfig
import com.ralvadex.dm.lib.appconfig.model.features.dealers.services.ServicesItem
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.commons.model.ListTitle
import com.ralvadex.dm.lib.commons.model.ObservableList
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.routing.Screens
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.UserRole
import com.ralvadex.dm.lib.features.auth.AuthUtils
import com.ralvadex.dm.lib.features.credit.routing.CreditScreens
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceScreens
import com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceScreens
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository
import com.ralvadex.dm.lib.features.spareparts.routing.SparePartsScreens
import com.ralvadex.dm.lib.features.testdrive.routing.TestDriveScreens

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@Suppress("CheckResult")
class ServicesViewModel @Inject constructor(
        context: BaseActivity,
        accessManager: AccessManager,
        private val analytics: Analytics,
        private val router: MainRouter,
        private val servicesRepository: VanillaServicesRepository,
        private val applicationRepository: ApplicationRepositoryRx,
        private val appConfig: AppConfig
) : BaseViewModel(context, accessManager) {

    /**
     * Holds ListTitle headers interleaved with ServicesItem entries, and is replaced wholesale on
     * each successful load.
     */
    val items = ObservableList<Any>()

    fun init() {

        // The map step runs on whatever thread getAppSettings emits on, because it comes before
        // observeOn; only delivery to onSuccess is forced onto the main thread.
        applicationRepository
                .getAppSettings(accessManager.nationalSalesCompanyId)
                .map { appInfo: AppInfo -> getServiceSublists(appInfo) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(@Suppress("UNCHECKED_CAST")
                        object : DefaultDisposableSingleObserver<List<Any>>(baseActivity, accessManager) {
                            override fun onSuccess(list: List<Any>) {
                                super.onSuccess(list)
                                items.set(list)
                            }

                        }
                )
                .apply(::registerDisposable)
    }

    /**
     * Keeps the configured group order. Example: group A has a title key that resolves and
     * sections REPAIR and LOAN, of which only LOAN is available; group B has no title key and
     * TEST_DRIVE is available. The result is [title A, LOAN, TEST_DRIVE].
     */
    @Suppress("UNCHECKED_CAST")
    fun getServiceSublists(
            appInfo: AppInfo
    ) : List<Any> {

        val servicesGroups = appConfig.servicesGroups

        val resultItems = mutableListOf<Any>()
        for (group in servicesGroups) {
            // A group with no sections contributes nothing, not even its title.
            if (group.sections.isEmpty()) continue
            var title: ListTitle? = null
            val servicesList = mutableListOf<ServicesItem>()

            if (!group.titleKey.isNullOrEmpty()) {
                // The title key is looked up by name as a string resource at runtime;
                // getIdentifier returns 0 when no such resource exists.
                val titleResId: Int = context.resources.getIdentifier(group.titleKey, "string", context.packageName)
                // An unknown key leaves the group untitled instead of failing, and its services
                // are still listed.
                if (titleResId != 0) {
                    title = ListTitle(context.getString(titleResId))
                }
            }

            for (service in group.sections) {

                // When the settings carry no requests, no service in any group is added, so the
                // whole result is empty.
                appInfo.requests?.let {
                    if (service.isAvailable(it)) {
                        servicesList.add(service)
                    }
                }
            }
            // A title is added only when its group has at least one available service, so a header
            // never appears alone.
            if (servicesList.isNotEmpty()) {
                title?.let { resultItems.add(it) }
                resultItems.addAll(servicesList)
            }
        }

        return resultItems
    }

    /**
     * Anonymous users (ANY_USER) never reach a service screen: they are logged out and sent to
     * registration once logout completes, and logout errors are only logged.
     */
    fun onItemClicked(item: ServicesItem) {

        if (accessManager.userRole == UserRole.ANY_USER) {
            accessManager.logout().subscribe(
                    { AuthUtils.startAuthRegistration(activity) },
                    { e -> Timber.e(e) }
            ).apply(::registerDisposable)
            return
        }

        // Each known item logs its own analytics string before navigating; LIFESTYLE navigates
        // without logging, and any other item is ignored.
        when (item) {
            ServicesItem.REPAIR -> {
                analytics.log(R.string.Services_Main_RepairButtonPushed)
                router.navigateTo(Screens.REPAIR.createRepairScreen())
            }
            ServicesItem.TEST_DRIVE -> {
                analytics.log(R.string.Services_Main_TestDriveButtonPushed)
                router.navigateTo(TestDriveScreens.createTestDriveScreen())
            }
            ServicesItem.MAINTENANCE -> {
                analytics.log(R.string.Services_Main_MaintenanceButtonPushed)
                router.navigateTo(MaintenanceScreens.createMaintenanceScreen())
            }
            ServicesItem.INSURANCE -> {
                analytics.log(R.string.Services_Main_InsuranceButtonPushed)
                router.navigateTo(InsuranceScreens.createInsuranceScreen())
            }
            ServicesItem.SPARE_PARTS -> {
                analytics.log(R.string.Services_Main_SparePartsButtonPushed)
                router.navigateTo(SparePartsScreens.createSparePartsScreen())
            }
            ServicesItem.LOAN -> {
                analytics.log(R.string.Services_Main_CreditButtonPushed)
                router.navigateTo(CreditScreens.createCreditScreen())
            }
            ServicesItem.LIFESTYLE -> router.navigateTo(Screens.LIFESTYLE.createLifestyleScreen())
            else -> { /* do nothing */ }
        }
    }

}
