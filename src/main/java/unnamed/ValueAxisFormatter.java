package unnamed;

import java.text.DecimalFormat;

/**
 * Labels the activity chart's value axis with whole numbers.
 */
public class ValueAxisFormatter extends ChartValueFormatter {
    public final DecimalFormat format = new DecimalFormat("###,###,###,##0");

    @Override
    public String formatValue(float value) {
        return format.format(value);
    }
}
