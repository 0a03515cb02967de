// Stands in for TopOn's ATSplashSkipAdListener: the stand-in splash runs no countdown, so it calls nothing on it.
package com.anythink.splashad.api;

public interface ATSplashSkipAdListener {}
