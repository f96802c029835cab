// Stand-in for the mobile JavaScript SDK's TiRootActivity; it is not the SDK.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

public class TiRootActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only verifies modules here; the SDK's root activity also launches the app's JavaScript.
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).verifyCustomModules(this);
	}
}
