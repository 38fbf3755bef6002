/*
 * Formats chart values as text with digit grouping and a fixed decimal count chosen by
 * setPrecision.
 */
package unnamed;

import java.text.DecimalFormat;

public class PrecisionValueFormatter extends ChartValueFormatter {
    public DecimalFormat formatter;

    public PrecisionValueFormatter(int digits) {
        setPrecision(digits);
    }

    @Override
    public String formatValue(float value) {
        return formatter.format(value);
    }

    public void setPrecision(int digits) {
        StringBuffer format = new StringBuffer();
        // For 2 digits the pattern becomes ###,###,###,##0.00, so 1234.5 prints as 1,234.50 in an
        // English locale; 0 or fewer digits give no decimals.
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                format.append(".");
            }
            format.append("0");
        }
        formatter = new DecimalFormat("###,###,###,##0" + format.toString());
    }
}
