// Stands in for AutoSize's ExternalAdaptManager: the activities left out of the adaptation. The app registers no
// per-activity adapt info, so there is none to look up.
package me.jessyan.autosize;

import java.util.HashSet;
import java.util.Set;

public class ExternalAdaptManager {
    private final Set<String> cancelAdapt = new HashSet<>();

    public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> activityClass) {
        cancelAdapt.add(activityClass.getName());
        return this;
    }

    public boolean isCancelAdapt(Class<?> activityClass) { return cancelAdapt.contains(activityClass.getName()); }

    /**
     * Always null here, while AutoSize gives the info registered for the activity.
     */
    public ExternalAdaptInfo getExternalAdaptInfoOfActivity(Class<?> activityClass) { return null; }
}
