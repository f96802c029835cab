// Stand-in for the com.apaladini.brightness module; it is not the module. Its bindings belong to the JavaScript engine,
// which is not rebuilt.
package com.apaladini.brightness;

import org.appcelerator.kroll.KrollExternalModule;

public class BrightnessBootstrap implements KrollExternalModule {

	@Override
	public void bootstrap() {
	}
}
