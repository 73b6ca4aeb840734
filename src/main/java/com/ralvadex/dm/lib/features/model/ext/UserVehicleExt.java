/*
 * Reads display data from a user's vehicle (image, brand name, model name and year) and wraps
 * server Vehicle objects in UserVehicle. The vehicle's own image is preferred, with the model's
 * image as the fallback, and getVehicleImageUrl builds on getVehicleImage. Getters that return
 * Optional leave the empty case to the caller, while getVehicleImageUrl and getVehicleYear fall
 * back to null and an empty string.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.ModelBase;
import com.melvitec.sdk.model.Vehicle;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import java.util.ArrayList;
import java.util.List;

public final class UserVehicleExt {

    private UserVehicleExt() {

    }

    public static String getVehicleImageUrl(UserVehicle item) {
        // No image from either source gives a null URL.
        return getVehicleImage(item)
                .map(ImageInfo::getUrl)
                .orElse(null);
    }

    public static Optional<ImageInfo> getVehicleImage(UserVehicle item) {
        // Falls back through or to the model's image when the vehicle has none, e.g. a vehicle
        // without an image whose model has one yields the model's image.
        return Optional.ofNullable(item)
                .map(UserVehicle::getImage)
                .or(() -> Optional.ofNullable(item)
                        .map(UserVehicle::getModel)
                        .map(ModelBase::getImage));
    }

    public static List<UserVehicle> map(List<Vehicle> serverVehicles) {
        // Builds one UserVehicle per server vehicle, in input order.
        List<UserVehicle> mappedVehicles = new ArrayList<>();
        for (Vehicle vehicle : serverVehicles) {
            mappedVehicles.add(new UserVehicle(vehicle));
        }
        return mappedVehicles;
    }

    public static Optional<String> getVehicleBrandName(UserVehicle vehicle) {
        // Any missing link among vehicle, model, brand and name gives an empty Optional.
        return Optional.ofNullable(vehicle)
                .map(UserVehicle::getModel)
                .map(Model::getBrand)
                .map(Brand::getName);
    }

    public static Optional<String> getVehicleModelName(UserVehicle vehicle) {
        return Optional.ofNullable(vehicle)
                .map(UserVehicle::getModel)
                .map(ModelBase::getName);
    }

    public static String getVehicleYear(UserVehicle vehicle) {
        // A missing vehicle gives an empty string; otherwise the year is turned into text with
        // String.valueOf.
        return Optional.ofNullable(vehicle)
                .map(UserVehicle::getYear)
                .map(String::valueOf)
                .orElse("");
    }
}
