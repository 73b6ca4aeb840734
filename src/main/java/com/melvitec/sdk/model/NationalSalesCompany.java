/*
 * Extends NationalSalesCompanyWithCountry with a slug, an office, the current EULA and privacy
 * policy summaries, a region string and a source ID, each mapped by Gson to the JSON key of the
 * same name. copy() builds a new instance field by field, covering both these fields and the
 * inherited currency, id, deletion flag, locale, name and country.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class NationalSalesCompany extends NationalSalesCompanyWithCountry {
    @SerializedName("slug")
    private String slug;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
    @SerializedName("office")
    private Office office;

    public Office getOffice() {
        return office;
    }

    public void setOffice(Office office) {
        this.office = office;
    }
    @SerializedName("actualEula")
    private EulaShort actualEula;

    public EulaShort getActualEula() {
        return actualEula;
    }

    public void setActualEula(EulaShort actualEula) {
        this.actualEula = actualEula;
    }
    @SerializedName("actualPrivacyPolicy")
    private PrivacyPolicyShort actualPrivacyPolicy;

    public PrivacyPolicyShort getActualPrivacyPolicy() {
        return actualPrivacyPolicy;
    }

    public void setActualPrivacyPolicy(PrivacyPolicyShort actualPrivacyPolicy) {
        this.actualPrivacyPolicy = actualPrivacyPolicy;
    }
    @SerializedName("countryRegion")
    private String countryRegion;

    public String getCountryRegion() {
        return countryRegion;
    }

    public void setCountryRegion(String countryRegion) {
        this.countryRegion = countryRegion;
    }
    @SerializedName("sourceId")
    private String sourceId;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Lists only the six fields declared in this class, so inherited data such as id and name does
     * not appear in the output.
     */
    @Override
    public String toString()  {
        return "NationalSalesCompany {" +
            "slug='" + this.getSlug() + "'" +
            ", office='" + this.getOffice() + "'" +
            ", actualEula='" + this.getActualEula() + "'" +
            ", actualPrivacyPolicy='" + this.getActualPrivacyPolicy() + "'" +
            ", countryRegion='" + this.getCountryRegion() + "'" +
            ", sourceId='" + this.getSourceId() + "'" +
            "}";
    }

    /**
     * Each nested object that is not null is duplicated through its own copy(), and a null one
     * stays null; strings are reused as they are. A field added here or in the superclass needs a
     * matching line in this method, or the copy leaves it unset.
     */
    public NationalSalesCompany copy() {
        NationalSalesCompany company = new NationalSalesCompany();
        company.setCurrency(this.getCurrency() != null ? this.getCurrency().copy() : null);
        company.setId(this.getId());
        company.setIsDeleted(this.isDeleted());
        company.setLocale(this.getLocale());
        company.setName(this.getName());
        company.setCountry(this.getCountry() != null ? this.getCountry().copy() : null);
        company.setActualEula(this.getActualEula() != null ? this.getActualEula().copy() : null);
        company.setActualPrivacyPolicy(this.getActualPrivacyPolicy() != null ? this.getActualPrivacyPolicy().copy() : null);
        company.setCountryRegion(this.getCountryRegion());
        company.setOffice(this.getOffice() != null ? this.getOffice().copy() : null);
        company.setSlug(this.getSlug());
        company.setSourceId(this.getSourceId());
        return company;
    }
}
