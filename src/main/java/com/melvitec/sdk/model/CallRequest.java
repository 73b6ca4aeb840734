/*
 * Models a call request as the server returns it. It extends CallCreateRequest with an id, dealer
 * and department names, a DealerShort, a status, a creation time and a deleted-by-user flag.
 * Identity rests on the id alone: equals and hashCode use only getId(). So two instances with the
 * same id but a different status or dealer count as equal, and two instances with null ids are
 * also equal.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class CallRequest extends CallCreateRequest {
    @SerializedName("id")
    private String id;

    @SerializedName("dealerName")
    private String dealerName;

    @SerializedName("dealer")
    private DealerShort dealer;

    @SerializedName("departmentName")
    private String departmentName;

    @SerializedName("status")
    private RequestState status;

    /**
     * Holds a threetenbp ZonedDateTime, so the creation instant keeps its zone or offset.
     */
    @SerializedName("created")
    private ZonedDateTime created;

    /**
     * Boxed Boolean, so a missing key stays null and can be told apart from an explicit false.
     */
    @SerializedName("deletedByUser")
    private Boolean deletedByUser;

    /**
     * Идентификатор
     * @return id
     */
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Название дилера
     * @return dealerName
     */
    public String getDealerName() {
        return dealerName;
    }
    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    /**
     * Дилер
     * @return dealer
     */
    public DealerShort getDealer() {
        return dealer;
    }
    public void setDealer(DealerShort dealer) {
        this.dealer = dealer;
    }

    /**
     * Название департамента дилера
     * @return departmentName
     */
    public String getDepartmentName() {
        return departmentName;
    }
    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * Статус запроса
     * @return status
     */
    public RequestState getStatus() {
        return status;
    }
    public void setStatus(RequestState status) {
        this.status = status;
    }

    /**
     * Время создания запроса
     * @return created
     */
    public ZonedDateTime getCreated() {
        return created;
    }
    public void setCreated(ZonedDateTime created) {
        this.created = created;
    }

    /**
     * Признак того, что запрос удален пользователем
     * @return deletedByUser
     */
    public Boolean getDeletedByUser() {
        return deletedByUser;
    }
    public void setDeletedByUser(Boolean deletedByUser) {
        this.deletedByUser = deletedByUser;
    }


    /**
     * Comparing getClass() rather than using instanceof means a CallRequest never equals an
     * instance of a subclass, which keeps the relation symmetric; after that check only the ids
     * are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallRequest callRequest = (CallRequest) o;
        return Objects.equals(getId(), callRequest.getId());
    }

    /**
     * Hashes only the id, which keeps it consistent with equals; every instance with a null id
     * hashes to the same value (Objects.hash of a single null gives 31), so all of them share one
     * bucket.
     */
    @Override
    public int hashCode() {

        return Objects.hash(getId());
    }

    /**
     * Replaces the parent's output: it lists the five inherited fields first, then the seven added
     * ones, and the dealer object is turned into text by string concatenation.
     */
    @Override
    public String toString() {
        return "CallRequest {" +
                "dealerId='" +  getDealerId() +
                "', departmentId='" +  getDepartmentId() +
                "', carId='" +  getCarId() +
                "', usedCarId='" +  getUsedCarId() +
                "', accessoryId='" +  getAccessoryId() +
                "', id='" +  getId() +
                "', dealerName='" +  getDealerName() +
                "', dealer='" +  getDealer() +
                "', departmentName='" +  getDepartmentName() +
                "', status='" +  getStatus() +
                "', created='" +  getCreated() +
                "', deletedByUser='" +  getDeletedByUser() +
                "'}";
    }
}
