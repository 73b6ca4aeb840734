/*
 * Detailed accessory record: it adds dealer stock, availability, a URL, a description and an
 * article string to the fields inherited from AccessorySearch. Identity is decided by the
 * inherited id alone.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class AccessoryFull extends AccessorySearch {

    @SerializedName("dealers")
    private List<DealerStockAccessoryInfo> dealers;

    /**
     * A Boolean rather than a boolean, so it stays null when the key is missing, and unboxing a
     * null result of isAvailability throws.
     */
    @SerializedName("availability")
    private Boolean availability;

    @SerializedName("url")
    private String url;

    @SerializedName("description")
    private String description;

    @SerializedName("article")
    private String article;

    public List<DealerStockAccessoryInfo> getDealers() {
        return dealers;
    }

    public void setDealers(List<DealerStockAccessoryInfo> dealers) {
        this.dealers = dealers;
    }

    public Boolean isAvailability() {
        return availability;
    }

    public void setAvailability(Boolean availability) {
        this.availability = availability;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    /**
     * Only the id counts: two records with the same id but different prices or dealers are equal
     * and hash alike, and records whose ids are both null are equal too. The exact class check
     * means an AccessoryFull never equals a plain AccessorySearch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AccessoryFull that = (AccessoryFull) o;
        return Objects.equals(this.getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getId());
    }

    /**
     * Prints the inherited fields through their getters, then the fields added here; every value
     * is quoted, so nulls print as 'null'.
     */
    @Override
	public String toString(){
		return 
			"AccessoryFull {" +
                "id='" + getId() + '\'' +
                ", name='" + getName() + '\'' +
                ", categoryId='" + getCategoryId() + '\'' +
                ", categoryName='" + getCategoryName() + '\'' +
                ", price='" + getPrice() + '\'' +
                ", currencySymbol='" + getCurrencySymbol() + '\'' +
                ", images='" + getImages() + '\'' +
                ", vendor='" + getVendor() + '\'' +
                ", brandId='" + getBrandId() + '\'' +
                ", brandName='" + getBrandName() + '\'' +
                ", modelId='" + getModelId() + '\'' +
                ", modelName='" + getModelName() + '\'' +
                ", dealers='" + getDealers() + '\'' +
			", availability='" + isAvailability() + '\'' +
			", url='" + getUrl() + '\'' +
			", description='" + getDescription() + '\'' +
			", article='" + getArticle() + '\'' +
			"}";
		}
}
