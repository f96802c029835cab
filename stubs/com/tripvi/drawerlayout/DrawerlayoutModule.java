// Stand-in for the com.tripvi.drawerlayout module; it is not the module.
package com.tripvi.drawerlayout;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class DrawerlayoutModule extends KrollModule {

	public static void onAppCreate(TiApplication app) {
		Log.d("DrawerlayoutModule", "inside onAppCreate");
	}
}
