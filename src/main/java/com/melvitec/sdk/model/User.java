/*
 * Extends UserBase with profile data, contact details, legal acceptance flags, favourite
 * employees, bonus cards and titles, all mapped by Gson through SerializedName keys. Identity
 * rests only on the id inherited from UserBase: equals and hashCode use nothing but getId, so two
 * objects with different names but the same id are equal. copy builds a new User through the
 * setters. It calls copy on the nested image, city and national sales company, and reuses the same
 * references for the lists and the remaining values.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * User.
 *
 */
public class User extends UserBase {

    @SerializedName("city")
    private City city;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("inn")
    private String inn;

    @SerializedName("driverLicence")
    private String driverLicence;

    @SerializedName("birthDate")
    private ZonedDateTime birthDate;

    /**
     * Stored as a nullable Boolean; isSex returns it boxed, so null must be handled before
     * unboxing.
     */
    @SerializedName("sex")
    private Boolean sex;

    /**
     * Favourite employees are held as EmployeeBase values in two separate lists, one per role, and
     * either list may be null.
     */
    @SerializedName("favoriteServiceMen")
    private List<EmployeeBase> favoriteServiceMen;

    @SerializedName("favoriteSalesMen")
    private List<EmployeeBase> favoriteSalesMen;

    /**
     * Offset from UTC as an Integer; this class fixes no unit and stores the value as received.
     */
    @SerializedName("utcDiff")
    private Integer utcDiff;

    @SerializedName("locale")
    private String locale;

    @SerializedName("nationalSalesCompany")
    private NationalSalesCompany nationalSalesCompany;


    /**
     * These acceptance flags sit beside actualEulaId and actualPrivacyPolicyId below; nothing here
     * links a flag to a specific document id.
     */
    @SerializedName("isEulaAccepted")
    private Boolean isEulaAccepted;

    @SerializedName("isPrivacyPolicyAccepted")
    private Boolean isPrivacyPolicyAccepted;

    @SerializedName("actualEulaId")
    private String actualEulaId;

    @SerializedName("actualPrivacyPolicyId")
    private String actualPrivacyPolicyId;

    /**
     * Only a flag saying whether a PIN is set; no PIN value is held here.
     */
    @SerializedName("hasPin")
    private Boolean hasPin;

    @SerializedName("registrationDate")
    private ZonedDateTime registrationDate;

    @SerializedName("cards")
    private List<BonusCard> cards;

    @SerializedName("title")
    private UserTitle title;

    @SerializedName("titles")
    private List<UserTitle> titles;

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInn() {
        return inn;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public String getDriverLicence() {
        return driverLicence;
    }

    public void setDriverLicence(String driverLicence) {
        this.driverLicence = driverLicence;
    }

    public ZonedDateTime getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(ZonedDateTime birthDate) {
        this.birthDate = birthDate;
    }

    public Boolean isSex() {
        return sex;
    }

    public void setSex(Boolean sex) {
        this.sex = sex;
    }

    public List<EmployeeBase> getFavoriteServiceMen() {
        return favoriteServiceMen;
    }

    public void setFavoriteServiceMen(List<EmployeeBase> favoriteServiceMen) {
        this.favoriteServiceMen = favoriteServiceMen;
    }

    public List<EmployeeBase> getFavoriteSalesMen() {
        return favoriteSalesMen;
    }

    public void setFavoriteSalesMen(List<EmployeeBase> favoriteSalesMen) {
        this.favoriteSalesMen = favoriteSalesMen;
    }

    public Integer getUtcDiff() {
        return utcDiff;
    }

    public void setUtcDiff(Integer utcDiff) {
        this.utcDiff = utcDiff;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public NationalSalesCompany getNationalSalesCompany() {
        return nationalSalesCompany;
    }

    public void setNationalSalesCompany(NationalSalesCompany nationalSalesCompany) {
        this.nationalSalesCompany = nationalSalesCompany;
    }

    public Boolean isEulaAccepted() {
        return isEulaAccepted;
    }

    public void setIsEulaAccepted(Boolean isEulaAccepted) {
        this.isEulaAccepted = isEulaAccepted;
    }

    public Boolean isPrivacyPolicyAccepted() {
        return isPrivacyPolicyAccepted;
    }

    public void setIsPrivacyPolicyAccepted(Boolean isPrivacyPolicyAccepted) {
        this.isPrivacyPolicyAccepted = isPrivacyPolicyAccepted;
    }

    public String getActualEulaId() {
        return actualEulaId;
    }

    public void setActualEulaId(String actualEulaId) {
        this.actualEulaId = actualEulaId;
    }

    public String getActualPrivacyPolicyId() {
        return actualPrivacyPolicyId;
    }

    public void setActualPrivacyPolicyId(String actualPrivacyPolicyId) {
        this.actualPrivacyPolicyId = actualPrivacyPolicyId;
    }

    public Boolean isHasPin() {
        return hasPin;
    }

    public void setHasPin(Boolean hasPin) {
        this.hasPin = hasPin;
    }

    public ZonedDateTime getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(ZonedDateTime registrationDate) {
        this.registrationDate = registrationDate;
    }

    public List<BonusCard> getCards() {
        return cards;
    }

    public void setCards(List<BonusCard> cards) {
        this.cards = cards;
    }

    public UserTitle getTitle() {
        return title;
    }

    public void setTitle(UserTitle title) {
        this.title = title;
    }

    public List<UserTitle> getTitles() {
        return titles;
    }

    public void setTitles(List<UserTitle> titles) {
        this.titles = titles;
    }

    // Users are considered equal when their ids match.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means an instance of a User subclass never equals a plain User, which
        // keeps equals symmetric. Ids are compared with Objects.equals, so two users whose ids are
        // both null count as equal.
        if (o != null && getClass() == o.getClass()) {
            User user = (User) o;
            return Objects.equals(getId(), user.getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, to match equals; Objects.hash wraps it in a one-element array, so a
        // null id gives 31*1+0 = 31.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        // Prints the id, names and image from UserBase first, then the profile fields in
        // declaration order up to cards.
        return "User {id='" + getId() + "', name='" + getName() + "', lastName='" + getLastName() + "', image='"
                + getImage() + "', city='" + getCity() + "', email='" + getEmail() + "', phone='" + getPhone()
                + "', inn='" + getInn() + "', driverLicence='" + getDriverLicence() + "', birthDate='" + getBirthDate()
                + "', sex='" + isSex() + "', favoriteServiceMen='" + getFavoriteServiceMen() + "', favoriteSalesMen='"
                + getFavoriteSalesMen() + "', utcDiff='" + getUtcDiff() + "', locale='" + getLocale()
                + "', nationalSalesCompany='" + getNationalSalesCompany() + "', isEulaAccepted='" + isEulaAccepted()
                + "', isPrivacyPolicyAccepted='" + isPrivacyPolicyAccepted() + "', actualEulaId='" + getActualEulaId()
                + "', actualPrivacyPolicyId='" + getActualPrivacyPolicyId() + "', hasPin='" + isHasPin()
                + "', registrationDate='" + getRegistrationDate() + "', cards='" + getCards() + "'}";
    }

    /**
     * Returns a new User made with the implicit no-arg constructor and filled through setters, so
     * the result equals this user by id.
     */
    public User copy() {
        User user = new User();
        user.setId(getId());
        // Image, city and national sales company go through their own copy() only when non-null;
        // the ternary keeps a null as null instead of calling copy on it, which would throw.
        user.setImage(getImage() != null ? getImage().copy() : null);
        user.setLastName(getLastName());
        user.setName(getName());
        user.setActualEulaId(getActualEulaId());
        user.setActualPrivacyPolicyId(getActualPrivacyPolicyId());
        // ZonedDateTime instances are immutable, so the copy shares the birth and registration
        // dates by reference, and neither user can change them.
        user.setBirthDate(getBirthDate());
        user.setCity(getCity() != null ? getCity().copy() : null);
        user.setDriverLicence(getDriverLicence());
        user.setEmail(getEmail());
        // The favourite lists, and further down the titles and cards lists, are passed by
        // reference, so adding or removing items through either user changes both.
        user.setFavoriteSalesMen(getFavoriteSalesMen());
        user.setFavoriteServiceMen(getFavoriteServiceMen());
        user.setHasPin(isHasPin());
        user.setInn(getInn());
        user.setIsEulaAccepted(isEulaAccepted());
        user.setIsPrivacyPolicyAccepted(isPrivacyPolicyAccepted());
        user.setLocale(getLocale());
        user.setNationalSalesCompany(getNationalSalesCompany() != null ? getNationalSalesCompany().copy() : null);
        user.setPhone(getPhone());
        user.setRegistrationDate(getRegistrationDate());
        user.setSex(isSex());
        user.setUtcDiff(getUtcDiff());
        // The single title object is passed by reference as well, not copied.
        user.setTitle(getTitle());
        user.setTitles(getTitles());
        user.setCards(getCards());

        return user;
    }
}
