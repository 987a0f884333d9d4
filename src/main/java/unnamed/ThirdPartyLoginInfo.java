package unnamed;

/**
 * What a QQ or WeChat sign-in hands to the login screens on the Login_qq_ok_for_* /
 * Login_wx_ok_for_* bus tags. QQ fills openId and accessToken; WeChat fills code (openId stays
 * empty unless the SDK gives one).
 */
public class ThirdPartyLoginInfo {

    public String openId;
    public String accessToken;
    public String code;
}
