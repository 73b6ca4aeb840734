/*
 * Holds the vehicle's sensor readings and trouble flags as one flat JSON object mapped by Gson,
 * with plain getters and setters and no logic. Every field uses a boxed type, so a key missing
 * from the payload leaves the field null rather than false or zero. Callers must null-check, or
 * compare with Boolean.TRUE, before unboxing. Besides scalar readings, it nests typed objects for
 * fuel, voltage, doors, windows, acceleration, tire pressure and EV battery data.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.google.gson.annotations.SerializedName;

public class DeviceSensors extends ModelAbstract {
    /**
     * Engine state and ignition state come from separate keys, so a payload may report ignition on
     * with the engine off. Neither is derived from the other or from engineRPM.
     */
    @SerializedName("engineOn")
    private Boolean engineOn;
    @SerializedName("ignitionOn")
    private Boolean ignitionOn;
    /**
     * The JSON key is engineRpm while the field and accessors use engineRPM. Renaming the field
     * does not affect mapping, because the annotation fixes the key.
     */
    @SerializedName("engineRpm")
    private Integer engineRPM;
    @SerializedName("mileage")
    private Integer mileage;
    /**
     * Read from the JSON key isMileageEditable. The accessors drop the is prefix and are named
     * getMileageEditable and setMileageEditable.
     */
    @SerializedName("isMileageEditable")
    private Boolean isMileageEditable;
    @SerializedName("speed")
    private Integer speed;
    /**
     * fuelLevel is a bare integer, while fuelLevelInfo below carries a nested object. The two are
     * mapped independently, and nothing here keeps them consistent.
     */
    @SerializedName("fuelLevel")
    private Integer fuelLevel;
    @SerializedName("fuelLevelInfo")
    private FuelLevelInfo fuelLevelInfo;
    @SerializedName("fuelConsumption")
    private Integer fuelConsumption;
    /**
     * Oil level is the only Double in the model, and voltage further down is the only Float. The
     * remaining numeric readings are Integer.
     */
    @SerializedName("engineOilLevel")
    private Double engineOilLevel;
    @SerializedName("lights")
    private Boolean lights;
    /**
     * voltageLevelInfo and voltage are separate keys, like fuelLevelInfo and fuelLevel, and either
     * may be present without the other.
     */
    @SerializedName("voltageLevelInfo")
    private VoltageLevelInfo voltageLevelInfo;
    @SerializedName("voltage")
    private Float voltage;
    /**
     * Read from the insideTemperature key but exposed as unitTemperature through
     * getUnitTemperature and setUnitTemperature. Search by the JSON key when tracing where this
     * value comes from.
     */
    @SerializedName("insideTemperature")
    private Integer unitTemperature;
    @SerializedName("outsideTemperature")
    private Integer outsideTemperature;
    /**
     * Doors, Windows, Acceleration and TirePressure are nested models. Each is null when its key
     * is missing, so callers must check the object before reading its members.
     */
    @SerializedName("doors")
    private Doors doors;
    @SerializedName("windows")
    private Windows windows;
    @SerializedName("acceleration")
    private Acceleration acceleration;
    @SerializedName("tirePressure")
    private TirePressure tirePressure;
    /**
     * airbagCutoff and airbagTrouble further down are distinct keys and distinct fields.
     */
    @SerializedName("airbagCutoff")
    private Boolean airbagCutoff;
    @SerializedName("brakesFluidTrouble")
    private Boolean brakesFluidTrouble;
    @SerializedName("handbrake")
    private Boolean handbrake;

    /**
     * The trip counters and oil-change distance are Integer values read straight from the payload;
     * no unit conversion happens here.
     */
    @SerializedName("mileageTripA")
    private Integer mileageTripA;
    @SerializedName("mileageTripB")
    private Integer mileageTripB;
    @SerializedName("oilReplaceDistance")
    private Integer oilReplaceDistance;
    /**
     * Each trouble flag below is a tri-state Boolean: TRUE, FALSE, or null when the payload
     * omitted the key.
     */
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

    /**
     * The EV fields sit alongside the combustion-engine ones. A payload without these keys leaves
     * evBatteryInfo and evPowerDownAlert null.
     */
    @SerializedName("washerFluidAlert")
    private Boolean washerFluidAlert;
    @SerializedName("evBatteryInfo")
    private EvBatteryInfo evBatteryInfo;
    @SerializedName("evPowerDownAlert")
    private Boolean evPowerDownAlert;
    /**
     * An Integer read under the key oilFreshnessPercents; nothing here bounds it to 0 through 100.
     */
    @SerializedName("oilFreshnessPercents")
    private Integer oilFreshnessPercents;


    /**
     * Getters return the stored reference unchanged and setters assign it. No field is validated,
     * defaulted or derived from another.
     */
    public Boolean getEngineOn() {
        return engineOn;
    }

    public void setEngineOn(Boolean engineOn) {
        this.engineOn = engineOn;
    }

    public Boolean getIgnitionOn() {
        return ignitionOn;
    }

    public void setIgnitionOn(Boolean ignitionOn) {
        this.ignitionOn = ignitionOn;
    }

    public Integer getEngineRPM() {
        return engineRPM;
    }

    public void setEngineRPM(Integer engineRPM) {
        this.engineRPM = engineRPM;
    }

    public Integer getMileage() {
        return mileage;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    /**
     * Returns the boxed value, so a caller writing if (getMileageEditable()) gets a
     * NullPointerException when the key was absent.
     */
    public Boolean getMileageEditable() {
        return isMileageEditable;
    }

    /**
     * Assigns without this. because the parameter name mileageEditable differs from the field name
     * isMileageEditable.
     */
    public void setMileageEditable(Boolean mileageEditable) {
        isMileageEditable = mileageEditable;
    }

    public Integer getSpeed() {
        return speed;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public Integer getFuelLevel() {
        return fuelLevel;
    }

    public void setFuelLevel(Integer fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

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

    /**
     * lights is a plain Boolean reading, separate from the headlightsTrouble flag.
     */
    public Boolean getLights() {
        return lights;
    }

    public void setLights(Boolean lights) {
        this.lights = lights;
    }

    public Float getVoltage() {
        return voltage;
    }

    public void setVoltage(Float voltage) {
        this.voltage = voltage;
    }

    public VoltageLevelInfo getVoltageLevelInfo() {
        return voltageLevelInfo;
    }

    public void setVoltageLevelInfo(VoltageLevelInfo voltageLevelInfo) {
        this.voltageLevelInfo = voltageLevelInfo;
    }

    public Integer getUnitTemperature() {
        return unitTemperature;
    }

    public void setUnitTemperature(Integer unitTemperature) {
        this.unitTemperature = unitTemperature;
    }

    public Integer getOutsideTemperature() {
        return outsideTemperature;
    }

    public void setOutsideTemperature(Integer outsideTemperature) {
        this.outsideTemperature = outsideTemperature;
    }

    public Doors getDoors() {
        return doors;
    }

    public void setDoors(Doors doors) {
        this.doors = doors;
    }

    public Windows getWindows() {
        return windows;
    }

    public void setWindows(Windows windows) {
        this.windows = windows;
    }

    public Acceleration getAcceleration() {
        return acceleration;
    }

    public void setAcceleration(Acceleration acceleration) {
        this.acceleration = acceleration;
    }

    /**
     * Returns the nested tire model as deserialized, or null. No per-tire values are flattened
     * into this class.
     */
    public TirePressure getTirePressure() {
        return tirePressure;
    }

    public void setTirePressure(TirePressure tirePressure) {
        this.tirePressure = tirePressure;
    }

    public Boolean getAirbagCutoff() {
        return airbagCutoff;
    }

    public void setAirbagCutoff(Boolean airbagCutoff) {
        this.airbagCutoff = airbagCutoff;
    }

    public Boolean getBrakesFluidTrouble() {
        return brakesFluidTrouble;
    }

    public void setBrakesFluidTrouble(Boolean brakesFluidTrouble) {
        this.brakesFluidTrouble = brakesFluidTrouble;
    }

    public Boolean getHandbrake() {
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

    public Boolean getEngineTemperatureTrouble() {
        return engineTemperatureTrouble;
    }

    public void setEngineTemperatureTrouble(Boolean engineTemperatureTrouble) {
        this.engineTemperatureTrouble = engineTemperatureTrouble;
    }

    public Boolean getCheckEngineTrouble() {
        return checkEngineTrouble;
    }

    public void setCheckEngineTrouble(Boolean checkEngineTrouble) {
        this.checkEngineTrouble = checkEngineTrouble;
    }

    public Boolean getAbsEspIsDisabled() {
        return absEspIsDisabled;
    }

    public void setAbsEspIsDisabled(Boolean absEspIsDisabled) {
        this.absEspIsDisabled = absEspIsDisabled;
    }

    public Boolean getGearboxTemperatureTrouble() {
        return gearboxTemperatureTrouble;
    }

    public void setGearboxTemperatureTrouble(Boolean gearboxTemperatureTrouble) {
        this.gearboxTemperatureTrouble = gearboxTemperatureTrouble;
    }

    public Boolean getMaintenanceRequired() {
        return maintenanceRequired;
    }

    public void setMaintenanceRequired(Boolean maintenanceRequired) {
        this.maintenanceRequired = maintenanceRequired;
    }

    public Boolean getOilPressureTrouble() {
        return oilPressureTrouble;
    }

    public void setOilPressureTrouble(Boolean oilPressureTrouble) {
        this.oilPressureTrouble = oilPressureTrouble;
    }

    public Boolean getBatteryTrouble() {
        return batteryTrouble;
    }

    public void setBatteryTrouble(Boolean batteryTrouble) {
        this.batteryTrouble = batteryTrouble;
    }

    public Boolean getAirbagTrouble() {
        return airbagTrouble;
    }

    public void setAirbagTrouble(Boolean airbagTrouble) {
        this.airbagTrouble = airbagTrouble;
    }

    public Boolean getTractionControlTrouble() {
        return tractionControlTrouble;
    }

    public void setTractionControlTrouble(Boolean tractionControlTrouble) {
        this.tractionControlTrouble = tractionControlTrouble;
    }

    public Boolean getHeadlightsTrouble() {
        return headlightsTrouble;
    }

    public void setHeadlightsTrouble(Boolean headlightsTrouble) {
        this.headlightsTrouble = headlightsTrouble;
    }

    public Boolean getWasherFluidAlert() {
        return washerFluidAlert;
    }

    public void setWasherFluidAlert(Boolean washerFluidAlert) {
        this.washerFluidAlert = washerFluidAlert;
    }

    /**
     * Returns the nested EV battery model as deserialized, or null when evBatteryInfo was absent.
     */
    public EvBatteryInfo getEvBatteryInfo() {
        return evBatteryInfo;
    }

    public void setEvBatteryInfo(EvBatteryInfo evBatteryInfo) {
        this.evBatteryInfo = evBatteryInfo;
    }

    public Boolean getEvPowerDownAlert() {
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
}
