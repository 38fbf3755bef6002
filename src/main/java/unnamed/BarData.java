package unnamed;

import java.util.List;

/**
 * The Class BarData.
 */
public class BarData extends BaseBinding2<BarDataSet>
{
    /**
     * the width of each bar
     */
    public float barWidth = 0.85f;

    public BarData()
    {
        super();
    }

    public BarData(List<BarDataSet> dataSets)
    {
        super(dataSets);
    }

    public float getBarWidth() 
    {
        return barWidth;
    }

    /**
     * Sets the width each bar should have.
     * Default 0.85f
     */
    public void setBarWidth(float barWidth) 
    {
        // The value is not range-checked. It is stored exactly as given and returned by
        // getBarWidth.
        this.barWidth = barWidth;
    }
}
