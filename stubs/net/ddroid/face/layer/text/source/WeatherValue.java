// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.text.source;

import android.content.Context;

import java.util.Calendar;

import net.ddroid.data.provider.DataProvider;
import net.ddroid.text.format.TextFormat;

/** A weather field from the companion data, rounded to whole units, then the suffix; "" without data. */
public class WeatherValue implements TextFormat {
    private static final String[] DIRECTIONS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
    private final WeatherField field;
    private final String suffix;

    public WeatherValue(WeatherField field) {
        this(field, "");
    }

    public WeatherValue(WeatherField field, String suffix) {
        this.field = field;
        this.suffix = suffix;
    }

    @Override
    public String format(Context context, Calendar time) {
        String value = DataProvider.get(context, field.key);
        if (value == null) {
            return "";
        }
        if (field == WeatherField.WEATHER_ICON) {
            return value + suffix;
        }
        double number = Double.parseDouble(value);
        if (field == WeatherField.WIND_DIRECTION_NAME) {
            return DIRECTIONS[(int) Math.round((number % 360 + 360) % 360 / 45) % 8] + suffix;
        }
        return Math.round(number * field.factor + field.offset) + suffix;
    }
}
