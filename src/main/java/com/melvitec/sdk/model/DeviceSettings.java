/*
 * Holds one device's full set of feature settings, each feature's configuration kept as its own
 * nested object under a fixed JSON key. When Gson reads JSON it builds the object with the
 * no-argument constructor and then sets each field from the key named in its annotation. The
 * all-argument constructor and the setters let callers assemble or change a value before sending
 * it back. Every getter and setter reads or writes one field directly, with no checks, copies or
 * defaults, so a feature whose key was absent from the JSON stays null. toString prints all
 * seventeen sections for logging.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can go through Java serialization, which succeeds only if
 * every non-null nested settings object is itself serializable.
 */
public class DeviceSettings implements Serializable {
    /**
     * The annotation string is the JSON key: renaming the Java field leaves the mapping intact,
     * but changing the string changes which key is read and written.
     */
    @SerializedName("towingAlert")
    private TowingAlertSettings towingAlert;
    @SerializedName("speedLimit")
    private SpeedLimitSettings speedLimit;
    /**
     * The JSON key is the all-lowercase "geofence" while the type is GeoFenceSettings; only the
     * key string decides the mapping.
     */
    @SerializedName("geofence")
    private GeoFenceSettings geofence;
    @SerializedName("valetMode")
    private ValetModeSettings valetMode;
    @SerializedName("healthCheck")
    private VehicleHealthCheckSettings healthCheck;
    @SerializedName("punchAlert")
    private PunchAlertSettings punchAlert;
    @SerializedName("autoStart")
    private AutoStartSettings autoStart;
    @SerializedName("startByTemperature")
    private StartByTemperatureSettings startByTemperature;
    @SerializedName("startBySchedule")
    private StartByScheduleSettings startBySchedule;
    @SerializedName("turboTimer")
    private TurboTimerSettings turboTimer;
    @SerializedName("doorsAutoOpen")
    private DoorsAutoOpenSettings doorsAutoOpen;
    @SerializedName("doorsAutoLock")
    private DoorsAutoLockSettings doorsAutoLock;
    /**
     * This is a nested settings object, distinct from the Boolean serviceMode flag that
     * DeviceState reports.
     */
    @SerializedName("serviceMode")
    private ServiceModeSettings serviceMode;
    @SerializedName("travelMode")
    private TravelModeSettings travelMode;
    @SerializedName("vehicleOperations")
    private VehicleOperationsSettings vehicleOperations;
    @SerializedName("locationTracking")
    private LocationTrackingSettings locationTracking;
    @SerializedName("membership")
    private MembershipSettings membership;

    /**
     * Gson uses this constructor when reading JSON, and callers can use it to fill sections one by
     * one; all seventeen fields start as null.
     */
    public DeviceSettings(){}

    /**
     * Takes all seventeen sections in field order, and null for any argument leaves that section
     * unset. No two parameters share a type, so the compiler rejects arguments passed in swapped
     * positions.
     */
    public DeviceSettings(
            TowingAlertSettings towingAlert, SpeedLimitSettings speedLimit, GeoFenceSettings geofence, ValetModeSettings valetMode
            , VehicleHealthCheckSettings healthCheck, PunchAlertSettings punchAlert, AutoStartSettings autoStart, StartByTemperatureSettings startByTemperature
            , StartByScheduleSettings startBySchedule, TurboTimerSettings turboTimer, DoorsAutoOpenSettings doorsAutoOpen, DoorsAutoLockSettings doorsAutoLock
            , ServiceModeSettings serviceMode, TravelModeSettings travelMode, VehicleOperationsSettings vehicleOperations, LocationTrackingSettings locationTracking
            , MembershipSettings membership) {
        this.towingAlert = towingAlert;
        this.speedLimit = speedLimit;
        this.geofence = geofence;
        this.valetMode = valetMode;
        this.healthCheck = healthCheck;
        this.punchAlert = punchAlert;
        this.autoStart = autoStart;
        this.startByTemperature = startByTemperature;
        this.startBySchedule = startBySchedule;
        this.turboTimer = turboTimer;
        this.doorsAutoOpen = doorsAutoOpen;
        this.doorsAutoLock = doorsAutoLock;
        this.serviceMode = serviceMode;
        this.travelMode = travelMode;
        this.vehicleOperations = vehicleOperations;
        this.locationTracking = locationTracking;
        this.membership = membership;
    }

    /**
     * Getters return the stored nested object itself, so changes made through it are seen by this
     * instance; null means the section was absent from the JSON or never set.
     */
    public TowingAlertSettings getTowingAlert() {
        return towingAlert;
    }

    /**
     * Setters replace the whole section and accept null, which clears it.
     */
    public void setTowingAlert(TowingAlertSettings towingAlert) {
        this.towingAlert = towingAlert;
    }

    public SpeedLimitSettings getSpeedLimit() {
        return speedLimit;
    }

    public void setSpeedLimit(SpeedLimitSettings speedLimit) {
        this.speedLimit = speedLimit;
    }

    public GeoFenceSettings getGeofence() {
        return geofence;
    }

    public void setGeofence(GeoFenceSettings geofence) {
        this.geofence = geofence;
    }

    public ValetModeSettings getValetMode() {
        return valetMode;
    }

    public void setValetMode(ValetModeSettings valetMode) {
        this.valetMode = valetMode;
    }

    public VehicleHealthCheckSettings getHealthCheck() {
        return healthCheck;
    }

    public void setHealthCheck(VehicleHealthCheckSettings healthCheck) {
        this.healthCheck = healthCheck;
    }

    public PunchAlertSettings getPunchAlert() {
        return punchAlert;
    }

    public void setPunchAlert(PunchAlertSettings punchAlert) {
        this.punchAlert = punchAlert;
    }

    public AutoStartSettings getAutoStart() {
        return autoStart;
    }

    public void setAutoStart(AutoStartSettings autoStart) {
        this.autoStart = autoStart;
    }

    public StartByTemperatureSettings getStartByTemperature() {
        return startByTemperature;
    }

    public void setStartByTemperature(StartByTemperatureSettings startByTemperature) {
        this.startByTemperature = startByTemperature;
    }

    public StartByScheduleSettings getStartBySchedule() {
        return startBySchedule;
    }

    public void setStartBySchedule(StartByScheduleSettings startBySchedule) {
        this.startBySchedule = startBySchedule;
    }

    public TurboTimerSettings getTurboTimer() {
        return turboTimer;
    }

    public void setTurboTimer(TurboTimerSettings turboTimer) {
        this.turboTimer = turboTimer;
    }

    public DoorsAutoOpenSettings getDoorsAutoOpen() {
        return doorsAutoOpen;
    }

    public void setDoorsAutoOpen(DoorsAutoOpenSettings doorsAutoOpen) {
        this.doorsAutoOpen = doorsAutoOpen;
    }

    public DoorsAutoLockSettings getDoorsAutoLock() {
        return doorsAutoLock;
    }

    public void setDoorsAutoLock(DoorsAutoLockSettings doorsAutoLock) {
        this.doorsAutoLock = doorsAutoLock;
    }

    public ServiceModeSettings getServiceMode() {
        return serviceMode;
    }

    public void setServiceMode(ServiceModeSettings serviceMode) {
        this.serviceMode = serviceMode;
    }

    public TravelModeSettings getTravelMode() {
        return travelMode;
    }

    public void setTravelMode(TravelModeSettings travelMode) {
        this.travelMode = travelMode;
    }

    public VehicleOperationsSettings getVehicleOperations() {
        return vehicleOperations;
    }

    public void setVehicleOperations(VehicleOperationsSettings vehicleOperations) {
        this.vehicleOperations = vehicleOperations;
    }

    public LocationTrackingSettings getLocationTracking() {
        return locationTracking;
    }

    public void setLocationTracking(LocationTrackingSettings locationTracking) {
        this.locationTracking = locationTracking;
    }

    public MembershipSettings getMembership() {
        return membership;
    }

    public void setMembership(MembershipSettings membership) {
        this.membership = membership;
    }

    @Override
    public String toString() {
        // Each nested section appears through its own toString and an unset one as the bare word
        // null; unlike DeviceShortInfo and DeviceState, no values are wrapped in quotes.
        return "DeviceSettings{" +
                "towingAlert=" + towingAlert +
                ", speedLimit=" + speedLimit +
                ", geofence=" + geofence +
                ", valetMode=" + valetMode +
                ", healthCheck=" + healthCheck +
                ", punchAlert=" + punchAlert +
                ", autoStart=" + autoStart +
                ", startByTemperature=" + startByTemperature +
                ", startBySchedule=" + startBySchedule +
                ", turboTimer=" + turboTimer +
                ", doorsAutoOpen=" + doorsAutoOpen +
                ", doorsAutoLock=" + doorsAutoLock +
                ", serviceMode=" + serviceMode +
                ", travelMode=" + travelMode +
                ", vehicleOperations=" + vehicleOperations +
                ", locationTracking=" + locationTracking +
                ", membership=" + membership +
                '}';
    }
}
