// Stand-in for the com.tripvi.drawerlayout module; it is not the module. Its bindings belong to the JavaScript engine,
// which is not rebuilt.
package com.tripvi.drawerlayout;

import org.appcelerator.kroll.KrollExternalModule;

public class DrawerlayoutBootstrap implements KrollExternalModule {

	@Override
	public void bootstrap() {
	}
}
