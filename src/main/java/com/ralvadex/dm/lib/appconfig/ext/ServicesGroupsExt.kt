package com.ralvadex.dm.lib.appconfig.ext

import com.ralvadex.dm.lib.appconfig.model.AppConfig
import com.ralvadex.dm.lib.appconfig.model.features.dealers.services.ServicesGroup

/**
 * The configured service groups, or none.
 */
val AppConfig.servicesGroups: List<ServicesGroup>
    get() = AppConfigExt.getServicesGroups(this)
