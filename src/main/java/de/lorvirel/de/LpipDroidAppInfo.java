/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Every getter
 * returns a constant literal, so the reported values cannot change at run time.
 */
package de.lorvirel.de;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * Fixed information about this application.
 */
public final class LpipDroidAppInfo implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";

    /**
     * The application argument matches how LpipDroidApplication constructs this class, but no
     * reference to it is kept.
     */
    public LpipDroidAppInfo(TiApplication app) {
        // do nothing
    }

    @Override
    public String getDeployType() {
        // The deploy type is reported as a fixed literal rather than being read from the build.
        return "test";
    }

    @Override
    public String getId() {
        return "de.lorvirel.de";
    }

    @Override
    public String getName() {
        return "LPIP-Droid";
    }

    @Override
    public String getVersion() {
        return "1.4.2";
    }

    @Override
    public String getPublisher() {
        return "not specified";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getCopyright() {
        return "not specified";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getIcon() {
        return "appicon.png";
    }

    @Override
    public boolean isAnalyticsEnabled() {
        return false;
    }

    @Override
    public String getGUID() {
        // A fixed identifier string; changing it changes the GUID the runtime sees for this app.
        return "cefcfd17-5c02-47b2-91ca-6bc69ea3a2f4";
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public String getBuildType() {
        return "";
    }

}
