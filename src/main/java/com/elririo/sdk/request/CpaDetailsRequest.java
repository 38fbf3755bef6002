/*
 * Requests the details of one CPA ad by id and turns the JSON reply into a TaskPage wrapped in an
 * ApiResponse. It is a FormRequest, so the common parameters plus adid travel as headers.
 * parseResponse reads the data object in sections: a plain list of step descriptions, the ad's
 * info, the task strategy with its flows, the reward configurations (each with its own steps and
 * choice questions), and the key file list. It then sets them all on the TaskPage. When data is
 * absent, the TaskPage is returned with nothing set.
 */
package com.elririo.sdk.request;

import com.elririo.sdk.model.ApiResponse;
import com.elririo.sdk.model.AdInfo;
import com.elririo.sdk.model.CpaTaskStep;
import com.elririo.sdk.model.TaskConfig;
import com.elririo.sdk.model.TaskPage;
import com.elririo.sdk.model.TaskStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CpaDetailsRequest extends FormRequest<ApiResponse<TaskPage>> {

    /**
     * Sent as the adid parameter, which is also one of the values hashed by ApiRequest.sign.
     */
    public String adId;

    public CpaDetailsRequest(String adId, ResponseListener<ApiResponse<TaskPage>> handler) {
        super(baseUrl + "/adwall/api/cpa/details", handler);
        this.adId = adId;
    }

    @Override
    public ApiResponse<TaskPage> parseResponse(JSONObject data) {
        // The org.json opt getters return defaults instead of throwing for absent keys: 0 for
        // optInt and optLong, false for optBoolean, an empty string for optString, and null for
        // optJSONObject and optJSONArray.
        JSONObject dataObj = data.optJSONObject("data");
        TaskPage adwallInfo = new TaskPage();
        if (dataObj != null) {
            JSONArray stepList =  dataObj.optJSONArray("stepList");
            // A missing stepList yields an empty list rather than null; each element is read with
            // optString, so non-string entries are stored in string form.
            List<String> taskStepList = new ArrayList<>();
            if (stepList != null) {
                int size = stepList.length();
                for (int i = 0; i < size; i++) {
                    String desc = stepList.optString(i);
                    taskStepList.add(desc);
                }
            }
            JSONObject adInfoObj = dataObj.optJSONObject("adInfo");
            // Numeric fields missing from adInfo become 0 and boolean ones false, through the opt
            // getters.
            AdInfo adInfo = new AdInfo();
            adInfo.setAdId(getString(adInfoObj, "adid"));
            adInfo.setAdType(adInfoObj.optInt("adType"));
            adInfo.setLinkUrl(getString(adInfoObj, "linkUrl"));
            adInfo.setShouldBlurImage(adInfoObj.optBoolean("shouldBlurImage"));
            adInfo.setAdName(getString(adInfoObj, "adName"));
            adInfo.setDescribe(getString(adInfoObj, "describe"));
            // Like every list built here, gameTag is set on the model as a non-null list even when
            // the reply has no array.
            List<String> gameTag = new ArrayList<>();
            JSONArray gameTags = adInfoObj.optJSONArray("gameTag");
            if (gameTags != null && gameTags.length() > 0) {
                int size = gameTags.length();
                for (int i = 0; i < size; i++) {
                    String value = gameTags.optString(i);
                    gameTag.add(value);
                }
            }
            adInfo.setGameTags(gameTag);
            adInfo.setShowMoney(getString(adInfoObj, "showMoney"));
            adInfo.setImgUrl(getString(adInfoObj, "imgUrl"));
            adInfo.setPackageName(getString(adInfoObj, "packageName"));
            adInfo.setPackageSize(getString(adInfoObj, "packageSize"));
            adInfo.setStartTime(getString(adInfoObj, "startTime"));
            adInfo.setEndTime(getString(adInfoObj, "endTime"));
            adInfo.setLimit(adInfoObj.optInt("limit"));
            adInfo.setDayNum(adInfoObj.optInt("dayNum"));
            adInfo.setTotalDayNum(adInfoObj.optInt("totalDayNum"));
            adInfo.setLevel(adInfoObj.optInt("level"));
            adInfo.setUserId(adInfoObj.optString("userId"));
            adInfo.setNumberRemaining(adInfoObj.optInt("numberRemaining"));

            // When taskStrategy is absent, the new TaskStrategy keeps no strategy text and no flow
            // list.
            TaskStrategy taskStrategy = new TaskStrategy();
            JSONObject taskStrategyObj = dataObj.optJSONObject("taskStrategy");
            if (taskStrategyObj != null) {
                taskStrategy.setStrategy(getString(taskStrategyObj, "strategy"));
                List<TaskStrategy.TaskFlow> flowList = new ArrayList<>();
                JSONArray strategies = taskStrategyObj.optJSONArray("flowList");
                if (strategies != null && strategies.length() > 0) {
                    int size = strategies.length();
                    for (int i = 0; i < size; i++) {
                        // Non-object entries are skipped, so flowList can be shorter than the JSON
                        // array.
                        JSONObject value = strategies.optJSONObject(i);
                        if (value != null) {
                            TaskStrategy.TaskFlow flow = new TaskStrategy.TaskFlow();
                            flow.setName(value.optString("name"));
                            flow.setCode(value.optInt("code"));
                            flowList.add(flow);
                        }
                    }
                }
                taskStrategy.setFlowList(flowList);
            }

            // Each rewardInfo object becomes one TaskConfig, in array order; entries that are not
            // objects are skipped.
            List<TaskConfig> configList = new ArrayList<>();
            JSONArray rewardInfo =  dataObj.optJSONArray("rewardInfo");
            if (rewardInfo != null && rewardInfo.length() > 0) {
                int size = rewardInfo.length();
                for (int i = 0; i < size; i++) {
                    JSONObject value = rewardInfo.optJSONObject(i);
                    if (value != null) {
                        TaskConfig config = new TaskConfig();
                        config.setDescribe(value.optString("describe"));
                        config.setRewardMoney(value.optString("rewardMoney"));
                        config.setStatus(value.optInt("status"));
                        config.setUseDuration(value.optLong("useDuration"));
                        config.setTimeTaskStatus(value.optBoolean("timeTaskStatus"));
                        config.setToday(value.optBoolean("today"));
                        config.setSort(value.optInt("sort"));
                        // isNull is true both for a missing key and for JSON null, and either case
                        // stores null instead of optLong's 0. For example, timeout 600 gives 600L,
                        // while timeout null gives null.
                        config.setTimeout(value.isNull("timeout") ? null : value.optLong("timeout"));
                        config.setLayoutType(value.optInt("layoutType"));
                        config.setRemark(getString(value, "remark"));
                        config.setLevel(value.optInt("level"));
                        config.setUpperLimit(value.optInt("upperLimit"));
                        // The JSON key is errCnt, while the setter is setErrCount.
                        config.setErrCount(value.optInt("errCnt"));
                        List<CpaTaskStep> stepInfoList = new ArrayList<>();
                        // Each reward has its own stepList of step objects, separate from the
                        // string stepList at the top of data.
                        JSONArray taskSteps = value.optJSONArray("stepList");

                        if (taskSteps != null && taskSteps.length() > 0) {
                            int taskStepsSize = taskSteps.length();
                            for (int j = 0; j < taskStepsSize; j++) {
                                JSONObject item = taskSteps.optJSONObject(j);
                                if (item != null) {
                                    CpaTaskStep task = new CpaTaskStep();
                                    task.setItemId(getString(item, "itemId"));
                                    task.setGroupId(getString(item, "groupId"));
                                    task.setType(item.optInt("type"));
                                    task.setIntro(getString(item, "intro"));
                                    task.setImg(getString(item, "img"));
                                    task.setSort(item.optInt("sort"));
                                    task.setInviteCode(getString(item, "inviteCode"));

                                    List<String> questionList = new ArrayList<>();
                                    // Choice questions are kept as strings in array order; a step
                                    // without them gets an empty list.
                                    JSONArray questions = item.optJSONArray("choiceQuestionList");
                                    if (questions != null && questions.length() > 0) {
                                        int size2 = questions.length();
                                        for (int z = 0; z < size2; z++) {
                                            questionList.add(questions.optString(z));
                                        }
                                    }
                                    task.setChoiceQuestionList(questionList);
                                    task.setStepStatus(item.optBoolean("stepStatus"));
                                    task.setFillHint(getString(item, "fillHint"));
                                    stepInfoList.add(task);
                                }
                            }
                        }
                        config.setSteps(stepInfoList);
                        configList.add(config);
                    }
                }
            }

            List<String> fileList = new ArrayList<>();
            // Key files are collected as strings in server order; a missing array leaves the list
            // empty.
            JSONArray keyFileList =  dataObj.optJSONArray("keyFileList");
            if (keyFileList != null && keyFileList.length() > 0) {
                int size = keyFileList.length();
                for (int i = 0; i < size; i++) {
                    String keyFile = keyFileList.optString(i);
                    fileList.add(keyFile);
                }
            }

            adwallInfo.setStepList(taskStepList);
            adwallInfo.setAdInfo(adInfo);
            adwallInfo.setTaskStrategy(taskStrategy);
            adwallInfo.setRewardList(configList);
            adwallInfo.setSupportUrl(getString(dataObj, "supportUrl"));
            adwallInfo.setKeyFileList(fileList);
            // Same rule as timeout: an absent or null limitDays or limitMinutes stays null, which
            // is distinct from an explicit 0.
            adwallInfo.setLimitDays(dataObj.isNull("limitDays") ? null : dataObj.optLong("limitDays"));
            adwallInfo.setLimitMinutes(dataObj.isNull("limitMinutes") ? null : dataObj.optLong("limitMinutes"));
            adwallInfo.setRewardNoticeUrl(getString(dataObj, "rewardNoticeUrl"));
        }
        // The raw reply is passed along with the parsed page, and ApiRequest.deliverResponse then
        // checks its code.
        return ApiResponse.of(data, adwallInfo);
    }

    @Override
    public void addParams(Map<String, Object> params) throws JSONException {
        super.addParams(params);
        // adid is the only entry added beyond the common parameters.
        params.put("adid", adId);
    }
}
