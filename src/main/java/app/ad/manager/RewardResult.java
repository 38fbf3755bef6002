/*
 * Reward request outcome. RewardResultCallback treats code 1 as granted and code 2 as already
 * claimed.
 */
package app.ad.manager;

public  class RewardResult {
    public int code;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String message;

    public void setMessage(String message) {
        this.message = message;
    }
}
