package com.alralio.petCrash;

import com.common.lib.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as a device would and prints what runs: mvn test -Dtest=PetManiaStart */
@RunWith(RobolectricTestRunner.class)
public class PetManiaStart {
	@Test
	public void start() throws Exception {
		System.out.println("Running: " + GameLaunch.launch().get());
		System.out.println("Config: " + Config.getConfigParams());
	}
}
