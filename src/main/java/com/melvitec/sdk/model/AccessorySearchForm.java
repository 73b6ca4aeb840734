/*
 * Search form state for accessories: for each filter (region, dealer, brand, model, category) it
 * holds the list of choices plus the chosen value as a String, and it also carries an item count,
 * a price range and an availability flag. Every field is a nullable object type that Gson fills
 * from the matching JSON key, and nothing in the class links a chosen value to its list or checks
 * the prices against each other.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccessorySearchForm implements Serializable {

	/**
	 * Each list here is paired with a selected String that follows it; nothing checks that the
	 * selected String belongs to an entry of its list.
	 */
	@SerializedName("regions")
	private List<City> regions;

	@SerializedName("selectedRegion")
	private String selectedRegion;

	@SerializedName("dealers")
	private List<DealerBase> dealers;

	@SerializedName("selectedDealer")
	private String selectedDealer;

	@SerializedName("brands")
	private List<Brand> brands;

	@SerializedName("selectedBrand")
	private String selectedBrand;

	@SerializedName("models")
	private List<Model> models;

	@SerializedName("selectedModel")
	private String selectedModel;

	@SerializedName("categories")
	private List<AccessoryCategory> categories;

	@SerializedName("selectedCategory")
	private String selectedCategory;

	/**
	 * Integer rather than int, so a missing key leaves null instead of 0.
	 */
	@SerializedName("itemsCount")
	private Integer itemsCount;

	/**
	 * The four prices are independent nullable Integers; nothing checks that minPrice is at most
	 * maxPrice or that startPrice and endPrice fall inside them.
	 */
	@SerializedName("minPrice")
	private Integer minPrice;

	@SerializedName("maxPrice")
	private Integer maxPrice;

	@SerializedName("startPrice")
	private Integer startPrice;

	@SerializedName("endPrice")
	private Integer endPrice;

	/**
	 * Boolean rather than boolean, so null stands apart from false; unboxing a null from
	 * isSelectedAvailability throws.
	 */
	@SerializedName("selectedAvailability")
	private Boolean selectedAvailability;

    public AccessorySearchForm() {
    }

    /**
     * The arguments follow the field order, each list before its selected value, so two adjacent
     * arguments of the same type can be swapped without any compile error.
     */
    public AccessorySearchForm(List<City> regions, String selectedRegion, List<DealerBase> dealers, String selectedDealer, List<Brand> brands, String selectedBrand, List<Model> models, String selectedModel, List<AccessoryCategory> categories, String selectedCategory, Integer itemsCount, Integer minPrice, Integer maxPrice, Integer startPrice, Integer endPrice, Boolean selectedAvailability) {
        this.regions = regions;
        this.selectedRegion = selectedRegion;
        this.dealers = dealers;
        this.selectedDealer = selectedDealer;
        this.brands = brands;
        this.selectedBrand = selectedBrand;
        this.models = models;
        this.selectedModel = selectedModel;
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.itemsCount = itemsCount;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.startPrice = startPrice;
        this.endPrice = endPrice;
        this.selectedAvailability = selectedAvailability;
    }

    /**
     * List getters return the held list itself, not a copy, so changes made through them show in
     * the form.
     */
    public List<City> getRegions(){
		return regions;
	}

	public void setRegions(List<City> regions){
		this.regions = regions;
	}

	public String getSelectedRegion(){
		return selectedRegion;
	}

	public void setSelectedRegion(String selectedRegion){
		this.selectedRegion = selectedRegion;
	}

	public List<DealerBase> getDealers(){
		return dealers;
	}

	public void setDealers(List<DealerBase> dealers){
		this.dealers = dealers;
	}

	public String getSelectedDealer(){
		return selectedDealer;
	}

	public void setSelectedDealer(String selectedDealer){
		this.selectedDealer = selectedDealer;
	}

	public List<Brand> getBrands(){
		return brands;
	}

	public void setBrands(List<Brand> brands){
		this.brands = brands;
	}

	public String getSelectedBrand(){
		return selectedBrand;
	}

	public void setSelectedBrand(String selectedBrand){
		this.selectedBrand = selectedBrand;
	}

	public List<Model> getModels(){
		return models;
	}

	public void setModels(List<Model> models){
		this.models = models;
	}

	public String getSelectedModel(){
		return selectedModel;
	}

	public void setSelectedModel(String selectedModel){
		this.selectedModel = selectedModel;
	}

	public List<AccessoryCategory> getCategories(){
		return categories;
	}

	public void setCategories(List<AccessoryCategory> categories){
		this.categories = categories;
	}

	public String getSelectedCategory(){
		return selectedCategory;
	}

	public void setSelectedCategory(String selectedCategory){
		this.selectedCategory = selectedCategory;
	}

	public Integer getItemsCount(){
		return itemsCount;
	}

	public void setItemsCount(Integer itemsCount){
		this.itemsCount = itemsCount;
	}

	public Integer getMinPrice(){
		return minPrice;
	}

	public void setMinPrice(Integer minPrice){
		this.minPrice = minPrice;
	}

	public Integer getMaxPrice(){
		return maxPrice;
	}

	public void setMaxPrice(Integer maxPrice){
		this.maxPrice = maxPrice;
	}

	public Integer getStartPrice(){
		return startPrice;
	}

	public void setStartPrice(Integer startPrice){
		this.startPrice = startPrice;
	}

	public Integer getEndPrice(){
		return endPrice;
	}

	public void setEndPrice(Integer endPrice){
		this.endPrice = endPrice;
	}

	public Boolean isSelectedAvailability(){
		return selectedAvailability;
	}

	public void setSelectedAvailability(Boolean selectedAvailability){
		this.selectedAvailability = selectedAvailability;
	}

    /**
     * Prints every field in declaration order with its value quoted; nested lists print through
     * their elements' own toString.
     */
    @Override
 	public String toString(){
		return 
			"AccessorySearchForm {" +
                "regions='" + getRegions() + '\'' +
                ", selectedRegion='" + getSelectedRegion() + '\'' +
                ", dealers='" + getDealers() + '\'' +
                ", selectedDealer='" + getSelectedDealer() + '\'' +
                ", brands='" + getBrands() + '\'' +
                ", selectedBrand='" + getSelectedBrand() + '\'' +
                ", models='" + getModels() + '\'' +
                ", selectedModel='" + getSelectedModel() + '\'' +
                ", categories='" + getCategories() + '\'' +
                ", selectedCategory='" + getSelectedCategory() + '\'' +
                ", itemsCount='" + getItemsCount() + '\'' +
                ", minPrice='" + getMinPrice() + '\'' +
                ", maxPrice='" + getMaxPrice() + '\'' +
                ", startPrice='" + getStartPrice() + '\'' +
                ", endPrice='" + getEndPrice() + '\'' +
			", selectedAvailability='" + isSelectedAvailability() + '\'' +
			"}";
		}
}
