/*
 * Request body for updating a user profile: names, avatar image id, city id, contact and document
 * fields, birth date, a sex flag, a sales company id and a title id. Gson writes each under the
 * annotated JSON key. The object can be built empty, from all eleven values, or from an existing
 * User, in which case nested objects are reduced to their ids. Built from a User and then changed
 * through a few setters, it differs from the user only in those fields, while every other field
 * keeps the value copied from the User.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class UserUpdateInfo implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("image")
    private String image;

    @SerializedName("cityId")
    private String cityId;

    @SerializedName("email")
    private String email;

    /**
     * A threetenbp ZonedDateTime, so the birth date carries a zone along with the date.
     */
    @SerializedName("birthDate")
    private ZonedDateTime birthDate;

    /**
     * Boxed Boolean, so besides true and false it can be null when no sex is given.
     */
    @SerializedName("sex")
    private Boolean sex;

    @SerializedName("inn")
    private String inn;

    @SerializedName("driverLicence")
    private String driverLicence;

    @SerializedName("nationalSalesCompanyId")
    private String nationalSalesCompanyId;

    @SerializedName("titleId")
    private String titleId;

    /**
     * Every field starts null; fill them with the setters before sending.
     */
    public UserUpdateInfo() {}

    /**
     * Nine of the parameters are Strings, so swapping two of them, such as name and lastName,
     * compiles without error. Keep the order name, lastName, image, cityId, email, birthDate, sex,
     * inn, driverLicence, nationalSalesCompanyId, titleId.
     */
    public UserUpdateInfo(
            String name,
            String lastName,
            String image,
            String cityId,
            String email,
            ZonedDateTime birthDate,
            Boolean sex,
            String inn,
            String driverLicence,
            String nationalSalesCompanyId,
            String titleId) {

        this.name = name;
        this.lastName = lastName;
        this.image = image;
        this.cityId = cityId;
        this.email = email;
        this.birthDate = birthDate;
        this.sex = sex;
        this.inn = inn;
        this.driverLicence = driverLicence;
        this.nationalSalesCompanyId = nationalSalesCompanyId;
        this.titleId = titleId;
    }

    /**
     * Создает запрос на обновления полей пользователя из существующей модели <see cref="User"/>.
     * 
     * @param user Модель <see cref="User"/> пользователя.
     */
    public UserUpdateInfo(User user) {
        // The user argument must not be null: this first call on it would throw
        // NullPointerException before any field is set.
        setBirthDate(user.getBirthDate());
        // City, image and sales company are each read once into a local, which serves both the
        // null check and getId. A missing object becomes a null id; for example, a user with no
        // city gives cityId null.
        City city = user.getCity();
        setCityId(city != null ? city.getId() : null);
        setDriverLicence(user.getDriverLicence());
        setEmail(user.getEmail());
        ImageInfo image = user.getImage();
        setImage(image != null ? image.getId() : null);
        setInn(user.getInn());
        setLastName(user.getLastName());
        setName(user.getName());
        NationalSalesCompany nationalSalesCompany = user.getNationalSalesCompany();
        setNationalSalesCompanyId(nationalSalesCompany != null ? nationalSalesCompany.getId() : null);
        // The user's Boolean is copied as is, so a null there stays null here.
        setSex(user.isSex());
        // Here getTitle is called twice, once for the null check and once for getId. A user with
        // no title gives titleId null.
        setTitleId(user.getTitle() != null ? user.getTitle().getId() : null);
    }

    /**
     * Имя.
     * @return name
     */
    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    /**
     * Фамилия.
     * @return lastName
     */
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Id <see cref="ImageInfo"/> изображения аватара.
     * @return image
     */
    public String getImage() {
        return image;
    }

    public void setImage(String value) {
        this.image = value;
    }

    /**
     * Id города.
     * @return cityId
     */
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String value) {
        this.cityId = value;
    }

    /**
     * Адрес электронной почты.
     * @return email
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Дата рождения.
     * @return birthDate
     */
    public ZonedDateTime getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(ZonedDateTime value) {
        this.birthDate = value;
    }

    /**
     * Признак того, что пол — мужской.
     * @return sex
     */
    public Boolean isSex() {
        return sex;
    }

    public void setSex(Boolean value) {
        this.sex = value;
    }

    /**
     * ИНН.
     * @return inn
     */
    public String getInn() {
        return inn;
    }

    public void setInn(String value) {
        this.inn = value;
    }

    /**
     * номер Водительского удостоверения
     * @return driverLicence
     */
    public String getDriverLicence() {
        return driverLicence;
    }

    public void setDriverLicence(String value) {
        this.driverLicence = value;
    }

    /**
     * id операционной компании на которую оборудование установлено.
     * @return nationalSalesCompanyId
     */
    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    public void setNationalSalesCompanyId(String value) {
        this.nationalSalesCompanyId = value;
    }

    /**
     * Id обращения к пользователю.
     * @return titleId
     */
    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String value) {
        this.titleId = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserUpdateInfo {");
        sb.append("name='").append(getName()).append("', ");
        sb.append("lastName='").append(getLastName()).append("', ");
        sb.append("image='").append(getImage()).append("', ");
        sb.append("cityId='").append(getCityId()).append("', ");
        sb.append("email='").append(getEmail()).append("', ");
        sb.append("birthDate='").append(getBirthDate()).append("', ");
        sb.append("sex='").append(isSex()).append("', ");
        sb.append("inn='").append(getInn()).append("', ");
        sb.append("driverLicence='").append(getDriverLicence()).append("', ");
        sb.append("nationalSalesCompanyId='").append(getNationalSalesCompanyId()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
