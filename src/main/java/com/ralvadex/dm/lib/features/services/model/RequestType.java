package com.ralvadex.dm.lib.features.services.model;

import com.google.gson.annotations.SerializedName;

/**
 * Each SerializedName string must equal the int passed to the constructor: Gson reads the former
 * and getType returns the latter.
 */
public enum RequestType {
    //сервисно-техническое обслуживание
    @SerializedName("0") ServiceMaintenance(0),
    //ремонт
    @SerializedName("1") Service(1),
    //запись на тест-драйв
    @SerializedName("2") TestDrive(2),
    //обратная связь напрямую с дилером
    @SerializedName("3") Feedback(3),
    //страхование
    @SerializedName("4") Insurance(4),
    //кредит
    @SerializedName("5") Credit(5),
    //обратный звонок
    @SerializedName("6") Call(6),
    //запрос уточнения по автомобилю
    @SerializedName("7") CallStock(7),

    @SerializedName("8") SpareParts(8),

    @SerializedName("9") Lifestyle(9),

    @SerializedName("10") CallAccessory(10),

    @SerializedName("11") ContactEmployee(11);

    private final int type;

    RequestType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
