package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * News search conditions.
 */
public class SearchInfoNews implements Serializable {

    /**
     * providers is kept as the caller's list. By default Gson writes an empty list as [] but omits
     * a null one from the JSON.
     */
    @SerializedName("providers")
    private List<String> providers;

    @SerializedName("nationalSalesCompanyId")
    private String nationalSalesCompanyId;

    public SearchInfoNews() {
    }

    /**
     * Sets both fields at once. The providers reference is stored, not copied.
     */
    public SearchInfoNews(List<String> providers, String nationalSalesCompanyId) {
        this.providers = providers;
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    /**
     * Gets providers
     *
     * @return value of property {@link #providers}
     */
    public List<String> getProviders() {
        return providers;
    }

    /**
     * Sets providers
     *
     * @param providers value to set
     */
    public void setProviders(List<String> providers) {
        this.providers = providers;
    }

    /**
     * Gets nationalSalesCompanyId
     *
     * @return value of property {@link #nationalSalesCompanyId}
     */
    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    /**
     * Sets nationalSalesCompanyId
     *
     * @param nationalSalesCompanyId value to set
     */
    public void setNationalSalesCompanyId(String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SearchInfoNews {")
                .append("providers='").append(getProviders()).append('\'')
                .append(", nationalSalesCompanyId='").append(getNationalSalesCompanyId()).append('\'')
                .append('}');
        return sb.toString();
    }
}
