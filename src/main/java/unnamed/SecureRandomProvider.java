/*
 * Each instance builds its own SecureRandom and tries CryptoProvider.create; on failure the
 * exception is kept in initError and provider stays null. InstanceHolder creates one shared
 * instance the first time the holder class is used.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

public final class SecureRandomProvider {

	public CryptoProvider provider;
	public SecureRandom random = new SecureRandom();
	// Holds the failure from creating the provider, if any
	public GeneralSecurityException initError = null;

	public SecureRandomProvider() {
		try {
			provider = CryptoProvider.create();
		} catch(GeneralSecurityException e) {
			initError = e;
		}
	}

	public static final class InstanceHolder {
		public static final SecureRandomProvider INSTANCE = new SecureRandomProvider();

		public static SecureRandomProvider getInstance() {
			return INSTANCE;
		}
	}

}
