package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Device capabilities model v1.
 */
public class DeviceCapabilitiesV1 implements Serializable {
    /**
     * Min value supported punch.
     */
    @SerializedName("punchMinValue")
    private Integer punchMinValue;
    /**
     * Max value supported punch.
     */
    @SerializedName("punchMaxValue")
    private Integer punchMaxValue;
    /**
     * Flag determined whether turbo timer is available.
     */
    @SerializedName("turboTimerAvailable")
    private Boolean turboTimerAvailable;
    /**
     * Flag determined whether auto door open option is available.
     */
    @SerializedName("doorsAutoOpenAvailable")
    private Boolean doorsAutoOpenAvailable;
    /**
     * Flag determined whether auto door lock option is available.
     */
    @SerializedName("doorsAutoLockAvailable")
    private Boolean doorsAutoLockAvailable;
    /**
     * Flag determined whether service mode is available.
     */
    @SerializedName("serviceModeAvailable")
    private Boolean serviceModeAvailable;
    /**
     * Flag determined whether travel mode is available.
     */
    @SerializedName("travelModeAvailable")
    private Boolean travelModeAvailable;
    /**
     * Minimum supported auto start temperature.
     */
    @SerializedName("minAutoStartTemperature")
    private Integer minAutoStartTemperature;
    /**
     * Maximum supported auto start temperature.
     */
    @SerializedName("maxAutoStartTemperature")
    private Integer maxAutoStartTemperature;
    /**
     * Minimum supported auto start duration.
     */
    @SerializedName("minAutoStartDuration")
    private Integer minAutoStartDuration;
    /**
     * Maximum supported auto start duration.
     */
    @SerializedName("maxAutoStartDuration")
    private Integer maxAutoStartDuration;
    /**
     * Minimum supported turbo timer duration.
     */
    @SerializedName("minTurboTimerDuration")
    private Integer minTurboTimerDuration;
    /**
     * Maximum supported turbo timer duration.
     */
    @SerializedName("maxTurboTimerDuration")
    private Integer maxTurboTimerDuration;
    /**
     * Min value supported speed.
     */
    @SerializedName("speedMinValue")
    private Integer speedMinValue;
    /**
     * Max value supported speed.
     */
    @SerializedName("speedMaxValue")
    private Integer speedMaxValue;
    /**
     * Flag determined whether trunk state and control are available.
     */
    @SerializedName("trunkAvailable")
    private Boolean trunkAvailable;
    /**
     * Flag determined whether show alarm warning message is available.
     */
    @SerializedName("showAlarmWarningMessage")
    private Boolean isShowAlarmWarningMessage;
    /**
     * Remote car control profile.
     */
    @SerializedName("remoteCarControl")
    private RemoteCarControlV1 remoteCarControl;
    /**
     * Dashboard capabilities.
     */
    @SerializedName("dashboard")
    private DashboardV1 dashboard;
    /**
     * Flag determined whether health check is available.
     */
    @SerializedName("healthCheckAvailable")
    private Boolean healthCheckAvailable;
    /**
     * Capabilities for call of road side assistance.
     */
    @SerializedName("roadSideAssistance")
    private RoadSideAssistance roadSideAssistance;

    /**
     * Gson uses this constructor when it reads JSON and then fills the fields by reflection. Every
     * field is a boxed type, so a key missing from the JSON leaves its field null, meaning "not
     * reported", rather than 0 or false.
     */
    public DeviceCapabilitiesV1() {
    }

    /**
     * Initialize a new instance of the {@link DeviceCapabilitiesV1} class.
     *
     * @param punchMinValue           the minimum supported punch.
     * @param punchMaxValue           the maximum supported punch.
     * @param turboTimerAvailable     true if turbo timer is available, false otherwise.
     * @param doorsAutoOpenAvailable  true if auto door open option is available, false otherwise.
     * @param doorsAutoLockAvailable  true if auto door lock option is available, false otherwise.
     * @param serviceModeAvailable    true if service mode is available, false otherwise.
     * @param travelModeAvailable     true if travel mode is available, false otherwise.
     * @param minAutoStartTemperature the minimum supported auto start temperature.
     * @param maxAutoStartTemperature the maximum supported auto start temperature.
     * @param minAutoStartDuration    the minimum supported auto start duration.
     * @param maxAutoStartDuration    the maximum supported auto start duration.
     * @param minTurboTimerDuration   the minimum supported turbo timer duration.
     * @param maxTurboTimerDuration   the maximum supported turbo timer duration.
     * @param speedMinValue           the minimum supported speed.
     * @param speedMaxValue           the maximum supported speed.
     * @param isShowAlarmWarningMessage           true if show alarm warning message is available, false otherwise.
     * @param remoteCarControl        the remote car control profile.
     * @param dashboard               the dashboard.
     * @param healthCheckAvailable    true if health check is available, false otherwise.
     * @param roadSideAssistance      capabilities for call of road side assistance.
     */
    public DeviceCapabilitiesV1(Integer punchMinValue,
                                Integer punchMaxValue,
                                Boolean turboTimerAvailable,
                                Boolean doorsAutoOpenAvailable,
                                Boolean doorsAutoLockAvailable,
                                Boolean serviceModeAvailable,
                                Boolean travelModeAvailable,
                                Integer minAutoStartTemperature,
                                Integer maxAutoStartTemperature,
                                Integer minAutoStartDuration,
                                Integer maxAutoStartDuration,
                                Integer minTurboTimerDuration,
                                Integer maxTurboTimerDuration,
                                Integer speedMinValue,
                                Integer speedMaxValue,
                                Boolean isShowAlarmWarningMessage,
                                RemoteCarControlV1 remoteCarControl,
                                DashboardV1 dashboard,
                                Boolean healthCheckAvailable,
                                RoadSideAssistance roadSideAssistance) {
        // Nothing here checks that each min is at most its max or that values are non-null. For
        // example, punchMinValue 5 with punchMaxValue 3 is stored as given. Callers that build a
        // range from these pairs must handle both inverted and null bounds.
        this.punchMinValue = punchMinValue;
        this.punchMaxValue = punchMaxValue;
        // This constructor has no trunkAvailable parameter, so trunkAvailable stays null after it
        // runs. Only JSON input or setTrunkAvailable gives it a value. Adding the parameter would
        // change the constructor signature for every caller.
        this.turboTimerAvailable = turboTimerAvailable;
        this.doorsAutoOpenAvailable = doorsAutoOpenAvailable;
        this.doorsAutoLockAvailable = doorsAutoLockAvailable;
        this.serviceModeAvailable = serviceModeAvailable;
        this.travelModeAvailable = travelModeAvailable;
        this.minAutoStartTemperature = minAutoStartTemperature;
        this.maxAutoStartTemperature = maxAutoStartTemperature;
        this.minAutoStartDuration = minAutoStartDuration;
        this.maxAutoStartDuration = maxAutoStartDuration;
        this.minTurboTimerDuration = minTurboTimerDuration;
        this.maxTurboTimerDuration = maxTurboTimerDuration;
        this.speedMinValue = speedMinValue;
        this.speedMaxValue = speedMaxValue;
        // The Java field carries an "is" prefix, but @SerializedName pins the JSON key to
        // "showAlarmWarningMessage". Renaming the field does not change the wire format, while
        // editing the annotation does.
        this.isShowAlarmWarningMessage = isShowAlarmWarningMessage;
        // Nested objects are stored by reference, not copied. Changes made through the passed
        // object show up here and in equals and hashCode. Java serialization of this class also
        // needs RemoteCarControlV1, DashboardV1 and RoadSideAssistance to be Serializable.
        this.remoteCarControl = remoteCarControl;
        this.dashboard = dashboard;
        this.healthCheckAvailable = healthCheckAvailable;
        this.roadSideAssistance = roadSideAssistance;
    }

    /**
     * Gets min punch value.
     *
     * @return the min punch value.
     */
    public Integer getPunchMinValue() {
        // Integer getters return null when the value was absent. Assigning the result to an int
        // unboxes it and throws NullPointerException.
        return punchMinValue;
    }

    /**
     * Sets punch min value.
     *
     * @param punchMinValue the min punch value.
     */
    public void setPunchMinValue(Integer punchMinValue) {
        this.punchMinValue = punchMinValue;
    }

    /**
     * Gets max punch value.
     *
     * @return the max punch value.
     */
    public Integer getPunchMaxValue() {
        return punchMaxValue;
    }

    /**
     * Sets punch max value.
     *
     * @param punchMaxValue the max punch value.
     */
    public void setPunchMaxValue(Integer punchMaxValue) {
        this.punchMaxValue = punchMaxValue;
    }

    /**
     * Gets flag determined if turbo timer is available.
     *
     * @return {@code true} if turbo timer is available, {@code false} otherwise.
     */
    public Boolean isTurboTimerAvailable() {
        // The getter returns Boolean, not boolean, and yields null when the JSON omitted the key.
        // Using it directly in an if or assigning it to boolean throws NullPointerException.
        // Boolean.TRUE.equals(...) treats absent as false.
        return turboTimerAvailable;
    }

    /**
     * Sets turbo timer availability flag.
     *
     * @param turboTimerAvailable turbo timer availability.
     */
    public void setTurboTimerAvailable(Boolean turboTimerAvailable) {
        this.turboTimerAvailable = turboTimerAvailable;
    }

    /**
     * Gets flag determined if auto door open option is available.
     *
     * @return {@code true} if auto door open option is available, {@code false} otherwise.
     */
    public Boolean isDoorsAutoOpenAvailable() {
        // Same null rule as the other Boolean getters: null means the capability was not reported.
        return doorsAutoOpenAvailable;
    }

    /**
     * Sets auto door open availability flag.
     *
     * @param doorsAutoOpenAvailable auto door open availability.
     */
    public void setDoorsAutoOpenAvailable(Boolean doorsAutoOpenAvailable) {
        this.doorsAutoOpenAvailable = doorsAutoOpenAvailable;
    }

    /**
     * Gets flag determined if auto door lock option is available.
     *
     * @return {@code true} if auto door lock option is available, {@code false} otherwise.
     */
    public Boolean isDoorsAutoLockAvailable() {
        return doorsAutoLockAvailable;
    }

    /**
     * Sets auto door lock availability flag.
     *
     * @param doorsAutoLockAvailable auto door lock availability.
     */
    public void setDoorsAutoLockAvailable(Boolean doorsAutoLockAvailable) {
        this.doorsAutoLockAvailable = doorsAutoLockAvailable;
    }

    /**
     * Gets flag determined if service mode is available.
     *
     * @return {@code true} if service mode is available, {@code false} otherwise.
     */
    public Boolean isServiceModeAvailable() {
        return serviceModeAvailable;
    }

    /**
     * Sets service mode availability flag.
     *
     * @param serviceModeAvailable service mode availability.
     */
    public void setServiceModeAvailable(Boolean serviceModeAvailable) {
        this.serviceModeAvailable = serviceModeAvailable;
    }

    /**
     * Gets flag determined if travel mode is available.
     *
     * @return {@code true} if travel mode is available, {@code false} otherwise.
     */
    public Boolean isTravelModeAvailable() {
        return travelModeAvailable;
    }

    /**
     * Sets travel mode availability flag.
     *
     * @param travelModeAvailable travel mode availability.
     */
    public void setTravelModeAvailable(Boolean travelModeAvailable) {
        this.travelModeAvailable = travelModeAvailable;
    }

    /**
     * Gets the minimum supported auto start temperature.
     *
     * @return the minimum supported auto start temperature.
     */
    public Integer getMinAutoStartTemperature() {
        return minAutoStartTemperature;
    }

    /**
     * Sets the minimum supported auto start temperature.
     *
     * @param minAutoStartTemperature the minimum supported auto start temperature.
     */
    public void setMinAutoStartTemperature(Integer minAutoStartTemperature) {
        this.minAutoStartTemperature = minAutoStartTemperature;
    }

    /**
     * Gets the maximum supported auto start temperature.
     *
     * @return the maximum supported auto start temperature.
     */
    public Integer getMaxAutoStartTemperature() {
        return maxAutoStartTemperature;
    }

    /**
     * Sets the maximum supported auto start temperature.
     *
     * @param maxAutoStartTemperature the maximum supported auto start temperature.
     */
    public void setMaxAutoStartTemperature(Integer maxAutoStartTemperature) {
        this.maxAutoStartTemperature = maxAutoStartTemperature;
    }

    /**
     * Gets the minimum supported auto start duration.
     *
     * @return the minimum supported auto start duration.
     */
    public Integer getMinAutoStartDuration() {
        return minAutoStartDuration;
    }

    /**
     * Sets the minimum supported auto start duration.
     *
     * @param minAutoStartDuration the minimum supported auto start duration.
     */
    public void setMinAutoStartDuration(Integer minAutoStartDuration) {
        this.minAutoStartDuration = minAutoStartDuration;
    }

    /**
     * Gets the maximum supported auto start duration.
     *
     * @return the maximum supported auto start duration.
     */
    public Integer getMaxAutoStartDuration() {
        return maxAutoStartDuration;
    }

    /**
     * Sets the maximum supported auto start duration.
     *
     * @param maxAutoStartDuration the maximum supported auto start duration.
     */
    public void setMaxAutoStartDuration(Integer maxAutoStartDuration) {
        this.maxAutoStartDuration = maxAutoStartDuration;
    }

    /**
     * Gets the minimum supported turbo timer duration.
     *
     * @return the minimum supported turbo timer duration.
     */
    public Integer getMinTurboTimerDuration() {
        return minTurboTimerDuration;
    }

    /**
     * Sets the minimum supported turbo timer duration.
     *
     * @param minTurboTimerDuration the minimum supported turbo timer duration.
     */
    public void setMinTurboTimerDuration(Integer minTurboTimerDuration) {
        this.minTurboTimerDuration = minTurboTimerDuration;
    }

    /**
     * Gets the maximum supported turbo timer duration.
     *
     * @return the maximum supported turbo timer duration.
     */
    public Integer getMaxTurboTimerDuration() {
        return maxTurboTimerDuration;
    }

    /**
     * Sets the maximum supported turbo timer duration.
     *
     * @param maxTurboTimerDuration the maximum supported turbo timer duration.
     */
    public void setMaxTurboTimerDuration(Integer maxTurboTimerDuration) {
        this.maxTurboTimerDuration = maxTurboTimerDuration;
    }

    /**
     * Gets the min speed value.
     *
     * @return the speed min value.
     */
    public Integer getSpeedMinValue() {
        return speedMinValue;
    }

    /**
     * Sets the speed min value.
     *
     * @param speedMinValue the speed min value.
     */
    public void setSpeedMinValue(Integer speedMinValue) {
        this.speedMinValue = speedMinValue;
    }

    /**
     * Gets max speed value.
     *
     * @return the speed max value.
     */
    public Integer getSpeedMaxValue() {
        return speedMaxValue;
    }

    /**
     * Sets the speed max value.
     *
     * @param speedMaxValue the speed max value.
     */
    public void setSpeedMaxValue(Integer speedMaxValue) {
        this.speedMaxValue = speedMaxValue;
    }

    /**
     * Gets flag determined whether trunk state and control is supported.
     *
     * @return {@code true} if trunk state and control is supported, {@code false} otherwise.
     */
    public Boolean isTrunkAvailable() {
        // The all-args constructor never sets this flag, so objects built that way return null
        // here until setTrunkAvailable is called.
        return trunkAvailable;
    }

    /**
     * Sets the trunk availability flag.
     *
     * @param trunkAvailable trunk availability.
     */
    public void setTrunkAvailable(Boolean trunkAvailable) {
        this.trunkAvailable = trunkAvailable;
    }

    /**
     * Gets flag determined whether show alarm warning message is available.
     *
     * @return {@code true} if show alarm warning message is available, {@code false} otherwise.
     */
    public Boolean isShowAlarmWarningMessage() {
        // The getter name matches the field, but the JSON key is "showAlarmWarningMessage". Tools
        // that derive property names from getters may see a different name than Gson uses.
        return isShowAlarmWarningMessage;
    }

    /**
     * Sets availability flag for show alarm warning message.
     *
     * @param showAlarmWarningMessage show alarm warning message availability.
     */
    public void setShowAlarmWarningMessage(Boolean showAlarmWarningMessage) {
        // The setter drops the "is" prefix while the getter keeps it. A bean-style property tool
        // sees the name "showAlarmWarningMessage" for both.
        isShowAlarmWarningMessage = showAlarmWarningMessage;
    }

    /**
     * Gets the remote car control profile.
     *
     * @return the remote car control profile.
     */
    public RemoteCarControlV1 getRemoteCarControl() {
        // Returns the stored reference, not a copy. Mutating the result changes this object's
        // state and hash code.
        return remoteCarControl;
    }

    /**
     * Sets the remote car control profile.
     *
     * @param remoteCarControl the remote car control profile.
     */
    public void setRemoteCarControl(RemoteCarControlV1 remoteCarControl) {
        this.remoteCarControl = remoteCarControl;
    }

    /**
     * Gets the dashboard.
     *
     * @return the dashboard.
     */
    public DashboardV1 getDashboard() {
        return dashboard;
    }

    /**
     * Sets the dashboard.
     *
     * @param dashboard the dashboard.
     */
    public void setDashboard(DashboardV1 dashboard) {
        this.dashboard = dashboard;
    }

    /**
     * Gets flag determined if health check is available.
     *
     * @return {@code true} if health check is available, {@code false} otherwise.
     */
    public Boolean isHealthCheckAvailable() {
        return healthCheckAvailable;
    }

    /**
     * Sets health check availability flag.
     *
     * @param healthCheckAvailable health check availability.
     */
    public void setHealthCheckAvailable(Boolean healthCheckAvailable) {
        this.healthCheckAvailable = healthCheckAvailable;
    }

    /**
     * Gets a class with capabilities for call of road side assistance.
     *
     * @return capabilities for call of road side assistance.
     */
    public RoadSideAssistance getRoadSideAssistance() {
        return roadSideAssistance;
    }

    /**
     * Sets a class with capabilities for call of road side assistance.
     *
     * @param roadSideAssistance capabilities for call of road side assistance.
     */
    public void setRoadSideAssistance(RoadSideAssistance roadSideAssistance) {
        this.roadSideAssistance = roadSideAssistance;
    }

    @Override
    public boolean equals(Object o) {
        // The same-reference check returns early before comparing all 21 fields.
        if (this == o) return true;
        // getClass() instead of instanceof means a subclass instance is never equal to a
        // DeviceCapabilitiesV1, even with identical fields. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        DeviceCapabilitiesV1 that = (DeviceCapabilitiesV1) o;
        // Objects.equals treats two nulls as equal, so an absent value only matches another absent
        // value. The field list must stay identical to the one in hashCode. Otherwise equal
        // objects could hash differently and break HashMap and HashSet lookups.
        return Objects.equals(punchMinValue, that.punchMinValue) && Objects.equals(punchMaxValue, that.punchMaxValue) && Objects.equals(turboTimerAvailable, that.turboTimerAvailable) && Objects.equals(doorsAutoOpenAvailable, that.doorsAutoOpenAvailable) && Objects.equals(doorsAutoLockAvailable, that.doorsAutoLockAvailable) && Objects.equals(serviceModeAvailable, that.serviceModeAvailable) && Objects.equals(travelModeAvailable, that.travelModeAvailable) && Objects.equals(minAutoStartTemperature, that.minAutoStartTemperature) && Objects.equals(maxAutoStartTemperature, that.maxAutoStartTemperature) && Objects.equals(minAutoStartDuration, that.minAutoStartDuration) && Objects.equals(maxAutoStartDuration, that.maxAutoStartDuration) && Objects.equals(minTurboTimerDuration, that.minTurboTimerDuration) && Objects.equals(maxTurboTimerDuration, that.maxTurboTimerDuration) && Objects.equals(speedMinValue, that.speedMinValue) && Objects.equals(speedMaxValue, that.speedMaxValue) && Objects.equals(trunkAvailable, that.trunkAvailable) && Objects.equals(isShowAlarmWarningMessage, that.isShowAlarmWarningMessage) && Objects.equals(remoteCarControl, that.remoteCarControl) && Objects.equals(dashboard, that.dashboard) && Objects.equals(healthCheckAvailable, that.healthCheckAvailable) && Objects.equals(roadSideAssistance, that.roadSideAssistance);
    }

    @Override
    public int hashCode() {
        // Lists the same 21 fields as equals, including trunkAvailable. Objects.hash accepts nulls
        // and allocates an array on each call. Because every field is mutable, changing one after
        // insertion into a hash-based collection loses the entry.
        return Objects.hash(punchMinValue, punchMaxValue, turboTimerAvailable, doorsAutoOpenAvailable, doorsAutoLockAvailable, serviceModeAvailable, travelModeAvailable, minAutoStartTemperature, maxAutoStartTemperature, minAutoStartDuration, maxAutoStartDuration, minTurboTimerDuration, maxTurboTimerDuration, speedMinValue, speedMaxValue, trunkAvailable, isShowAlarmWarningMessage, remoteCarControl, dashboard, healthCheckAvailable, roadSideAssistance);
    }

    @Override
    public String toString() {
        // Includes every field plus the nested objects' own toString output. Nulls print as
        // "null". The label "isShowAlarmWarningMessage" is the Java field name, not the JSON key.
        return "DeviceCapabilitiesV1{" +
                "punchMinValue=" + punchMinValue +
                ", punchMaxValue=" + punchMaxValue +
                ", turboTimerAvailable=" + turboTimerAvailable +
                ", doorsAutoOpenAvailable=" + doorsAutoOpenAvailable +
                ", doorsAutoLockAvailable=" + doorsAutoLockAvailable +
                ", serviceModeAvailable=" + serviceModeAvailable +
                ", travelModeAvailable=" + travelModeAvailable +
                ", minAutoStartTemperature=" + minAutoStartTemperature +
                ", maxAutoStartTemperature=" + maxAutoStartTemperature +
                ", minAutoStartDuration=" + minAutoStartDuration +
                ", maxAutoStartDuration=" + maxAutoStartDuration +
                ", minTurboTimerDuration=" + minTurboTimerDuration +
                ", maxTurboTimerDuration=" + maxTurboTimerDuration +
                ", speedMinValue=" + speedMinValue +
                ", speedMaxValue=" + speedMaxValue +
                ", trunkAvailable=" + trunkAvailable +
                ", isShowAlarmWarningMessage=" + isShowAlarmWarningMessage +
                ", remoteCarControl=" + remoteCarControl +
                ", dashboard=" + dashboard +
                ", healthCheckAvailable=" + healthCheckAvailable +
                ", roadSideAssistance=" + roadSideAssistance +
                '}';
    }
}
