/*
 * Reports whether music is on by reading Config.isEnabledMusic at the moment of the call.
 */
package com.common.lib;

public class OpWrapper {
	public static boolean isMusicEnabled() {
		return Config.isEnabledMusic;
	}
}
