// Stands in for TopOn's ATNativePrepareExInfo: extra views to prepare, none for the blank stand-in.
package com.anythink.nativead.api;

public class ATNativePrepareExInfo {}
