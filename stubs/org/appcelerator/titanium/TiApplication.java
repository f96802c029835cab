// Stand-in for the mobile JavaScript SDK's TiApplication; it is not the SDK.
package org.appcelerator.titanium;

import android.app.Application;

import org.appcelerator.kroll.common.Log;

public class TiApplication extends Application {

	private static TiApplication instance;
	protected ITiAppInfo appInfo;

	public static TiApplication getInstance() {
		return instance;
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public void postAppInfo() {
		Log.d("TiApplication", appInfo.getName() + " " + appInfo.getVersion());
	}

	public void postOnCreate() {
	}

	/**
	 * Empty here, whereas the SDK's version creates a TiVerify and runs its check of the custom
	 * modules.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
