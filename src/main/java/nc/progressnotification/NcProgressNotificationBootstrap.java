/*
 * Kroll external-module bootstrap whose bootstrap call forwards directly to a native method.
 */
package nc.progressnotification;

import org.appcelerator.kroll.KrollExternalModule;

public class NcProgressNotificationBootstrap implements KrollExternalModule {

	@Override
	public void bootstrap()
	{
		nativeBootstrap();
	}

	private native void nativeBootstrap();

}
