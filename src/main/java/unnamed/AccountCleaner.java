package unnamed;

/**
 * Drops what belongs to the signed-in game account besides its login data: the game token and
 * its refresh state, and the masked mobile number.
 */
public class AccountCleaner {
    public static void clear() {
        GameTokenManager.saveGameTokenLocal(null);
        // The cmcp value and its expiry are reset together so neither is left behind alone.
        ConfigUtils.putString("cmcp", "");
        ConfigUtils.putLong("cmcp-expire-time", -1L);
        ConfigUtils.putString("key_masked_mobile", "");
    }
}
