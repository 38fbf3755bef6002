/*
 * Nests the statistics answer as a common part, then stats, then a list of scenes, each pairing a
 * scene id with its count of unrewarded tasks. A reader reaches a scene's count through
 * getStats().getScenes().
 */
package com.cmcm.cmgame.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Challenge statistics: per scene, the tasks done but not yet rewarded.
 */
public class ChallengeStatBean {
    private CommonRes resp_common;
    private StatsBean stats;

    public CommonRes getResp_common() {
        return resp_common;
    }

    public StatsBean getStats() {
        return stats;
    }

    public static class StatsBean {
        /**
         * Starts empty, so a stats object with no scenes filled in yields an empty list.
         */
        private List<ScenesBean> scenes = new ArrayList<>();

        public List<ScenesBean> getScenes() {
            return scenes;
        }

        public static class ScenesBean {
            private int id;
            private int total_unreward_task_count;

            public int getId() {
                return id;
            }

            public int getTotal_unreward_task_count() {
                return total_unreward_task_count;
            }
        }
    }
}
