package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Only OK means every entity passed. PARTIALLY_NO_SCOPES means some did, so code that tests for OK
 * alone counts partial results as failures.
 */
public enum CheckPermissionScopeResult {

    /** Все сущности попали под условия проверки */
    @SerializedName("Ok")
    OK,

    /** Проверяемые сущности не найдены */
    @SerializedName("NotFound")
    NOT_FOUND,

    /** Проверяемые сущности не попали в скоупы */
    @SerializedName("NoScopes")
    NO_SCOPES,

    /** Часть проверяемых сущностей не попали в скоупы */
    @SerializedName("PartiallyNoScopes")
    PARTIALLY_NO_SCOPES,

    /** Аккаунт не имеет разрешений на проверку */
    @SerializedName("NoPermission")
    NO_PERMISSION;
}
