// Stand-in for the StartApp ad SDK, which is an ad service and is not rebuilt here: it only logs the call.
package com.startapp.android.publish;

import android.util.Log;

public class SDKAdPreferences {
	public enum Gender { FEMALE }

	public SDKAdPreferences setAge(int age) {
		Log.i("SDKAdPreferences", "setAge");
		return this;
	}

	public SDKAdPreferences setGender(Gender gender) {
		Log.i("SDKAdPreferences", "setGender");
		return this;
	}
}
