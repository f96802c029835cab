/*
 * Serves asset files to the Titanium runtime by looking each path up in a fixed table of offset
 * and length pairs and returning that slice of one embedded byte buffer as a string. The buffer
 * and the table are both built once in static initializers, which run in textual order, so the
 * bytes exist before any lookup. Each read first checks whether a production build has a debugger
 * attached and, if so, ends the process. A method on a runtime class found by reflection produces
 * the slice, and a failure there yields empty bytes rather than an exception.
 */
package de.lorvirel.de;

import android.os.Debug;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

// Maps asset paths to byte ranges in an embedded buffer and reads asset
// contents from that buffer.
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{	
	/**
	 * ISO-8859-1 encodes each char as exactly one byte, so the char positions in the buffer line
	 * up with the byte positions the table refers to.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	/**
	 * Offset and length are both counted in bytes of assetsBytes; the constructor checks neither
	 * value against the buffer size.
	 */
	private static class Range {int offset, length; public Range(int offset,int length){this.offset=offset;this.length=length;}}
	/**
	 * The map never changes after class initialization, so readAsset only ever reads from it.
	 */
	private static final Map<String, Range> assets = initAssets();
	/**
	 * Assets are laid end to end in listing order. CFG.js covers bytes 0 to 239, app.js starts at
	 * 240 (0 + 240) and runs 3552 bytes to 3791, and backbone.js then starts at 3792. Paths are
	 * matched exactly, case included, so "API.js" and "api.js" would be different keys.
	 */
	private static Map<String, Range> initAssets() {
		Map<String, Range> assets = new HashMap<String, Range>();
		assets.put("alloy/CFG.js", new Range(0, 240));
		assets.put("app.js", new Range(240, 3552));
		assets.put("alloy/backbone.js", new Range(3792, 48064));
		assets.put("alloy/constants.js", new Range(51856, 7232));
		assets.put("alloy/controllers/BaseController.js", new Range(59088, 14288));
		assets.put("alloy/controllers/bookmarks.js", new Range(73376, 17360));
		assets.put("alloy/controllers/downloads.js", new Range(90736, 19056));
		assets.put("alloy/controllers/favorites.js", new Range(109792, 31536));
		assets.put("alloy/controllers/games.js", new Range(141328, 39904));
		assets.put("alloy/controllers/gridCell.js", new Range(181232, 1376));
		assets.put("alloy/controllers/index.js", new Range(182608, 4352));
		assets.put("alloy/controllers/menu.js", new Range(186960, 5072));
		assets.put("alloy/controllers/menurow.js", new Range(192032, 4064));
		assets.put("alloy/controllers/simpleTableRow.js", new Range(196096, 2096));
		assets.put("alloy/controllers/tableSectionChar.js", new Range(198192, 1456));
		assets.put("alloy/controllers/users.js", new Range(199648, 50592));
		assets.put("alloy/controllers/videoDetail.js", new Range(250240, 26832));
		assets.put("alloy/controllers/videoItemRow.js", new Range(277072, 3280));
		assets.put("alloy/controllers/videoPlayer.js", new Range(280352, 5520));
		assets.put("alloy/controllers/videos.js", new Range(285872, 17424));
		assets.put("alloy/models/BookmarksModel.js", new Range(303296, 1216));
		assets.put("alloy/models/DownloadsModel.js", new Range(304512, 1248));
		assets.put("alloy/models/FavoritesModel.js", new Range(305760, 928));
		assets.put("alloy/models/GamesListModel.js", new Range(306688, 1120));
		assets.put("alloy/models/GamesModel.js", new Range(307808, 1120));
		assets.put("alloy/models/GameUsersModel.js", new Range(308928, 1952));
		assets.put("alloy/models/GameVideosModel.js", new Range(310880, 1040));
		assets.put("alloy/models/GroupGamesModel.js", new Range(311920, 1968));
		assets.put("alloy/models/LatestVideos.js", new Range(313888, 976));
		assets.put("alloy/models/UserGamesModel.js", new Range(314864, 2512));
		assets.put("alloy/models/UsersModel.js", new Range(317376, 1104));
		assets.put("alloy/styles/bookmarks.js", new Range(318480, 5328));
		assets.put("alloy/styles/downloads.js", new Range(323808, 5328));
		assets.put("alloy/styles/favorites.js", new Range(329136, 5264));
		assets.put("alloy/styles/games.js", new Range(334400, 5264));
		assets.put("alloy/styles/gridCell.js", new Range(339664, 5376));
		assets.put("alloy/styles/index.js", new Range(345040, 5456));
		assets.put("alloy/styles/menu.js", new Range(350496, 5376));
		assets.put("alloy/styles/menurow.js", new Range(355872, 6112));
		assets.put("alloy/styles/simpleTableRow.js", new Range(361984, 5648));
		assets.put("alloy/styles/tableSectionChar.js", new Range(367632, 5328));
		assets.put("alloy/styles/users.js", new Range(372960, 5264));
		assets.put("alloy/styles/videoDetail.js", new Range(378224, 8304));
		assets.put("alloy/styles/videoItemRow.js", new Range(386528, 5328));
		assets.put("alloy/styles/videoPlayer.js", new Range(391856, 5360));
		assets.put("alloy/styles/videos.js", new Range(397216, 5264));
		assets.put("alloy/sync/localStorage.js", new Range(402480, 1984));
		assets.put("alloy/sync/properties.js", new Range(404464, 1888));
		assets.put("alloy/sync/restapi.js", new Range(406352, 10816));
		assets.put("alloy/sync/sql.js", new Range(417168, 12992));
		assets.put("alloy/underscore.js", new Range(430160, 45504));
		assets.put("alloy/widget.js", new Range(475664, 1456));
		assets.put("alloy/widgets/com.jasonkneen.dynamicTSS/controllers/widget.js", new Range(477120, 2496));
		assets.put("alloy/widgets/com.jasonkneen.dynamicTSS/styles/widget.js", new Range(479616, 7984));
		assets.put("alloy/widgets/com.prodz.tiflexigrid/controllers/widget.js", new Range(487600, 7264));
		assets.put("alloy/widgets/com.prodz.tiflexigrid/styles/widget.js", new Range(494864, 8656));
		assets.put("alloy/widgets/nl.fokkezb.infiniteScroll/controllers/widget.js", new Range(503520, 6896));
		assets.put("alloy/widgets/nl.fokkezb.infiniteScroll/styles/widget.js", new Range(510416, 8640));
		assets.put("alloy/widgets/nl.fokkezb.loading/controllers/progress.js", new Range(519056, 2624));
		assets.put("alloy/widgets/nl.fokkezb.loading/controllers/view.js", new Range(521680, 4800));
		assets.put("alloy/widgets/nl.fokkezb.loading/controllers/widget.js", new Range(526480, 1904));
		assets.put("alloy/widgets/nl.fokkezb.loading/controllers/window.js", new Range(528384, 4000));
		assets.put("alloy/widgets/nl.fokkezb.loading/styles/progress.js", new Range(532384, 8144));
		assets.put("alloy/widgets/nl.fokkezb.loading/styles/view.js", new Range(540528, 9680));
		assets.put("alloy/widgets/nl.fokkezb.loading/styles/widget.js", new Range(550208, 7968));
		assets.put("alloy/widgets/nl.fokkezb.loading/styles/window.js", new Range(558176, 8272));
		assets.put("alloy/widgets/nl.fokkezb.pullToRefresh/controllers/widget.js", new Range(566448, 2336));
		assets.put("alloy/widgets/nl.fokkezb.pullToRefresh/styles/widget.js", new Range(568784, 7984));
		assets.put("alloy/widgets/pl.tidev.androidalertdialog/controllers/option.js", new Range(576768, 2208));
		assets.put("alloy/widgets/pl.tidev.androidalertdialog/controllers/widget.js", new Range(578976, 2336));
		assets.put("alloy/widgets/pl.tidev.androidalertdialog/styles/option.js", new Range(581312, 9024));
		assets.put("alloy/widgets/pl.tidev.androidalertdialog/styles/widget.js", new Range(590336, 8080));
		assets.put("alloy.js", new Range(598416, 10912));
		assets.put("API.js", new Range(609328, 3264));
		assets.put("bookmarker.js", new Range(612592, 4368));
		assets.put("connector.js", new Range(616960, 1200));
		assets.put("downloader.js", new Range(618160, 10784));
		assets.put("DownloadStates.js", new Range(628944, 128));
		assets.put("fa.js", new Range(629072, 23552));
		assets.put("favorizer.js", new Range(652624, 4048));
		assets.put("htmlLookup.js", new Range(656672, 1056));
		assets.put("menu.js", new Range(657728, 3792));
		assets.put("moment.js", new Range(661520, 254032));
		assets.put("q.js", new Range(915552, 37168));
		assets.put("QuickAccess.js", new Range(952720, 5584));
		assets.put("toaster.js", new Range(958304, 304));
		assets.put("tools.js", new Range(958608, 1328));
		assets.put("vd.js", new Range(959936, 688));
		assets.put("ts.httprequest.js", new Range(960624, 2864));
		// This entry ends at 963488 + 64 = 963552, the same size that initAssetsBytes allocates,
		// so the table reaches exactly to the end of the buffer.
		assets.put("_app_props_.json", new Range(963488, 64));
		// Wrapping the map makes any later put throw UnsupportedOperationException, which fixes
		// the table for the life of the process.
		return Collections.unmodifiableMap(assets);
	}

	/**
	 * The embedded asset data is not part of this source: a blank buffer of the size that the
	 * table describes stands in its place.
	 */
	private static CharBuffer initAssetsBytes() {
		return CharBuffer.allocate(963552);
	}

	
	/**
	 * Returns the asset at path as a string, or null when the path is not in the table. An empty
	 * string means the path was found but its data could not be produced.
	 */
	@Override
	public String readAsset(final String path) {
		final TiApplication app = TiApplication.getInstance();
		// The check runs only when an application instance exists and its deploy type is exactly
		// "production". With a null instance, or with any other deploy type, an attached debugger
		// is ignored.
		if((app != null && "production".equals(app.getAppInfo().getDeployType()))&&
				Debug.isDebuggerConnected()) {
			Log.e("AssetCryptImpl","Illegal State. Exit.");
			// Ends the whole process with status 1 instead of throwing, so no caller gets a chance
			// to handle it.
			System.exit(1);
		}
		final Range range = assets.get(path);
		// The returned bytes are decoded with the platform default charset, not ISO-8859-1, so
		// text in an asset is read the way that charset encodes it.
		return  range == null ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}
	/**
	 * Hands the slicing of data to a method named filterDataInRange on the TiVerify class, passing
	 * the buffer, the start offset and the length unchanged. This class does no slicing of its
	 * own.
	 */
	private static byte[] filterDataInRange(byte[] data, int start, int length) {
		try {
			final Class<?> verifyClass = Class.forName("org.appcelerator.titanium.TiVerify");
			// The lookup uses byte[] and primitive int parameter types, so the target must declare
			// exactly (byte[], int, int); start and length are boxed for invoke, and the class
			// object itself is passed as the receiver.
			return (byte[])verifyClass.getMethod("filterDataInRange", data.getClass(), Integer.TYPE, Integer.TYPE)
					.invoke(verifyClass, data, start, length);
		}catch(Exception e) {
			Log.e("AssetCryptImpl","Unable to load asset data.", e);
		}
		// Any failure in the lookup or the call, such as a missing class or method, is logged and
		// turned into an empty array, which readAsset then decodes to an empty string.
		return new byte[0];
	}
}
