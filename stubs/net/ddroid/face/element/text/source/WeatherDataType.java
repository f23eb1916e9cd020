// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.text.source;

/** WeatherField's constants, mapped to it by name. */
public enum WeatherDataType {
    TEMPERATURE_C,
    TEMPERATURE_F,
    WIND_SPEED_MPS,
    WIND_SPEED_MPH,
    WIND_SPEED_KILO_METER_PER_HOUR,
    WIND_SPEED_KNOTS,
    WIND_DIRECTION_NAME,
    HUMIDITY_PERCENT,
    WEATHER_ICON
}
