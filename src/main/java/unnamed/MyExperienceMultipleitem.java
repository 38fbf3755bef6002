package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galrabex.play.common.data.model.MyExperience;
import com.galrabex.play.common.data.model.MyExperienceCpaItem;
import com.galrabex.play.common.data.model.MyExperienceCplItem;

/**
 * One row of the experience list; the adapter picks its layout from the item type: 1 time
 * (a day's title), 2 a CPL item, 3 a CPA item, 4 the bottom row, 5 the empty row. Bottom and empty
 * rows carry type: 0 for the CPL list, 1 for the CPA list.
 */
public class MyExperienceMultipleitem implements MultiItemEntity {
    /**
     * One of 1 to 5 as listed above; any other value has no layout the adapter knows.
     */
    public int itemType;
    /**
     * Only the two-int constructor sets this; other rows keep 0, which reads the same as the CPL
     * list.
     */
    public int type;

    public MyExperience time;
    public MyExperienceCplItem cpl;
    public MyExperienceCpaItem cpa;

    /**
     * Sets only itemType; time, cpl and cpa stay null, so use it for rows without data.
     */
    public MyExperienceMultipleitem(int itemType) {
        this.itemType = itemType;
    }

    public MyExperienceMultipleitem(int itemType, int type) {
        this.itemType = itemType;
        this.type = type;
    }

    /**
     * Each data constructor fills one of time, cpl or cpa; the other two stay null.
     */
    public MyExperienceMultipleitem(int itemType, MyExperience time) {
        this.itemType = itemType;
        this.time = time;
    }

    public MyExperienceMultipleitem(int itemType, MyExperienceCplItem cpl) {
        this.itemType = itemType;
        this.cpl = cpl;
    }

    public MyExperienceMultipleitem(int itemType, MyExperienceCpaItem cpa) {
        this.itemType = itemType;
        this.cpa = cpa;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getType() {
        return type;
    }

    public MyExperience getTime() {
        return time;
    }

    public MyExperienceCplItem getCpl() {
        return cpl;
    }

    public MyExperienceCpaItem getCpa() {
        return cpa;
    }
}
