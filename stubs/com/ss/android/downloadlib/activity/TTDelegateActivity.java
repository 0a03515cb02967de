// Stands in for the Pangle downloader's TTDelegateActivity: the app only names the class.
package com.ss.android.downloadlib.activity;

public class TTDelegateActivity extends android.app.Activity {}
