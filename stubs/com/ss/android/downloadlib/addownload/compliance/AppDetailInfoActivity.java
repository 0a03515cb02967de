// Stands in for the Pangle downloader's AppDetailInfoActivity: the app only names the class.
package com.ss.android.downloadlib.addownload.compliance;

public class AppDetailInfoActivity extends android.app.Activity {}
