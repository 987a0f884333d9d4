package unnamed;

import com.cyrovel.gamebox.bean.HomeDataBean;

/**
 * App-wide state: the switches and texts the splash and main screens fetch from the server, and
 * the values screens share with each other. The int switches use 1 for on.
 */
public final class AppConfig {

    /** Page tags of the home and category pagers; GamePagerAdapter picks each page by its tag. */
    public static final String tagGame = "game";
    public static final String tagH5 = "h5";
    public static final String tagClassification = "classification";
    public static final String tagClassAlt = "classification_h5";
    public static final String tagDiscount = "discount";
    public static final String tagServer = "server";
    public static final String tagRanking = "ranking";
    public static final String tagGift = "gift";

    /** Cached HOME_DATA response, filled by the splash screen. */
    public static HomeDataBean homeData;
    /** The model homeData was fetched for. Nothing stores it, so 0 matches no page model. */
    public static int homeDataModel;

    public static String appName;
    public static String copyright;
    /** Customer-service QQ number. */
    public static String qq;

    /** Titles (wrapped in 《》) and URLs of the register agreement and the privacy policy. */
    public static String registerAgreementTitle;
    public static String registerAgreementUrl;
    public static String privacyTitle;
    public static String privacyUrl;

    /** Platform: 1 mobile games only, 2 H5 only, 3 both. 1 also means "download" wording. */
    public static int appType;
    /** Game type shown first: 1 mobile, 2 H5. */
    public static int defaultGameType;
    public static int defaultShowSyH5;
    public static int forcedUpdate;
    public static int discountShow;
    /** Rebate entry on the game detail screen. */
    public static int discountEntry;
    public static int showVideoTab;
    public static int showSealTab;
    /** Real name at registration: 0 none, 1 required, other values optional. */
    public static int realNameRequired;
    public static int cardEnabled;
    public static int vipEnabled;
    public static int tryPlayStatus;
    public static int inviteStatus;
    public static int scoreStatus;

    public static boolean permissionGranted;
    public static boolean initialPermissionGranted;

    /** Register drafts, kept while the user moves between the register screens. */
    public static String registerAccount;
    public static String registerPassword;
    public static String registerPasswordAgain;
    public static String cachedName;
    public static String cachedIdcard;

    /** Last selected top tab: 1 game, 2 H5. */
    public static int lastTab;
    public static int selectedTopTab;

    /** Whether the video tab of the main screen is the selected one. */
    public static boolean videoTabSelected;
    /** Selected page of the video screen, 0 the recommend feed. */
    public static int currentTab;
    public static boolean isVideoPlaying;
    /** Nothing turns it off, so videos always start by themselves. */
    public static boolean autoPlayVideo = true;
    /** The mobile-data tip is shown once. */
    public static boolean showMobileDataTip = true;
    public static boolean danmuEnabled = true;
    public static boolean danmuEnabledSaved;
    public static boolean barrageShown;
}
