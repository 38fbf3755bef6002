/*
 * Builds and saves records of the gamemoneysdk_sdk_search event. The constructor gives every field
 * a default, an empty string or action 0, before any report is made. reportSearch overwrites only
 * the search id and action before saving, while reportSearchDetail overwrites all five fields.
 * Each setter writes one key into the underlying record and returns this, so calls can be chained.
 */
package unnamed;

/**
 * EventType      gamemoneysdk_sdk_search
 * Parameters       Type
 * search_id        string    搜索关键字ID
 * action            byte     上报用户游戏内交互动作
 * search         string    搜索关键字
 * gamename     string    游戏名
 * search_list     string    搜索列表
 */
public class SearchReportEvent extends RecordBuilder {

    /**
     * Action codes for the report methods; the constructor's default of 0 is not one of them.
     */
    public final static Byte ACTION_TYPE_1 = 1;
    public final static Byte ACTION_TYPE_2 = 2;
    public final static Byte ACTION_TYPE_3 = 3;
    public final static Byte ACTION_TYPE_4 = 4;


    public SearchReportEvent() {
        super("gamemoneysdk_sdk_search");

        setSearchId("");
        setAction((byte) 0);
        setSearch("");
        setGameName("");
        setSearchList("");
    }

    public void reportSearch(String searchId, Byte action) {
        setSearchId(searchId);
        setAction(action);
        save();
    }

    public void reportSearchDetail(String searchId, Byte action, String search, String gameName, String searchList) {
        setSearchId(searchId);
        setAction(action);
        setSearch(search);
        setGameName(gameName);
        setSearchList(searchList);
        save();
    }

    public final SearchReportEvent setAction(Byte action) {
        putByte("action", action);
        return this;
    }

    public final SearchReportEvent setGameName(String gameName) {
        putString("gamename", gameName);
        return this;
    }

    public final SearchReportEvent setSearch(String search) {
        putString("search", search);
        return this;
    }

    public final SearchReportEvent setSearchId(String searchId) {
        putString("search_id", searchId);
        return this;
    }

    public final SearchReportEvent setSearchList(String searchList) {
        putString("search_list", searchList);
        return this;
    }

}
