/*
 * Builds the list of template interstitial ad entries, each with its platform, slot id, scene,
 * type code 11 and a weight. The list is sorted by `ItemData`'s own ordering before it is
 * returned.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TemplateProvider implements TemplateSource {
    @Override
    public List<ItemData> getCommands(){
        List<ItemData> result = new ArrayList<>();
        int levelNum = AdConfig.getLevelNumber();
        int ceil = AdConfig.getCoinCount() + levelNum;
        // The weight is random below coin count plus level number; for example, 3 coins and level
        // 2 give `randomBelow(5)`.
        int i = RandomUtil.randomBelow(ceil);
        String channelName = AdConfig.getChannelName();
        // The first entry is added only when a channel name exists, so the list holds one or two
        // entries.
        if (!TextUtils.isEmpty(channelName)) {
            ItemData data = new ItemData();
            data.setPlatformName("优量汇");
            data.setAdType("模板插屏");
            data.setAdId(channelName);
            data.setScene("游戏加载模板插屏");
            data.setTypeCode(11);
            data.setWeight(levelNum);
            result.add(data);
        }
        ItemData data = new ItemData();
        data.setPlatformName("穿山甲");
        data.setAdType("模板插屏");
        data.setAdId(AdConfig.getRefreshToken());
        data.setTypeCode(11);
        data.setScene("游戏加载模板插屏");
        data.setWeight(i);
        result.add(data);
        // Sorting uses `ItemData`'s natural ordering, so the entry order depends on how that class
        // compares weights.
        Collections.sort(result);
        return result;
    }
}
