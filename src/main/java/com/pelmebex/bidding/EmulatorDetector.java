/*
 * Scores how likely the device is an emulator from Android system properties and hardware
 * features. Each property check returns 0 when the property can't be read, 1 when it holds a known
 * emulator marker and 2 otherwise. isEmulator returns true on the first 1, and otherwise adds up
 * the 0 results and missing features into a score. Properties are read by reflection through
 * getSystemProperty, and a single shared instance comes from getInstance.
 */
package com.pelmebex.bidding;

import android.content.Context;

/**
 * 模拟器检测
 */
public class EmulatorDetector {
	private EmulatorDetector() {
	}

	/**
	 * The nested holder defers creating the shared instance until first use, relying on JVM class
	 * initialization to make that creation thread-safe.
	 */
	public static class SingletonHolder {
		public static final EmulatorDetector instance = new EmulatorDetector();

		public static EmulatorDetector getInstance() {
			return instance;
		}
	}

	public static final EmulatorDetector getInstance() {
		return EmulatorDetector.SingletonHolder.getInstance();
	}

	public final int checkBaseband() {
		// Unlike the other property checks, the baseband value is matched as-is, without
		// lowercasing.
		String vbox = StringDecoder.decode("MS4wLjAuMA==");
		String byteBuffer = getSystemProperty("gsm.version.baseband");
		if (byteBuffer == null) return 0;
		if (byteBuffer.contains(vbox)) {
			return 1;
		}
		return 2;
	}

	public final int checkBoardPlatform() {
		String vbox = "android";
		String byteBuffer = getSystemProperty("ro.board.platform");
		if (byteBuffer == null) return 0;
		byteBuffer = byteBuffer.toLowerCase();
		if (byteBuffer.contains(vbox)) {
			return 1;
		}
		return 2;
	}

	public final int checkBoard() {
		String vbox = "android";
		String vbox1 = "goldfish";
		String byteBuffer = getSystemProperty("ro.product.board");
		if (byteBuffer == null) return 0;
		byteBuffer = byteBuffer.toLowerCase();
		if (byteBuffer.contains(vbox) || byteBuffer.contains(vbox1)) {
			return 1;
		}
		return 2;
	}

	public final int checkManufacturer() {
		String vbox = "genymotion";
		String byteBuffer = getSystemProperty("ro.product.manufacturer");
		if (byteBuffer == null) return 0;
		byteBuffer = byteBuffer.toLowerCase();
		if (byteBuffer.contains(vbox) || byteBuffer.contains
				("netease")) {
			return 1;
		}
		return 2;
	}

	public final boolean hasBluetooth(Context context) {
		try {
			// Any exception during the query is printed and reported as no feature, which adds a
			// point to the emulator score.
			return context.getPackageManager().hasSystemFeature("android.hardware.bluetooth");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public final int checkModel() {
		String vbox = "google_sdk";
		String vbox86 = "emulator";
		String vbox86_1 = "android sdk built for x86";
		String byteBuffer = getSystemProperty("ro.product.model");
		if (byteBuffer == null) return 0;
		byteBuffer = byteBuffer.toLowerCase();
		if (byteBuffer.contains(vbox) || byteBuffer.contains(vbox86) || byteBuffer.contains
				(vbox86_1)) {
			return 1;
		}
		return 2;
	}

	public final boolean hasFlash(Context context) {
		try {
			return context.getPackageManager().hasSystemFeature("android.hardware.camera.flash");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public final int checkFlavor() {
		String vbox = "vbox";
		String byteBuffer = getSystemProperty("ro.build.flavor");
		if (byteBuffer == null) return 0;
		byteBuffer = byteBuffer.toLowerCase();
		if (byteBuffer.contains(vbox) || byteBuffer.contains
				("sdk_gphone"
				)) {
			return 1;
		}
		return 2;
	}

	public final boolean hasCamera(Context context) {
		try {
			return context.getPackageManager().hasSystemFeature("android.hardware.camera");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public final int checkHardware() {
		String byteBuffer = getSystemProperty("ro.hardware");
		if (byteBuffer == null) return 0;
		byteBuffer = byteBuffer.toLowerCase();
		// Only an exact match after lowercasing counts here, while the other property checks test
		// for substrings.
		switch (byteBuffer) {
			case "vbox86":
			case "ttvm":
			case "nox":
			case "vbox":
			case "intel":
			case "cancro":
			case "android_x86":
				return 1;
		}
		return 2;
	}

	/**
	 * Any positive property match means emulator; otherwise missing properties and
	 * missing hardware features add to a score that must stay at most 3.
	 */
	public boolean isEmulator(Context ctx) {
		// A null context counts as an emulator before any property is read.
		if (ctx == null) return true;
		int score = 0;
		final int hardware = checkHardware();
		if (hardware == 0) {
			score++;
		} else if (hardware == 1) return true;
		final int flavour = checkFlavor();
		if (flavour == 0) {
			score++;
		} else if (flavour == 1) return true;
		final int model = checkModel();
		if (model == 0) {
			score++;
		} else if (model == 1) return true;
		final int manu = checkManufacturer();
		if (manu == 0) {
			score++;
		} else if (manu == 1) return true;
		final int board = checkBoard();
		if (board == 0) {
			score++;
		} else if (board == 1) return true;
		final int platform = checkBoardPlatform();
		if (platform == 0) {
			score++;
		} else if (platform == 1) return true;
		final int baseband = checkBaseband();
		if (baseband == 0) {
			// A missing baseband weighs two points. If reflection fails entirely, the six other
			// checks plus this one give 8, already above 3 before any feature is checked.
			score = score + 2;
		} else if (baseband == 1) return true;
		final boolean flash = hasFlash(ctx);
		if (!flash) score++;
		final boolean cam = hasCamera(ctx);
		if (!cam) score++;
		final boolean bt = hasBluetooth(ctx);
		if (!bt) score++;
		// For example, a device missing only flash and camera scores 2 and is not flagged, while
		// one also lacking the hardware and flavor properties scores 4 and is flagged.
		return score > 3;
	}

	/**
	 * Reads a system property through the hidden android.os.SystemProperties class.
	 */
	public final String getSystemProperty(String propName) {
		String value = null;
		try {
			// SystemProperties.get is static, so it is invoked with a null target. Any Throwable
			// leaves the value null, which callers count as a missing property.
			Object result = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, propName);
			if (result != null) {
				value = (String) result;
			}
		} catch (Throwable ignored) {
		}
		return value;
	}
}
