/*
 * Holds two publicly mutable strings: a patch version and a marker text.
 */
package unnamed;

public class PatchConstants {
    public static String patchVersion = "2010300";
    public static String patchApkMarker = "I am the patch apk";
}
