// Stand-in for the com.alcoapps.actionbarextras module; it is not the module.
package com.alcoapps.actionbarextras;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class ActionbarextrasModule extends KrollModule {

	public static void onAppCreate(TiApplication app) {
		Log.d("ActionbarextrasModule", "inside onAppCreate");
	}
}
