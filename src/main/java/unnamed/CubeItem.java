package unnamed;

/**
 * The cube a card is shown in: the card id its descriptions are cached under and the tab it
 * sits on.
 */
public class CubeItem {
    /**
     * Both ids are fixed at construction and stored as given.
     */
    public final String cardId;
    public final String tabId;

    public CubeItem(String cardId, String tabId) {
        this.cardId = cardId;
        this.tabId = tabId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getTabId() {
        return tabId;
    }
}
