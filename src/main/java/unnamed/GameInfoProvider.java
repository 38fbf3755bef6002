/*
 * Caches a ChannelConfig loaded lazily from SPUtils under the key "sp_channel_config" and derives
 * channel flags, earn tab settings, a banner link, a jump count and a SmallGameBean from it. Each
 * getter first calls getChannelConfig so the static field is filled before it is read, and
 * saveChannelConfig writes storage and then replaces the cache.
 */
package unnamed;

import com.galrabex.play.common.data.model.ChannelConfig;
import com.galrabex.play.common.data.model.SmallGameBean;
import com.galrabex.play.common.util.SPUtils;

public class GameInfoProvider {
    /**
     * Shared cache that stays null until a load or save sets it; if storage returns null, the next
     * getter call tries to load again.
     */
    public static ChannelConfig channelConfig;




    public static ChannelConfig getChannelConfig() {
        if (channelConfig == null) {
            channelConfig = SPUtils.getInstance().getObject("sp_channel_config", ChannelConfig.class);
        }
        return channelConfig;
    }

    public static void saveChannelConfig(ChannelConfig config) {
        SPUtils.getInstance().saveObject("sp_channel_config", config);
        channelConfig = config;
    }

    public static boolean isSpecialChannel() {
        getChannelConfig();
        return null != channelConfig && channelConfig.getShow() == 1;
    }

    public static boolean getEarnTabShow() {
        getChannelConfig();
        // With no config the earn tab is shown, whereas isSpecialChannel falls back to false.
        return null == channelConfig || channelConfig.getMoneynav_show() == 1;
    }

    public static String getEarnTabName() {
        getChannelConfig();
        return channelConfig != null ? channelConfig.getMoneynav_alert() : null;
    }

    public static String getGameImageLink() {
        getChannelConfig();
        return channelConfig != null ? channelConfig.getGameBanner() : null;
    }

    public static int getMaxJumpCount() {
        getChannelConfig();
        // Yields 0 when no config is stored.
        return channelConfig != null ? channelConfig.getAutojump() : 0;
    }

    public static SmallGameBean getMinGameInfo() {
        getChannelConfig();
        if (null != channelConfig) {
            SmallGameBean gameBean = new SmallGameBean();
            gameBean.setGameChannel(channelConfig.getGameChannel());
            gameBean.setGameUrl(channelConfig.getGameUrl());
            gameBean.setGameNo(channelConfig.getGameNo());
            gameBean.setGameAd(channelConfig.getGameAd());
            return gameBean;
        }
        // Null means no config is cached or stored.
        return null;
    }
}
