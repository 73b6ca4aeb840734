/*
 * Forms the body for creating a news item: every field of UpdateNewsRequest plus the dealer
 * network and dealer ids, which Gson writes as "dealerNetworkId" and "dealerId". Ids left unset
 * stay null and, under Gson's default settings, are left out of the JSON.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class CreateNewsRequest extends UpdateNewsRequest {
    @SerializedName("dealerNetworkId")
    private String dealerNetworkId;

    @SerializedName("dealerId")
    private String dealerId;

    
    public String getDealerNetworkId() {
        return this.dealerNetworkId;
    }

    public void setDealerNetworkId(String dealerNetworkId) {
        this.dealerNetworkId = dealerNetworkId;
    }

    
    public String getDealerId() {
        return this.dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    @Override
    public String toString() {
        // Reads the inherited fields through UpdateNewsRequest's getters and then appends the two
        // dealer ids. A field added to the parent appears in this output only if it is also added
        // here.
        return "CreateNewsRequest {" +
                "title='" + getTitle() + "'" +
                ", publishingState='" + getPublishingState() + "'" +
                ", publishDate='" + getPublishDate() + "'" +
                ", text='" + getText() + "'" +
                ", channelIds='" + getChannelIds() + "'" +
                ", allowComments='" + isAllowComments() + "'" +
                ", isTitleVisibleInFeed='" + isTitleVisibleInFeed() + "'" +
                ", externalLink='" + getExternalLink() + "'" +
                ", dealerNetworkId='" + getDealerNetworkId() + "'" +
                ", dealerId='" + getDealerId() + "'" +
                "}";
    }
}
