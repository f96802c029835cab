// Stand-in for the mobile JavaScript SDK's TiVerify; it is not the SDK. Its licence check of the
// custom modules always refuses, and it decrypts nothing.
package org.appcelerator.titanium;

import java.util.Arrays;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.common.Log;

public class TiVerify {

	private final TiRootActivity rootActivity;

	public TiVerify(TiRootActivity rootActivity, TiApplication application) {
		this.rootActivity = rootActivity;
	}

	public void verify() {
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfos()) {
			Log.e("TiVerify", "Custom module not licensed: " + info.id);
		}
		rootActivity.finish();
	}

	public static byte[] filterDataInRange(byte[] data, int start, int length) {
		return Arrays.copyOfRange(data, start, start + length);
	}
}
