// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.text.source;

import net.ddroid.face.layer.text.source.WeatherField;
import net.ddroid.face.layer.text.source.WeatherValue;
import net.ddroid.format.text.TextFormatter;

/** WeatherValue under the element names. */
public class WeatherFormatter extends WeatherValue implements TextFormatter {
    public WeatherFormatter(WeatherDataType type) {
        this(type, "");
    }

    public WeatherFormatter(WeatherDataType type, String suffix) {
        super(WeatherField.valueOf(type.name()), suffix);
    }
}
