/*
 * Static access point returning the shared Config from ConfigHolder.
 */
package unnamed;

public class ConfigFactory {
	public static Config get(){
		return ConfigHolder.getInstance();
	}
}
