/*
 * Wraps the outcome of a password change in one ChangeAccountPasswordResult. Callers compare it
 * with constants such as SUCCESS or RECOVERY_CODE_EXPIRED. A missing changeResult key leaves the
 * field null, which is not the same as the NONE constant.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChangePasswordResponse implements Serializable {
    @SerializedName("changeResult")
    private ChangeAccountPasswordResult changeResult;

    public ChangePasswordResponse() {
    }

    public ChangePasswordResponse(ChangeAccountPasswordResult changeResult) {
        this.changeResult = changeResult;
    }

    /**
     * Результат операции изменения пароля аккаунта
     * @return changeResult
     */
    public ChangeAccountPasswordResult getChangeResult() {
        return changeResult;
    }
    public void setChangeResult(ChangeAccountPasswordResult changeResult) {
        this.changeResult = changeResult;
    }


    /**
     * Prints the constant by its Java name, for example SUCCESS rather than Success.
     */
    @Override
    public String toString() {
        return "ChangePasswordResponse {" +
                "changeResult='" +  getChangeResult() +
                "'}";
    }

}
