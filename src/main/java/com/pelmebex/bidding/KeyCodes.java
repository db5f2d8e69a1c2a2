/*
 * Maps raw input codes to modifier keys and mouse buttons, either by testing a code passed in from
 * an event or by polling InputSource.input for the current pressed state. Each modifier check
 * accepts either of its two codes.
 */
package com.pelmebex.bidding;

public class KeyCodes {

	public static boolean isAltKey(int keycode) {
		return keycode == 57 || keycode == 58;
	}

	public static boolean isAltKeyPressed() {
		return InputSource.input.isKeyPressed(57) || InputSource.input.isKeyPressed(58);
	}

	public static boolean isShiftKey(int keycode) {
		return keycode == 59 || keycode == 60;
	}

	public static boolean isShiftKeyPressed() {
		return InputSource.input.isKeyPressed(59) || InputSource.input.isKeyPressed(60);
	}

	public static boolean isPrimaryButton(int button) {
		return button == 0;
	}

	public static boolean isPrimaryButtonPressed() {
		return InputSource.input.isButtonPressed(0);
	}

	public static boolean isSecondaryButton(int button) {
		return button == 1;
	}

	public static boolean isSecondaryButtonPressed() {
		return InputSource.input.isButtonPressed(1);
	}

	public static boolean isMiddleButton(int button) {
		return button == 2;
	}

	public static boolean isMiddleButtonPressed() {
		return InputSource.input.isButtonPressed(2);
	}

	/**
	 * These flags are evaluated once, at class load, from the os.name property, so later changes
	 * to that property have no effect.
	 */
	public static boolean isMac = System.getProperty("os.name").contains("OS X");
	public static boolean isWindows = System.getProperty("os.name").contains("Windows");
	public static boolean isLinux = System.getProperty("os.name").contains("Linux");

	/**
	 * On macOS a single code counts as the command key, while every other system, Windows and
	 * Linux included, accepts either of two codes.
	 */
	public static boolean isCommandKey(int button) {
		if (isMac) {
			return button == 63;
		} else {
			return button == 129 || button == 130;
		}
	}

	public static boolean isCommandKeyPressed() {
		if (isMac) {
			return InputSource.input.isKeyPressed(63);
		} else {
			return InputSource.input.isKeyPressed(129) || InputSource.input.isKeyPressed(130);
		}
	}
}
