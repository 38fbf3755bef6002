package unnamed;

/**
 * The game service's account addresses AccountManager posts to, under the game service's host
 * as the setting names it when the call is made.
 */
public class LoginUrls {
    /**
     * The host is read on every call, so a changed host setting applies to the next request built.
     */
    public static String authLoginUrl() {
        return GameServiceApi.host() + "/xyx_sdk/account/auth_login";
    }
    public static String guestLoginUrl() {
        return GameServiceApi.host() + "/xyx_sdk/account/guest_login";
    }
    public static String refreshTokenUrl() {
        return GameServiceApi.host() + "/xyx_sdk/account/refresh_token";
    }
}
