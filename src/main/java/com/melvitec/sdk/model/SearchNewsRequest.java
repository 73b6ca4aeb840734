package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchNewsRequest implements Serializable {

    /**
     * take and skip are boxed so either can be left unset. By default Gson omits a null one from
     * the JSON rather than sending 0.
     */
    @SerializedName("take")
    private Integer take;

    @SerializedName("skip")
    private Integer skip;

    @SerializedName("publishingState")
    private NewsPublishingState publishingState;

    /**
     * channelIds, dealerNetworkIds and dealers are all List<String> and are stored by reference.
     * An empty list is sent as [], while a null list drops its key.
     */
    @SerializedName("channelIds")
    private List<String> channelIds;

    @SerializedName("title")
    private String title;

    @SerializedName("dealerNetworkIds")
    private List<String> dealerNetworkIds;

    @SerializedName("dealers")
    private List<String> dealers;

    public SearchNewsRequest() {
    }

    /**
     * Parameters follow field order. Two Integer and three List<String> arguments can be swapped
     * without a compile error, so check call sites when reordering.
     */
    public SearchNewsRequest(Integer take, Integer skip, NewsPublishingState publishingState, List<String> channelIds, String title, List<String> dealerNetworkIds, List<String> dealers) {
        this.take = take;
        this.skip = skip;
        this.publishingState = publishingState;
        this.channelIds = channelIds;
        this.title = title;
        this.dealerNetworkIds = dealerNetworkIds;
        this.dealers = dealers;
    }

    /**
     * Gets take
     *
     * @return value of property {@link #take}
     */
    public Integer getTake() {
        return take;
    }

    /**
     * Sets take
     *
     * @param take value to set
     */
    public void setTake(Integer take) {
        this.take = take;
    }

    /**
     * Gets skip
     *
     * @return value of property {@link #skip}
     */
    public Integer getSkip() {
        return skip;
    }

    /**
     * Sets skip
     *
     * @param skip value to set
     */
    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    /**
     * Gets publishingState
     *
     * @return value of property {@link #publishingState}
     */
    public NewsPublishingState getPublishingState() {
        return publishingState;
    }

    /**
     * Sets publishingState
     *
     * @param publishingState value to set
     */
    public void setPublishingState(NewsPublishingState publishingState) {
        this.publishingState = publishingState;
    }

    /**
     * Gets channelIds
     *
     * @return value of property {@link #channelIds}
     */
    public List<String> getChannelIds() {
        return channelIds;
    }

    /**
     * Sets channelIds
     *
     * @param channelIds value to set
     */
    public void setChannelIds(List<String> channelIds) {
        this.channelIds = channelIds;
    }

    /**
     * Gets title
     *
     * @return value of property {@link #title}
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets title
     *
     * @param title value to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gets dealerNetworkIds
     *
     * @return value of property {@link #dealerNetworkIds}
     */
    public List<String> getDealerNetworkIds() {
        return dealerNetworkIds;
    }

    /**
     * Sets dealerNetworkIds
     *
     * @param dealerNetworkIds value to set
     */
    public void setDealerNetworkIds(List<String> dealerNetworkIds) {
        this.dealerNetworkIds = dealerNetworkIds;
    }

    /**
     * Gets dealers
     *
     * @return value of property {@link #dealers}
     */
    public List<String> getDealers() {
        return dealers;
    }

    /**
     * Sets dealers
     *
     * @param dealers value to set
     */
    public void setDealers(List<String> dealers) {
        this.dealers = dealers;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, e.g. channelIds='[a, b]'. A null value prints as
        // 'null'.
        final StringBuilder sb = new StringBuilder("SearchNewsRequest {")
                .append("take='").append(getTake()).append('\'')
                .append(", skip='").append(getSkip()).append('\'')
                .append(", publishingState='").append(getPublishingState()).append('\'')
                .append(", channelIds='").append(getChannelIds()).append('\'')
                .append(", title='").append(getTitle()).append('\'')
                .append(", dealerNetworkIds='").append(getDealerNetworkIds()).append('\'')
                .append(", dealers='").append(getDealers()).append('\'')
                .append('}');
        return sb.toString();
    }
}
