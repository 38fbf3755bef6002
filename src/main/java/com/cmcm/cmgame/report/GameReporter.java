package com.cmcm.cmgame.report;

import java.util.List;

import unnamed.GameMainReport;
import unnamed.RecordBuilder;

/**
 * Reports a game shown in, or tapped in, one of the game centre's lists, with where it stood: the
 * page, the tab or block above it, the layout version and its position.
 */
public class GameReporter {
    /**
     * One shared instance. The reporter keeps no fields of its own between calls.
     */
    public static final GameReporter instance = new GameReporter();

    public static GameReporter getInstance() {
        return instance;
    }

    /** Where a game stood in a list; also handed to the game's page when it is opened. */
    public static class ReportParams {
        public final String pageName;
        public final String tabName;
        public final String version;
        public final int position;
        public final int subPosition;

        public ReportParams(String pageName, String tabName, String version, int position, int subPosition) {
            this.pageName = pageName;
            this.tabName = tabName;
            this.version = version;
            this.position = position;
            this.subPosition = subPosition;
        }
    }

    public void reportClick(String gameId, String keyword, List<String> tags, String pageName,
            String tabName, String version, int position, int subPosition) {
        save("gamemoneysdk_game_click", gameId, keyword, tags, pageName, tabName, version, position, subPosition);
    }

    public void reportShow(String gameId, String keyword, List<String> tags, String pageName,
            String tabName, String version, int position, int subPosition) {
        save("gamemoneysdk_game_show", gameId, keyword, tags, pageName, tabName, version, position, subPosition);
    }

    /**
     * Shows and clicks share one record layout and differ only in the table name.
     */
    private void save(String table, String gameId, String keyword, List<String> tags, String pageName,
            String tabName, String version, int position, int subPosition) {
        RecordBuilder record = new RecordBuilder(table);
        record.putString("gameid", gameId);
        // A null keyword is stored as an empty string. The other strings are passed on as given.
        record.putString("keyword", keyword == null ? "" : keyword);
        record.putString("tags", GameMainReport.join(tags));
        record.putString("page", pageName);
        record.putString("tab", tabName);
        record.putString("ver", version);
        // x holds the position and y the sub-position from the list.
        record.putInt("x", position);
        record.putInt("y", subPosition);
        record.save();
    }
}
