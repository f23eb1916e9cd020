// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.base.design;

import android.content.Context;

import java.util.List;

import net.ddroid.face.design.base.BaseWatchFace;

/** BaseWatchFace under the element names. */
public abstract class WatchFaceDesign extends BaseWatchFace {
    public abstract List buildWidgets();

    public abstract List getComplications();

    @Override
    public List createLayers() {
        return buildWidgets();
    }

    @Override
    public List getProviders() {
        return getComplications();
    }

    public void initWidgets(List widgets) {
        registerLayers(widgets);
    }

    public Context getAppContext() {
        return getContext();
    }
}
