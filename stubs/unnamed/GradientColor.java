package unnamed;

/**
 * Stand-in for the chart library's GradientColor (the library is not on Maven Central): the two
 * colours a bar is filled with from bottom to top.
 */
public class GradientColor {
    public int startColor;
    public int endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
