// Stands in for TopOn's AdError: made only for a load a test lets fail; the app reads these getters.
package com.anythink.core.api;

public class AdError {
    public String getDesc() { return ""; }

    public String getFullErrorInfo() { return ""; }
}
