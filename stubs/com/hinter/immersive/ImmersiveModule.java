// Stand-in for the com.hinter.immersive module; it is not the module.
package com.hinter.immersive;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class ImmersiveModule extends KrollModule {

	public static void onAppCreate(TiApplication app) {
		Log.d("ImmersiveModule", "inside onAppCreate");
	}
}
