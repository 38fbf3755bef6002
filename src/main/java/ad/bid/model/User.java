/*
 * Copies user id, birth year and gender from SdkConfig at construction, turning a null id or
 * gender into empty text so toString never writes null for them.
 */
package ad.bid.model;

import unnamed.SdkConfig;

public class User {
    public String userId;// 用户id
    public int yearOfBirth;// 出生年
    public String gender;// 性别

    public User() {
        userId = SdkConfig.getInstance().getUserId();
        yearOfBirth = SdkConfig.getInstance().getYearOfBirth();
        gender = SdkConfig.getInstance().getGender();
        userId = userId == null ? "" : userId;
        gender = gender == null ? "" : gender;
    }

    /**
     * The birth year is written unquoted as a number.
     */
    @Override
    public String toString() {
        return "{" +
                "'id':'" + userId + '\'' +
                ", 'yob':" + yearOfBirth +
                ", 'gender':'" + gender + '\'' +
                '}';
    }
}
