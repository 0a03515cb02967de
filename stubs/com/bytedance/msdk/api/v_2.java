// Stands in for part of the GroMore SDK (obfuscated internals named by the manager adapters).
package com.bytedance.msdk.api;

/** An ad eCPM record of the mediation SDK. */
public class v_2 {
}
