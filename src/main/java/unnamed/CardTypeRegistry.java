/*
 * Registers a parser instance for each of ten card type keys with TabStubLoader in a static
 * initializer, which runs once when the class is first initialized. Separately, cardNames lists
 * twelve card keys.
 */
package unnamed;

public class CardTypeRegistry {
    static {
        TabStubLoader.register("banner", new BannerCardParser());
        TabStubLoader.register("card_three_one", new ThreeOneCardParser());
        TabStubLoader.register("tabs", new TabsCardParser());
        TabStubLoader.register("sub_tab", new TabStubParser());
        TabStubLoader.register("card_video", new VideoCardDataConverter());
        TabStubLoader.register("ranking", new RankCardDescParser());
        TabStubLoader.register("card_reward", new RewardCardParser());
        TabStubLoader.register("card_half", new CubeCardParser());
        TabStubLoader.register("card_search", new GameCardDescParser());
        TabStubLoader.register("card_game_list", new GameListCardParser());
    }

    /**
     * Two of these keys, card_recent_play and flow_ad, get no parser registered in the static
     * block above.
     */
    public static final String[] cardNames =
            new String[]{"card_three_one", "tabs", "card_recent_play", "flow_ad", "banner", "sub_tab", "card_video", "card_half", "ranking", "card_reward", "card_search", "card_game_list"};
}
