/*
 * Fetches counts of unrewarded tasks and reports them to a StatListener. loadChallenges first
 * fills the static pageIds list from the challenge list endpoint with banner and game page ids if
 * the list is empty, then requests stats; once the list holds ids, calls go straight to
 * refreshStats. refreshStats uses the inProgress flag to drop calls while a stats request is
 * outstanding, and the flag is cleared by either response callback or by an exception while
 * sending. The stats request always includes scene id 1, whose count is reported as newUser, while
 * counts of all other scenes are summed into total.
 */
package unnamed;

import android.util.Log;

import com.cmcm.cmgame.bean.ChallengeBean;
import com.cmcm.cmgame.bean.ChallengeStatBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class JiliTaskManager {


    public interface StatListener {
        void onStatsLoaded(int total, int newUser);
    }

    private static final String TAG = "JiliTaskManager";


    public StatListener listener;

    /**
     * Static, so one list is shared by every instance; loadChallenges locks on the list itself
     * while checking and filling it.
     */
    public static final ArrayList<Integer> pageIds = new ArrayList<>();

    public static ArrayList getPageIds() {
        return pageIds;
    }

    public static void triggerFetch(JiliTaskManager manager) {
        manager.refreshStats();
    }

    public static StatListener getListener(JiliTaskManager manager) {
        return manager.listener;
    }

    public static AtomicBoolean getInProgress(JiliTaskManager manager) {
        return manager.inProgress;
    }

    public JiliTaskManager(StatListener listener) {
        this.listener = listener;
    }

    public final AtomicBoolean inProgress = new AtomicBoolean();

    public final void refreshStats() {
        try {
            // A call made while a request is outstanding returns here without sending anything;
            // the flag stays set until a callback or the catch below clears it.
            if (inProgress.get()) {
                Log.i(TAG, "get task stat in progress");
                return;
            }
            inProgress.set(true);
            requestStats();
        } catch (Exception e ) {
            // Clears the flag when building or sending throws, so a failed attempt does not block
            // later refreshes.
            inProgress.set(false);
            Log.e(TAG, "get task failure", e );
        }
    }

    public void loadChallenges() {
        synchronized (pageIds) {
            // An empty list means the ids were never loaded or the response held none, so they are
            // fetched before any stats request.
            if (pageIds.size() == 0) {
                HttpClient.get(ApiUrls.challengeListUrl,null, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        ChallengeBean challengeBean = GsonUtils.fromJsonClass(ChallengeBean.class, response);
                        // An unparseable response stops here without requesting stats, so the list
                        // stays empty and the next call fetches again.
                        if (challengeBean == null) {
                            return;
                        }
                        synchronized (pageIds) {
                            for (ChallengeBean.BannersBean bannersBean : challengeBean.getBanners()) {
                                pageIds.add(bannersBean.getPage_id());
                            }
                            for (ChallengeBean.GamesBean gamesBean : challengeBean.getGames()) {
                                pageIds.add(gamesBean.getPage_id());
                            }
                            // Stats are requested only after the ids are added, so the scene ids
                            // sent include them.
                            triggerFetch(JiliTaskManager.this);
                        }
                    }

                    @Override
                    public void onFailure2(Throwable e) {
                        // A failed challenge list fetch only logs; no stats request follows.
                        Log.e(TAG, "onFailure: ");
                    }
                });
            } else {
                refreshStats();
            }
        }
    }

    public final void requestStats() {
        try {
            JSONObject payload = new JSONObject();
            JSONArray sceneIds = new JSONArray();
            // Scene 1 is always sent first, and its count comes back below as the newUser figure.
            sceneIds.put(1);
            if(pageIds.size() > 0) {
                for (Integer id : pageIds) {
                    sceneIds.put(id);
                }
            }
            payload.put("common", new CommonParamBuilder().buildPayload());
            payload.put("app_id", "YOUR_APP_ID");
            payload.put("ver", 1);
            payload.put("scene_ids", sceneIds);
            payload.put("ignore_unreward_count_of_undone", true);

            HttpClient.postAsync(ApiUrls.taskStatUrl,
                    RequestSigner.create(HttpClient.JSON_MEDIA_TYPE, payload.toString()),
                    new HttpClient.ResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            // The flag is cleared before parsing, so a null parse or an ignored
                            // result still lets the next refresh through.
                            inProgress.set(false);
                            Log.d(TAG, "onSuccess: " + response);
                            ChallengeStatBean challengeStatBean = GsonUtils.fromJsonClass(ChallengeStatBean.class, response);
                            if (challengeStatBean == null) {
                                return;
                            }
                            // Counts are reported only when ret is 0 and a listener is set.
                            if (challengeStatBean.getResp_common().getRet() == 0 && listener != null) {
                                int newUsers = 0;
                                int total = 0;
                                // For scenes {1: 2, 7: 3, 9: 4}, newUsers is 2 and total is 3 + 4
                                // = 7; if scene 1 appears twice, the later count wins.
                                for (ChallengeStatBean.StatsBean.ScenesBean scenesBean : challengeStatBean.getStats().getScenes()) {
                                    if (scenesBean.getId() == 1) {
                                        newUsers = scenesBean.getTotal_unreward_task_count();
                                    } else {
                                        total += scenesBean.getTotal_unreward_task_count();
                                    }
                                }
                                listener.onStatsLoaded(total, newUsers);
                            }
                        }

                        @Override
                        public void onFailure2(Throwable e) {
                            inProgress.set(false);
                            Log.e(TAG, "onFailure: ");
                        }
                    });
        } catch (Throwable thrown) {
            // Checked exceptions from JSONObject.put leave unwrapped through rethrow, and
            // refreshStats catches them and clears the flag.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
