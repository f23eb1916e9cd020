/*
 * Builds an analog watch face for 320x320 and 280x280 screens as one main layer holding text
 * elements, a rotator panel, a sun/star dial group, clock hands and a background. createLayers
 * reads the user preferences, calls setupResources to pick the scale and drawable ids, and sets
 * the shared color styles for the chosen draw mode. It then builds the tree through
 * createMainLayer, which calls the add* helpers, createRotatorLayer and createHands. Every
 * position is written on a 320 design grid and multiplied by scale, and most elements get the same
 * mainStyle, secondaryStyle and shadowPaint objects. getProviders builds its one-item provider
 * list on the first call and returns that same list afterwards.
 */
package watchface;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.ddroid.aw.watchface.aa47.R;
import net.ddroid.aw.watchface.config.WatchFaceSettings;
import net.ddroid.draw.core.Painter;
import net.ddroid.face.design.base.BaseWatchFace;
import net.ddroid.face.layer.BackgroundElement;
import net.ddroid.face.layer.Layer;
import net.ddroid.face.layer.LayerGroup;
import net.ddroid.face.layer.arc.ArcLayer;
import net.ddroid.face.layer.arc.gauge.GaugePainter;
import net.ddroid.face.layer.arc.gauge.paint.ArcDirection;
import net.ddroid.face.layer.arc.gauge.paint.ArcLighting;
import net.ddroid.face.layer.arc.gauge.paint.ArcSpec;
import net.ddroid.face.layer.arc.gauge.paint.GradientArc;
import net.ddroid.face.layer.part.CenterPin;
import net.ddroid.face.layer.part.HourHand;
import net.ddroid.face.layer.part.MinuteHand;
import net.ddroid.face.layer.part.RotatorPanel;
import net.ddroid.face.layer.part.SecondHand;
import net.ddroid.face.layer.part.SunStarDial;
import net.ddroid.face.layer.part.SunStarImages;
import net.ddroid.face.layer.pointer.DialPoint;
import net.ddroid.face.layer.pointer.DialPointGroup;
import net.ddroid.face.layer.spec.BackgroundSpec;
import net.ddroid.face.layer.spec.HandSpec;
import net.ddroid.face.layer.spec.RotatorSpec;
import net.ddroid.face.layer.text.clock.CurrentTimeBaseTextFormat;
import net.ddroid.face.layer.text.clock.CurrentTimeBaseTextFormat2;
import net.ddroid.face.layer.text.format.DayMonthFormat;
import net.ddroid.face.layer.text.format.DayTextListener;
import net.ddroid.face.layer.text.format.DegreeTextListener;
import net.ddroid.face.layer.text.format.Hour24Format;
import net.ddroid.face.layer.text.format.HourFormat;
import net.ddroid.face.layer.text.format.HourSpaceTextWith12Format;
import net.ddroid.face.layer.text.format.MonthDayFormat;
import net.ddroid.face.layer.text.format.StaticTextFormat;
import net.ddroid.face.layer.text.source.StaticValue;
import net.ddroid.face.layer.text.source.WeatherField;
import net.ddroid.face.layer.text.source.WeatherValue;
import net.ddroid.face.layer.text.widget.ColorStyle;
import net.ddroid.face.layer.text.widget.TextElement;
import net.ddroid.graphics.text.effect.GhostText;
import net.ddroid.graphics.text.effect.Glow;
import net.ddroid.graphics.text.effect.Stroke;
import net.ddroid.prefs.PrefDefaults;
import net.ddroid.text.format.TextFormat;
import net.ddroid.text.format.TextProvider;

/**
 * scale, screenWidth and screenHeight are not declared here, so they come from BaseWatchFace;
 * every size and position below depends on them. scale is only assigned in setupResources.
 */
public class AnalogWatchFace extends BaseWatchFace {

    //e.g: #FF08f3ee means --> #AARRGGBB (alpha = ff ; R = 08; G= f3; B = ee)
    private static String primaryColor = "#EF08f3ee"; //Cyan
    /**
     * Same RGB as primaryColor but with alpha 0x20 instead of 0xEF. It is the ghost color of
     * mainStyle and the dim color of the P/A labels.
     */
    private static String dimColor = "#2008f3ee"; //Cyan, Dimmed
    /**
     * Alpha 0x50 of the same cyan. It is used as the highlightPaint color and as
     * SunStarDial.activeDimColor.
     */
    private static String shadowColor = "#5008f3ee"; //Cyan, Dimmed 2
    /**
     * Becomes SunStarDial.ambientDimColor and, through it, the dial's ambient ghost color.
     */
    private static String transparentWhite = "#35FFFFFF"; //#AARRGGBB

    /**
     * The four sun/star ids are static and are copied into a SunStarImages object in
     * createMainLayer. They do not depend on screen size.
     */
    private static int monoStarRes = R.drawable.aa47_ro320_mono_sunstar_star;
    private static int colorStarRes = R.drawable.aa47_ro320_col_sunstar_star;
    private static int monoSunRes = R.drawable.aa47_ro320_mono_sunstar_sun;
    private static int colorSunRes = R.drawable.aa47_ro320_col_sunstar_sun;

    //User Preferences
    private String alwaysDrawMode; //Color or Mono
    /**
     * Has package access, unlike most of the preference fields. It is loaded in createLayers with
     * the default "DRAWING_COLORED_MODE".
     */
    String blackWhiteMode; //BW or Colored Mode
    private String temperatureUnit; //Temperature Unit
    private String pressureUnit; //Pressure Unit
    private String windUnit; //Wind Speed Unit
    /**
     * The code recognises "12H", "12H_NO_ZERO_FRONT" and "24H". The default read in createLayers
     * is "12H_NO_ZERO_FRONT".
     */
    String timeFormat; //12 hours or 24 hours
    /**
     * addDateText treats "ddmm" as day-first. "mmdd" and any other value give month-first.
     */
    private String dateFormat; //mm/dd or dd/mm
    private String selectedBackground; //User Selected Background Image
    /**
     * Only the exact value "IS_USE_CLOCK_HAND_PREF_DISABLED" changes anything: setupResources then
     * points every hand and pin id at the transparent drawable.
     */
    private String clockHandPref; //Define if clock hands should be displayed

    //Watchface components
    final float outerRadius = 64.0f;
    final float innerRadius = 50.0f;
    float markerRadius = 28.0F;
    /**
     * These background and rotator ids start at 0 and get a value only in a setupResources branch
     * that matches the screen size. On any other size they keep 0.
     */
    int bgColorRes; //color background
    int bgMonoRes; //mono background
    /**
     * Passed to RotatorPanel.setBackground. Both screen-size branches set it to the transparent
     * drawable.
     */
    int bgBaseRes;
    int bgBaseResCopy;
    /**
     * Supplies the colorRes and monoRes of the full-circle, 144-step rotator in
     * createRotatorLayer.
     */
    int bgAltRes;
    int bgAltResCopy;
    /**
     * rotatorRes and rotatorMonoRes go into each addRotator spec. rotatorRedRes is assigned but
     * only the per-step list uses the red variant.
     */
    int rotatorRes;
    int rotatorRedRes;
    int rotatorMonoRes;
    /**
     * Hand ids start at the 320 color drawables and the mono ids start transparent. setupResources
     * overwrites them per screen size and again when hands are turned off.
     */
    int minuteHandRes = R.drawable.aa47_ro320_col_hand_minute;
    int hourHandRes = R.drawable.aa47_ro320_col_hand_hour;
    int secondHandRes = R.drawable.aa47_ro320_col_hand_second;
    int centerPinRes = R.drawable.aa47_ro320_col_center_pin;
    int transparentRes = R.drawable.transparent;
    int minuteMonoRes = R.drawable.transparent;
    int hourMonoRes = R.drawable.transparent;
    int secondMonoRes = R.drawable.transparent;
    int centerPinMonoRes = R.drawable.transparent;
    int transparentMonoRes = R.drawable.transparent;
    
    /**
     * Color style for the date, P/A, hour, seconds, seconds-mark and time labels. createLayers
     * fills it in before createMainLayer builds any of them.
     */
    ColorStyle mainStyle = new ColorStyle();
    /**
     * Color style of every element built by createLabel. Its ambientGhostColor also seeds the
     * ambient colors of the P/A labels.
     */
    private ColorStyle secondaryStyle = new ColorStyle();
    private ColorStyle tertiaryStyle = new ColorStyle();
    private final List listeners = new CopyOnWriteArrayList();
    /**
     * setupResources fills both lists with exactly 20 ids. Both addRotator specs receive these
     * same two list objects.
     */
    private List rotatorImages = new ArrayList();
    private List rotatorMonoImages = new ArrayList();
    /**
     * Glow attached to nearly every text element and to the hour, minute and second hands.
     * createMainLayer sets its radius, offsets and color before any of those are built.
     */
    final Glow shadowPaint = new Glow();
    /**
     * Filled in by createHands with scaled offsets and shadowColor, but both enabled flags are set
     * to false there.
     */
    final Glow highlightPaint = new Glow();
    /**
     * Gets a red color with a 1*scale offset in createMainLayer.
     */
    final Glow accentPaint = new Glow();
    /**
     * Position of the DialPoint on the 320 design grid. createRotatorLayer scales it, for example
     * to (185.5, 63) at scale 0.875.
     */
    float pinX = 212.0F;
    float pinY = 72.0F;

    //Helper components
    private Painter painter = new Painter();
    private final GaugePainter rotatorPainter = new GaugePainter();
    /**
     * The design grid that all coordinates in this class are written against. createRotatorLayer
     * passes it to fp.setSize and to each GradientArc together with scale.
     */
    private int designWidth = 320;
    private int designHeight = 320;
    /**
     * Design-space center used to offset the rotator group. At scale 0.875 the result is
     * (int)(160*0.875) - 280/2 = 140 - 140 = 0.
     */
    private float centerX = 160.0F;
    private float centerY = 160.0F;
    final DialPointGroup dialLayer = new DialPointGroup();
    /**
     * Stays null until the first getProviders call builds the list.
     */
    private List watchfaceList = null;


    public AnalogWatchFace() {
        super();
    }


    /**
     * Adds a date element with mainStyle colors. The ghost glyph is "8" and spaces are left out of
     * the ghosting.
     */
    private void addDateText(int x, int y, int width, int height,  Layer parent) {
        TextElement item = new TextElement();
        item.setColorStyle(mainStyle);
        item.setGravity(Layer.CENTER_HORIZONTAL, Layer.CENTER_VERTICAL);
        item.setGhostEnabled(true);
        item.setGhostText(new GhostText().withCharacter("8").exclude(" "));
        item.setGlow(shadowPaint);
        item.setCharSpacing(0.1f);
        item.setTextScale(1.0f);
        item.setFont(this.getContext(), "external_data/data03");
        item.setWidth(width);
        item.setHeight(height);
        item.setPosition(x, y);
                
        // Only "ddmm" selects DayMonthFormat. "mmdd", the default, and any unknown value all fall
        // through to MonthDayFormat.
        if ("mmdd".equals(dateFormat))
        	item.setFormatter(new MonthDayFormat());
        else if ("ddmm".equals(dateFormat))
        	item.setFormatter(new DayMonthFormat());
        else
        	item.setFormatter(new MonthDayFormat());

        // Width, height and position arrive already scaled from createMainLayer. For example,
        // dateWidth is (int)(21*0.47) = 9 at scale 1.
        parent.addText(item);
    }

    /**
     * The arguments are in design units, and createLabel scales them. From createMainLayer, (230,
     * 129) becomes (201, 112) at scale 0.875.
     */
    private void addLocationLabel(Layer parent, float width, float height, float x, float y) {
        StaticValue source = new StaticValue();
        // Layout's constructor takes the font name, text source, width, height, x and y in that
        // order. createLabel reads those values back, together with scale and rotation.
        Layout layout= new Layout("data15", source, width, height, x, y);
        layout.scale = 1.0f;
        layout.rotation = 0.0f;
        parent.addText(createLabel(layout));
    }

    /**
     * textScale overrides createLabel's default of 1.0. Both weather callers pass 1.1.
     */
    private void addTemperatureLabel(Layer parent, float width, float height, float x, float y, float textScale) {
    	WeatherValue source;
    	
        // Only the exact value "FAHRENHEIT" selects the Fahrenheit field with suffix "f"; every
        // other value gives Celsius with "c". createLabel's ghost excludes both suffix letters.
        if ("FAHRENHEIT".equals(temperatureUnit)) 
        	source = new WeatherValue(WeatherField.TEMPERATURE_F,"f");
        else
        	source = new WeatherValue(WeatherField.TEMPERATURE_C,"c");
        
        Layout layout= new Layout("data15", source, width, height, x, y);
        layout.scale = textScale;
        layout.rotation = 0.0f;

        parent.addText(createLabel(layout));
    }

    /**
     * The "P" and "A" labels. Parameters are width, height, x, P's y and A's y, all already scaled
     * by the caller.
     */
    private void addAmPmLabels(Layer parent, int width, int height, int x, int pmY, int amY) {
        // Three styles are built here, but only hourColor and amPmColor reach the listeners below.
        ColorStyle hourColor = new ColorStyle();
        ColorStyle amPmColor = new ColorStyle();
        ColorStyle minuteColor = new ColorStyle();
        
        // Both 12-hour values take the first branch: hourColor becomes bright primaryColor and
        // amPmColor stays dim. "24H" or any other value takes the else branch, where hourColor is
        // dim too.
        if ("12H".equals(timeFormat) ||"12H_NO_ZERO_FRONT".equals(timeFormat)) {
        	
        	hourColor.activeColor = primaryColor;
        	hourColor.activeGhostColor = dimColor;
        	// The ambient colors are copied from secondaryStyle at call time. createLayers must
        	// therefore have set secondaryStyle before createMainLayer runs.
        	hourColor.ambientColor = secondaryStyle.ambientColor;
        	hourColor.ambientGhostColor = secondaryStyle.ambientGhostColor;
        	
        	amPmColor.activeColor = dimColor;
        	amPmColor.activeGhostColor = dimColor;
        	amPmColor.ambientColor = secondaryStyle.ambientGhostColor;
        	amPmColor.ambientGhostColor = secondaryStyle.ambientGhostColor;
        	
        	minuteColor.activeColor = dimColor;
        	minuteColor.activeGhostColor = dimColor;
        	minuteColor.ambientColor = secondaryStyle.ambientGhostColor;
        	minuteColor.ambientGhostColor = secondaryStyle.ambientGhostColor;
        	
        } else {
        	
        	hourColor.activeColor = dimColor;
        	hourColor.activeGhostColor = dimColor;
        	hourColor.ambientColor = secondaryStyle.ambientGhostColor;
        	hourColor.ambientGhostColor = secondaryStyle.ambientGhostColor;
        	
        	amPmColor.activeColor = dimColor;
        	amPmColor.activeGhostColor = dimColor;
        	amPmColor.ambientColor = secondaryStyle.ambientGhostColor;
        	amPmColor.ambientGhostColor = secondaryStyle.ambientGhostColor;
        	
        	minuteColor.activeColor = primaryColor;
        	minuteColor.activeGhostColor = dimColor;
        	minuteColor.ambientColor = secondaryStyle.ambientGhostColor;
        	minuteColor.ambientGhostColor = secondaryStyle.ambientGhostColor;
        	
        }
        
        // The element shows the fixed text "P". HourTextListener gets this element plus both
        // hourColor and amPmColor, while mainStyle stays its base style.
        TextElement hour = new TextElement();
        hour.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        hour.setGravity(Layer.CENTER_HORIZONTAL, Layer.CENTER_VERTICAL);
        hour.setRotation(0.0f);
        hour.setFormatter(new StaticTextFormat("P"));
        hour.setPosition(x, pmY);
        hour.setWidth(width);
        hour.setHeight(height);
        hour.setGlow(shadowPaint);
        hour.setUpdateListener(new HourTextListener(this, hour, hourColor, amPmColor));
        hour.setColorStyle(mainStyle);
        parent.addText(hour);
        
        // The "A" element sits at amY. Its MinuteTextListener receives only hourColor.
        TextElement minute = new TextElement();
        minute.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        minute.setGravity(Layer.CENTER_HORIZONTAL, Layer.CENTER_VERTICAL);
        minute.setRotation(0.0f);
        minute.setFormatter(new StaticTextFormat("A"));
        minute.setPosition(x, amY);
        minute.setGlow(shadowPaint);
        minute.setWidth(width);
        minute.setHeight(height);
        minute.setUpdateListener(new MinuteTextListener(this, minute, hourColor));
        minute.setColorStyle(mainStyle);

        parent.addText(minute);


    }

    /**
     * Adds one time label; the text comes from the given format. createMainLayer calls it twice,
     * with CurrentTimeBaseTextFormat and CurrentTimeBaseTextFormat2, at (119, 64) and (119, 84)
     * scaled.
     */
    private void addTimeLabel(ColorStyle style, Layer parent, TextFormat format, int x, int y) {
    	
    	// The ghost glyph is "8", and the characters "w", "z" and "%" are left out of the
    	// ghosting.
    	GhostText hours = new GhostText();
    	hours.character="8";
    	hours.exclude("w");
    	hours.exclude("z");
    	hours.exclude("%");

        TextElement time = new TextElement();
        time.setColorStyle(style);
        time.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        time.setGravity(Layer.CENTER_HORIZONTAL, Layer.CENTER_VERTICAL);
        time.setGhostEnabled(true);
        time.setGhostText(hours);
        time.setCharSpacing(0.0f);
        time.setFont(getContext(), "external_data/data15");
        time.setTextScale(1.0f);
        // The size is fixed at 8 design units instead of coming from the caller: 8 px at scale 1
        // and (int)7.0 = 7 at 0.875.
        time.setWidth((int)(scale*8));
        time.setHeight((int)(scale*8));
        time.setUpdateListener(new DateTextListener(this));
        time.setPosition(x, y);
        time.setFormatter(format);
        parent.addText(time);
        
    }

    /**
     * The icon glyph comes from WEATHER_ICON drawn in font data06. It gets no rotation of its own,
     * so createLabel uses whatever rotation Layout holds by default.
     */
    private void addWeatherIcon(Layer parent, float width, float height, float x, float y) {
    	WeatherValue source = new WeatherValue(WeatherField.WEATHER_ICON);
        Layout layout= new Layout("data06", source, width, height, x, y);
        layout.scale = 1.0f;
        TextElement label = createLabel(layout);
        label.setGlow(shadowPaint);
        parent.addText(label);
    }

    private void addWindLabel(Layer parent, float width, float height, float x, float y, float textScale) {
    	WeatherValue source;
    	// Exact matches of "MPH", "KMPH" and "KNOTS" pick those fields; anything else reads meters
    	// per second. The unit text built in createMainLayer uses the same mapping, so both must
    	// be changed together.
    	if ("MPH".equals(windUnit)) 
        	source = new WeatherValue(WeatherField.WIND_SPEED_MPH,"");
        else if ("KMPH".equals(windUnit)) 
        	source = new WeatherValue(WeatherField.WIND_SPEED_KILO_METER_PER_HOUR,"");
        else if ("KNOTS".equals(windUnit)) 
        	source = new WeatherValue(WeatherField.WIND_SPEED_KNOTS,"");
        else
        	source = new WeatherValue(WeatherField.WIND_SPEED_MPS,"");
    	
        Layout layout= new Layout("data15",source, width, height, x, y);
        layout.scale = textScale;
        layout.rotation = 0.0f;

        parent.addText(createLabel(layout));
    }

    /**
     * The seconds marks are drawn in font data10 with "*" as the ghost glyph. DegreeTextListener
     * is installed as the formatter, not as an update listener.
     */
    private void addSecondsMarks(int x, int y, int width, int height,  Layer parent) {
        TextElement item = new TextElement();
        item.setColorStyle(mainStyle);
        item.setPosition(x, y);
        item.setCharSpacing(1.2f);
        item.setGlow(shadowPaint);
        item.setGhostText(new GhostText().withCharacter("*").exclude(" "));
        item.setFont(this.getContext(), "external_data/data10");
        item.setWidth(width);
        item.setTextScale(0.95f);
        item.setHeight(height);        
        // In design units the size is (int)(23*0.25) = 5 by (int)(36*0.25) = 9 at scale 1.
        item.setFormatter(new DegreeTextListener());

        parent.addText(item);
    }

    /**
     * DayTextListener formats the text and SecondTextListener is the update listener. The ghost
     * glyph "8" is set through setGhostCharacter instead of a GhostText.
     */
    private void addSecondsText(int x, int y, int width, int height,  Layer parent) {
        TextElement item = new TextElement();
        item.setColorStyle(mainStyle);
        item.setGravity(Layer.CENTER_HORIZONTAL, Layer.CENTER_VERTICAL);
        item.setRotation(0.0f);
        item.setGhostEnabled(true);
        item.setGhostCharacter("8");        
        item.setGlow(shadowPaint);
        item.setFont(this.getContext(), "external_data/data03");
        item.setCharSpacing(0.1f);
        item.setTextScale(1.0f);
        item.setWidth(width);
        item.setHeight(height);
        item.setUpdateListener(new SecondTextListener(this));
        item.setPosition(x, y);
        item.setFormatter(new DayTextListener());

        parent.addText(item);
    }

    /**
     * Hour24Format is the starting value, so an unknown timeFormat string still shows 24-hour
     * hours.
     */
    private void addHourText(int x, int y, int width, int height,  Layer parent) {
    	
    	TextFormat formatter = new Hour24Format();
    	
    	// "12H" gives HourSpaceTextWith12Format and "12H_NO_ZERO_FRONT" gives HourFormat.
    	if ("12H".equals(timeFormat)) {
    		formatter = new HourSpaceTextWith12Format();
    	} else if ("12H_NO_ZERO_FRONT".equals(timeFormat)) {
    		formatter = new HourFormat();
    	} else if ("24H".equals(timeFormat)) {
    		formatter = new Hour24Format();
    	} 
    	
    	
        TextElement item = new TextElement();
        item.setColorStyle(mainStyle);
        item.setGravity(Layer.CENTER_HORIZONTAL, Layer.CENTER_VERTICAL);
        item.setRotation(0.0f);
        // A 0.2-wide stroke is drawn together with the shared shadowPaint glow.
        Stroke shadow = new Stroke();
        shadow.width = 0.2f;
        shadow.enabled = true;
        item.setStroke(shadow);
        item.setGlow(shadowPaint);
        item.setGhostCharacter("8");
        item.setCharSpacing(0.1f);
        item.setTextScale(1.2f);
        item.setFont(this.getContext(), "external_data/data03");
        item.setWidth(width);
        item.setHeight(height);
        // The int cast truncates toward zero: -2 at scale 1, but (int)(-1.75) = -1 at scale 0.875.
        item.setBaselineOffset((int)(scale *-2));
        item.setPosition(x, y);
        item.setFormatter(formatter);
        item.setUpdateListener(new HourNumberListener(this));
        parent.addText(item);
    }

    /**
     * mirrored turns the rotator to the opposite side; watchBattery is only passed on to its
     * RotatorListener.
     */
    private void addRotator( RotatorPanel panel, boolean mirrored, boolean watchBattery) {
    	// Each rotator spec shares rotatorImages and rotatorMonoImages, so it relies on
    	// setupResources having filled them first.
    	RotatorSpec rotator = new RotatorSpec();
        rotator.autoRotate = false;
        rotator.colorRes = rotatorRes;
        rotator.monoRes = rotatorMonoRes;
        rotator.colorImages = rotatorImages;
        rotator.monoImages = rotatorMonoImages;
        rotator.mirrored = mirrored;
        // The size is the full 320 design width scaled, which is 280 at 0.875. The offset is
        // always 0.
        rotator.size = (int)(320.0F*scale);
        rotator.offset = (int)(0.0F*scale);

        // The sweep is 72 degrees around the center angle. Unmirrored gives 0 - 36 = -36 to 36;
        // mirrored gives 180 - 36 = 144 to 216.
        float centre = !mirrored?0.0F:180.0F;
        rotator.startAngle = centre - 72.0F/2.0F;
        rotator.endAngle = centre + 72.0F/2.0F;
        // 20 steps, the same count as the image lists filled in setupResources.
        rotator.steps = 20;
        // RotatorListener gets this spec, the watchBattery flag and the mirrored flag.
        rotator.setUpdateListener(new RotatorListener(this, watchBattery, rotator, mirrored));
        panel.addRotator(rotator);
    }

    /**
     * Turns a design-space Layout into a TextElement by multiplying width, height, x and y by
     * scale and truncating. For example, width 12.599999 at 0.875 gives (int)11.02 = 11. Every
     * label gets a stroke of 0.2, the shadowPaint glow, ForecastListener and secondaryStyle.
     */
    public TextElement createLabel( Layout layout) {
        int width = (int)(layout.width * this.scale);
        int height = (int)(layout.height * this.scale);
        int x = (int)(layout.x * this.scale);
        int y = (int)(layout.y * this.scale);
        TextElement item = new TextElement();
        item.setFormatter(layout.format);
        String path = "external_data/" + layout.font;

        GhostText ghost = new GhostText();
        // The ghost glyph is "8", and "c" and "f" are left out of the ghosting.
        ghost.withCharacter("8").exclude("c").exclude("f");
        item.setGhostText(ghost);

        // The wind direction and wind unit labels pass a null font, so no font file is loaded for
        // them.
        if (layout.font != null) {
            item.setFont(getContext(), path);
        }

        item.setGravity(Layer.CENTER_HORIZONTAL, Layer.CENTER_VERTICAL);
        item.setRotation(layout.rotation);
        Stroke stroke = new Stroke();
        stroke.enabled = true;        
        stroke.width = 0.2f;
        item.setStroke(stroke);
        item.setGlow(shadowPaint);
        item.setTextScale(1.0f);
        item.setPosition(x, y);

        // Layout.scale is compared with null and unboxed, so it is a boxed Float. When it is null,
        // the text scale stays at 1.0.
        if (layout.scale != null)
            item.setTextScale(layout.scale.floatValue());

        item.setWidth(width);
        item.setHeight(height);
        item.setUpdateListener(new ForecastListener(this));
        item.setColorStyle(this.secondaryStyle);
        return item;
    }

    //Pick scale and resources for the screen size
    public void setupResources() {
    	
        // Scale 1.0 maps the design grid directly. The 280 branch uses 0.875 = 280/320.
        if (this.screenWidth == 320 && this.screenHeight == 320) {
            this.scale = 1.0F;
            this.bgBaseRes = R.drawable.transparent;
            this.bgColorRes = R.drawable.aa47_re320_col_bg_pat00;
            this.bgBaseResCopy = this.bgBaseRes;
            this.bgMonoRes = R.drawable.aa47_re320_mono_bg_pat00;
            this.bgAltRes = R.drawable.transparent;
            this.bgAltResCopy = this.bgAltRes;
            this.rotatorRes = R.drawable.aa47_ro320_col_rotator_batt_cut_0px_from_top;
            this.rotatorRedRes = R.drawable.aa47_ro320_col_rotator_batt_cut_0px_from_top_red;
            this.rotatorMonoRes = R.drawable.aa47_ro320_mono_rotator_batt_cut_0px_from_top;
            this.minuteHandRes = R.drawable.aa47_ro320_col_hand_minute;
            this.hourHandRes = R.drawable.aa47_ro320_col_hand_hour;
            this.secondHandRes = R.drawable.aa47_ro320_col_hand_second;
            this.centerPinRes = R.drawable.aa47_ro320_col_center_pin;
            this.transparentRes = R.drawable.transparent;
            this.minuteMonoRes = R.drawable.aa47_ro320_mono_hand_minute;
            this.hourMonoRes = R.drawable.aa47_ro320_mono_hand_hour;
            this.secondMonoRes = R.drawable.aa47_ro320_mono_hand_second;
            this.centerPinMonoRes = R.drawable.aa47_ro320_col_center_pin;
            this.transparentMonoRes = R.drawable.transparent;
            // Clearing first keeps each list at exactly 20 entries if this method runs more than
            // once.
            rotatorImages.clear();
            rotatorMonoImages.clear();
            // Indexes 0 to 2 use the red color variant and 3 to 19 the normal one. All 20 mono
            // entries use the same image.
            for(int rotatorIndex=0;rotatorIndex<20;rotatorIndex++){
            	if(rotatorIndex<3) 
            		rotatorImages.add(R.drawable.aa47_ro320_col_rotator_batt_cut_0px_from_top_red);	
            	else
            		rotatorImages.add(R.drawable.aa47_ro320_col_rotator_batt_cut_0px_from_top);	
            	
            	rotatorMonoImages.add(R.drawable.aa47_ro320_mono_rotator_batt_cut_0px_from_top);
            }
        } else if (this.screenWidth == 280 && this.screenHeight == 280) {
            this.scale = 0.875F;
            this.bgBaseRes = R.drawable.transparent;
            this.bgColorRes = R.drawable.aa47_re280_col_bg_pat00;
            this.bgBaseResCopy = this.bgBaseRes;
            this.bgMonoRes = R.drawable.aa47_re280_mono_bg_pat00;
            this.bgAltRes = R.drawable.transparent;
            this.bgAltResCopy = this.bgAltRes;
            this.rotatorRes = R.drawable.aa47_ro280_col_rotator_batt_cut_0px_from_top;
            this.rotatorRedRes = R.drawable.aa47_ro280_col_rotator_batt_cut_0px_from_top_red;
            this.rotatorMonoRes = R.drawable.aa47_ro280_mono_rotator_batt_cut_0px_from_top;
            this.minuteHandRes = R.drawable.aa47_ro280_col_hand_minute;
            this.hourHandRes = R.drawable.aa47_ro280_col_hand_hour;
            this.secondHandRes = R.drawable.aa47_ro280_col_hand_second;
            this.centerPinRes = R.drawable.aa47_ro280_col_center_pin;
            this.transparentRes = R.drawable.transparent;
            this.minuteMonoRes = R.drawable.aa47_ro280_mono_hand_minute;
            this.hourMonoRes = R.drawable.aa47_ro280_mono_hand_hour;
            this.secondMonoRes = R.drawable.aa47_ro280_mono_hand_second;
            this.centerPinMonoRes = R.drawable.aa47_ro280_col_center_pin;
            this.transparentMonoRes = R.drawable.transparent;
            rotatorImages.clear();
            rotatorMonoImages.clear();
            for(int rotatorIndex=0;rotatorIndex<20;rotatorIndex++){
            	if(rotatorIndex<3) 
            		rotatorImages.add(R.drawable.aa47_ro280_col_rotator_batt_cut_0px_from_top_red);	
            	else
            		rotatorImages.add(R.drawable.aa47_ro280_col_rotator_batt_cut_0px_from_top);	
            	
            	rotatorMonoImages.add(R.drawable.aa47_ro280_mono_rotator_batt_cut_0px_from_top);
            }
        }
        
        // The hand layers are still created in createHands. They just draw the transparent
        // drawable for both color and mono.
        if ("IS_USE_CLOCK_HAND_PREF_DISABLED".equals(clockHandPref)) {
        	minuteHandRes = R.drawable.transparent;
            hourHandRes = R.drawable.transparent;
            secondHandRes = R.drawable.transparent;
            centerPinRes = R.drawable.transparent;
            transparentRes = R.drawable.transparent;
            minuteMonoRes = R.drawable.transparent;
            hourMonoRes = R.drawable.transparent;
            secondMonoRes = R.drawable.transparent;
            centerPinMonoRes = R.drawable.transparent;
            transparentMonoRes = R.drawable.transparent;
        }
            

    }

    @Override
    public List createLayers() {

        WatchFaceSettings sdk = WatchFaceSettings.getInstance();
        // WatchFaceSettings is a singleton, marked active before any layer is built.
        sdk.setActive(true);
        
        mainStyle.activeColor = primaryColor;
        mainStyle.activeGhostColor = dimColor;
        mainStyle.ambientColor = "#FFFFFFFF";
        mainStyle.ambientGhostColor = "#00000000";
        
        secondaryStyle.activeColor = primaryColor;
        secondaryStyle.activeGhostColor = "#00000000";
        secondaryStyle.ambientColor = "#FFFFFFFF";
        secondaryStyle.ambientGhostColor = "#00000000";
        
        tertiaryStyle.activeColor = "ffffae34";
        tertiaryStyle.activeGhostColor = "";
        tertiaryStyle.ambientColor = "ffffae34";
        tertiaryStyle.ambientGhostColor = "";

        // Each preference falls back to the default given here when the key is missing.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        
        timeFormat = sharedPreferences.getString("android_wear_wface_extra_prop_time_format_value", "12H_NO_ZERO_FRONT");
        alwaysDrawMode = sharedPreferences.getString("android_wear_wface_extra_prop_always_draw_specific_mode_value", PrefDefaults.ALWAYS_DRAW_MODE);
        blackWhiteMode = sharedPreferences.getString("android_wear_wface_extra_prop_always_draw_black_white_mode_value", "DRAWING_COLORED_MODE");
        temperatureUnit = sharedPreferences.getString("android_wear_wface_extra_prop_weather_temperature_unit_value", "FAHRENHEIT");
        pressureUnit = sharedPreferences.getString("android_wear_wface_extra_prop_weather_pressure_unit_value", "INCH_HG");
        windUnit = sharedPreferences.getString("android_wear_wface_extra_prop_weather_wind_speed_unit_value", "MPH");
        dateFormat = sharedPreferences.getString("android_wear_wface_extra_prop_date_format_type01_value", "mmdd");
        selectedBackground= sharedPreferences.getString("android_wear_wface_extra_prop_select_background_image_value", "BG_DEFAULT");
        clockHandPref = sharedPreferences.getString("android_wear_wface_extra_prop_is_use_clock_hand_value", "IS_USE_CLOCK_HAND_ENABLED");
        
        setupResources();
        
        // Only "ALWAYS_DRAWING_COLORED_MODE" keeps ambient colors equal to the active ones. It
        // also replaces the mono background with the color one, so ambient mode shows the colored
        // background.
        if ("ALWAYS_DRAWING_COLORED_MODE".equals(alwaysDrawMode)) {
        	
        	 mainStyle.activeColor = primaryColor;
             mainStyle.activeGhostColor = dimColor;
             mainStyle.ambientColor = primaryColor;
             mainStyle.ambientGhostColor = dimColor;
             
             secondaryStyle.activeColor = primaryColor;
             secondaryStyle.activeGhostColor = "#00000000";
             secondaryStyle.ambientColor = primaryColor;
             secondaryStyle.ambientGhostColor = "#00000000";
             
             bgMonoRes = bgColorRes;
             
        } else {
        	
        	// Any other mode restores the ambient colors: white text with a fully transparent
        	// ghost.
        	mainStyle.activeColor = primaryColor;
            mainStyle.activeGhostColor = dimColor;
            mainStyle.ambientColor = "#FFFFFFFF";
            mainStyle.ambientGhostColor = "#00000000";
            
            secondaryStyle.activeColor = primaryColor;
            secondaryStyle.activeGhostColor = "#00000000";
            secondaryStyle.ambientColor = "#FFFFFFFF";
            secondaryStyle.ambientGhostColor = "#00000000";
            
        }
        
        // The returned list holds a single layer with radius screenWidth / 2, which is 160 or 140.
        // It is passed to registerLayers before being returned.
        List layered = new CopyOnWriteArrayList();
        Layer layer = createMainLayer();
        layer.setRadius(screenWidth / 2);
        layer.setGravity(Layer.CENTER_HORIZONTAL, Layer.CENTER);
        layered.add(layer);
        registerLayers(layered);
        return layered;
    }

    /**
     * Both x and y are taken from screenHeight, so the hour and minute pivots sit at the screen
     * center. The same pivot fits both axes on these square screens.
     */
    public LayerGroup createHands() {
        int x = screenHeight;
        int y = screenHeight;

        HandSpec minuteSpec = new HandSpec();
        minuteSpec.pivotX = x / 2;
        minuteSpec.pivotY = y / 2;
        minuteSpec.colorRes = minuteHandRes;
        minuteSpec.monoRes = minuteMonoRes;
        minuteSpec.scale = 1.0f;

        HandSpec hourSpec = new HandSpec();
        hourSpec.pivotX = x / 2;
        hourSpec.pivotY = y / 2;
        hourSpec.colorRes = hourHandRes;
        hourSpec.monoRes = hourMonoRes;
        hourSpec.scale = 1.0f;

        HandSpec secondSpec = new HandSpec();
        // The second hand pivots at design point (15, 160), which gives (13, 140) at scale 0.875.
        // No monoRes is set for it here.
        secondSpec.pivotX = (int)(15 * scale);
        secondSpec.pivotY = (int)(160 *scale);
        secondSpec.scale = 1.0F;
        secondSpec.colorRes = secondHandRes;

        HandSpec pinSpec = new HandSpec();
        // The pin pivot is half of 10 design units: (int)5.0 = 5 at scale 1 and (int)4.375 = 4 at
        // 0.875.
        pinSpec.pivotX = (int)((scale*10) / 2.0f);
        pinSpec.pivotY = (int)((scale*10) / 2.0f);
        pinSpec.colorRes = centerPinRes;
        pinSpec.monoRes = centerPinMonoRes;
        pinSpec.scale = 1.0F;

        HourHand hour = new HourHand(getContext(), hourSpec);
        MinuteHand minute = new MinuteHand(getContext(), minuteSpec);
        SecondHand second = new SecondHand(getContext(), secondSpec);
        CenterPin pin = new CenterPin(getContext(), pinSpec);
        
        highlightPaint.radius = 12 * scale;
        highlightPaint.dx = 2 * scale;
        highlightPaint.dy = 2 * scale;
        highlightPaint.color = Color.parseColor(shadowColor);
        highlightPaint.enabled = false;
        highlightPaint.ambientEnabled = false;
        //--------------------------------------------------------------------------------------------
        hour.setGlow(this.shadowPaint);
        minute.setGlow(this.shadowPaint);
        second.setGlow(this.shadowPaint);
        LayerGroup layer = new LayerGroup();
        layer.setOffsetX(0);
        layer.addPart( hour );
        layer.addPart(minute);
        layer.addPart(second);
        layer.addPart(pin);

        return layer;
    }

    /**
     * Builds the main screen-sized layer. shadowPaint and accentPaint are configured first,
     * because the helpers below attach shadowPaint to their elements.
     */
    public Layer createMainLayer() {
        shadowPaint.radius = 2 * scale;
        shadowPaint.dx = 0 * scale;
        shadowPaint.dy = 0 * scale;
        shadowPaint.color = Color.parseColor("#20ffffff");
        shadowPaint.enabled = true;
        shadowPaint.ambientEnabled = false;
        accentPaint.radius = 2 * scale;
        accentPaint.dx = 1 * scale;
        accentPaint.dy = 1 * scale;
        accentPaint.color = Color.parseColor("#ffff6666");
        accentPaint.enabled = true;

        // Each box is a design coordinate times scale. Sizes multiply a glyph size by a fixed
        // factor; for example, hourWidth = (int)(37*0.44) = 16 and hourHeight = (int)(64*0.44) =
        // 28 at scale 1.
        final int dateX = (int) (64*scale);
        final int dateY = (int) (82*scale);
        final int dateWidth = (int) (21*0.47f*1.0f*scale);
        final int dateHeight = (int) (44*0.47f*1.0f*scale);
        final int secondsMarksX = (int) (80*scale);
        final int secondsMarksY = (int) (66*scale);
        final int secondsMarksWidth = (int) (23*0.25f*1.0f*scale);
        final int secondsMarksHeight = (int) (36*0.25f*1.0f*scale);
        final int lowerX = (int) (108*scale);
        final int lowerY = (int) (186*scale);
        final int lowerWidth = (int) (17*0.364f*scale);
        final int lowerHeight = (int) (36*0.364f*scale);
        final int hourX = (int) (189*scale);
        final int hourY = (int) (172*scale);
        final int hourWidth = (int) (37*0.44f*scale);
        final int hourHeight = (int) (64*0.44f*scale);
        final int amPmWidth = (int) (18*scale*0.6f);
        final int amPmHeight = (int) (19*scale*0.6f);
        final int amPmX = (int) (264*scale);
        final int amPmY = (int) (169*scale);
        final int secondsX = (int) (266*scale);
        final int secondsY = (int) (183*scale);
        final int secondsWidth = (int) (28*0.23f*scale);
        final int secondsHeight = (int) (62*0.23f*scale);
        final int upperLeftX = (int) (185*scale);
        final int upperLeftY = (int) (61*scale);
        final int upperLeftWidth = (int) (7*1.3f*scale);
        final int upperLeftHeight = (int) (12*1.3f*scale);
        final int upperRightX = (int) (245*scale);
        final int upperRightY = (int) (61*scale);
        final int upperRightWidth = (int) (7*1.3f*scale);
        final int upperRightHeight = (int) (12*1.3f*scale);
        final int weekdayX = (int) (119*scale);
        final int weekdayY = (int) (64*scale);
        final int weekX = (int) (119*scale);
        final int weekY = (int) (84*scale);
 
        // The addAmPmLabels call below passes width, height, x, P's y and A's y in that order.
        Layer layer2 = new Layer(this.screenWidth, this.screenHeight);

        //addAmPmLabels
        addAmPmLabels(layer2, amPmWidth, amPmHeight, amPmX, amPmY, amPmY);

        //addHourText
        addHourText(hourX,hourY,hourWidth,hourHeight,layer2);
        
        //addSecondsText
        addSecondsText(secondsX,secondsY,secondsWidth,secondsHeight,layer2);
        
        
        addSecondsMarks(secondsMarksX,secondsMarksY,secondsMarksWidth,secondsMarksHeight,layer2);
        addDateText(dateX,dateY,dateWidth,dateHeight,layer2);
        
        //addTimeLabel
        addTimeLabel(mainStyle, layer2, new CurrentTimeBaseTextFormat(), weekdayX, weekdayY);
        addTimeLabel(mainStyle, layer2, new CurrentTimeBaseTextFormat2(), weekX, weekY);

        //addLocationLabel
        addLocationLabel(layer2, 12.599999F, 10.5f, 230, 129);

        addWeatherIcon(layer2, 21.6f, 30.240002F, 122, 240);

        //addTemperatureLabel
        addTemperatureLabel(layer2, 11.4f, 9.5f, 66, 240, 1.1f);

        //addWindLabel
        addWindLabel(layer2, 10.799999F, 9.0f, 165, 240, 1.1f);

        //addWindDirectionLabel
        WeatherValue source = new WeatherValue(WeatherField.WIND_DIRECTION_NAME);
        // Sits below the wind value at design (165 + 6, 240 + 18 + 5) = (171, 263). Because the
        // font is null, no font file is loaded.
        Layout layout= new Layout(null, source, 10.799999F, 9.0f, 165 + 6, 240 + 9 * 2 + 5);
        layout.scale = 1.0f;
        layer2.addText(createLabel(layout));

        //wind speed unit label
        StaticTextFormat speedName;
        // Must match the field chosen in addWindLabel: "KMPH" shows "km/H", "KNOTS" shows "kn",
        // and any unknown value shows "m/s".
        if ("MPH".equals(windUnit)) 
        	speedName = new StaticTextFormat("MPH");
        else if ("KMPH".equals(windUnit)) 
        	speedName = new StaticTextFormat("km/H");
        else if ("KNOTS".equals(windUnit)) 
        	speedName = new StaticTextFormat("kn");
        else
        	speedName = new StaticTextFormat("m/s");
        
        // Placed at design (171, 256), between the wind value row at 240 and the direction label
        // at 263.
        Layout layout2= new Layout(null, speedName, 11.4f, 9.5f, 165 + 6, 240 + 9 + 7);
        layout2.scale = 1.0f;
        layer2.addText(createLabel(layout2));


        //humidityLabel
        WeatherValue source3 = new WeatherValue(WeatherField.HUMIDITY_PERCENT,"%");
        // The humidity value is read with a "%" suffix at design (211, 240), on the same row as
        // temperature and wind.
        Layout layout3= new Layout("data15", source3, 11.4f, 9.5f, 211, 240); 
        layout3.scale = 1.0f;
        layer2.addText(createLabel(layout3));

        layer2.addGroup(createRotatorLayer());

        LayerGroup layer9 = new LayerGroup();
        // Shifts the sun/star group left by (86 - 160)*scale: -74 at scale 1 and (int)(-64.75) =
        // -64 at 0.875. The Y offset is always 0.
        layer9.setOffsetX((int) ((86-160.0F) * this.scale));
        layer9.setOffsetY((int) ((160-160.0F) * this.scale));

        SunStarDial wrapper =
                new SunStarDial(getContext(), (int) (110 * this.scale), (int) (110 * this.scale), this.scale);
        wrapper.padding = 12.0f;
        wrapper.angleOffset = -4.0f;
        wrapper.radius = 98.0f;
        wrapper.markerSize = 11.0f;

        // These are static fields assigned through the class, so the colors apply to every
        // SunStarDial instance and not only to this one.
        SunStarDial.activeColor = primaryColor;
        SunStarDial.ambientColor = "#FFFFFFFF";
        SunStarDial.activeDimColor = shadowColor;
        SunStarDial.ambientDimColor = transparentWhite;
        SunStarDial.activeGhostColor = SunStarDial.activeDimColor;
        SunStarDial.ambientGhostColor = SunStarDial.ambientDimColor;

        // The dial gets the raw alwaysDrawMode preference string.
        wrapper.setDrawMode(alwaysDrawMode);
        wrapper.setUpdateListener(new ScaleListener(this));
        SunStarImages images = new SunStarImages();
        images.colorSunRes = colorSunRes;
        images.colorStarRes = colorStarRes;
        images.monoSunRes = monoSunRes;
        images.monoStarRes = monoStarRes;
        images.patternRes = R.drawable.img_pattern_cross;
        wrapper.setImages(images);

        // (55, 55) is half of the 110 design-unit dial size.
        PointF point = new PointF(55, 55);
        wrapper.setCenter(point);

        layer9.addPart(wrapper);
        layer2.addGroup(layer9);

        //addBackground()
        BackgroundSpec bgStyle = new BackgroundSpec();
        bgStyle.colorRes = bgColorRes;
        bgStyle.monoRes = bgMonoRes;
        BackgroundElement bgElement = new BackgroundElement(getContext(), bgStyle);

        // clipped is turned off on the main layer before the hands and background are added.
        layer2.clipped=false;
        layer2.addGroup(createHands());
        layer2.addBackground(bgElement);
        return layer2;
    }

    /**
     * Builds a RotatorPanel sized to the 320 design grid. It holds three rotators: a full-circle
     * one using bgAltRes, a mirrored battery one, and an unmirrored one. It is wrapped in a
     * LayerGroup offset so that the design center lands on the screen center.
     */
    public LayerGroup createRotatorLayer() {
        final Point dimens = new Point(this.designWidth, this.designHeight);
        RotatorPanel fp = new RotatorPanel(getContext());
        new ArcLayer(getContext(),
                (int) (this.designWidth * this.scale),
                (int) (this.designHeight * this.scale), this.scale);

        // Each pair of arcs uses opposite directions with start angles 180 degrees apart: -54/126
        // on radius 143 and 5/185 on radius 147. The color stop positions are given in degrees.
        GradientArc onBackgroundColour = new GradientArc(getContext(), this.designWidth, this.designHeight, this.scale);
        onBackgroundColour.clearColors();
        onBackgroundColour.addColorStop("#ff0000", 0.0F);
        onBackgroundColour.addColorStop("#ff5b02", 13.500001F);
        onBackgroundColour.addColorStop("#ffec48", 45.0F);
        ArcSpec onLeftArc = new ArcSpec();
        onLeftArc.direction = ArcDirection.ANTI_CLOCKWISE_LEFT_TURN;
        onLeftArc.lighting = ArcLighting.CENTER_LIGHT;
        onLeftArc.strokeWidth = 10.0F;
        onLeftArc.startAngle = -54.0F;
        onLeftArc.centerX = 160.0F;
        onLeftArc.centerY = 160.0F;
        onLeftArc.radius = 143.0F;
        onBackgroundColour.setArcSpec(onLeftArc);

        GradientArc onBackgroundColour2 = new GradientArc(getContext(), this.designWidth, this.designHeight, this.scale);
        onBackgroundColour2.clearColors();
        onBackgroundColour2.addColorStop("#ff0000", 0.0F);
        onBackgroundColour2.addColorStop("#ff5b02", 13.500001F);
        onBackgroundColour2.addColorStop("#ffec48", 45.0F);
        ArcSpec onLeftArc2 = new ArcSpec();
        onLeftArc2.direction = ArcDirection.CLOCKWISE_RIGHT_TURN;
        onLeftArc2.lighting = ArcLighting.CENTER_LIGHT;
        onLeftArc2.strokeWidth = 10.0F;
        onLeftArc2.startAngle = 126F;
        onLeftArc2.centerX = 160.0F;
        onLeftArc2.centerY = 160.0F;
        onLeftArc2.radius = 143.0F;
        onBackgroundColour2.setArcSpec(onLeftArc2);

        GradientArc onLeadColour = new GradientArc(getContext(), this.designWidth, this.designHeight, this.scale);
        onLeadColour.clearColors();
        onLeadColour.addColorStop("#dd0000", 0.0F);
        onLeadColour.addColorStop("#ee0000", 19.5F);
        onLeadColour.addColorStop("#ff0000", 65.000000f);
        ArcSpec onLeftArc3 = new ArcSpec();
        onLeftArc3.direction = ArcDirection.ANTI_CLOCKWISE_LEFT_TURN;
        onLeftArc3.lighting = ArcLighting.CENTER_LIGHT;
        onLeftArc3.strokeWidth = 8.0F;
        onLeftArc3.startAngle = 5.0f;
        onLeftArc3.centerX = 160.0F;
        onLeftArc3.centerY = 160.0F;
        onLeftArc3.radius = 147.0F;
        onLeadColour.setArcSpec(onLeftArc3);

        GradientArc onLeadColour2 = new GradientArc(getContext(), this.designWidth, this.designHeight, this.scale);
        onLeadColour2.clearColors();
        onLeadColour2.addColorStop("#dd0000", 0.0F);
        onLeadColour2.addColorStop("#ee0000", 19.5F);
        onLeadColour2.addColorStop("#ff0000", 65.000000f);
        ArcSpec onLeftArc4 = new ArcSpec();
        onLeftArc4.direction = ArcDirection.CLOCKWISE_RIGHT_TURN;
        onLeftArc4.lighting = ArcLighting.CENTER_LIGHT;
        onLeftArc4.strokeWidth = 8.0F;
        onLeftArc4.startAngle = 185f;
        onLeftArc4.centerX = 160.0F;
        onLeftArc4.centerY = 160.0F;
        onLeftArc4.radius = 147.0F;
        onLeadColour2.setArcSpec(onLeftArc4);

        // One red color from 0 to 360 degrees, starting at -90 on radius 118.
        GradientArc onAccentColour = new GradientArc(getContext(), this.designWidth, this.designHeight, this.scale);
        onAccentColour.clearColors();
        onAccentColour.addColorStop("#f00000", 0.0f);
        onAccentColour.addColorStop("#f00000", 360.0f);
        ArcSpec onLeftArc5 = new ArcSpec();
        onLeftArc5.direction = ArcDirection.CLOCKWISE_RIGHT_TURN;
        onLeftArc5.lighting = ArcLighting.CENTER_LIGHT;
        onLeftArc5.strokeWidth = 6.0F;
        onLeftArc5.startAngle = -90.0f;
        onLeftArc5.centerX = 160.0F;
        onLeftArc5.centerY = 160.0F;
        onLeftArc5.radius = 118.0F;
        onAccentColour.setArcSpec(onLeftArc5);

        // The point's size is 18 design units scaled, and its position is pinX and pinY scaled.
        // DialPointListener is set on the panel and gets this point.
        DialPoint wrapper = new DialPoint(getContext(), 18.0F * this.scale);
        wrapper.setPosition(this.pinX * this.scale, this.pinY * this.scale);
        wrapper.setColor("#08f3ee");
        fp.setUpdateListener(new DialPointListener(this,wrapper));

        fp.setSize(dimens, this.scale);

        RotatorSpec rotator = new RotatorSpec();
        rotator.colorRes = bgAltRes;
        rotator.monoRes = bgAltResCopy;
        rotator.size = (int) (320.0F * this.scale);
        rotator.offset = 0;
        rotator.startAngle = 0.0F;
        rotator.endAngle = 360.0F;
        // 144 steps over 360 degrees is 2.5 degrees per step.
        rotator.steps = 144;
        fp.addRotator(rotator);

        // The mirrored rotator gets watchBattery true; the unmirrored one gets false.
        addRotator(fp, true, true);
        addRotator(fp, false, false);
        fp.setBackground(bgBaseRes);

        final LayerGroup layer3 = new LayerGroup();
        layer3.addPart(fp);

        // The offset is the scaled design center minus the screen center, which is 0 on both
        // supported sizes.
        int x = (int) (this.centerX * this.scale);
        int y = (int) (this.centerY * this.scale);
        layer3.setOffsetX(x - screenWidth / 2);
        layer3.setOffsetY(y - screenHeight / 2);
        return layer3;
    }

    @Override
    public List getProviders() {
    	// The first call creates the list with one TextProvider, and every later call returns that
    	// same list object.
    	if(watchfaceList == null){
	        TextProvider provider =
	                new TextProvider();
	        
	        watchfaceList = new ArrayList();
	        watchfaceList.add(provider);
    	}

        return watchfaceList;
    }
}
