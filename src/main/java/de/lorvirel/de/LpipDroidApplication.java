/*
 * Configures the Titanium runtime when the process starts. It installs the app metadata and an
 * asset crypt handler, then builds a V8 runtime with six native module bootstraps and initialises
 * Kroll. After that, each module runs its startup hook and registers its descriptive info.
 * verifyCustomModules hands module verification to TiVerify.
 */
package de.lorvirel.de;

import com.alcoapps.actionbarextras.ActionbarextrasBootstrap;
import com.alcoapps.actionbarextras.ActionbarextrasModule;
import com.apaladini.brightness.BrightnessBootstrap;
import com.apaladini.brightness.BrightnessModule;
import com.hinter.immersive.ImmersiveBootstrap;
import com.hinter.immersive.ImmersiveModule;
import com.rkam.swiperefreshlayout.SwiperefreshlayoutBootstrap;
import com.rkam.swiperefreshlayout.SwiperefreshlayoutModule;
import com.tripvi.drawerlayout.DrawerlayoutBootstrap;
import com.tripvi.drawerlayout.DrawerlayoutModule;

import nc.progressnotification.NcProgressNotificationBootstrap;
import nc.progressnotification.NcProgressNotificationModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.TiVerify;

public final class LpipDroidApplication extends TiApplication {

  private static final String TAG = "LpipDroidApplication";

  @Override
  public void onCreate() {
    super.onCreate();
    // appInfo is assigned before postAppInfo is called, so the metadata already exists when it is
    // posted.
    appInfo = new LpipDroidAppInfo(this);
    postAppInfo();
    // The crypt handler is set before the V8 runtime is created and initialised.
    KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
    V8Runtime runtime = new V8Runtime();
    // Each external module is registered by id with its bootstrap class before KrollRuntime.init.
    // These ids are the same as the module ids used in the KrollModuleInfo entries below.
    runtime.addExternalModule("com.hinter.immersive", ImmersiveBootstrap.class);
    runtime.addExternalModule("com.alcoapps.actionbarextras", ActionbarextrasBootstrap.class);
    runtime.addExternalModule("com.rkam.swiperefreshlayout", SwiperefreshlayoutBootstrap.class);
    runtime.addExternalModule("com.tripvi.drawerlayout", DrawerlayoutBootstrap.class);
    runtime.addExternalModule("nc.progressnotification", NcProgressNotificationBootstrap.class);
    runtime.addExternalModule("com.apaladini.brightness", BrightnessBootstrap.class);
    // Initialisation happens only after all six external modules are registered on the runtime.
    KrollRuntime.init(this, runtime);
    // postOnCreate runs after the runtime is initialised, and the module startup hooks come after
    // it.
    postOnCreate();
    // Each module's onAppCreate hook is followed by a KrollModuleInfo that carries that module's
    // name, id, GUID, version and descriptive text.
    ImmersiveModule.onAppCreate(this);
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("immersive", "com.hinter.immersive", "28076de9-16fd-4662-a08c-f3cda201f7dc", "1.0.0", "immersive", "Your Name", "Specify your license", "Copyright (c) 2015 by Your Company"));
    ActionbarextrasModule.onAppCreate(this);
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.alcoapps.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "1.6.7", "Allows to set extra properties on the ActionBar", "Jane Doe", "MIT License - http://author-one.example", "2013"));
    SwiperefreshlayoutModule.onAppCreate(this);
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("swiperefreshlayout", "com.rkam.swiperefreshlayout", "fc0f2168-ac27-4239-bcb0-c51d7683eb05", "0.5", "My module", "John Smith", "Specify your license", "Copyright (c) 2014 by Your Company"));
    DrawerlayoutModule.onAppCreate(this);
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("drawerlayout", "com.tripvi.drawerlayout", "f0a61bb9-3c4d-457f-84c7-3980a13e3dd2", "1.3.5", "TiUIView adaptor for DrawerLayout", "user_alpha", "MIT license", "Copyright (c) 2013 by Example Corp."));
    NcProgressNotificationModule.onAppCreate(this);
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("nc_progress_notification","nc.progressnotification","2bfd875a-a22e-46c8-86ef-bdef00c72caf","2.0","Android Progress Notification","user_beta","Apache License 2.0","Copyright (c) 2014 by vendor.example"));
    BrightnessModule.onAppCreate(this);
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("brightness", "com.apaladini.brightness", "0a311e93-3d22-4982-b537-a6803c5e4831", "2.0", "-", "Max Mustermann", "-", "-"));
  }

  @Override
  public void verifyCustomModules(TiRootActivity rootActivity) {
    // Verification is delegated to TiVerify, which receives both the root activity and this
    // application.
    TiVerify tiVerify = new TiVerify(rootActivity, this);
    tiVerify.verify();
  }
}
