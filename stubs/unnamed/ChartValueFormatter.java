package unnamed;

/**
 * Stand-in for the chart library's ValueFormatter (the library is not on Maven Central): turns an
 * axis or entry value into its label.
 */
public class ChartValueFormatter {

    public String formatValue(float value) {
        return String.valueOf(value);
    }
}
