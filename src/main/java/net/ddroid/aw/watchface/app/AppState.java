package net.ddroid.aw.watchface.app;

import net.ddroid.aw.watchface.config.WatchFaceSettings;

/** WatchFaceSettings under the name that Aa47WatchFace uses. */
public class AppState extends WatchFaceSettings {
}
