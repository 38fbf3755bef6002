/*
 * Returns the same ad id string for every position passed in.
 */
package unnamed;

public class VideoIds {

  public static String getVideoId(int position) {
    return "YOUR_VIDEO_AD_ID";
  }

}
