// Stands in for TopOn's ATSplashAdExtraInfo: passed on dismiss, the app reads nothing from it.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {}
