// Stand-in for the com.hinter.immersive module; it is not the module. Its bindings belong to the JavaScript engine,
// which is not rebuilt.
package com.hinter.immersive;

import org.appcelerator.kroll.KrollExternalModule;

public class ImmersiveBootstrap implements KrollExternalModule {

	@Override
	public void bootstrap() {
	}
}
