// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.text.source;

/** A weather value: the companion data key it comes from and, for numbers, value * factor + offset. */
public enum WeatherField {
    TEMPERATURE_C("weather_temperature_c", 1, 0),
    TEMPERATURE_F("weather_temperature_c", 1.8, 32),
    WIND_SPEED_MPS("weather_wind_speed_mps", 1, 0),
    WIND_SPEED_MPH("weather_wind_speed_mps", 3600 / 1609.344, 0),
    WIND_SPEED_KILO_METER_PER_HOUR("weather_wind_speed_mps", 3.6, 0),
    WIND_SPEED_KNOTS("weather_wind_speed_mps", 3600 / 1852.0, 0),
    WIND_DIRECTION_NAME("weather_wind_direction_deg", 1, 0),
    HUMIDITY_PERCENT("weather_humidity", 1, 0),
    WEATHER_ICON("weather_icon", 1, 0);

    final String key;
    final double factor;
    final double offset;

    WeatherField(String key, double factor, double offset) {
        this.key = key;
        this.factor = factor;
        this.offset = offset;
    }
}
