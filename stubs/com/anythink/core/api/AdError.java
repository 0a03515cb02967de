// Stands in for TopOn's AdError: stand-in ads always load, so none is ever made; the app reads these getters.
package com.anythink.core.api;

public class AdError {
    public String getDesc() { return ""; }

    public String getFullErrorInfo() { return ""; }
}
