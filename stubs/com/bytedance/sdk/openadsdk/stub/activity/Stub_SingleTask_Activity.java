// Stands in for Pangle's Stub_SingleTask_Activity: the app only names the class.
package com.bytedance.sdk.openadsdk.stub.activity;

public class Stub_SingleTask_Activity extends android.app.Activity {}
