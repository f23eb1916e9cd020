package net.ddroid.aw.watchface.config;

/** The app's face state, shared by the whole app. */
public class WatchFaceSettings {
    private static WatchFaceSettings instance;
    private boolean active;

    protected WatchFaceSettings() {
    }

    public static synchronized WatchFaceSettings getInstance() {
        if (instance == null) {
            instance = new WatchFaceSettings();
        }
        return instance;
    }

    /** Records whether a face is built and running. */
    public void setActive(boolean active) {
        this.active = active;
    }
}
