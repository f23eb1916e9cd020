/*
 * Builds a watch face with digital time, date, weather and battery readouts over analog hands,
 * laid out in a 320-unit design space and scaled for 320×320 or 280×280 screens. buildWidgets is
 * the entry point: it fills the text palettes, reads the display preferences, calls
 * applyScaleAndResources to choose the scale and the drawable set, and then has createMainWidget
 * assemble one FaceWidget. createMainWidget sets the shared shadowStyle first and then adds the
 * text elements, the rotator group from createBackgroundElement, a sun/star group, the hands group
 * from createHandsElement and the background image. Sizes and positions are either turned into
 * pixels inside createMainWidget or passed in design units through ElementSpec and scaled in
 * createElement, so scale must be set before any element is built.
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
import net.ddroid.aw.watchface.app.AppState;
import net.ddroid.data.provider.DataProvider;
import net.ddroid.face.base.design.WatchFaceDesign;
import net.ddroid.face.element.BackgroundElement;
import net.ddroid.face.element.ElementGroup;
import net.ddroid.face.element.FaceWidget;
import net.ddroid.face.element.effect.EffectLayer;
import net.ddroid.face.element.effect.light.LightSource;
import net.ddroid.face.element.effect.light.arc.ArcDirection;
import net.ddroid.face.element.effect.light.arc.ArcGradient;
import net.ddroid.face.element.effect.light.arc.ArcSpec;
import net.ddroid.face.element.effect.light.arc.LightMode;
import net.ddroid.face.element.part.CenterPinElement;
import net.ddroid.face.element.part.HourHandElement;
import net.ddroid.face.element.part.MinuteHandElement;
import net.ddroid.face.element.part.RotatorElement;
import net.ddroid.face.element.part.SecondHandElement;
import net.ddroid.face.element.part.SunStarDrawables;
import net.ddroid.face.element.part.SunStarElement;
import net.ddroid.face.element.path.PathMarker;
import net.ddroid.face.element.path.PointerRenderer;
import net.ddroid.face.element.spec.BackgroundSpec;
import net.ddroid.face.element.spec.HandSpec;
import net.ddroid.face.element.spec.RotatorSpec;
import net.ddroid.face.element.text.format.DayMonthFormatter;
import net.ddroid.face.element.text.format.FixedTextFormatter;
import net.ddroid.face.element.text.format.Hour12Formatter;
import net.ddroid.face.element.text.format.Hour12NoZeroFormatter;
import net.ddroid.face.element.text.format.Hour24Formatter;
import net.ddroid.face.element.text.format.MinuteFormatter;
import net.ddroid.face.element.text.format.MonthDayFormatter;
import net.ddroid.face.element.text.format.SecondsMarkFormatter;
import net.ddroid.face.element.text.info.LowerInfoFormatter;
import net.ddroid.face.element.text.info.UpperInfoFormatter;
import net.ddroid.face.element.text.source.SymbolFormatter;
import net.ddroid.face.element.text.source.WeatherDataType;
import net.ddroid.face.element.text.source.WeatherFormatter;
import net.ddroid.face.element.text.view.TextColors;
import net.ddroid.face.element.text.view.TextElement;
import net.ddroid.format.text.DefaultComplication;
import net.ddroid.format.text.TextFormatter;
import net.ddroid.graphics.paint.style.CharSet;
import net.ddroid.graphics.paint.style.OutlineStyle;
import net.ddroid.graphics.paint.style.ShadowStyle;
import net.ddroid.settings.PrefDefaults;

public class Aa47WatchFace extends WatchFaceDesign {
    /**
     * These three colors are parsed in #AARRGGBB form and share one RGB value, differing only in
     * the alpha byte, so the translucent and glow shades are weaker copies of the primary text
     * color.
     */
    private static String primaryColor = "#EF08f3ee";
    private static String translucentColor = "#2008f3ee";
    private static String glowColor = "#5008f3ee";
    private static String whiteOverlayColor = "#35FFFFFF";
    /**
     * The sun and star drawables are static and copied into SunStarDrawables in createMainWidget;
     * unlike the hand and rotator drawables, they do not change with screen size.
     */
    private static int monoStarDrawable = R.drawable.aa47_ro320_mono_sunstar_star;
    private static int colorStarDrawable = R.drawable.aa47_ro320_col_sunstar_star;
    private static int monoSunDrawable = R.drawable.aa47_ro320_mono_sunstar_sun;
    private static int colorSunDrawable = R.drawable.aa47_ro320_col_sunstar_sun;
    /**
     * Background image setting selected value
     */
    private String backgroundImage;
    /**
     * Always-draw mode preference. Exactly "ALWAYS_DRAWING_COLORED_MODE" makes buildWidgets give
     * ambient text the interactive colors and swap in the colored background for mono; the raw
     * value is also handed to SunStarElement.setDrawMode.
     */
    private String alwaysDrawMode;
    /**
     * Always Black & White mode setting selected value
     */
    String blackWhiteMode;
    /**
     * The drawable resource id of background images for colored mode
     */
    int colorBackgroundDrawable;
    /**
     * The drawable resource id of background images for black white mode
     */
    int monoBackgroundDrawable;
    /**
     * The transparent drawable resource id
     */
    int transparentDrawable;
    /**
     * Assigned only by applyScaleAndResources for a 320 or 280 screen; before that they hold the
     * int default 0.
     */
    int rotatorOverlayDrawable;
    int sunstarOverlayDrawable;
    int sunstarBaseDrawable;
    int batteryRotatorDrawable;
    int batteryRotatorRedDrawable;
    int monoBatteryRotatorDrawable;
    /**
     * The starting values are the 320-pixel colored drawables or transparent. For a supported
     * size, applyScaleAndResources overwrites all ten, and it sets every one of them to
     * transparent when the clock-hand preference is disabled.
     */
    int minuteHandDrawable = R.drawable.aa47_ro320_col_hand_minute;
    int hourHandDrawable = R.drawable.aa47_ro320_col_hand_hour;
    int secondHandDrawable = R.drawable.aa47_ro320_col_hand_second;
    int centerPinDrawable = R.drawable.aa47_ro320_col_center_pin;
    int secondHandShadowDrawable = R.drawable.transparent;
    int monoMinuteHandDrawable = R.drawable.transparent;
    int monoHourHandDrawable = R.drawable.transparent;
    int monoSecondHandDrawable = R.drawable.transparent;
    int centerPinColorDrawable = R.drawable.transparent;
    int spareOverlayDrawable = R.drawable.transparent;
    final float primaryFontSize = 64.0F;
    final float secondaryFontSize = 50.0F;
    float tertiaryFontSize = 28.0F;
    /**
     * The palettes are filled in buildWidgets before any element is created. baseTextStyle goes to
     * most of the fixed-position text, and highlightTextStyle goes to every element built by
     * createElement and also supplies the ambient colors of the AM/PM palettes.
     */
    TextColors baseTextStyle = new TextColors();
    private TextColors highlightTextStyle = new TextColors();
    private TextColors accentTextStyle = new TextColors();
    private final List observers = new CopyOnWriteArrayList();
    /**
     * The temperature unit setting selected value
     */
    private String temperatureUnit;
    /**
     * List of battery rotator colored resources
     */
    private List batteryRotatorColorIcons = new ArrayList<>();
    /**
     * List of battery rotator mono resources
     */
    private List batteryRotatorMonoIcons = new ArrayList<>();
    /**
     * The time format setting selected value
     */
    String timeFormat;
    /**
     * Date format setting selected value
     */
    private String dateFormat;
    /**
     * Selects both the wind data type in addWindSpeed and the fixed unit label in
     * createMainWidget. The two branch chains must stay in step: any value other than MPH, KMPH or
     * KNOTS falls through to meters per second in both.
     */
    private String windSpeedUnit;
    /**
     * The pressure unit setting selected value
     */
    private String pressureUnit;
    /**
     * Only the exact value "IS_USE_CLOCK_HAND_PREF_DISABLED" blanks the hands. The preference
     * default read in buildWidgets is "IS_USE_CLOCK_HAND_ENABLED", so hands are shown unless that
     * exact value is stored.
     */
    private String clockHandMode;

    // Shadow styles
    final ShadowStyle shadowStyle = new ShadowStyle();
    /**
     * pinStyle is filled in createHandsElement with both its enabled flags off, and tickStyle is
     * filled at the start of createMainWidget. Both scale their radius and offsets by the current
     * scale.
     */
    final ShadowStyle pinStyle = new ShadowStyle();
    final ShadowStyle tickStyle = new ShadowStyle();

    // the X coordinates on the face
    float dialX;

    // the Y coordinates on the face
    float dialY;

    private DataProvider dataProvider;
    private final LightSource sunProvider;
    /**
     * The design width for this watch face
     */
    private int designWidth;
    /**
     * The design height for this watch face
     */
    private int designHeight;
    /**
     * The center of the 320-unit design. createBackgroundElement scales it and subtracts half the
     * screen size, which gives an offset of 0 on both supported sizes (160−160 and 140−140).
     */
    private float centerXDp;
    private float centerYDp;
    final PointerRenderer pointerRenderer;
    /**
     * Stays null until the first getComplications call creates it.
     */
    private List complications;

    /**
     * The constructor fixes only design-space constants; scale, drawables, palettes and
     * preferences are filled later by buildWidgets. dialX and dialY give the PathMarker position
     * in design units, for example (212,72) becomes (185.5,63) at scale 0.875.
     */
    public Aa47WatchFace() {
        // the X coordinates on the face
        this.dialX = 212.0F;
        // the Y coordinates on the face
        this.dialY = 72.0F;

        this.dataProvider = new DataProvider();
        this.sunProvider = new LightSource();

        /*
         * The design width for this watch face
         */
        this.designWidth = 320;
        /*
         * The design height for this watch face
         */
        this.designHeight = 320;

        this.centerXDp = 160.0F;
        this.centerYDp = 160.0F;

        this.pointerRenderer = new PointerRenderer();
        this.complications = null;
    }

    /**
     * Add date text area to the specified {@link FaceWidget}
     *
     * @param dateX         - X position of the date text area
     * @param dateY         -  Y position of the date text area
     * @param width         - character width of the date text
     * @param height        - character height of the date text
     * @param mainComponent - {@link FaceWidget} to which the text area is added
     */
    private void addDateText(int dateX, int dateY, int width, int height, FaceWidget mainComponent) {
        TextElement textComponent = new TextElement();
        // The width and height arrive already in pixels, because createMainWidget multiplies them
        // by scale before calling. This differs from the ElementSpec helpers, whose values
        // createElement scales.
        textComponent.setColors(this.baseTextStyle);
        textComponent.setAlignment(FaceWidget.CENTER_HORIZONTAL, FaceWidget.CENTER_VERTICAL);
        textComponent.setMonospaced(true);
        // The monospaced cell takes its sample glyphs from this character set together with the
        // width and height set below.
        textComponent.setCharSet(new CharSet().setChars("8").addChars(" "));
        textComponent.setShadow(this.shadowStyle);

        textComponent.setLetterSpacing(0.1F);
        textComponent.setTextScale(1.0F);
        textComponent.setFontAsset(getAppContext(), "external_data/data03");
        textComponent.setCharWidth(width);
        textComponent.setCharHeight(height);
        textComponent.setPosition(dateX, dateY);

        // Only "ddmm" selects day-first. "mmdd", null or any other stored value falls back to
        // month-first, which matches the preference default "mmdd".
        if ("mmdd".equals(this.dateFormat)) {
            textComponent.setFormatter(new MonthDayFormatter());
        } else if ("ddmm".equals(this.dateFormat)) {
            textComponent.setFormatter(new DayMonthFormatter());
        } else {
            textComponent.setFormatter(new MonthDayFormatter());
        }

        mainComponent.addText(textComponent);
    }

    private void addLocationElement(FaceWidget mainWidget, float width, float height, float x, float y) {
        // The size and position are design units that createElement multiplies by scale. For
        // example, the call from createMainWidget (12.6×10.5 at 230,129) becomes an 11×9 cell at
        // (201,112) when scale is 0.875.
        SymbolFormatter elementSource = new SymbolFormatter();
        ElementSpec elementSpec = new ElementSpec("data15", elementSource, width, height, x, y);
        elementSpec.textScale = 1.0F;
        elementSpec.skew = 0.0F;

        TextElement resultComponent = this.createElement(elementSpec);
        mainWidget.addText(resultComponent);
    }

    private void addTemperature(FaceWidget mainWidget, float width, float height, float x, float y, float textSize) {
        WeatherFormatter elementSource;
        // The comparison is exact and case-sensitive. Each unit gets its own data type and a
        // different suffix string for the formatter.
        if ("FAHRENHEIT".equals(this.temperatureUnit)) {
            elementSource = new WeatherFormatter(WeatherDataType.TEMPERATURE_F, "f");
        } else {
            elementSource = new WeatherFormatter(WeatherDataType.TEMPERATURE_C, "c");
        }

        ElementSpec elementSpec = new ElementSpec("data15", elementSource, width, height, x, y);
        // textSize replaces the text scale of 1.0 that createElement applies by default;
        // createMainWidget passes 1.1 here.
        elementSpec.textScale = textSize;
        elementSpec.skew = 0.0F;

        TextElement resultComponent = this.createElement(elementSpec);
        mainWidget.addText(resultComponent);
    }

    private void addAmPmLabels(FaceWidget mainWidget, int charWidth, int charHeight, int labelX, int labelY, int secondLabelY) {
        // am and pm go to the label listeners; period is filled in both branches, while the labels
        // themselves start with baseTextStyle.
        TextColors am = new TextColors();
        TextColors pm = new TextColors();
        TextColors period = new TextColors();

        // This branch runs for "24H", null or any unknown format and gives both am and pm
        // translucentColor as their main color. With the buildWidgets palettes, their ambient
        // colors are then "#00000000". In the 12-hour branch, am gets primaryColor and
        // highlightTextStyle.ambientColor: "#FFFFFFFF", or primaryColor under
        // ALWAYS_DRAWING_COLORED_MODE.
        if (!"12H".equals(this.timeFormat) && !"12H_NO_ZERO_FRONT".equals(this.timeFormat)) {
            am.color = translucentColor;
            am.glowColor = translucentColor;
            am.ambientColor = this.highlightTextStyle.ambientGlowColor;
            am.ambientGlowColor = this.highlightTextStyle.ambientGlowColor;

            pm.color = translucentColor;
            pm.glowColor = translucentColor;
            pm.ambientColor = this.highlightTextStyle.ambientGlowColor;
            pm.ambientGlowColor = this.highlightTextStyle.ambientGlowColor;

            period.color = primaryColor;
            period.glowColor = translucentColor;
            period.ambientColor = this.highlightTextStyle.ambientGlowColor;
            period.ambientGlowColor = this.highlightTextStyle.ambientGlowColor;
        } else {
            am.color = primaryColor;
            am.glowColor = translucentColor;
            am.ambientColor = this.highlightTextStyle.ambientColor;
            am.ambientGlowColor = this.highlightTextStyle.ambientGlowColor;

            pm.color = translucentColor;
            pm.glowColor = translucentColor;
            pm.ambientColor = this.highlightTextStyle.ambientGlowColor;
            pm.ambientGlowColor = this.highlightTextStyle.ambientGlowColor;

            period.color = translucentColor;
            period.glowColor = translucentColor;
            period.ambientColor = this.highlightTextStyle.ambientGlowColor;
            period.ambientGlowColor = this.highlightTextStyle.ambientGlowColor;
        }

        // The element showing the fixed text "P" gets a DayLabelListener that holds both the am
        // and pm palettes. Its own starting colors are baseTextStyle, set after the listener.
        TextElement amComponent = new TextElement();
        amComponent.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        amComponent.setAlignment(FaceWidget.CENTER_HORIZONTAL, FaceWidget.CENTER_VERTICAL);
        amComponent.setSkew(0.0F);
        amComponent.setFormatter(new FixedTextFormatter("P"));
        amComponent.setPosition(labelX, labelY);
        amComponent.setCharWidth(charWidth);
        amComponent.setCharHeight(charHeight);
        amComponent.setShadow(this.shadowStyle);
        amComponent.setListener(new DayLabelListener(this, amComponent, am, pm));
        amComponent.setColors(this.baseTextStyle);

        mainWidget.addText(amComponent);

        // The "A" element is placed at secondLabelY. createMainWidget passes amPmY for both label
        // positions, so the two labels share one point. Its AmPmLabelListener receives only the am
        // palette.
        TextElement pmComponent = new TextElement();
        pmComponent.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        pmComponent.setAlignment(FaceWidget.CENTER_HORIZONTAL, FaceWidget.CENTER_VERTICAL);
        pmComponent.setSkew(0.0F);
        pmComponent.setFormatter(new FixedTextFormatter("A"));
        pmComponent.setPosition(labelX, secondLabelY);
        pmComponent.setShadow(this.shadowStyle);
        pmComponent.setCharWidth(charWidth);
        pmComponent.setCharHeight(charHeight);
        pmComponent.setListener(new AmPmLabelListener(this, pmComponent, am));
        pmComponent.setColors(this.baseTextStyle);

        mainWidget.addText(pmComponent);
    }

    /**
     * Add the battery rotator to the specified {@link RotatorElement}
     *
     * @param backgroundElement     -   {@link RotatorElement} to which the battery rotator will be added
     * @param mirrored    -   Whether the rotator is placed on the opposite half, turned by 180 degrees.
     * @param watchBattery -   Whether the rotator listener follows the watch battery, not the phone's.
     */
    private void addRotator(RotatorElement backgroundElement, boolean mirrored, boolean watchBattery) {
        // cent is the middle of the rotator arc: 0 for the plain rotator and 180 for the mirrored
        // one.
        float cent = 0.0F;

        RotatorSpec rotatorPart = new RotatorSpec();
        rotatorPart.interactive = false;

        // The single drawables are used as a whole, and the icon lists give one drawable per step.
        // applyScaleAndResources fills exactly 20 entries, so keep the list length equal to steps.
        rotatorPart.colorDrawable = this.batteryRotatorDrawable;
        rotatorPart.monoDrawable = this.monoBatteryRotatorDrawable;
        rotatorPart.colorDrawables = this.batteryRotatorColorIcons;
        rotatorPart.monoDrawables = this.batteryRotatorMonoIcons;

        rotatorPart.mirrored = mirrored;
        // The size covers the full face, 320 or 280 pixels. The offset is 0 because scale × 0 is
        // always 0.
        rotatorPart.size = (int)(320.0F * scale);
        rotatorPart.offset = (int)(scale * 0.0F);
        if (mirrored) {
            cent = 180.0F;
        }

        // The arc spans 72 degrees around cent: from -36 to 36 when not mirrored, and from 144 to
        // 216 when mirrored. With 20 steps, each step covers 3.6 degrees.
        rotatorPart.startAngle = cent - 72.0F / 2.0F;
        rotatorPart.endAngle = cent + 72.0F / 2.0F;
        rotatorPart.steps = 20;

        // The listener receives the spec itself together with the battery source flag and the
        // mirror flag. The spec is then registered on the shared RotatorElement.
        rotatorPart.setListener(new RotatorListener2(this, watchBattery, rotatorPart, mirrored));
        backgroundElement.addRotatorSpec(rotatorPart);
    }

    /**
     * Add a formatted text area to the specified {@link FaceWidget}
     *
     * @param style         - The text style to be used for the text
     * @param parentSystem  - The {@link FaceWidget} to which the text will be added
     * @param dateFormatter - The {@link TextFormatter} used for the text
     * @param dateX         - X position of the text area
     * @param dateY         - Y position of the text area
     */
    private void addTextWithFormat(TextColors style, FaceWidget parentSystem, TextFormatter dateFormatter, int dateX, int dateY) {
        // The sample characters are assigned to the chars field directly and then extended with
        // "w", "z" and "%". The monospaced cell is sized from them.
        CharSet textSpec = new CharSet();
        textSpec.chars = "8";
        textSpec.addChars("w");
        textSpec.addChars("z");
        textSpec.addChars("%");

        TextElement textComponent = new TextElement();
        textComponent.setColors(style);
        textComponent.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));

        textComponent.setAlignment(FaceWidget.CENTER_HORIZONTAL, FaceWidget.CENTER_VERTICAL);
        textComponent.setMonospaced(true);
        textComponent.setCharSet(textSpec);
        textComponent.setLetterSpacing(0.0F);

        textComponent.setFontAsset(getAppContext(), "external_data/data15");
        textComponent.setTextScale(1.0F);

        // The cell size is fixed at 8 design units whatever position is passed: 8 pixels at scale
        // 1.0 and 7 at 0.875, because 7.0 is truncated to 7.
        textComponent.setCharWidth((int)(scale * 8.0F));
        textComponent.setCharHeight((int)(scale * 8.0F));
        // Each element built here gets its own DateFormatListener. The formatter passed in decides
        // the text; createMainWidget uses UpperInfoFormatter and LowerInfoFormatter.
        textComponent.setListener(new DateFormatListener(this));

        textComponent.setPosition(dateX, dateY);
        textComponent.setFormatter(dateFormatter);

        parentSystem.addText(textComponent);
    }

    /**
     * Add weather icon view to the specified {@link FaceWidget}
     *
     * @param mainComponent    - The component to which the weather icon element will be added
     * @param iconWidth  - The width of the weather icon element
     * @param iconHeight - The height of the weather icon element
     * @param iconX      -  X position of the weather icon element
     * @param iconY      -  Y position of the weather icon element
     */
    private void addWeatherIcon(FaceWidget mainComponent, float iconWidth, float iconHeight, float iconX, float iconY) {
        // The icon uses the data06 font through createElement, so the sizes and position are
        // design units. The element also receives the shared shadowStyle.
        WeatherFormatter elementSource = new WeatherFormatter(WeatherDataType.WEATHER_ICON);
        ElementSpec elementSpec = new ElementSpec("data06", elementSource, iconWidth, iconHeight, iconX, iconY);
        elementSpec.textScale = 1.0F;

        TextElement resultComponent = this.createElement(elementSpec);
        resultComponent.setShadow(this.shadowStyle);
        mainComponent.addText(resultComponent);
    }

    /**
     * Add wind speed element to the specified {@link FaceWidget}
     *
     * @param mainComponent    - The component to which the wind speed element will be added
     * @param windWidth  - The width of the wind speed element
     * @param windHeight - The height of the wind speed element
     * @param windX      - X position of the wind speed element
     * @param windY      - Y position of the wind speed element
     * @param windSize  - The text size of the wind speed element
     */
    private void addWindSpeed(FaceWidget mainComponent, float windWidth, float windHeight, float windX, float windY, float windSize) {
        WeatherFormatter elementSource;
        // Each match is exact. The suffix is empty because createMainWidget draws the unit as a
        // separate fixed-text element with the same four-way choice.
        if ("MPH".equals(this.windSpeedUnit)) {
            elementSource = new WeatherFormatter(WeatherDataType.WIND_SPEED_MPH, "");
        } else if ("KMPH".equals(this.windSpeedUnit)) {
            elementSource = new WeatherFormatter(WeatherDataType.WIND_SPEED_KILO_METER_PER_HOUR, "");
        } else if ("KNOTS".equals(this.windSpeedUnit)) {
            elementSource = new WeatherFormatter(WeatherDataType.WIND_SPEED_KNOTS, "");
        } else {
            elementSource = new WeatherFormatter(WeatherDataType.WIND_SPEED_MPS, "");
        }

        ElementSpec elementSpec = new ElementSpec("data15", elementSource, windWidth, windHeight, windX, windY);
        elementSpec.textScale = windSize;
        elementSpec.skew = 0.0F;

        TextElement resultComponent = this.createElement(elementSpec);

        mainComponent.addText(resultComponent);
    }

    /**
     * Add a text element to the specified {@link FaceWidget} which render seconds markers of the watch face
     * @param secondsX -  X position of the seconds markers text area
     * @param secondsY -  Y position of the seconds markers text area
     * @param secondsWidth     - The secondsWidth of the text area
     * @param secondsHeight    - The secondsHeight of the text area
     * @param mainComponent - The {@link FaceWidget} to which seconds markers text area is added
     */
    private void addSecondsMarks(int secondsX, int secondsY, int secondsWidth, int secondsHeight, FaceWidget mainComponent) {
        TextElement textComponent = new TextElement();
        textComponent.setColors(this.baseTextStyle);
        // Width and height arrive in pixels. From createMainWidget at scale 1.0, 23×0.25 gives 5
        // and 36×0.25 gives 9. The wider letter spacing of 1.2 and the text scale of 0.95 are
        // specific to this element.
        textComponent.setPosition(secondsX, secondsY);
        textComponent.setLetterSpacing(1.2F);
        textComponent.setShadow(this.shadowStyle);
        textComponent.setCharSet(new CharSet().setChars("*").addChars(" "));
        textComponent.setFontAsset(getAppContext(), "external_data/data10");

        textComponent.setCharWidth(secondsWidth);
        textComponent.setTextScale(0.95F);
        textComponent.setCharHeight(secondsHeight);
        textComponent.setFormatter(new SecondsMarkFormatter());
        mainComponent.addText(textComponent);
    }

    /**
     * Add text element to the specified {@link FaceWidget} which render the seconds of the watch face
     *
     * @param textX     - X position of the text area
     * @param textY     - Y position of the text area
     * @param width    - The width of the text area
     * @param height    - The height of the text area
     * @param component - The {@link FaceWidget} to which text is added
     */
    private void addSecondsText(int textX, int textY, int width, int height, FaceWidget component) {
        TextElement textComponent = new TextElement();

        textComponent.setColors(this.baseTextStyle);
        textComponent.setAlignment(FaceWidget.CENTER_HORIZONTAL, FaceWidget.CENTER_VERTICAL);
        textComponent.setSkew(0.0F);
        textComponent.setMonospaced(true);
        // The text comes from MinuteFormatter, and a SecondMarkListener is attached. From
        // createMainWidget, the cell is 28×0.23 → 6 by 62×0.23 → 14 pixels at scale 1.0.
        textComponent.setSampleChars("8");
        textComponent.setShadow(this.shadowStyle);
        textComponent.setFontAsset(getAppContext(), "external_data/data03");
        textComponent.setLetterSpacing(0.1F);
        textComponent.setTextScale(1.0F);
        textComponent.setCharWidth(width);
        textComponent.setCharHeight(height);
        textComponent.setListener(new SecondMarkListener(this));
        textComponent.setPosition(textX, textY);
        textComponent.setFormatter(new MinuteFormatter());
        component.addText(textComponent);
    }

    /**
     * Add hour number text areas to the specified {@link FaceWidget}
     *
     * @param hourX      - X position of hour number text area
     * @param hourY      - Y position of hour number text area
     * @param hourWidth  - The width of hour number text area
     * @param hourHeight - The height of hour number text area
     * @param component  - {@link FaceWidget} to which the hour number text areas is added
     */
    private void addHourNumbers(int hourX, int hourY, int hourWidth, int hourHeight, FaceWidget component) {
        // The formatter starts as Hour24Formatter, so null or an unrecognized format shows 24-hour
        // digits. The preference default read in buildWidgets is "12H_NO_ZERO_FRONT".
        TextFormatter dateFormatter = new Hour24Formatter();

        if ("12H".equals(this.timeFormat)) {
            dateFormatter = new Hour12Formatter();
        } else if ("12H_NO_ZERO_FRONT".equals(this.timeFormat)) {
            dateFormatter = new Hour12NoZeroFormatter();
        } else if ("24H".equals(this.timeFormat)) {
            dateFormatter = new Hour24Formatter();
        }

        TextElement textComponent = new TextElement();
        textComponent.setColors(this.baseTextStyle);

        textComponent.setAlignment(FaceWidget.CENTER_HORIZONTAL, FaceWidget.CENTER_VERTICAL);
        textComponent.setSkew(0.0F);
        // The outline is width 0.2 and enabled, the same setting createElement gives every
        // ElementSpec element.
        OutlineStyle colorEntry = new OutlineStyle();
        colorEntry.width = 0.2F;

        colorEntry.enabled = true;
        textComponent.setOutline(colorEntry);
        textComponent.setShadow(this.shadowStyle);
        textComponent.setSampleChars("8");
        textComponent.setLetterSpacing(0.1F);
        // A text scale of 1.2 enlarges the hour digits relative to the other numerals, which use
        // 1.0.
        textComponent.setTextScale(1.2F);

        textComponent.setFontAsset(getAppContext(), "external_data/data03");
        textComponent.setCharWidth(hourWidth);
        textComponent.setCharHeight(hourHeight);
        // The negative gap pulls the digits together. (int)(-2 × scale) is -2 at scale 1.0 and -1
        // at 0.875, because the cast truncates -1.75 toward zero.
        textComponent.setCharGap((int)(-2.0F * scale));
        textComponent.setPosition(hourX, hourY);
        textComponent.setFormatter(dateFormatter);
        textComponent.setListener(new HourListener(this));
        component.addText(textComponent);
    }

    /**
     * ElementSpec carries size and position in design units; each is multiplied by scale and
     * truncated here. For example, the humidity spec (11.4×9.5 at 211,240) becomes a 9×8 cell at
     * (184,210) when scale is 0.875.
     */
    public TextElement createElement(ElementSpec spec) {
        int charWidth = (int)(spec.charWidth * scale);
        int charHeight = (int)(spec.charHeight * scale);
        int x = (int)(spec.x * scale);
        int y = (int)(spec.y * scale);
        TextElement rt = new TextElement();
        rt.setFormatter(spec.formatter);
        // The path is built even when fontName is null, but it is only used when fontName is set.
        // The wind direction and unit specs pass null, so no font asset is set for them.
        String pt = "external_data/" + spec.fontName;
        // Every spec element shares this character set of "8", "c" and "f", whatever its formatter
        // produces.
        CharSet charSet = (new CharSet()).setChars("8").addChars("c").addChars("f");

        rt.setCharSet(charSet);
        if (spec.fontName != null) {
            rt.setFontAsset(this.getAppContext(), pt);
        }

        rt.setAlignment(FaceWidget.CENTER_HORIZONTAL, FaceWidget.CENTER_VERTICAL);
        rt.setSkew(spec.skew);
        OutlineStyle colorEntry = new OutlineStyle();

        colorEntry.enabled = true;
        colorEntry.width = 0.2F;
        rt.setOutline(colorEntry);
        rt.setShadow(this.shadowStyle);
        // The text scale starts at 1.0 and is replaced only when the spec carries a non-null
        // textScale.
        rt.setTextScale(1.0F);
        rt.setPosition(x, y);
        if (spec.textScale != null) {
            rt.setTextScale(spec.textScale);
        }

        rt.setCharWidth(charWidth);
        rt.setCharHeight(charHeight);
        // Each element gets its own SpecElementListener and the highlight palette, so callers that
        // want another look must change it after this returns.
        rt.setListener(new SpecElementListener(this));
        rt.setColors(this.highlightTextStyle);
        return rt;
    }

    public void applyScaleAndResources() {
        // Only exactly 320×320 and 280×280 are handled, and 0.875 = 280/320 keeps design
        // coordinates proportional. On any other size neither branch runs, so scale, the drawables
        // and the icon lists keep whatever they held before.
        if (this.screenWidth == 320 && this.screenHeight == 320) {
            this.scale = 1.0F;
            this.transparentDrawable = R.drawable.transparent;
            this.colorBackgroundDrawable = R.drawable.aa47_ro320_col_bg_pat00;
            this.rotatorOverlayDrawable = this.transparentDrawable;
            this.monoBackgroundDrawable = R.drawable.aa47_ro320_mono_bg_pat00;
            this.sunstarOverlayDrawable = R.drawable.transparent;
            this.sunstarBaseDrawable = this.sunstarOverlayDrawable;
            this.batteryRotatorDrawable = R.drawable.aa47_ro320_col_rotator_batt_cut_0px_from_top;
            this.batteryRotatorRedDrawable = R.drawable.aa47_ro320_col_rotator_batt_cut_0px_from_top_red;
            this.monoBatteryRotatorDrawable = R.drawable.aa47_ro320_mono_rotator_batt_cut_0px_from_top;
            this.minuteHandDrawable = R.drawable.aa47_ro320_col_hand_minute;
            this.hourHandDrawable = R.drawable.aa47_ro320_col_hand_hour;
            this.secondHandDrawable = R.drawable.aa47_ro320_col_hand_second;
            this.centerPinDrawable = R.drawable.aa47_ro320_col_center_pin;
            this.secondHandShadowDrawable = R.drawable.transparent;
            this.monoMinuteHandDrawable = R.drawable.aa47_ro320_mono_hand_minute;
            this.monoHourHandDrawable = R.drawable.aa47_ro320_mono_hand_hour;
            this.monoSecondHandDrawable = R.drawable.aa47_ro320_mono_hand_second;
            this.centerPinColorDrawable = R.drawable.aa47_ro320_col_center_pin;
            this.spareOverlayDrawable = R.drawable.transparent;
            // The lists are cleared first because buildWidgets calls this method on every build;
            // without clearing, they would grow past the 20 entries the rotator steps expect.
            this.batteryRotatorColorIcons.clear();
            this.batteryRotatorMonoIcons.clear();

            // Indices 0–2 get the red battery drawable and 3–19 the normal one, so 3 of the 20
            // colored steps are red. The mono list has no red variant.
            for(int i = 0; i < 20; ++i) {
                if (i < 3) {
                    this.batteryRotatorColorIcons.add(R.drawable.aa47_ro320_col_rotator_batt_cut_0px_from_top_red);
                } else {
                    this.batteryRotatorColorIcons.add(R.drawable.aa47_ro320_col_rotator_batt_cut_0px_from_top);
                }

                this.batteryRotatorMonoIcons.add(R.drawable.aa47_ro320_mono_rotator_batt_cut_0px_from_top);
            }
        } else if (this.screenWidth == 280 && this.screenHeight == 280) {
            this.scale = 0.875F;
            this.transparentDrawable = R.drawable.transparent;
            this.colorBackgroundDrawable = R.drawable.aa47_re280_col_bg_pat00;
            this.rotatorOverlayDrawable = this.transparentDrawable;
            this.monoBackgroundDrawable = R.drawable.aa47_re280_mono_bg_pat00;
            this.sunstarOverlayDrawable = R.drawable.transparent;
            this.sunstarBaseDrawable = this.sunstarOverlayDrawable;
            this.batteryRotatorDrawable = R.drawable.aa47_ro280_col_rotator_batt_cut_0px_from_top;
            this.batteryRotatorRedDrawable = R.drawable.aa47_ro280_col_rotator_batt_cut_0px_from_top_red;
            this.monoBatteryRotatorDrawable = R.drawable.aa47_ro280_mono_rotator_batt_cut_0px_from_top;
            this.minuteHandDrawable = R.drawable.aa47_ro280_col_hand_minute;
            this.hourHandDrawable = R.drawable.aa47_ro280_col_hand_hour;
            this.secondHandDrawable = R.drawable.aa47_ro280_col_hand_second;
            this.centerPinDrawable = R.drawable.aa47_ro280_col_center_pin;
            this.secondHandShadowDrawable = R.drawable.transparent;
            this.monoMinuteHandDrawable = R.drawable.aa47_ro280_mono_hand_minute;
            this.monoHourHandDrawable = R.drawable.aa47_ro280_mono_hand_hour;
            this.monoSecondHandDrawable = R.drawable.aa47_ro280_mono_hand_second;
            this.centerPinColorDrawable = R.drawable.aa47_ro280_col_center_pin;
            this.spareOverlayDrawable = R.drawable.transparent;
            this.batteryRotatorColorIcons.clear();
            this.batteryRotatorMonoIcons.clear();

            for(int i = 0; i < 20; ++i) {
                if (i < 3) {
                    this.batteryRotatorColorIcons.add(R.drawable.aa47_ro280_col_rotator_batt_cut_0px_from_top_red);
                } else {
                    this.batteryRotatorColorIcons.add(R.drawable.aa47_ro280_col_rotator_batt_cut_0px_from_top);
                }

                this.batteryRotatorMonoIcons.add(R.drawable.aa47_ro280_mono_rotator_batt_cut_0px_from_top);
            }
        }

        // This check runs after the size branch, so it overrides both size sets and also applies
        // on unsupported sizes. The rotator and background drawables are not touched.
        if ("IS_USE_CLOCK_HAND_PREF_DISABLED".equals(this.clockHandMode)) {
            this.minuteHandDrawable = R.drawable.transparent;
            this.hourHandDrawable = R.drawable.transparent;
            this.secondHandDrawable = R.drawable.transparent;
            this.centerPinDrawable = R.drawable.transparent;
            this.secondHandShadowDrawable = R.drawable.transparent;
            this.monoMinuteHandDrawable = R.drawable.transparent;
            this.monoHourHandDrawable = R.drawable.transparent;
            this.monoSecondHandDrawable = R.drawable.transparent;
            this.centerPinColorDrawable = R.drawable.transparent;
            this.spareOverlayDrawable = R.drawable.transparent;
        }
    }

    @Override
    public List buildWidgets() {
        // The shared AppState singleton is marked active before the widgets are built.
        AppState.getInstance().setActive(true);
        // These starting palette values are the same ones the non-colored branch below assigns
        // again after the preferences are read.
        this.baseTextStyle.color = primaryColor;
        this.baseTextStyle.glowColor = translucentColor;
        this.baseTextStyle.ambientColor = "#FFFFFFFF";
        this.baseTextStyle.ambientGlowColor = "#00000000";
        this.highlightTextStyle.color = primaryColor;
        this.highlightTextStyle.glowColor = "#00000000";
        this.highlightTextStyle.ambientColor = "#FFFFFFFF";
        this.highlightTextStyle.ambientGlowColor = "#00000000";
        this.accentTextStyle.color = "ffffae34";
        this.accentTextStyle.glowColor = "";
        this.accentTextStyle.ambientColor = "ffffae34";
        this.accentTextStyle.ambientGlowColor = "";
        // Each preference falls back to the default given beside its key. The stored strings are
        // compared exactly, and case-sensitively, by the add* helpers.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.getAppContext());
        this.timeFormat = pref.getString("android_wear_wface_extra_prop_time_format_value", "12H_NO_ZERO_FRONT");
        this.alwaysDrawMode = pref.getString("android_wear_wface_extra_prop_always_draw_specific_mode_value",
                PrefDefaults.defaultAlwaysDrawMode);
        this.blackWhiteMode = pref.getString("android_wear_wface_extra_prop_always_draw_black_white_mode_value",
                "DRAWING_COLORED_MODE");
        this.temperatureUnit = pref.getString("android_wear_wface_extra_prop_weather_temperature_unit_value",
                "FAHRENHEIT");
        this.pressureUnit = pref.getString("android_wear_wface_extra_prop_weather_pressure_unit_value", "INCH_HG");
        this.windSpeedUnit = pref.getString("android_wear_wface_extra_prop_weather_wind_speed_unit_value", "MPH");
        this.dateFormat = pref.getString("android_wear_wface_extra_prop_date_format_type01_value", "mmdd");
        this.backgroundImage = pref.getString("android_wear_wface_extra_prop_select_background_image_value",
                "BG_DEFAULT");
        this.clockHandMode = pref.getString("android_wear_wface_extra_prop_is_use_clock_hand_value",
                "IS_USE_CLOCK_HAND_ENABLED");
        // This call must come before createMainWidget: it sets scale and every drawable id that
        // the element builders read. It also depends on clockHandMode, read just above.
        this.applyScaleAndResources();
        // In always-colored mode, ambient colors equal the interactive ones, and
        // monoBackgroundDrawable becomes the colored image, so the BackgroundElement built later
        // shows color in both states. The next applyScaleAndResources call restores the mono
        // image.
        if ("ALWAYS_DRAWING_COLORED_MODE".equals(this.alwaysDrawMode)) {

            this.baseTextStyle.color = primaryColor;
            this.baseTextStyle.glowColor = translucentColor;
            this.baseTextStyle.ambientColor = primaryColor;
            this.baseTextStyle.ambientGlowColor = translucentColor;
            this.highlightTextStyle.color = primaryColor;
            this.highlightTextStyle.glowColor = "#00000000";
            this.highlightTextStyle.ambientColor = primaryColor;
            this.highlightTextStyle.ambientGlowColor = "#00000000";

            this.monoBackgroundDrawable = this.colorBackgroundDrawable;
        } else {
            this.baseTextStyle.color = primaryColor;
            this.baseTextStyle.glowColor = translucentColor;
            this.baseTextStyle.ambientColor = "#FFFFFFFF";
            this.baseTextStyle.ambientGlowColor = "#00000000";
            this.highlightTextStyle.color = primaryColor;
            this.highlightTextStyle.glowColor = "#00000000";
            this.highlightTextStyle.ambientColor = "#FFFFFFFF";
            this.highlightTextStyle.ambientGlowColor = "#00000000";
        }
        List layerElements = new CopyOnWriteArrayList<>();
        FaceWidget mainWidget = this.createMainWidget();
        // The radius is half the screen width: 160 or 140 pixels.
        mainWidget.setRadius(screenWidth / 2);
        mainWidget.setLayoutAlignment(FaceWidget.CENTER_HORIZONTAL, FaceWidget.CENTER);
        layerElements.add(mainWidget);
        // initWidgets is handed the list with the single main widget before the list is returned.
        this.initWidgets(layerElements);
        return layerElements;
    }

    public ElementGroup createHandsElement() {
        // Both dimensions are taken from screenHeight, which matches the square screens
        // applyScaleAndResources supports.
        int width = this.screenHeight;
        int height = this.screenHeight;
        HandSpec minuteHand = new HandSpec();
        // The minute and hour hands pivot at the screen center: 160,160 on a 320 screen and
        // 140,140 on a 280 screen.
        minuteHand.pivotX = width / 2;
        minuteHand.pivotY = height / 2;
        minuteHand.colorDrawable = this.minuteHandDrawable;
        minuteHand.monoDrawable = this.monoMinuteHandDrawable;
        minuteHand.scale = 1.0F;
        HandSpec hourHand = new HandSpec();
        hourHand.pivotX = width / 2;
        hourHand.pivotY = height / 2;
        hourHand.colorDrawable = this.hourHandDrawable;
        hourHand.monoDrawable = this.monoHourHandDrawable;
        hourHand.scale = 1.0F;
        HandSpec secondHand = new HandSpec();
        // The second-hand pivot is a scaled point inside its drawable: (15,160) at 1.0 and
        // (13,140) at 0.875 after truncation. No mono drawable is assigned to it.
        secondHand.pivotX = (int)(15.0F * this.scale);
        secondHand.pivotY = (int)(160.0F * this.scale);
        secondHand.scale = 1.0F;
        secondHand.colorDrawable = this.secondHandDrawable;
        HandSpec centerPin = new HandSpec();
        // The pin pivots at the middle of a 10-unit pin: 5 at scale 1.0 and 4 at 0.875 (4.375
        // truncated).
        centerPin.pivotX = (int)(this.scale * 10.0F / 2.0F);
        centerPin.pivotY = (int)(this.scale * 10.0F / 2.0F);
        centerPin.colorDrawable = this.centerPinDrawable;
        centerPin.monoDrawable = this.centerPinColorDrawable;
        centerPin.scale = 1.0F;
        HourHandElement hourElement = new HourHandElement(this.getAppContext(), hourHand);
        MinuteHandElement minuteElement = new MinuteHandElement(this.getAppContext(), minuteHand);
        SecondHandElement secondElement = new SecondHandElement(this.getAppContext(), secondHand);
        CenterPinElement pinElements = new CenterPinElement(this.getAppContext(), centerPin);
        // The pinStyle values are set, but both its enabled and ambientEnabled flags are false.
        this.pinStyle.radius = 12.0F * this.scale;
        this.pinStyle.dx = this.scale * 2.0F;
        this.pinStyle.dy = this.scale * 2.0F;
        this.pinStyle.color = Color.parseColor(glowColor);
        this.pinStyle.enabled = false;
        this.pinStyle.ambientEnabled = false;
        // The hands share shadowStyle, which createMainWidget configures before it calls this
        // method.
        hourElement.setShadow(this.shadowStyle);
        minuteElement.setShadow(this.shadowStyle);
        secondElement.setShadow(this.shadowStyle);
        ElementGroup handGroup = new ElementGroup();
        handGroup.setOffsetX(0);
        // The elements are added in the order hour, minute, second, then center pin.
        handGroup.addElement(hourElement);
        handGroup.addElement(minuteElement);
        handGroup.addElement(secondElement);
        handGroup.addElement(pinElements);
        return handGroup;
    }

    public FaceWidget createMainWidget() {
        // The shadow must be configured first, because every text helper and createHandsElement
        // take this same object. Its blur radius scales with the screen, it has zero offset, and
        // its white color has alpha 0x20.
        this.shadowStyle.radius = 2.0F * this.scale;
        this.shadowStyle.dx = 0.0F * this.scale;
        this.shadowStyle.dy = 0.0F * this.scale;
        this.shadowStyle.color = Color.parseColor("#20ffffff");

        this.shadowStyle.enabled = true;
        this.shadowStyle.ambientEnabled = false;

        // tickStyle uses a scaled blur of 2 and an offset of 1 unit in each direction.
        this.tickStyle.radius = 2.0F * this.scale;
        this.tickStyle.dx = 1.0F * this.scale;
        this.tickStyle.dy = 1.0F * this.scale;
        this.tickStyle.color = Color.parseColor("#ffff6666");

        this.tickStyle.enabled = true;
        // These values are pixels: the design coordinate times scale, times a glyph factor for
        // sizes, then truncated. For example, the date cell is 21×0.47 → 9 by 44×0.47 → 20 at
        // scale 1.0, and 8 by 18 at 0.875.
        int dateX = (int)(this.scale * 64.0F);
        int dateY = (int)(this.scale * 82.0F);
        int dateWidth = (int)(this.scale * 21.0F * 0.47F * 1.0F);
        int dateHeight = (int)(this.scale * 44.0F * 0.47F * 1.0F);
        int secondsMarksX = (int)(this.scale * 80.0F);
        int secondsMarksY = (int)(this.scale * 66.0F);
        int secondsMarksWidth = (int)(this.scale * 23.0F * 0.25F * 1.0F);
        int secondsMarksHeight = (int)(this.scale * 36.0F * 0.25F * 1.0F);
        int lowerX = (int)(this.scale * 108.0F);
        int lowerY = (int)(this.scale * 186.0F);
        int lowerCharWidth = (int)(this.scale * 17.0F * 0.364F);
        int lowerCharHeight = (int)(this.scale * 36.0F * 0.364F);
        int hourX = (int)(this.scale * 189.0F);
        int hourY = (int)(this.scale * 172.0F);
        int hourWidth = (int)(this.scale * 37.0F * 0.44F);
        int hourHeight = (int)(this.scale * 64.0F * 0.44F);
        // The AM/PM cell is 18×0.6 → 10 by 19×0.6 → 11 pixels at scale 1.0.
        int amPmCharWidth = (int)(18.0F * this.scale * 0.6F);
        int amPmCharHeight = (int)(19.0F * this.scale * 0.6F);
        int amPmX = (int)(264.0F * this.scale);
        int amPmY = (int)(169.0F * this.scale);
        int secondsX = (int)(this.scale * 266.0F);
        int secondsY = (int)(this.scale * 183.0F);
        int secondsWidth = (int)(this.scale * 28.0F * 0.23F);
        int secondsHeight = (int)(this.scale * 62.0F * 0.23F);
        int upperLeftX = (int)(this.scale * 185.0F);
        int upperLeftY = (int)(this.scale * 61.0F);
        int upperLeftCharWidth = (int)(this.scale * 7.0F * 1.3F);
        int upperLeftCharHeight = (int)(this.scale * 12.0F * 1.3F);
        int upperRightX = (int)(this.scale * 245.0F);
        int upperRightY = (int)(this.scale * 61.0F);
        int upperRightCharWidth = (int)(this.scale * 7.0F * 1.3F);
        int upperRightCharHeight = (int)(this.scale * 12.0F * 1.3F);
        int weekdayX = (int)(119.0F * this.scale);
        int weekdayY = (int)(64.0F * this.scale);
        int weekX = (int)(119.0F * this.scale);
        int weekY = (int)(84.0F * this.scale);
        FaceWidget mainWidget = new FaceWidget(this.screenWidth, this.screenHeight);
        // amPmY is passed for both label rows, so the "P" and "A" elements are placed at one
        // position.
        this.addAmPmLabels(mainWidget, amPmCharWidth, amPmCharHeight, amPmX, amPmY, amPmY);
        this.addHourNumbers(hourX, hourY, hourWidth, hourHeight, mainWidget);
        this.addSecondsText(secondsX, secondsY, secondsWidth, secondsHeight, mainWidget);
        this.addSecondsMarks(secondsMarksX, secondsMarksY, secondsMarksWidth, secondsMarksHeight, mainWidget);
        this.addDateText(dateX, dateY, dateWidth, dateHeight, mainWidget);
        // Both info lines use the base palette; only their formatter and vertical position (64
        // versus 84 design units) differ.
        this.addTextWithFormat(this.baseTextStyle, mainWidget, new UpperInfoFormatter(), weekdayX, weekdayY);
        this.addTextWithFormat(this.baseTextStyle, mainWidget, new LowerInfoFormatter(), weekX, weekY);
        // From here on, the helpers take float design units, and createElement applies scale to
        // them. The integer helpers above receive values already scaled.
        this.addLocationElement(mainWidget, 12.599999F, 10.5F, 230.0F, 129.0F);
        this.addWeatherIcon(mainWidget, 21.6F, 30.240002F, 122.0F, 240.0F);
        this.addTemperature(mainWidget, 11.4F, 9.5F, 66.0F, 240.0F, 1.1F);
        this.addWindSpeed(mainWidget, 10.799999F, 9.0F, 165.0F, 240.0F, 1.1F);
        WeatherFormatter elementSource = new WeatherFormatter(WeatherDataType.WIND_DIRECTION_NAME);
        // The wind direction sits under the wind speed at (165+6, 240+2×9+5) = (171,263) design
        // units. Its fontName is null, so no font asset is applied.
        ElementSpec directionSpec = new ElementSpec(null, elementSource, 10.799999F, 9.0F, 165.0F + 6.0F, 2.0F * 9.0F + 240.0F + 5.0F);
        directionSpec.textScale = 1.0F;
        mainWidget.addText(this.createElement(directionSpec));
        // The unit label sits at (171,256) design units. Its text follows the same four-way
        // windSpeedUnit choice as addWindSpeed.
        float unitX = 165.0F + 6.0F;
        float unitY = 240.0F + 9.0F + 7.0F;
        FixedTextFormatter unitFormatter;
        if ("MPH".equals(this.windSpeedUnit)) {
            unitFormatter = new FixedTextFormatter("MPH");
        } else if ("KMPH".equals(this.windSpeedUnit)) {
            unitFormatter = new FixedTextFormatter("km/H");
        } else if ("KNOTS".equals(this.windSpeedUnit)) {
            unitFormatter = new FixedTextFormatter("kn");
        } else {
            unitFormatter = new FixedTextFormatter("m/s");
        }

        ElementSpec unitSpec = new ElementSpec(null, unitFormatter, 11.4F, 9.5F, unitX, unitY);
        unitSpec.textScale = 1.0F;
        mainWidget.addText(this.createElement(unitSpec));
        // Humidity uses the data15 font with a "%" suffix, in the same 11.4×9.5 cell as the
        // temperature.
        WeatherFormatter humiditySource = new WeatherFormatter(WeatherDataType.HUMIDITY_PERCENT, "%");
        ElementSpec humiditySpec = new ElementSpec("data15", humiditySource, 11.4F, 9.5F, 211.0F, 240.0F);
        humiditySpec.textScale = 1.0F;
        mainWidget.addText(this.createElement(humiditySpec));
        // Groups are added in the order rotator background, sun/star, hands; the static
        // BackgroundElement is added separately through addBackground.
        mainWidget.addGroup(this.createBackgroundElement());
        ElementGroup sunStarGroup = new ElementGroup();
        // The group offset is measured from the face center: (86−160)×scale gives -74 at 1.0 and
        // -64 at 0.875 (the cast truncates -64.75 toward zero). The vertical offset is 0.
        sunStarGroup.setOffsetX((int)((86 - 160.0F) * this.scale));
        sunStarGroup.setOffsetY((int)((160 - 160.0F) * this.scale));
        // The element is 110 design units square, which gives 110 or 96 pixels, and it also
        // receives the scale.
        SunStarElement sunStarElement = new SunStarElement(this.getAppContext(), (int)(110 * this.scale), (int)(110 * this.scale), this.scale);
        sunStarElement.fontSize = 12.0F;
        sunStarElement.rotation = -4.0F;
        sunStarElement.radius = 98.0F;
        sunStarElement.iconSize = 11.0F;
        // These are static fields on SunStarElement, so every SunStarElement shares them. The
        // ambient glow and overlay copy the values assigned just above.
        SunStarElement.primaryColor = primaryColor;
        SunStarElement.ambientColor = "#FFFFFFFF";
        SunStarElement.glowColor = glowColor;
        SunStarElement.overlayColor = whiteOverlayColor;
        SunStarElement.ambientGlowColor = SunStarElement.glowColor;
        SunStarElement.ambientOverlayColor = SunStarElement.overlayColor;
        sunStarElement.setDrawMode(this.alwaysDrawMode);
        sunStarElement.setListener(new PressureListener(this));
        SunStarDrawables sunstarSpecs = new SunStarDrawables();
        sunstarSpecs.colorSun = colorSunDrawable;
        sunstarSpecs.colorStar = colorStarDrawable;
        sunstarSpecs.monoSun = monoSunDrawable;
        sunstarSpecs.monoStar = monoStarDrawable;
        sunstarSpecs.pattern = R.drawable.img_pattern_cross;

        sunStarElement.setDrawables(sunstarSpecs);
        // The center (55,55) is half of the unscaled 110 and is not multiplied by scale.
        sunStarElement.setCenter(new PointF(55 , 55 ));
        sunStarGroup.addElement(sunStarElement);
        mainWidget.addGroup(sunStarGroup);
        BackgroundSpec backgroundSideElements = new BackgroundSpec();
        // monoBackgroundDrawable is read here after the buildWidgets colored-mode override, so it
        // may already be the colored image.
        backgroundSideElements.colorDrawable = colorBackgroundDrawable;
        backgroundSideElements.monoDrawable = monoBackgroundDrawable;
        BackgroundElement back = new BackgroundElement(this.getAppContext(), backgroundSideElements);
        // Clipping is turned off on the main widget.
        mainWidget.clipEnabled = false;
        mainWidget.addGroup(this.createHandsElement());
        mainWidget.addBackground(back);
        return mainWidget;
    }

    /**
     * The RotatorElement returned in an ElementGroup holds one full-circle overlay spec and two
     * battery rotator specs, and the PathMarker is attached through its listener.
     */
    public ElementGroup createBackgroundElement() {
        Point designDimensions = new Point(this.designWidth, this.designHeight);
        RotatorElement bgSpec = new RotatorElement(this.getAppContext());
        // The EffectLayer is sized to the scaled design, 320 or 280 pixels square.
        new EffectLayer(this.getAppContext(), (int)(this.designWidth * this.scale), (int)(this.designHeight * this.scale), this.scale);
        // Five ArcGradients are configured in turn, and paintIds and arcSpec are reassigned for
        // each one. Every arc is centered on (160,160) in design units. This first arc has radius
        // 143 and stroke 10, starts at -54 and runs anti-clockwise.
        ArcGradient paintIds = new ArcGradient(this.getAppContext(), this.designWidth, this.designHeight, this.scale);
        paintIds.clearStops();
        paintIds.addStop("#ff0000", 0.0F);
        paintIds.addStop("#ff5b02", 13.500001F);
        paintIds.addStop("#ffec48", 45.0F);
        ArcSpec arcSpec = new ArcSpec();
        arcSpec.direction = ArcDirection.ANTI_CLOCKWISE_LEFT_TURN;
        arcSpec.lightMode = LightMode.CENTER_LIGHT;
        arcSpec.strokeWidth = 10.0F;
        arcSpec.startAngle = -54.0F;
        arcSpec.centerX = 160.0F;
        arcSpec.centerY = 160.0F;
        arcSpec.radius = 143.0F;
        paintIds.setArc(arcSpec);
        // This arc mirrors the first: same stops, radius and stroke, starting 180 degrees away at
        // 126 and running clockwise.
        paintIds = new ArcGradient(this.getAppContext(), this.designWidth, this.designHeight, this.scale);
        paintIds.clearStops();
        paintIds.addStop("#ff0000", 0.0F);
        paintIds.addStop("#ff5b02", 13.500001F);
        paintIds.addStop("#ffec48", 45.0F);
        arcSpec = new ArcSpec();
        arcSpec.direction = ArcDirection.CLOCKWISE_RIGHT_TURN;
        arcSpec.lightMode = LightMode.CENTER_LIGHT;
        arcSpec.strokeWidth = 10.0F;
        arcSpec.startAngle = 126.0F;
        arcSpec.centerX = 160.0F;
        arcSpec.centerY = 160.0F;
        arcSpec.radius = 143.0F;
        paintIds.setArc(arcSpec);
        // The second pair uses red-only stops at a larger radius of 147 with stroke 8. This one
        // starts at 5 and runs anti-clockwise.
        paintIds = new ArcGradient(this.getAppContext(), this.designWidth, this.designHeight, this.scale);
        paintIds.clearStops();
        paintIds.addStop("#dd0000", 0.0F);
        paintIds.addStop("#ee0000", 19.5F);
        paintIds.addStop("#ff0000", 65.0F);
        arcSpec = new ArcSpec();
        arcSpec.direction = ArcDirection.ANTI_CLOCKWISE_LEFT_TURN;
        arcSpec.lightMode = LightMode.CENTER_LIGHT;
        arcSpec.strokeWidth = 8.0F;
        arcSpec.startAngle = 5.0F;
        arcSpec.centerX = 160.0F;
        arcSpec.centerY = 160.0F;
        arcSpec.radius = 147.0F;
        paintIds.setArc(arcSpec);
        // This one is the partner of the previous arc, starting 180 degrees away at 185 and
        // running clockwise.
        paintIds = new ArcGradient(this.getAppContext(), this.designWidth, this.designHeight, this.scale);
        paintIds.clearStops();
        paintIds.addStop("#dd0000", 0.0F);
        paintIds.addStop("#ee0000", 19.5F);
        paintIds.addStop("#ff0000", 65.0F);
        arcSpec = new ArcSpec();
        arcSpec.direction = ArcDirection.CLOCKWISE_RIGHT_TURN;
        arcSpec.lightMode = LightMode.CENTER_LIGHT;
        arcSpec.strokeWidth = 8.0F;
        arcSpec.startAngle = 185.0F;
        arcSpec.centerX = 160.0F;
        arcSpec.centerY = 160.0F;
        arcSpec.radius = 147.0F;
        paintIds.setArc(arcSpec);
        // The last arc has one color at both stops (0 and 360) and an inner radius of 118 with
        // stroke 6. It starts at -90 and runs clockwise.
        paintIds = new ArcGradient(this.getAppContext(), this.designWidth, this.designHeight, this.scale);
        paintIds.clearStops();
        paintIds.addStop("#f00000", 0.0F);
        paintIds.addStop("#f00000", 360.0F);
        arcSpec = new ArcSpec();
        arcSpec.direction = ArcDirection.CLOCKWISE_RIGHT_TURN;
        arcSpec.lightMode = LightMode.CENTER_LIGHT;
        arcSpec.strokeWidth = 6.0F;
        arcSpec.startAngle = -90.0F;
        arcSpec.centerX = 160.0F;
        arcSpec.centerY = 160.0F;
        arcSpec.radius = 118.0F;
        paintIds.setArc(arcSpec);
        // The marker size is 18 design units scaled. It is positioned from dialX/dialY, and
        // PathListener receives it together with this design instance.
        PathMarker points = new PathMarker(this.getAppContext(), 18.0F * this.scale);
        points.setPosition(this.dialX * this.scale, this.dialY * this.scale);
        points.setColor("#08f3ee");
        bgSpec.setListener(new PathListener(this, points));
        // The RotatorElement is told the 320×320 design size and the scale, so it can map design
        // coordinates to pixels.
        bgSpec.setDesignSize(designDimensions, this.scale);
        // This overlay spec covers the full circle in 144 steps of 2.5 degrees. On both supported
        // sizes, applyScaleAndResources sets both of its drawables to transparent.
        RotatorSpec sunstarElement = new RotatorSpec();
        sunstarElement.colorDrawable = this.sunstarOverlayDrawable;
        sunstarElement.monoDrawable = this.sunstarBaseDrawable;
        sunstarElement.size = (int)(320.0F * this.scale);
        sunstarElement.offset = 0;
        sunstarElement.startAngle = 0.0F;
        sunstarElement.endAngle = 360.0F;
        sunstarElement.steps = 144;
        bgSpec.addRotatorSpec(sunstarElement);
        // The mirrored rotator (144 to 216 degrees) gets watchBattery true, and the plain one (-36
        // to 36) gets false.
        this.addRotator(bgSpec, true, true);
        this.addRotator(bgSpec, false, false);
        bgSpec.setBackgroundDrawable(this.transparentDrawable);
        ElementGroup bgWidget = new ElementGroup();
        bgWidget.addElement(bgSpec);
        // The group offset shifts the scaled design center onto the screen center. For supported
        // sizes it is 0: 160−160 at scale 1.0 and 140−140 at 0.875.
        int styleX = (int)(this.scale * this.centerXDp);
        int styleY = (int)(this.scale * this.centerYDp);
        bgWidget.setOffsetX(styleX - this.screenWidth / 2);
        bgWidget.setOffsetY(styleY - this.screenHeight / 2);
        return bgWidget;
    }

    @Override
    public List getComplications() {
        // The list is created once, with a single DefaultComplication, and every later call
        // returns that same list.
        if (null == this.complications) {
            this.complications = new ArrayList<>();
            this.complications.add(new DefaultComplication());
        }
        return this.complications;
    }
}
