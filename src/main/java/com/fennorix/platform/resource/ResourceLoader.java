package com.fennorix.platform.resource;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the app's assets for code that has no Context. The entry hands it the assets when it
 * is created.
 */
public class ResourceLoader {
	private static AssetManager assets;
	
	public static void setAssets(AssetManager assetManager) {
		assets = assetManager;
	}
	
	/**
	 * folder ends with '/', so "configs/" and "a.xml" open the asset configs/a.xml.
	 */
	public static InputStream open(String folder, String name) throws IOException {
		return assets.open(folder + name);
	}
}
