/*
 * Collects app-wide string constants: version text, service and web addresses, key names, asset
 * paths for one font family, and placeholder tokens that other code swaps into templates.
 * UrlManager.processLocale replaces LOCALE_PLACEHOLDER in a URL, and that is how the privacy
 * update address gets its language segment.
 */
package ca.norroren.mobile.Support.Config;

public class Settings {

    public static final String APP_CENTER_KEY = "YOUR_APP_CENTER_KEY";
    public static final String VERSION = "2.2.1";
    /**
     * VERSION_NUM is the same string as VERSION, not a separate numeric build code.
     */
    public static final String VERSION_NUM = VERSION;
    /**
     * The token inside must match LOCALE_PLACEHOLDER exactly, or processLocale returns this URL
     * unchanged.
     */
    public static final String PRIVACY_UPDATE_001 = "https://coinbank.example/assets/legal/privacy/%locale%/update_001.html";
    public static final String SHARE_URL = "https://coinbank.example";
    /**
     * This and the other short lowercase values down to CHILD_ACTION_RESULT are plain key names,
     * not addresses.
     */
    public static final String URL = "url";
    public static final String BASE_URL_API = "https://api.coinbank.example";
    public static final String THIRD_PARTY_LOGIN_URL = "https://auth.coinbank.example";
    public static final String ORDER_PIGGY_URL = "https://shop.coinbank.example";
    public static final String TERMS_CONDITION_URL = "https://api.coinbank.example/legal/";
    public static final String SHORT_PRIVACY_URL = "https://api.coinbank.example/legal/privacy.html";
    public static final String HELP_URL = "https://coinbank.example/apphelp/";
    public static final String CARD_WIZARD_URL = "https://static.coinbank.example/cardwizard/v1";
    public static final String SWIPE_GAME_SOCKET = "http://device.coinbank.example/wscomm/showSwipedCoin";
    public static final String CHILD_UID = "childuid";
    public static final String CHILD_DATA = "childdata";
    public static final String ACTION = "action";
    public static final String IF_ONBOARDING = "onboarding";
    public static final String CHILD_STYLES = "style";
    public static final String CHILD_ACTION_RESULT = "actionresult";
    public static final String IOS_APP_STORE_LINK = "https://itunes.apple.com/app/id0000000000";
    public static final String ANDROD_PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=com.example.coinbank";

    /**
     * Relative asset paths for three weights of one font family.
     */
    public static final String REGULAR_FONT = "fonts/Nunito-Regular.ttf";
    public static final String LIGHT_FONT = "fonts/Nunito-Light.ttf";
    public static final String BOLD_FONT = "fonts/Nunito-Bold.ttf";




    /**
     * Each token is wrapped in percent signs and is replaced whole by String.replace; for example,
     * UrlManager turns %locale% into en.
     */
    public static final String NUM_PLACEHOLDER = "%number%";
    public static final String LOCALE_PLACEHOLDER = "%locale%";
    public static final String DATE_PLACEHOLDER = "%date%";
    public static final String NAME_PLACEHOLDER = "%name%";
    public static final String FIRST_NAME_PLACEHOLDER = "%firstname%";
    public static final String SECOND_NAME_PLACEHOLDER ="%secondname%" ;



}
