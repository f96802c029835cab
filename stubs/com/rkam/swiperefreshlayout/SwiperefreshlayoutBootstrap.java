// Stand-in for the com.rkam.swiperefreshlayout module; it is not the module. Its bindings belong to the JavaScript engine,
// which is not rebuilt.
package com.rkam.swiperefreshlayout;

import org.appcelerator.kroll.KrollExternalModule;

public class SwiperefreshlayoutBootstrap implements KrollExternalModule {

	@Override
	public void bootstrap() {
	}
}
