// Stands in for the Pangle downloader's DownloadTaskDeleteActivity: the app only names the class.
package com.ss.android.socialbase.appdownloader.view;

public class DownloadTaskDeleteActivity extends android.app.Activity {}
