// Stands in for the Pangle downloader's JumpKllkActivity: the app only names the class.
package com.ss.android.downloadlib.activity;

public class JumpKllkActivity extends android.app.Activity {}
