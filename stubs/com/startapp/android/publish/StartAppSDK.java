// Stand-in for the StartApp ad SDK, which is an ad service and is not rebuilt here: it only logs the call.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
	public static void init(Context context, String developerId, String appId, SDKAdPreferences preferences) {
		Log.i("StartAppSDK", "init");
	}
}
