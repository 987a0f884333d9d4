package unnamed;

/**
 * A third-party user as AppHelper.parseOAuthUser reads it: the access token and the platform's user
 * id (QQ openid, WeChat unionid).
 */
public class OAuthUser {

    public String access_token;
    public String userId;
}
