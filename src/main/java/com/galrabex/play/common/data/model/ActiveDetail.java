/*
 * Groups the ActiveConfig level table with a list of DailyActive entries. Only getters are
 * defined, but the public fields can still be assigned directly.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class ActiveDetail {
    public List<ActiveConfig> levelconfiglist;
    public List<DailyActive> levellist;

    public List<ActiveConfig> getLevelconfiglist() {
        return levelconfiglist;
    }

    public List<DailyActive> getLevellist() {
        return levellist;
    }

}
