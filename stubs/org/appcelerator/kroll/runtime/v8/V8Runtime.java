// Stand-in for the mobile JavaScript SDK's V8Runtime; it is not the SDK and holds no JavaScript engine.
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime {

	public final Map<String, Class<? extends KrollExternalModule>> externalModules = new LinkedHashMap<>();

	public void addExternalModule(String id, Class<? extends KrollExternalModule> bootstrapClass) {
		externalModules.put(id, bootstrapClass);
	}
}
