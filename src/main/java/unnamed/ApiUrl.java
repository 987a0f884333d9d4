/*
 * Holds the server addresses as string constants, all derived from one base that is read from
 * resources when the class is first touched. JSON endpoints and web pages differ only in the
 * middle segment. Each constant's last segment repeats the constant's own name, upper- or
 * lower-case alike. For a server_url value S, ABOUT_US is S + "/api/ABOUT_US" and RECHARGE is S +
 * "/page/RECHARGE".
 */
package unnamed;

import com.cyrovel.gamebox.R;

/**
 * 平台服务器地址。BASE_URL 读自字符串资源 server_url（无末尾斜杠）；
 * JSON 接口为 BASE_URL + "/api/" + 名称，网页为 BASE_URL + "/page/" + 名称。
 * 首次使用前 BaseApplication.onCreate 须已设置 AppHelper.app。
 */
public final class ApiUrl {

    /**
     * Read in the static initializer. If AppHelper.app is still null here, the
     * NullPointerException surfaces as ExceptionInInitializerError on first use, and every later
     * use of ApiUrl then fails with NoClassDefFoundError.
     */
    public static final String BASE_URL = AppHelper.app.getString(R.string.server_url);
    /**
     * Must stay below BASE_URL: static fields initialize in text order, and naming BASE_URL by its
     * simple name before its declaration would not compile.
     */
    private static final String API = BASE_URL + "/api/";
    private static final String PAGE = BASE_URL + "/page/";

    // JSON 接口
    public static final String ABOUT_US = API + "ABOUT_US";
    /**
     * BASE_URL is not a constant expression, so none of these strings are compile-time constants.
     * They are built once at class initialization and read from this class at run time, not copied
     * into callers, so a different server_url takes effect without recompiling the classes that
     * use them.
     */
    public static final String ACCOUNT_LOGIN = API + "ACCOUNT_LOGIN";
    public static final String ADD_COMMENT = API + "ADD_COMMENT";
    public static final String ADV = API + "ADV";
    public static final String APP_GAME_TYPE = API + "APP_GAME_TYPE";
    public static final String AUTH_CODE = API + "AUTH_CODE";
    public static final String BILL_URL = API + "BILL_URL";
    public static final String BIND_ACCOUNT = API + "BIND_ACCOUNT";
    public static final String CATEGORY_GAMES = API + "CATEGORY_GAMES";
    public static final String CHANGE_PASSWORD = API + "CHANGE_PASSWORD";
    public static final String CHECK_ACCOUNT = API + "CHECK_ACCOUNT";
    public static final String CHECK_MAIL_CODE = API + "CHECK_MAIL_CODE";
    public static final String CHECK_REGISTER_IP = API + "CHECK_REGISTER_IP";
    public static final String CHECK_SMS_CODE = API + "CHECK_SMS_CODE";
    public static final String COMMENT_LIKE = API + "COMMENT_LIKE";
    public static final String COUPON_RECEIVE = API + "COUPON_RECEIVE";
    public static final String DELETE_COLLECT = API + "DELETE_COLLECT";
    public static final String DELETE_GIFT = API + "DELETE_GIFT";
    public static final String DELETE_MY_DOWNLOADS = API + "DELETE_MY_DOWNLOADS";
    public static final String DISCOUNT_LIST = API + "DISCOUNT_LIST";
    public static final String DJQ_LIST = API + "DJQ_LIST";
    public static final String EDIT_USER_INFO = API + "EDIT_USER_INFO";
    public static final String FAN_LI_LIST = API + "FAN_LI_LIST";
    public static final String FOLLOW_URL = API + "FOLLOW_URL";
    public static final String GAME_CATEGORIES = API + "GAME_CATEGORIES";
    public static final String GAME_COLLECT = API + "GAME_COLLECT";
    public static final String GAME_COMMENT_LIST = API + "GAME_COMMENT_LIST";
    public static final String GAME_DETAIL = API + "GAME_DETAIL";
    public static final String GAME_DOWN_URL = API + "GAME_DOWN_URL";
    public static final String GAME_GIFTS = API + "GAME_GIFTS";
    public static final String GAME_NEWS = API + "GAME_NEWS";
    public static final String GAME_OPEN_SERVERS = API + "GAME_OPEN_SERVERS";
    public static final String GAME_REBATE = API + "GAME_REBATE";
    public static final String GIFT_DETAIL = API + "GIFT_DETAIL";
    public static final String GIFT_RECEIVE = API + "GIFT_RECEIVE";
    public static final String HOME_DATA = API + "HOME_DATA";
    public static final String INFORMATION_LIST = API + "INFORMATION_LIST";
    public static final String LIKED_VIDEO_LIST = API + "LIKED_VIDEO_LIST";
    public static final String MY_COLLECT_LIST = API + "MY_COLLECT_LIST";
    public static final String MY_DOWNLOADS = API + "MY_DOWNLOADS";
    public static final String MY_GIFTS = API + "MY_GIFTS";
    public static final String MY_MSG = API + "MY_MSG";
    public static final String NEWS_DETAIL = API + "NEWS_DETAIL";
    public static final String PHONE_LOGIN = API + "PHONE_LOGIN";
    public static final String REAL_NAME_AUTH = API + "REAL_NAME_AUTH";
    public static final String REGISTER = API + "REGISTER";
    public static final String REGISTER_AGREEMENT = API + "REGISTER_AGREEMENT";
    public static final String REPORT_DOWNLOAD = API + "REPORT_DOWNLOAD";
    public static final String RESET_PASSWORD = API + "RESET_PASSWORD";
    public static final String SAVE_ADDRESS = API + "SAVE_ADDRESS";
    public static final String SEARCH = API + "SEARCH";
    public static final String SEARCH_HOT = API + "SEARCH_HOT";
    public static final String SEND_EMAIL_CODE = API + "SEND_EMAIL_CODE";
    public static final String SEND_SMS_CODE = API + "SEND_SMS_CODE";
    public static final String SERVER_LIST = API + "SERVER_LIST";
    public static final String SERVER_REMIND = API + "SERVER_REMIND";
    public static final String THIRD_LOGIN_TYPE = API + "THIRD_LOGIN_TYPE";
    public static final String THIRD_PARTY_LOGIN = API + "THIRD_PARTY_LOGIN";
    public static final String TIP_GAME_URL = API + "TIP_GAME_URL";
    public static final String USER_BIND_BALANCE = API + "USER_BIND_BALANCE";
    public static final String USER_INFO = API + "USER_INFO";
    public static final String VALID_CODE = API + "VALID_CODE";
    public static final String VIDEO_TJ_LIST = API + "VIDEO_TJ_LIST";
    public static final String WELCOME_GUIDE = API + "WELCOME_GUIDE";
    /**
     * deleteGiftUrl and DELETE_GIFT are separate constants with separate paths, S +
     * "/api/deleteGiftUrl" versus S + "/api/DELETE_GIFT", because each name keeps its case in the
     * path.
     */
    public static final String deleteGiftUrl = API + "deleteGiftUrl";
    public static final String giftList = API + "giftList";
    public static final String payPassword = API + "payPassword";
    public static final String rankingList = API + "rankingList";
    public static final String uploadHeadIcon = API + "uploadHeadIcon";

    // 网页
    public static final String AUTH_URL = PAGE + "AUTH_URL";
    /**
     * The web-page constants follow the same rule with the /page/ prefix, for example S +
     * "/page/MALL_REDIRECT_URL".
     */
    public static final String MALL_REDIRECT_URL = PAGE + "MALL_REDIRECT_URL";
    public static final String PAGE_URL = PAGE + "PAGE_URL";
    /**
     * The only constant that ends in a slash, so text appended to it becomes the next path
     * segment: appending 7 gives S + "/page/PLAY_GAME_URL/7".
     */
    public static final String PLAY_GAME_URL = PAGE + "PLAY_GAME_URL/";
    public static final String RECHARGE = PAGE + "RECHARGE";
    public static final String SEAL_URL = PAGE + "SEAL_URL";
    public static final String inviteUrl = PAGE + "inviteUrl";
    public static final String memberCenterUrl = PAGE + "memberCenterUrl";
    public static final String openUrl = PAGE + "openUrl";
    public static final String rebateUrl = PAGE + "rebateUrl";
    public static final String smallAccountUrl = PAGE + "smallAccountUrl";
    public static final String trialUrl = PAGE + "trialUrl";
    public static final String voucherUrl = PAGE + "voucherUrl";

    /**
     * Private so the class cannot be instantiated, even by code in the same package.
     */
    private ApiUrl() {
    }
}
