// Stands in for AutoSize's AutoSizeConfig: holds the one ExternalAdaptManager.
package me.jessyan.autosize;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();

    public static AutoSizeConfig getInstance() { return INSTANCE; }

    public ExternalAdaptManager getExternalAdaptManager() { return externalAdaptManager; }
}
