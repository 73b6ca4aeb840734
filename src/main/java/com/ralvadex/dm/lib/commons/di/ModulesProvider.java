/*
 * Builds each application and feature module by calling its constructor with the arguments given.
 * Nothing is cached or shared, so every call returns a new module instance. Callers that need the
 * same module again must keep the one they got. Most feature modules take the BaseActivity they
 * serve, while the three application-level ones take the DmApplication, an SDK instance or
 * nothing. The class holds no state, so one instance can serve any number of callers.
 */
package com.ralvadex.dm.lib.commons.di;

import com.melvitec.sdk.RemotoSdkRx;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule;
import com.ralvadex.dm.lib.commons.di.application.RepositoriesModule;
import com.ralvadex.dm.lib.commons.image.selection.di.ImageSelectorModule;
import com.ralvadex.dm.lib.features.agreement.di.AgreementModule;
import com.ralvadex.dm.lib.features.cars.di.CreateCarModule;
import com.ralvadex.dm.lib.features.consents.di.ConsentModule;
import com.ralvadex.dm.lib.features.credit.di.CreditModule;
import com.ralvadex.dm.lib.features.dashboard.di.DashboardModule;
import com.ralvadex.dm.lib.features.dealers.di.DealersModule;
import com.ralvadex.dm.lib.features.employees.di.EmployeeModule;
import com.ralvadex.dm.lib.features.health.di.HealthModule;
import com.ralvadex.dm.lib.features.health.di.HealthRequestModule;
import com.ralvadex.dm.lib.features.helpandsupport.di.HelpAndSupportModule;
import com.ralvadex.dm.lib.features.inbox.di.InboxModule;
import com.ralvadex.dm.lib.features.insurance.di.InsuranceModule;
import com.ralvadex.dm.lib.features.lifestyle.di.LifestyleModule;
import com.ralvadex.dm.lib.features.loyaltyprogram.di.LoyaltyProgramModule;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule;
import com.ralvadex.dm.lib.features.membership.di.MembershipModule;
import com.ralvadex.dm.lib.features.news.di.NewsModule;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.di.ProofOfOwnershipModule;
import com.ralvadex.dm.lib.features.rcc.di.RccModule;
import com.ralvadex.dm.lib.features.repair.di.RepairModule;
import com.ralvadex.dm.lib.features.roadassist.di.RoadAssistModule;
import com.ralvadex.dm.lib.features.servicehistory.di.ServiceHistoryModule;
import com.ralvadex.dm.lib.features.settings.di.CarSettingsModule;
import com.ralvadex.dm.lib.features.shop.di.ShopModule;
import com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsModule;
import com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterModule;
import com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule;
import com.ralvadex.dm.lib.features.splash.di.SplashModule;
import com.ralvadex.dm.lib.features.statistic.di.DrivingEfficiencyModule;
import com.ralvadex.dm.lib.features.telematics.di.HistoryModule;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule;
import com.ralvadex.dm.lib.features.vehicle.di.VehicleEditModule;

/**
 * Creates the application and feature modules
 */
@SuppressWarnings("unused")
public class ModulesProvider {

    /**
     * Receives the DmApplication itself rather than an activity.
     */
    public ApplicationModule getApplicationModule(final DmApplication application) {
        return new ApplicationModule(application);
    }

    /**
     * Takes no arguments, yet every call still makes a separate NetworkModule.
     */
    public NetworkModule getNetworkModule() {
        return new NetworkModule();
    }

    /**
     * The SDK instance passed here is handed unchanged to the RepositoriesModule constructor.
     */
    public RepositoriesModule getRepositoriesModule(final RemotoSdkRx remotoSdk) {
        return new RepositoriesModule(remotoSdk);
    }

    /**
     * Each feature getter from here on, apart from getNewsModule, takes the activity and returns a
     * module built for it.
     */
    public CreateCarModule getCreateCarModule(final BaseActivity activity) {
        return new CreateCarModule(activity);
    }

    public DealersModule getDealersModule(final BaseActivity activity) {
        return new DealersModule(activity);
    }

    /**
     * The method is named for Eula but returns an AgreementModule.
     */
    public AgreementModule getEulaModule(final BaseActivity activity) {
        return new AgreementModule(activity);
    }

    public InsuranceModule getInsuranceModule(final BaseActivity activity) {
        return new InsuranceModule(activity);
    }

    public MaintenanceModule getMaintenanceModule(final BaseActivity activity) {
        return new MaintenanceModule(activity);
    }

    public RepairModule getRepairModule(final BaseActivity activity) {
        return new RepairModule(activity);
    }

    /**
     * Returns a TestDriveModule, although the method name spells it Testdrive.
     */
    public TestDriveModule getTestdriveModule(final BaseActivity activity) {
        return new TestDriveModule(activity);
    }

    public LifestyleModule getLifestyleModule(final BaseActivity activity) {
        return new LifestyleModule(activity);
    }

    public InboxModule getInboxModule(final BaseActivity activity) {
        return new InboxModule(activity);
    }

    public DashboardModule getDashboardModule(final BaseActivity activity) {
        return new DashboardModule(activity);
    }

    public HealthModule getHealthModule(final BaseActivity activity) {
        return new HealthModule(activity);
    }

    /**
     * HealthRequestModule is a separate class from HealthModule, and each is built by its own
     * call.
     */
    public HealthRequestModule getHealthRequestModule(final BaseActivity activity) {
        return new HealthRequestModule(activity);
    }

    /**
     * Unlike the other feature modules, NewsModule is built without an activity.
     */
    public NewsModule getNewsModule() {
        return new NewsModule();
    }

    public RccModule getRccModule(final BaseActivity activity) {
        return new RccModule(activity);
    }

    public SparePartsModule getSparePartsModule(final BaseActivity activity) {
        return new SparePartsModule(activity);
    }

    public CreditModule getCreditModule(final BaseActivity activity) {
        return new CreditModule(activity);
    }

    public SplashModule getSplashModule(final BaseActivity activity) {
        return new SplashModule(activity);
    }

    /**
     * Image selection gets its own module per call; two screens calling this get two instances.
     */
    public ImageSelectorModule getImageSelectorModule(final BaseActivity activity) {
        return new ImageSelectorModule(activity);
    }

    public EmployeeModule getEmployeeModule(final BaseActivity activity) {
        return new EmployeeModule(activity);
    }

    /**
     * Returns the HistoryModule from the telematics package for the given activity.
     */
    public HistoryModule getHistoryModule(final BaseActivity activity) {
        return new HistoryModule(activity);
    }

    public RoadAssistModule getRoadAssistModule(final BaseActivity activity) {
        return new RoadAssistModule(activity);
    }

    /**
     * Passes the UserVehicle on with the activity, so each call binds the module to the car given.
     */
    public VehicleEditModule getVehicleEditModule(final BaseActivity activity, final UserVehicle car) {
        return new VehicleEditModule(activity, car);
    }

    public HelpAndSupportModule getHelpAndSupportModule(final BaseActivity activity) {
        return new HelpAndSupportModule(activity);
    }

    public ConsentModule getConsentModule(final BaseActivity activity) {
        return new ConsentModule(activity);
    }

    /**
     * Returns the DrivingEfficiencyModule from the statistic package.
     */
    public DrivingEfficiencyModule getDrivingEfficiencyModule(final BaseActivity activity) {
        return new DrivingEfficiencyModule(activity);
    }

    /**
     * Same as the four-argument overload with needUploadPhoto and needRemovePhoto both false.
     */
    public ProofOfOwnershipModule getProofOfOwnershipModule(final BaseActivity activity, final UserVehicle car) {
        return new ProofOfOwnershipModule(activity, car, false, false);
    }


    /**
     * Both flags go to ProofOfOwnershipModule in this order, so swapping the arguments would swap
     * upload and removal.
     */
    public ProofOfOwnershipModule getProofOfOwnershipModule(final BaseActivity activity, final UserVehicle car, final boolean needUploadPhoto, final boolean needRemovePhoto) {
        return new ProofOfOwnershipModule(activity, car, needUploadPhoto, needRemovePhoto);
    }

    public CarSettingsModule getCarSettingsModule(final BaseActivity activity) {
        return new CarSettingsModule(activity);
    }

    public MembershipModule getMembershipModule(final BaseActivity activity) {
        return new MembershipModule(activity);
    }

    public LoyaltyProgramModule getLoyaltyProgramModule(final BaseActivity activity) {
        return new LoyaltyProgramModule(activity);
    }

    public ServiceHistoryModule getServiceHistoryModule(final BaseActivity activity) {
        return new ServiceHistoryModule(activity);
    }

    /**
     * ShopModule needs only the activity; the shop filter and detail modules below are built by
     * separate calls.
     */
    public ShopModule getShopModule(final BaseActivity activity) {
        return new ShopModule(activity);
    }

    /**
     * The title string is forwarded unchanged as the second constructor argument.
     */
    public ShopFilterModule getShopFilterModule(final BaseActivity activity, final String title) {
        return new ShopFilterModule(activity, title);
    }

    /**
     * Takes only the activity, unlike the filter module, which also needs a title.
     */
    public ShopDetailsModule getShopDetailsModule(final BaseActivity activity) {
        return new ShopDetailsModule(activity);
    }
}
