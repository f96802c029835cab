/*
 * Root activity for the app, inheriting all of its behaviour unchanged from TiRootActivity.
 */
package de.lorvirel.de;

import org.appcelerator.titanium.TiRootActivity;

public final class LpipDroidActivity extends TiRootActivity
{
}
