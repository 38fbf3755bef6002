package unnamed;

/**
 * The game service's account addresses AccountManager posts to, under the game service's host.
 */
public class LoginUrls {
    public static final String authLoginUrl = GameServiceApi.host() + "/xyx_sdk/account/auth_login";
    public static final String guestLoginUrl = GameServiceApi.host() + "/xyx_sdk/account/guest_login";
    public static final String refreshTokenUrl = GameServiceApi.host() + "/xyx_sdk/account/refresh_token";
}
