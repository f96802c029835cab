/*
 * Checks with Robolectric what the app's start-up and first launch leave behind. The first test
 * reads back what start-up installed: the app info, the asset reader behind KrollAssetHelper, the
 * external module bootstrap classes on the V8Runtime, the custom module infos, and the onAppCreate
 * log line of each module. The second builds the launch activity and expects the module check to
 * refuse every custom module and finish the activity. The third pins exact asset lengths and
 * expects null for unknown or differently cased paths.
 */
package de.lorvirel.de;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import com.alcoapps.actionbarextras.ActionbarextrasBootstrap;
import com.apaladini.brightness.BrightnessBootstrap;
import com.hinter.immersive.ImmersiveBootstrap;
import com.rkam.swiperefreshlayout.SwiperefreshlayoutBootstrap;
import com.tripvi.drawerlayout.DrawerlayoutBootstrap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import nc.progressnotification.NcProgressNotificationBootstrap;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LpipDroidApplicationTest {

	/**
	 * Expected registration order; both maps behind the list comparisons keep insertion order, so
	 * order is checked as well as content.
	 */
	private static final List<String> MODULE_IDS = Arrays.asList("com.hinter.immersive",
			"com.alcoapps.actionbarextras", "com.rkam.swiperefreshlayout", "com.tripvi.drawerlayout",
			"nc.progressnotification", "com.apaladini.brightness");

	@Test
	public void startSetsAppInfoAssetCryptAndCustomModules() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof LpipDroidApplication);
		// TiApplication.getInstance is set only in TiApplication.onCreate, so sameness shows
		// start-up reached it on this very object.
		assertSame(RuntimeEnvironment.getApplication(), TiApplication.getInstance());
		ITiAppInfo info = TiApplication.getInstance().getAppInfo();
		assertTrue(info instanceof LpipDroidAppInfo);
		assertEquals("LPIP-Droid", info.getName());
		assertEquals("de.lorvirel.de", info.getId());
		assertEquals("1.4.2", info.getVersion());
		assertEquals("test", info.getDeployType());
		// readAsset goes straight to the installed AssetCrypt, so this line throws if none was
		// set.
		assertNotNull(KrollAssetHelper.readAsset("app.js"));

		// Null if KrollRuntime.init never ran, and a ClassCastException if another runtime type
		// was given.
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertEquals(MODULE_IDS, new ArrayList<>(runtime.externalModules.keySet()));
		assertEquals(Arrays.asList(ImmersiveBootstrap.class, ActionbarextrasBootstrap.class,
				SwiperefreshlayoutBootstrap.class, DrawerlayoutBootstrap.class,
				NcProgressNotificationBootstrap.class, BrightnessBootstrap.class),
				new ArrayList<>(runtime.externalModules.values()));
		assertEquals(MODULE_IDS, KrollModule.getCustomModuleInfos().stream().map(i -> i.id)
				.collect(Collectors.toList()));
		for (String tag : Arrays.asList("ImmersiveModule", "ActionbarextrasModule", "SwiperefreshlayoutModule",
				"DrawerlayoutModule", "NcProgressNotificationModule", "BrightnessModule")) {
			// Each module's onAppCreate logs this line and ShadowLog records it, so a missing
			// match means that module's hook was never called.
			assertTrue(tag, ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals("inside onAppCreate")));
		}
	}

	@Test
	public void launchRefusesEveryCustomModuleAndFinishes() {
		LpipDroidActivity activity = Robolectric.buildActivity(LpipDroidActivity.class).setup().get();

		assertTrue(activity.isFinishing());
		for (String id : MODULE_IDS) {
			// contains matches the id anywhere in the message, as in "Custom module not licensed:
			// nc.progressnotification".
			assertTrue(id, ShadowLog.getLogsForTag("TiVerify").stream()
					.anyMatch(l -> l.type == Log.ERROR && l.msg.contains(id)));
		}
	}

	@Test
	public void readAssetReturnsItsRangeOnlyForAnExactPath() {
		assertEquals(3552, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(240, KrollAssetHelper.readAsset("alloy/CFG.js").length());
		assertEquals(64, KrollAssetHelper.readAsset("_app_props_.json").length());
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		// Lookup is by exact, case-sensitive path: "App.js" finds nothing although "app.js" does.
		assertNull(KrollAssetHelper.readAsset("App.js"));
	}
}
