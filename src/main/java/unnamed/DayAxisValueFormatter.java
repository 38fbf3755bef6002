package unnamed;

import com.galrabex.play.common.data.model.DailyActive;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels the activity chart's x axis: bar index i shows the day of the i-th daily record.
 */
public class DayAxisValueFormatter extends ChartValueFormatter {
    public final List<DailyActive> days = new ArrayList<>();

    /**
     * A null list just empties the labels.
     */
    public void setData(List<DailyActive> dailyActives) {
        days.clear();
        if (dailyActives != null) {
            days.addAll(dailyActives);
        }
    }

    @Override
    public String formatValue(float value) {
        // Rounding makes 1.6 label bar 2. Indices outside the list get an empty label.
        int index = Math.round(value);
        if (index < 0 || index >= days.size()) {
            return "";
        }
        return days.get(index).getAdtime();
    }
}
