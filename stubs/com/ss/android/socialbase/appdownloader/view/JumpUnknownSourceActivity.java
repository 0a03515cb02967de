// Stands in for the Pangle downloader's JumpUnknownSourceActivity: the app only names the class.
package com.ss.android.socialbase.appdownloader.view;

public class JumpUnknownSourceActivity extends android.app.Activity {}
