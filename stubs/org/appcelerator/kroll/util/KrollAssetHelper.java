// Stand-in for the mobile JavaScript SDK's KrollAssetHelper; it is not the SDK.
package org.appcelerator.kroll.util;

public class KrollAssetHelper {

	public interface AssetCrypt {
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}

	public static String readAsset(String path) {
		// Asks only the AssetCrypt; the SDK's readAsset falls back to the packaged assets when the
		// crypt returns null.
		return assetCrypt.readAsset(path);
	}
}
