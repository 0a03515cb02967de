// Stands in for part of the GroMore SDK (obfuscated internals named by the manager adapters).
package com.bytedance.msdk.api;

/** An ad load record of the mediation SDK. */
public class yp_2 {
}
