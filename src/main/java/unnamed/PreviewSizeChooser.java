package unnamed;

import android.graphics.Rect;
import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Base class for choosing preview sizes by score.
 */
public abstract class PreviewSizeChooser {
  public static final String TAG = "g80";

  /**
   *  Given a list of supported preview sizes, sorts them in descending order of score against
   *  the viewfinder size. Subclasses can override to provide custom behavior.
   */
  public List<LayoutItem> sortPreviewSizes(List<LayoutItem> supportedPreviewSizes,
                                     final LayoutItem viewfinderSize) {
    // Callers still read get(0), so the list must be non-empty whether or not it is sorted.
    if (viewfinderSize == null) {
      // Without a viewfinder size the list is returned unsorted
      return supportedPreviewSizes;
    }
    // Sort by resolution score
    Collections.sort(supportedPreviewSizes, new Comparator<LayoutItem>() {
      @Override
      public int compare(LayoutItem a, LayoutItem b) {
        float aScore = getResolutionScore(a, viewfinderSize);
        float bScore = getResolutionScore(b, viewfinderSize);
        // Arguments are swapped so higher scores come first.
        return Float.compare(bScore, aScore);
      }
    });
    return supportedPreviewSizes;
  }

  /**
   *  Scores a preview size against the viewfinder size; higher scores are preferred.
   */
  public abstract float getResolutionScore(LayoutItem size, LayoutItem viewfinderSize);

  /**
   *  Returns the highest-scoring preview size.
   */
  public LayoutItem getBestPreviewSize(List<LayoutItem> supportedPreviewSizes,
                                                LayoutItem viewfinderSize) {
    // Relies on the in-place sort; the return value is ignored.
    sortPreviewSizes(supportedPreviewSizes, viewfinderSize);
    Log.i(TAG, "Viewfinder size: " + viewfinderSize);
    Log.i(TAG, "Preview in order of preference: " + supportedPreviewSizes);

    // Throws IndexOutOfBoundsException on an empty list.
    return supportedPreviewSizes.get(0);
  }

  /**
   *  Returns the framing rectangle for the given preview size and viewfinder size.
   */
  public abstract Rect getFramingRect(LayoutItem supportedPreviewSize,
                                      LayoutItem viewfinderSize);
}
