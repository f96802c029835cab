// Stand-in for the com.apaladini.brightness module; it is not the module.
package com.apaladini.brightness;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class BrightnessModule extends KrollModule {

	public static void onAppCreate(TiApplication app) {
		Log.d("BrightnessModule", "inside onAppCreate");
	}
}
