/*
 * Two-argument function that passes the count and the stored settings list to a SessionComponent
 * run off the UI thread, and returns Unit.
 */
package app.jalrinia;

import com.facebook.internal.Utility;

import dh.Unit;

import java.util.List;
import java.util.Map;

import oh.Function2;

import ph.Lambda;

import v3.SessionComponent;

public final class SaveSettingsLambda extends Lambda implements Function2 {
    public final List<Map<String, Object>> settings;

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // The first argument is cast to String but never used.
        String eventName = (String) obj1;
        Integer count = (Integer) obj2;
        List<Map<String, Object>> eventList = this.settings;

        Utility.runOnNonUiThread(new SessionComponent(count, eventList, 1));
        return Unit.INSTANCE;
    }

    public SaveSettingsLambda(List<? extends Map<String, ? extends Object>> list) {
        super(2);
        // The unchecked cast keeps the caller's own list.
        this.settings = (List<Map<String, Object>>) (List) list;
    }
}
