// Stand-in for the com.alcoapps.actionbarextras module; it is not the module. Its bindings belong to the JavaScript engine,
// which is not rebuilt.
package com.alcoapps.actionbarextras;

import org.appcelerator.kroll.KrollExternalModule;

public class ActionbarextrasBootstrap implements KrollExternalModule {

	@Override
	public void bootstrap() {
	}
}
