/*
 * Fills VanillaFCMService's five @Inject fields by asking the given scope for each type in turn.
 * Toothpick calls this after the factory constructs the service, and again when
 * VanillaFCMService.onCreate calls Toothpick.inject on itself.
 */
package com.ralvadex.dm.lib.commons.notifications;

import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Please do not modify
@SuppressWarnings({
    "unchecked",
    "CanBeFinal",
    "Convert2Lambda",
    "Convert2Diamond"
})
public final class VanillaFCMService$$MemberInjector implements MemberInjector<VanillaFCMService> {
    // Each lookup needs the scope to supply that type. The casts only narrow getInstance's result
    // to the field type. The fields are written directly, which is why they cannot be private in
    // VanillaFCMService.
    @Override public void inject(VanillaFCMService target, Scope scope) {
        target.notificationManager = (com.ralvadex.dm.lib.commons.notifications.DmNotificationManager) scope.getInstance(com.ralvadex.dm.lib.commons.notifications.DmNotificationManager.class);
        target.accessManager = (com.ralvadex.dm.lib.features.access.AccessManager) scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
        target.localInfoStorage = (com.ralvadex.dm.lib.commons.sys.LocalInfoStorage) scope.getInstance(com.ralvadex.dm.lib.commons.sys.LocalInfoStorage.class);
        target.applicationRepositoryRx = (com.melvitec.sdk.repo.app.ApplicationRepositoryRx) scope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
        target.appConfig = (com.ralvadex.dm.lib.appconfig.model.AppConfig) scope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class);
    }
}
