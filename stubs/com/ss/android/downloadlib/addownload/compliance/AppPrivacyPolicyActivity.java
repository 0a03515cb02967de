// Stands in for the Pangle downloader's AppPrivacyPolicyActivity: the app only names the class.
package com.ss.android.downloadlib.addownload.compliance;

public class AppPrivacyPolicyActivity extends android.app.Activity {}
