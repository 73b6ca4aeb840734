/*
 * Holds a flat set of readings and flags, plus several nested reading objects, as a plain data
 * object that Gson fills from JSON or writes to JSON using the key in each field's SerializedName
 * annotation. Every field has a wrapper or object type, so a key missing from the JSON leaves its
 * field null rather than false or zero, and callers must check for null before unboxing. An
 * instance is built by the no-argument constructor, which parsing uses before it sets fields, or
 * by the all-arguments constructor. After that, paired getters and setters read and replace single
 * fields, with no validation and no rules linking one field to another.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Implementing Serializable lets instances be written with Java object streams. Writing succeeds
 * only if every non-null nested value (the fuel, voltage, door, window, acceleration, tire
 * pressure and EV battery objects, and the two dates) is itself serializable. No serialVersionUID
 * is declared, so the JVM derives one from the shape of the class. Adding, removing or retyping a
 * field therefore makes streams written before the change unreadable after it.
 */
public class DeviceSensors implements Serializable {

    /**
     * Each SerializedName string is the JSON key, and here every key equals its field name.
     * Renaming the Java field leaves the wire format unchanged, while editing the string stops it
     * matching existing payloads. Using Boolean rather than boolean means an absent key stays
     * null, which a caller can tell apart from false.
     */
    @SerializedName("engineOn")
    private Boolean engineOn;

    @SerializedName("ignitionOn")
    private Boolean ignitionOn;

    /**
     * Gson reads Integer fields as int, so they accept whole JSON numbers only. A value such as
     * 1500 is stored as it is, while 1500.5, or a number above Integer.MAX_VALUE, fails the whole
     * parse with an exception instead of being rounded or clipped.
     */
    @SerializedName("engineRpm")
    private Integer engineRpm;

    @SerializedName("mileage")
    private Integer mileage;

    /**
     * The JSON key keeps the is prefix, matching the field name.
     */
    @SerializedName("isMileageEditable")
    private Boolean isMileageEditable;

    @SerializedName("speed")
    private Integer speed;

    /**
     * Gson parses nested reading objects like this one from a JSON object under the same key. A
     * JSON null or a missing key leaves the field null.
     */
    @SerializedName("fuelLevelInfo")
    private FuelLevelInfo fuelLevelInfo;

    @SerializedName("fuelConsumption")
    private Integer fuelConsumption;

    /**
     * Only this reading is a Double, so unlike the Integer fields it accepts fractional JSON
     * values such as 3.5 without failing the parse.
     */
    @SerializedName("engineOilLevel")
    private Double engineOilLevel;

    @SerializedName("lights")
    private Boolean lights;

    @SerializedName("voltageLevelInfo")
    private VoltageInfo voltageLevelInfo;

    @SerializedName("unitTemperature")
    private Integer unitTemperature;

    @SerializedName("insideTemperature")
    private Integer insideTemperature;

    @SerializedName("outsideTemperature")
    private Integer outsideTemperature;

    @SerializedName("doors")
    private DoorStatus doors;

    @SerializedName("windows")
    private WindowStatus windows;

    @SerializedName("acceleration")
    private Acceleration acceleration;

    @SerializedName("tirePressure")
    private TirePressure tirePressure;

    @SerializedName("airbagCutoff")
    private Boolean airbagCutoff;

    @SerializedName("brakesFluidTrouble")
    private Boolean brakesFluidTrouble;

    @SerializedName("handbrake")
    private Boolean handbrake;

    /**
     * The two trip counters are separate fields with no link to mileage. Nothing here keeps them
     * below the total or in step with it.
     */
    @SerializedName("mileageTripA")
    private Integer mileageTripA;

    @SerializedName("mileageTripB")
    private Integer mileageTripB;

    @SerializedName("oilReplaceDistance")
    private Integer oilReplaceDistance;

    @SerializedName("engineTemperatureTrouble")
    private Boolean engineTemperatureTrouble;

    @SerializedName("checkEngineTrouble")
    private Boolean checkEngineTrouble;

    @SerializedName("absEspIsDisabled")
    private Boolean absEspIsDisabled;

    @SerializedName("gearboxTemperatureTrouble")
    private Boolean gearboxTemperatureTrouble;

    @SerializedName("maintenanceRequired")
    private Boolean maintenanceRequired;

    @SerializedName("oilPressureTrouble")
    private Boolean oilPressureTrouble;

    @SerializedName("batteryTrouble")
    private Boolean batteryTrouble;

    @SerializedName("airbagTrouble")
    private Boolean airbagTrouble;

    @SerializedName("tractionControlTrouble")
    private Boolean tractionControlTrouble;

    @SerializedName("headlightsTrouble")
    private Boolean headlightsTrouble;

    @SerializedName("washerFluidAlert")
    private Boolean washerFluidAlert;

    @SerializedName("evBatteryInfo")
    private EvBatteryInfo evBatteryInfo;

    @SerializedName("evPowerDownAlert")
    private Boolean evPowerDownAlert;

    /**
     * This is a plain Integer, and nothing here limits it to the range 0 to 100, so whatever
     * number the payload carries is stored.
     */
    @SerializedName("oilFreshnessPercents")
    private Integer oilFreshnessPercents;

    @SerializedName("globalServiceDistance")
    private Integer globalServiceDistance;

    @SerializedName("frontBrakesPads")
    private Integer frontBrakesPads;

    @SerializedName("rearBrakesPads")
    private Integer rearBrakesPads;

    /**
     * Gson has no built-in mapping for ZonedDateTime. These two fields are read from and written
     * as date strings only if the Gson instance in use was given a type adapter for that type.
     */
    @SerializedName("plannedOilReplaceDate")
    private ZonedDateTime plannedOilReplaceDate;

    @SerializedName("plannedMaintenanceDate")
    private ZonedDateTime plannedMaintenanceDate;

    /**
     * Gson calls this constructor when it creates an instance from JSON, then sets fields directly
     * by reflection rather than through the setters. Any logic added to a setter is therefore
     * skipped during parsing, and fields whose keys are absent stay null.
     */
    public DeviceSensors() {
    }

    /**
     * Assigns all 43 fields, in declaration order, from positional arguments. Many neighbouring
     * parameters share a type, such as the run of Boolean flags from engineTemperatureTrouble to
     * washerFluidAlert. Swapping two of them still compiles and silently stores each value under
     * the other name. Any new field must be added here and to toString by hand. Every argument may
     * be null.
     */
    public DeviceSensors(Boolean engineOn, Boolean ignitionOn, Integer engineRpm, Integer mileage,
                         Boolean isMileageEditable, Integer speed, FuelLevelInfo fuelLevelInfo,
                         Integer fuelConsumption, Double engineOilLevel, Boolean lights,
                         VoltageInfo voltageLevelInfo, Integer unitTemperature,
                         Integer insideTemperature, Integer outsideTemperature, DoorStatus doors,
                         WindowStatus windows, Acceleration acceleration, TirePressure tirePressure,
                         Boolean airbagCutoff, Boolean brakesFluidTrouble, Boolean handbrake,
                         Integer mileageTripA, Integer mileageTripB, Integer oilReplaceDistance,
                         Boolean engineTemperatureTrouble, Boolean checkEngineTrouble,
                         Boolean absEspIsDisabled, Boolean gearboxTemperatureTrouble,
                         Boolean maintenanceRequired, Boolean oilPressureTrouble,
                         Boolean batteryTrouble, Boolean airbagTrouble, Boolean tractionControlTrouble,
                         Boolean headlightsTrouble, Boolean washerFluidAlert,
                         EvBatteryInfo evBatteryInfo, Boolean evPowerDownAlert,
                         Integer oilFreshnessPercents, Integer globalServiceDistance, Integer frontBrakesPads,
                         Integer rearBrakesPads, ZonedDateTime plannedOilReplaceDate, ZonedDateTime plannedMaintenanceDate) {
        this.engineOn = engineOn;
        this.ignitionOn = ignitionOn;
        this.engineRpm = engineRpm;
        this.mileage = mileage;
        this.isMileageEditable = isMileageEditable;
        this.speed = speed;
        // Nested objects are stored by reference, not copied. Later changes the caller makes to
        // the passed FuelLevelInfo, VoltageInfo, DoorStatus or similar objects show through this
        // instance.
        this.fuelLevelInfo = fuelLevelInfo;
        this.fuelConsumption = fuelConsumption;
        this.engineOilLevel = engineOilLevel;
        this.lights = lights;
        this.voltageLevelInfo = voltageLevelInfo;
        this.unitTemperature = unitTemperature;
        this.insideTemperature = insideTemperature;
        this.outsideTemperature = outsideTemperature;
        this.doors = doors;
        this.windows = windows;
        this.acceleration = acceleration; 
        this.tirePressure = tirePressure;
        this.airbagCutoff = airbagCutoff;
        this.brakesFluidTrouble = brakesFluidTrouble;
        this.handbrake = handbrake;
        this.mileageTripA = mileageTripA;
        this.mileageTripB = mileageTripB;
        this.oilReplaceDistance = oilReplaceDistance;
        this.engineTemperatureTrouble = engineTemperatureTrouble;
        this.checkEngineTrouble = checkEngineTrouble;
        this.absEspIsDisabled = absEspIsDisabled;
        this.gearboxTemperatureTrouble = gearboxTemperatureTrouble;
        this.maintenanceRequired = maintenanceRequired;
        this.oilPressureTrouble = oilPressureTrouble;
        this.batteryTrouble = batteryTrouble;
        this.airbagTrouble = airbagTrouble;
        this.tractionControlTrouble = tractionControlTrouble;
        this.headlightsTrouble = headlightsTrouble;
        this.washerFluidAlert = washerFluidAlert;
        this.evBatteryInfo = evBatteryInfo;
        this.evPowerDownAlert = evPowerDownAlert;
        this.oilFreshnessPercents = oilFreshnessPercents;
        this.globalServiceDistance = globalServiceDistance;
        this.frontBrakesPads = frontBrakesPads;
        this.rearBrakesPads = rearBrakesPads;
        // ZonedDateTime values are immutable, so sharing these references with the caller needs no
        // copy.
        this.plannedOilReplaceDate = plannedOilReplaceDate;
        this.plannedMaintenanceDate = plannedMaintenanceDate;
    }

    /**
     * Returns the wrapper as stored. Writing if (sensors.isEngineOn()) auto-unboxes it and throws
     * NullPointerException when the reading was absent, so use Boolean.TRUE.equals(...) where null
     * is possible. The same holds for every Boolean and Integer getter in the class; for example,
     * int rpm = getEngineRpm() throws on null.
     */
    public Boolean isEngineOn() {
        return engineOn;
    }

    /**
     * Setters store the value with no range or null check. Setting null makes Gson omit the key
     * when this object is written back to JSON, because Gson skips null fields unless
     * serializeNulls is enabled.
     */
    public void setEngineOn(Boolean engineOn) {
        this.engineOn = engineOn;
    }

    public Boolean isIgnitionOn() {
        return ignitionOn;
    }

    public void setIgnitionOn(Boolean ignitionOn) {
        this.ignitionOn = ignitionOn;
    }

    public Integer getEngineRpm() {
        return engineRpm;
    }

    public void setEngineRpm(Integer engineRpm) {
        this.engineRpm = engineRpm;
    }

    public Integer getMileage() {
        return mileage;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    /**
     * The getter and field share the name isMileageEditable, but the matching setter is
     * setIsMileageEditable, not setMileageEditable. Code that derives setter names from getter
     * names will not pair them.
     */
    public Boolean isMileageEditable() {
        return isMileageEditable;
    }

    public void setIsMileageEditable(Boolean isMileageEditable) {
        this.isMileageEditable = isMileageEditable;
    }

    public Integer getSpeed() {
        return speed;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    /**
     * Returns the live nested object, so a caller that mutates it also changes this instance. The
     * same applies to the other getters that return nested objects.
     */
    public FuelLevelInfo getFuelLevelInfo() {
        return fuelLevelInfo;
    }

    public void setFuelLevelInfo(FuelLevelInfo fuelLevelInfo) {
        this.fuelLevelInfo = fuelLevelInfo;
    }

    public Integer getFuelConsumption() {
        return fuelConsumption;
    }

    public void setFuelConsumption(Integer fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    public Double getEngineOilLevel() {
        return engineOilLevel;
    }

    public void setEngineOilLevel(Double engineOilLevel) {
        this.engineOilLevel = engineOilLevel;
    }

    public Boolean isLights() {
        return lights;
    }

    public void setLights(Boolean lights) {
        this.lights = lights;
    }

    public VoltageInfo getVoltageLevelInfo() {
        return voltageLevelInfo;
    }

    public void setVoltageLevelInfo(VoltageInfo voltageLevelInfo) {
        this.voltageLevelInfo = voltageLevelInfo;
    }

    public Integer getUnitTemperature() {
        return unitTemperature;
    }

    public void setUnitTemperature(Integer unitTemperature) {
        this.unitTemperature = unitTemperature;
    }

    public Integer getInsideTemperature() {
        return insideTemperature;
    }

    public void setInsideTemperature(Integer insideTemperature) {
        this.insideTemperature = insideTemperature;
    }

    public Integer getOutsideTemperature() {
        return outsideTemperature;
    }

    public void setOutsideTemperature(Integer outsideTemperature) {
        this.outsideTemperature = outsideTemperature;
    }

    public DoorStatus getDoors() {
        return doors;
    }

    public void setDoors(DoorStatus doors) {
        this.doors = doors;
    }

    public WindowStatus getWindows() {
        return windows;
    }

    public void setWindows(WindowStatus windows) {
        this.windows = windows;
    }

    public Acceleration getAcceleration() {
        return acceleration;
    }

    public void setAcceleration(Acceleration acceleration) {
        this.acceleration = acceleration;
    }

    public TirePressure getTirePressure() {
        return tirePressure;
    }

    public void setTirePressure(TirePressure tirePressure) {
        this.tirePressure = tirePressure;
    }

    public Boolean isAirbagCutoff() {
        return airbagCutoff;
    }

    public void setAirbagCutoff(Boolean airbagCutoff) {
        this.airbagCutoff = airbagCutoff;
    }

    public Boolean isBrakesFluidTrouble() {
        return brakesFluidTrouble;
    }

    public void setBrakesFluidTrouble(Boolean brakesFluidTrouble) {
        this.brakesFluidTrouble = brakesFluidTrouble;
    }

    public Boolean isHandbrake() {
        return handbrake;
    }

    public void setHandbrake(Boolean handbrake) {
        this.handbrake = handbrake;
    }

    public Integer getMileageTripA() {
        return mileageTripA;
    }

    public void setMileageTripA(Integer mileageTripA) {
        this.mileageTripA = mileageTripA;
    }

    public Integer getMileageTripB() {
        return mileageTripB;
    }

    public void setMileageTripB(Integer mileageTripB) {
        this.mileageTripB = mileageTripB;
    }

    public Integer getOilReplaceDistance() {
        return oilReplaceDistance;
    }

    public void setOilReplaceDistance(Integer oilReplaceDistance) {
        this.oilReplaceDistance = oilReplaceDistance;
    }

    public Boolean isEngineTemperatureTrouble() {
        return engineTemperatureTrouble;
    }

    public void setEngineTemperatureTrouble(Boolean engineTemperatureTrouble) {
        this.engineTemperatureTrouble = engineTemperatureTrouble;
    }

    public Boolean isCheckEngineTrouble() {
        return checkEngineTrouble;
    }

    public void setCheckEngineTrouble(Boolean checkEngineTrouble) {
        this.checkEngineTrouble = checkEngineTrouble;
    }

    /**
     * The getter name keeps the repeated Is: isAbsEspIsDisabled reads the absEspIsDisabled field.
     */
    public Boolean isAbsEspIsDisabled() {
        return absEspIsDisabled;
    }

    public void setAbsEspIsDisabled(Boolean absEspIsDisabled) {
        this.absEspIsDisabled = absEspIsDisabled;
    }

    public Boolean isGearboxTemperatureTrouble() {
        return gearboxTemperatureTrouble;
    }

    public void setGearboxTemperatureTrouble(Boolean gearboxTemperatureTrouble) {
        this.gearboxTemperatureTrouble = gearboxTemperatureTrouble;
    }

    public Boolean isMaintenanceRequired() {
        return maintenanceRequired;
    }

    public void setMaintenanceRequired(Boolean maintenanceRequired) {
        this.maintenanceRequired = maintenanceRequired;
    }

    public Boolean isOilPressureTrouble() {
        return oilPressureTrouble;
    }

    public void setOilPressureTrouble(Boolean oilPressureTrouble) {
        this.oilPressureTrouble = oilPressureTrouble;
    }

    public Boolean isBatteryTrouble() {
        return batteryTrouble;
    }

    public void setBatteryTrouble(Boolean batteryTrouble) {
        this.batteryTrouble = batteryTrouble;
    }

    public Boolean isAirbagTrouble() {
        return airbagTrouble;
    }

    public void setAirbagTrouble(Boolean airbagTrouble) {
        this.airbagTrouble = airbagTrouble;
    }

    public Boolean isTractionControlTrouble() {
        return tractionControlTrouble;
    }

    public void setTractionControlTrouble(Boolean tractionControlTrouble) {
        this.tractionControlTrouble = tractionControlTrouble;
    }

    public Boolean isHeadlightsTrouble() {
        return headlightsTrouble;
    }

    public void setHeadlightsTrouble(Boolean headlightsTrouble) {
        this.headlightsTrouble = headlightsTrouble;
    }

    public Boolean isWasherFluidAlert() {
        return washerFluidAlert;
    }

    public void setWasherFluidAlert(Boolean washerFluidAlert) {
        this.washerFluidAlert = washerFluidAlert;
    }

    /**
     * Null when the payload had no evBatteryInfo key or carried a JSON null for it, so check
     * before reading its members.
     */
    public EvBatteryInfo getEvBatteryInfo() {
        return evBatteryInfo;
    }

    public void setEvBatteryInfo(EvBatteryInfo evBatteryInfo) {
        this.evBatteryInfo = evBatteryInfo;
    }

    public Boolean isEvPowerDownAlert() {
        return evPowerDownAlert;
    }

    public void setEvPowerDownAlert(Boolean evPowerDownAlert) {
        this.evPowerDownAlert = evPowerDownAlert;
    }

    public Integer getOilFreshnessPercents() {
        return oilFreshnessPercents;
    }

    public void setOilFreshnessPercents(Integer oilFreshnessPercents) {
        this.oilFreshnessPercents = oilFreshnessPercents;
    }

    public Integer getGlobalServiceDistance() {
        return globalServiceDistance;
    }

    public void setGlobalServiceDistance(Integer globalServiceDistance) {
        this.globalServiceDistance = globalServiceDistance;
    }

    public Integer getFrontBrakesPads() {
        return frontBrakesPads;
    }

    public void setFrontBrakesPads(Integer frontBrakesPads) {
        this.frontBrakesPads = frontBrakesPads;
    }

    public Integer getRearBrakesPads() {
        return rearBrakesPads;
    }

    public void setRearBrakesPads(Integer rearBrakesPads) {
        this.rearBrakesPads = rearBrakesPads;
    }

    /**
     * Returns the stored date with the zone it carried when it was parsed or set. Nothing here
     * converts it to the local zone.
     */
    public ZonedDateTime getPlannedOilReplaceDate() {
        return plannedOilReplaceDate;
    }

    public void setPlannedOilReplaceDate(ZonedDateTime plannedOilReplaceDate) {
        this.plannedOilReplaceDate = plannedOilReplaceDate;
    }

    public ZonedDateTime getPlannedMaintenanceDate() {
        return plannedMaintenanceDate;
    }

    public void setPlannedMaintenanceDate(ZonedDateTime plannedMaintenanceDate) {
        this.plannedMaintenanceDate = plannedMaintenanceDate;
    }

    /**
     * Builds the text from the getters rather than the fields, so a subclass that overrides a
     * getter changes what is printed. Each value is wrapped in single quotes, and null prints as
     * the word null. With engineOn true, ignitionOn false and no engineRpm, the output starts
     * DeviceSensors {engineOn='true', ignitionOn='false', engineRpm='null'. Nested objects appear
     * as whatever their own toString returns.
     */
    @Override
    public String toString() {
        // Pairs follow the order of the field declarations, and the closing brace follows the last
        // pair with no trailing comma.
        return "DeviceSensors {" +
                "engineOn='" + isEngineOn() + '\'' +
                ", ignitionOn='" + isIgnitionOn() + '\'' +
                ", engineRpm='" + getEngineRpm() + '\'' +
                ", mileage='" + getMileage() + '\'' +
                ", isMileageEditable='" + isMileageEditable() + '\'' +
                ", speed='" + getSpeed() + '\'' +
                ", fuelLevelInfo='" + getFuelLevelInfo() + '\'' +
                ", fuelConsumption='" + getFuelConsumption() + '\'' +
                ", engineOilLevel='" + getEngineOilLevel() + '\'' +
                ", lights='" + isLights() + '\'' +
                ", voltageLevelInfo='" + getVoltageLevelInfo() + '\'' +
                ", unitTemperature='" + getUnitTemperature() + '\'' +
                ", insideTemperature='" + getInsideTemperature() + '\'' +
                ", outsideTemperature='" + getOutsideTemperature() + '\'' +
                ", doors='" + getDoors() + '\'' +
                ", windows='" + getWindows() + '\'' +
                ", acceleration='" + getAcceleration() + '\'' +
                ", tirePressure='" + getTirePressure() + '\'' +
                ", airbagCutoff='" + isAirbagCutoff() + '\'' +
                ", brakesFluidTrouble='" + isBrakesFluidTrouble() + '\'' +
                ", handbrake='" + isHandbrake() + '\'' +
                ", mileageTripA='" + getMileageTripA() + '\'' +
                ", mileageTripB='" + getMileageTripB() + '\'' +
                ", oilReplaceDistance='" + getOilReplaceDistance() + '\'' +
                ", engineTemperatureTrouble='" + isEngineTemperatureTrouble() + '\'' +
                ", checkEngineTrouble='" + isCheckEngineTrouble() + '\'' +
                ", absEspIsDisabled='" + isAbsEspIsDisabled() + '\'' +
                ", gearboxTemperatureTrouble='" + isGearboxTemperatureTrouble() + '\'' +
                ", maintenanceRequired='" + isMaintenanceRequired() + '\'' +
                ", oilPressureTrouble='" + isOilPressureTrouble() + '\'' +
                ", batteryTrouble='" + isBatteryTrouble() + '\'' +
                ", airbagTrouble='" + isAirbagTrouble() + '\'' +
                ", tractionControlTrouble='" + isTractionControlTrouble() + '\'' +
                ", headlightsTrouble='" + isHeadlightsTrouble() + '\'' +
                ", washerFluidAlert='" + isWasherFluidAlert() + '\'' +
                ", evBatteryInfo='" + getEvBatteryInfo() + '\'' +
                ", evPowerDownAlert='" + isEvPowerDownAlert() + '\'' +
                ", oilFreshnessPercents='" + getOilFreshnessPercents() + '\'' +
                ", globalServiceDistance='" + getGlobalServiceDistance() + '\'' +
                ", frontBrakesPads='" + getFrontBrakesPads() + '\'' +
                ", rearBrakesPads='" + getRearBrakesPads() + '\'' +
                ", plannedOilReplaceDate='" + getPlannedOilReplaceDate() + '\'' +
                ", plannedMaintenanceDate='" + getPlannedMaintenanceDate() + '\'' +
                '}';
    }
}
