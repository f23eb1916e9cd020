// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.text.source;

import android.content.Context;

import java.util.Calendar;

import net.ddroid.data.provider.DataProvider;
import net.ddroid.text.format.TextFormat;

/** The weather location; "" when there is none. */
public class StaticValue implements TextFormat {
    @Override
    public String format(Context context, Calendar time) {
        String location = DataProvider.get(context, "weather_location");
        return location == null ? "" : location;
    }
}
