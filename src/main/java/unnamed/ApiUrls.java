package unnamed;

public class ApiUrls {
    /**
     * This is chosen once when the class loads, so later changes to SdkState have no effect on it.
     */
    public final static String baseUrl = SdkState.getLoggable() ? "http://ops-test.example" : SdkState.getAppKey();


    public static String getTokenUrl() {
        return "https://gamepay.cmcm.com/v1/thirdgame/getToken";
    }
}
