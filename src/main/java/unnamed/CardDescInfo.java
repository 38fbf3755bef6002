/*
 * Gson-mapped rich card description. It adds a list of `CardItem` entries and a scale string to
 * `BaseCardDescInfo`, each read from the matching JSON key.
 */
package unnamed;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 富卡片描述信息
 */
public class CardDescInfo extends BaseCardDescInfo {

    /**
     * Stays null when the JSON has no "data" key, so callers of `getData` must handle null as well
     * as empty.
     */
    @SerializedName("data")
    public List<CardItem> data;

    @SerializedName("scale")
    public String scale;

    public List<CardItem> getData() {
        return data;
    }

    public String getScale() {
        return scale;
    }

    /**
     * One card entry; each field takes the JSON value of its key, and `button_text` is mapped to
     * the camel-case `buttonText`.
     */
    public static class CardItem {
        @SerializedName("icon")
        public String icon;
        @SerializedName("title")
        public String title;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("button_text")
        public String buttonText;
        @SerializedName("background")
        public String background;
        /**
         * Kept as a raw string; nothing here parses or checks it.
         */
        @SerializedName("target")
        public String target;

        public String getBackground() {
            return background;
        }

        public String getIcon() {
            return icon;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTarget() {
            return target;
        }

        public String getTitle() {
            return title;
        }
    }
}
