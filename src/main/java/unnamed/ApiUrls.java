package unnamed;

public class ApiUrls {
    /**
     * This is chosen once when the class loads, so later changes to SdkState have no effect on it.
     */
    public final static String baseUrl = SdkState.getLoggable() ? "http://ops-test.example" : SdkState.getAppKey();

    // the challenge list and the task stats JiliTaskManager asks for, on the same host
    public final static String challengeListUrl = baseUrl + "/challenge/list";
    public final static String taskStatUrl = baseUrl + "/task/stat";


    public static String getTokenUrl() {
        // the game service's setting (GameServiceApi) points the token request at its stand-in too
        String host = System.getProperty("game.service.url");
        return host != null ? host + "/v1/thirdgame/getToken" : "https://gamepay.cmcm.com/v1/thirdgame/getToken";
    }
}
