// Stand-in for the mobile JavaScript SDK's KrollExternalModule; it is not the SDK.
package org.appcelerator.kroll;

public interface KrollExternalModule {
	void bootstrap();
}
