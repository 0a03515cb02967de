// Stands in for AutoSize's ExternalAdaptInfo: per-activity adapt settings; the app sets none.
package me.jessyan.autosize;

public class ExternalAdaptInfo {}
