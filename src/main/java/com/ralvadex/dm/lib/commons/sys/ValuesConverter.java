/*
 * Converts metric distances, speeds, volumes and temperatures into the measurement system read
 * from UserConfigRepository on every call, plus one inverse for distance. Metric returns the input
 * object unchanged, Imperial returns a Float computed with a fixed factor, and null input returns
 * null.
 */
package com.ralvadex.dm.lib.commons.sys;

import com.ralvadex.dm.lib.commons.repositories.UserConfigRepository;

import javax.inject.Inject;

public class ValuesConverter {

  public static final int MAX_MILEAGE = 999999;
  public static final float MILES_RATIO = 0.62137F;
  private static final float FAHRENHEIT_RATIO = 1.8F;
  private static final float GALLONS_RATIO = 0.264172F;

  private final UserConfigRepository userConfigRepository;

  @Inject
  public ValuesConverter(UserConfigRepository userConfigRepository) {
    this.userConfigRepository = userConfigRepository;
  }

  /**
   * Imperial example: 100 km gives 100 * 0.62137 = 62.137.
   */
  public Number fromKm(Number value) {
    if (value == null) {
      return null;
    }

    switch (userConfigRepository.getMeasurementSystem()) {
      case Metric:
        return value;
      case Imperial:
        return value.floatValue() * MILES_RATIO;
    }

    // Reached for any measurement system other than Metric or Imperial, which leaves the value as
    // given.
    return value;
  }

  /**
   * Inverse of fromKm: in Imperial 62.137 / 0.62137 gives back 100.
   */
  public Number toKm(Number value) {
    if (value == null) {
      return null;
    }

    switch (userConfigRepository.getMeasurementSystem()) {
      case Metric:
        return value;
      case Imperial:
        return value.floatValue() / MILES_RATIO;
    }

    return value;
  }

  /**
   * km/h and mph differ by the same factor as km and miles, so speed reuses the distance
   * conversion.
   */
  public Number fromKmH(Number value) {
    return fromKm(value);
  }

  public Number fromLitres(Number value) {
    if (value == null) {
      return null;
    }

    switch (userConfigRepository.getMeasurementSystem()) {
      case Metric:
        return value;
      case Imperial:
        // For example 10 litres gives 10 * 0.264172 = 2.64172.
        return value.floatValue() * GALLONS_RATIO;
    }

    return value;
  }

  public Number fromCelsius(Number value) {
    if (value == null) {
      return null;
    }

    switch (userConfigRepository.getMeasurementSystem()) {
      case Metric:
        return value;
      case Imperial:
        // For example 20 degrees Celsius gives 20 * 1.8 + 32 = 68.
        return value.floatValue() * FAHRENHEIT_RATIO + 32F;
    }

    return value;
  }
}
