/*
 * Static helpers shared across the app: toasts, masking of names, emails and phone numbers for
 * display, date, price and percent formatting, package and device queries, input filters, a resend
 * countdown and a shared loading dialog. Several methods read the static app context, so it has to
 * be assigned before they run. The toast, the last toast message and the loading dialog are single
 * static slots that are overwritten on each use, while date formatting reuses one SimpleDateFormat
 * per thread through getDateFormat. The two auth-check methods post for a code, then build a URL
 * from it in the success callback and start a web or game activity.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.NetworkUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseApplication;
import com.cyrovel.gamebox.bean.CashBackBean;
import com.cyrovel.gamebox.ui.activity.LoadH5GameActivity;
import com.cyrovel.gamebox.ui.activity.WebViewActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import me.drakeet.support.toast.ToastCompat;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHelper {

    /**
     * Application context, only read in this class; getApkPackageName, getNetworkType and
     * launchApp dereference it directly, so it must be set before they run.
     */
    public static BaseApplication app;

    /**
     * Holds the dialog from the most recent showLoadingDialog call; dismissLoadingDialog acts only
     * on this one.
     */
    public static LoadingDialog loadingDialog;

    /**
     * 根据不同线程获取不同SimpleDateFormat实例
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormatCache =
            new ThreadLocal<SimpleDateFormat>();

    /**
     * Single toast reused below Android P; on P and later showToast builds a fresh one each call
     * and leaves this unchanged.
     */
    public static ToastCompat toast = null;
    /**
     * Text last set on the reused toast, which showToast compares against to choose between
     * re-showing and replacing the text.
     */
    public static String oldMsg;

    /**
     * 上一次toast提示的时间，初始化为0
     */
    public static long lastToastTime = 0;
    /**
     * Time of the current showToast call in the reuse path; it is copied into lastToastTime at the
     * end of every pre-P call.
     */
    public static long currentToastTime = 0;

    /**
     * 获取程序中的友好错误提示信息
     *
     * @param response 请求响应结果
     * @return 错误提示信息
     */
    public static String getErrorMessage(HttpResponse<?> response) {
        String errMessage = "网络错误，请重试";
        // With no connection the response is not inspected, and the generic network message is
        // returned.
        if (!NetworkUtils.isConnected()) {
            return errMessage;
        }
        try {
            String message = response.getException().getMessage();
            // Keeps only the text after the last full-width colon, so "A：B" yields "B". With no
            // colon, lastIndexOf gives -1 and the whole message is kept. A null exception or
            // message throws here and leaves the default message in place.
            errMessage = message.substring(message.lastIndexOf("：") + 1, message.length());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return errMessage;
    }

    /**
     * 展示Toast
     *
     * @param msg Toast提示的信息
     */
    public static void showToast(String msg) {
        // From Android P a new toast is made on each call, so none of the static toast state is
        // read or written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ToastCompat.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            // Below P one instance is created on the first call and then updated in place, so
            // later calls reuse it instead of creating more.
            if (toast == null) {
                toast = ToastCompat.makeText(app, msg, Toast.LENGTH_SHORT);
                toast.show();
                lastToastTime = System.currentTimeMillis();
            } else {
                currentToastTime = System.currentTimeMillis();
                // The first call does not record oldMsg, so the next call takes the replace-text
                // branch even when the text is the same.
                if (msg.equals(oldMsg)) {
                    // The same text is shown again only when the clock has moved forward since the
                    // stored time.
                    if (currentToastTime - lastToastTime > 0) {
                        toast.show();
                    }
                } else {
                    oldMsg = msg;
                    toast.setText(msg);
                    toast.show();
                }
            }
            lastToastTime = currentToastTime;
        }
    }

    /**
     * 验证金额是否合法
     */
    public static boolean isValidAmount(String amount) {
        // Rejects empty input, "0" and the three spellings of ten shown. Any other text, such as
        // "0.0" or "abc", is accepted, because the value is compared as text and never parsed.
        return !TextUtils.isEmpty(amount) && !amount.equals("0") && !amount.equals("10")
                && !amount.equals("10.0") && !amount.equals("10.00");
    }

    /**
     * 获取设备品牌和型号
     */
    public static String getDeviceName() {
        return Build.BRAND + "-" + Build.MODEL;
    }

    /**
     * 获取SimpleDateFormat
     *
     * @param pattern 日期格式
     * @return SimpleDateFormat对象
     */
    public static SimpleDateFormat getDateFormat(String pattern) {
        // One instance is kept per thread and its pattern is replaced on every call. A format
        // returned earlier on the same thread therefore changes pattern when this is called again
        // with another one, so use the result before the next call.
        SimpleDateFormat dateFormat = dateFormatCache.get();
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            dateFormatCache.set(dateFormat);
        } else {
            dateFormat.applyPattern(pattern);
        }
        return dateFormat;
    }

    /**
     * 根据apk文件路径获取它的包名
     *
     * @param filePath APK文件路径
     * @return 包名
     */
    public static String getApkPackageName(String filePath) {
        String packageName = null;
        PackageManager packageManager = app.getPackageManager();
        // Reads the manifest of an APK file that need not be installed; when the file cannot be
        // parsed no info comes back and null is returned.
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            packageName = packageInfo.applicationInfo.packageName;
            LogUtils.log("游戏包名", packageName);
        }

        return packageName;
    }

    /**
     * 判断某段时间是否是今天
     * 1 = 今天
     * 2 = 今天以后
     * 3 = 今天以前
     */
    public static int isToday(String createTime) {
        SimpleDateFormat sdf = AppHelper.getDateFormat("yyyy-MM-dd");
        // The argument is a timestamp in seconds; appending "000" turns it into milliseconds, so
        // "1234" becomes 1234000. Both moments are formatted as day strings in the default time
        // zone, so any moment of the current day returns 1. Non-numeric input throws
        // NumberFormatException to the caller.
        String nowDate = sdf.format(new Date(Long.parseLong(createTime + "000")));
        String today = sdf.format(new Date(System.currentTimeMillis()));
        if (nowDate.equals(today)) {
            return 1;
        }

        long now = System.currentTimeMillis();              //当前时间
        long createTimeM = Long.parseLong(createTime + "000");
        // A moment that is not today and is later than now counts as a future day; everything else
        // counts as a past day.
        if (createTimeM > now) {
            return 2;
        }

        return 3;
    }

    /**
     * 脱敏
     *
     * @param name 姓名
     */
    public static String maskName(String name) {
        if (!TextUtils.isEmpty(name)) {
            // Keeps the first and last character with 14 stars between them, so "Abc" becomes
            // "A**************c". A single character appears at both ends, so "A" gives
            // "A**************A". Null or empty input yields "".
            name = name.substring(0, 1) + "**************" + name.substring(name.length() - 1);
        } else {
            name = "";
        }
        return name;
    }

    /**
     * 脱敏
     *
     * @param email 邮箱地址
     */
    public static String maskEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return "";
        }

        // Splits at the last '@'. An address without one gives -1, and substring(0, -1) throws
        // StringIndexOutOfBoundsException to the caller.
        int index = email.lastIndexOf("@");
        String substring = email.substring(0, index);

        // 根据@前面字符的个数，用*号遮盖其中的部分字符
        if (substring.length() < 2) {
            email = email.replaceAll("(\\w?)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "*$3");
        } else if (2 <= substring.length() && substring.length() < 3) {
            email = email.replaceAll("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "$1*$3$4");
        } else {
            String star = "";
            for (int i = 0; i < 4; i++) {
                star += "*";
            }

            email = email.replaceAll("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "$1" + star + "$3$4");
        }

        return email;
    }

    /**
     * 显示姓名或昵称第一个字。后面用星号代替
     *
     * @param name 姓名或昵称
     */
    public static String maskFirstChars(String name) {
        if (!TextUtils.isEmpty(name)) {
            String star = "";
            for (int i = 0; i < 2; i++) {
                star += "*";
            }
            // Keeps only the first character and appends two stars, so "Abc" gives "A**". Null or
            // empty input is returned as it came, not as "".
            name = name.substring(0, 1) + star;
        }
        return name;
    }

    /**
     * 脱敏
     *
     * @param phone 手机号
     */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }

        String newPhone = "";
        try {
            // Keeps the first three characters and everything from index 7, masking indexes 3 to
            // 6, so "12345678901" gives "123****8901". Input shorter than 7 characters throws, the
            // exception is swallowed, and "" is returned.
            newPhone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        } catch (Exception ignored) {

        }

        return newPhone;
    }

    /**
     * 安装应用程序
     *
     * @param gameFilePath 安装包的绝对路径
     */
    public static void installApk(String gameFilePath) {
        try {
            // A missing context or path ends the call silently, without the error toast.
            if (app == null || TextUtils.isEmpty(gameFilePath)) {
                return;
            }

            File file = new File(gameFilePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String authority = app.getPackageName();

            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N a file URI can't be handed to another app, so the file is exposed
                // through FileProvider. The authority is the package name plus ".fileProvider" and
                // must match the provider declared for the app.
                uri = FileProvider.getUriForFile(app, authority + ".fileProvider", file);
                //临时赋予读取权限
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                // Before N the plain file URI is passed, and no grant flag is needed.
                uri = Uri.fromFile(file);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }

            app.startActivity(intent);
        } catch (Exception e) {
            // Any failure ends here with a toast and a log line instead of propagating, including
            // a file outside the provider's configured paths or no activity able to install.
            showToast("跳转安装出现异常");
            LogUtils.log("安装应用程序异常", e.toString());
        }
    }

    /**
     * 验证邮箱地址是否合法
     *
     * @param email 邮箱地址
     * @return true = 邮箱地址合法，false = 邮箱地址非法
     */
    public static boolean isValidEmail(String email) {
        String str = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(str);
        return p.matcher(email).matches();
    }

    /**
     * 对字符串进行MD5加密
     *
     * @param psd 需要加密的字符串
     * @return 加密后的字符串32位
     */
    public static String toMd5(String psd) {
        byte[] hash;
        try {
            // The text is encoded as UTF-8 before hashing. Either checked exception makes the
            // method return null, while a null argument throws.
            hash = MessageDigest.getInstance("MD5").digest(psd.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Bytes are masked to 0..255 and single-digit values get a leading zero, so byte 0x0A
            // becomes "0a" and the result is always 32 lowercase hex characters.
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * 获取本应用程序的版本名称
     */
    public static String getVersionName(Context context) {
        String code;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            code = packageInfo.versionName;
        } catch (Exception e) {
            // Any failure, including an unknown package name, yields null.
            code = null;
        }

        return code;
    }

    /**
     * 验证数字是否合法
     */
    public static boolean isValidNumber(String number) {
        // Only empty text and these three spellings of zero are rejected; "00" and "0.000" pass
        // because the text is compared, not parsed.
        return !TextUtils.isEmpty(number) && !number.equals("0") && !number.equals("0.0")
                && !number.equals("0.00");
    }

    /**
     * 格式化时间戳
     *
     * @param timestamp 时间戳
     * @param format    日期格式，例如：yyyy-MM-dd HH:mm
     * @return Date in String type
     */
    public static String formatTimestamp(String timestamp, String format) {
        // The timestamp is parsed as milliseconds with no scaling, unlike isToday, which appends
        // "000" to a value in seconds.
        return AppHelper.getDateFormat(format).format(new Date(Long.parseLong(timestamp)));
    }

    /**
     * 获取网络连接类型：1 = 移动网络，2 = WiFi，0 = 未连接
     */
    public static int getNetworkType() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(
                ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(
                ConnectivityManager.TYPE_WIFI);

        // Mobile is checked first, so with both mobile and Wi-Fi connected the result is 1.
        if (mobNetInfo != null && mobNetInfo.isConnected()) return 1;
        if (wifiNetInfo != null && wifiNetInfo.isConnected()) return 2;

        return 0;
    }

    /**
     * 判断手机是否安装了QQ应用
     *
     * @param context 上下文引用
     * @return true = 安装了，false = 没有安装
     */
    public static boolean isQqInstalled(Context context) {
        // Scans every installed package for the hard-coded package name. A miss also shows a
        // toast, so callers get the prompt without showing their own.
        List<PackageInfo> packageList = context.getPackageManager().getInstalledPackages(0);
        if (packageList != null) {
            for (int i = 0; i < packageList.size(); i++) {
                String packName = packageList.get(i).packageName;
                if (packName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        showToast("请先安装QQ应用");
        return false;
    }

    /**
     * 判断手机是否安装了微信应用
     *
     * @param context 上下文引用
     * @return true = 安装了，false = 没有安装
     */
    public static boolean isWeChatInstalled(Context context) {
        // The same scan as isQqInstalled, with a different package name and prompt.
        List<PackageInfo> packageList = context.getPackageManager().getInstalledPackages(0);
        if (packageList != null) {
            for (int i = 0; i < packageList.size(); i++) {
                String packName = packageList.get(i).packageName;
                if (packName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        showToast("请先安装微信应用");
        return false;
    }

    /**
     * 按钮倒计时
     */
    public static void startCountdown(TextView textView) {
        // The view stays disabled for the full 60 seconds and is re-enabled only in onFinish.
        textView.setEnabled(false);

        // Runs 60000 ms in total and ticks every 1000 ms; millisUntilFinished / 1000 truncates, so
        // 9999 ms remaining shows as 9.
        CountDownTimer timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished / 1000;
                String content = second + "s后重新获取";

                SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
                int length = String.valueOf(second).length();
                // The colored span covers the digits plus 's': "12s..." gets 0 to 3 and "9s..."
                // gets 0 to 2.
                if (length > 1) {
                    // 0 - 3 是显示blue颜色的span
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2089FE")),
                            0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // 0 - 2 是显示blue颜色的span
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2089FE")),
                            0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                textView.setText(spannableString);
            }

            @Override
            public void onFinish() {
                textView.setText("重新获取");
                textView.setEnabled(true);
            }
        };

        timer.start();
    }

    /**
     * 展示进度条对话框
     *
     * @param context 上下文引用
     */
    public static void showLoadingDialog(Context context) {
        // Each call creates a new dialog and overwrites the static reference, so a dialog still
        // showing from an earlier call can no longer be reached by dismissLoadingDialog.
        loadingDialog = new LoadingDialog(context, R.style.MyDialogStyle);
        loadingDialog.show();
    }

    /**
     * 隐藏正在请求的进度条
     */
    public static void dismissLoadingDialog() {
        // Does nothing when no dialog was ever created or the current one is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 设置输入内容不能为空格（防止联想输入）
     */
    public static void limitInput(EditText editText, int maxLength) {
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Drops an insertion whose text is exactly one space. Returning null keeps any
                // other input, so pasted text that contains spaces still goes through.
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };

        // A maxLength of 0 means no length limit; setFilters replaces any filters the EditText
        // already had.
        if (maxLength == 0) {
            editText.setFilters(new InputFilter[]{inputFilter});
        } else {
            editText.setFilters(new InputFilter[]{inputFilter,
                    new InputFilter.LengthFilter(maxLength)});
        }
    }

    /**
     * 获取设备唯一标识符
     *
     * @return 设备标识，未授权或获取失败时返回空字符串
     */
    public static String getDeviceId() {
        String deviceId = "";
        // Without READ_PHONE_STATE granted nothing is read, and "" is returned.
        int permission = ContextCompat.checkSelfPermission(app, Manifest.permission.READ_PHONE_STATE);
        if (permission == PackageManager.PERMISSION_GRANTED) {  //已经授权
            try {
                // From Q on, ANDROID_ID is read instead of the IMEI. Below Oreo getDeviceId is
                // used; otherwise getImei is called by reflection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    deviceId = Settings.System.getString(
                            app.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                } else {
                    TelephonyManager telephonyManager = (TelephonyManager) app.getSystemService(
                            Context.TELEPHONY_SERVICE);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        deviceId = telephonyManager.getDeviceId();//IMEI参考
                    } else {
                        deviceId = (String) telephonyManager.getClass().getMethod("getImei")
                                .invoke(telephonyManager);//IMEI参考
                    }
                }
            } catch (Exception e) {
                // Any failure leaves deviceId at "", because the assignment is the last step of
                // each branch.
                e.printStackTrace();
            }
        }
        return deviceId;
    }

    /**
     * 启动游戏
     *
     * @param packageName 包名
     */
    public static void launchApp(String packageName) {
        if (packageName == null || packageName.equals("")) {
            showToast("包名为空，打开游戏失败");
            return;
        }

        // When the package is not installed or has no launchable activity, a toast is shown
        // instead.
        Intent launchIntent = app.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            showToast("未找到游戏启动入口，打开游戏失败");
            return;
        }
        app.startActivity(launchIntent);
    }

    /**
     * 组装OAuth用户信息
     *
     * @param platform     第三方用户信息所属平台
     * @param platformUser 第三方登录的用户信息
     * @return OAuth第三方登录用户信息
     */
    public static OAuthUser parseOAuthUser(String platform, JSONObject platformUser) {
        // 用户信息中含有access_token，只记录所属平台
        LogUtils.log("第三方登录用户信息", platform);
        OAuthUser oAuthUser = new OAuthUser();
        try {
            // access_token is read first and is required. If it or the platform's id key is
            // missing, getString throws JSONException and null is returned.
            oAuthUser.access_token = platformUser.getString("access_token");
            // Only these two platform names set userId; any other name returns a user that holds
            // just the token.
            if (platform.equals("QQ")) {
                oAuthUser.userId = platformUser.getString("openid");
            } else if (platform.equals("Wechat")) {
                oAuthUser.userId = platformUser.getString("unionid");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            e.toString();
            oAuthUser = null;
        }

        return oAuthUser;
    }

    public static int getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        // Stays 0 when the package is not found.
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 分割返利比例
     */
    public static String[] splitRatio(List<CashBackBean.RebateListBean> rebateList) {
        // Only the first rebate entry is used, and its ratio text is split on '/', so "5/10/15"
        // gives three strings. A null list, an empty list or an empty ratio returns null.
        if (rebateList != null && rebateList.size() > 0) {
            CashBackBean.RebateListBean rebateBean = rebateList.get(0);
            if (rebateBean.getRatio() != null && !rebateBean.getRatio().equals("")) {
                return rebateBean.getRatio().split("/");
            }
        }

        return null;
    }

    /**
     * 打开QQ去聊天
     *
     * @param qq qq号码
     */
    public static void openQqChat(Context context, String qq) {
        if (TextUtils.isEmpty(qq)) {
            showToast("客服QQ信息为空");
            return;
        }

        try {
            StringBuilder builder = new StringBuilder();
            // Builds a chat deep link that carries the given number as uin. Nothing here checks
            // whether a handler exists, so a missing one is caught below.
            builder.append("mqqwpa://im/chat?chat_type=").append("wpa");
            builder.append("&uin=").append(qq);

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(builder.toString()));
            context.startActivity(intent);
        } catch (Exception e) {
            // startActivity throws when no activity handles the link, and that case is taken to
            // mean the app is absent.
            showToast("请先安装QQ应用");
        }
    }

    /**
     * 分割返利金额
     */
    public static String[] splitMoney(List<CashBackBean.RebateListBean> rebateList) {
        if (rebateList != null && rebateList.size() > 0) {
            CashBackBean.RebateListBean rebateBean = rebateList.get(0);
            // The same rule as splitRatio, applied to the money field of the first entry.
            if (rebateBean.getMoney() != null && !rebateBean.getMoney().equals("")) {
                return rebateBean.getMoney().split("/");
            }
        }

        return null;
    }

    /**
     * 格式化价格，小数点后面保留两位有效数字
     */
    public static String formatPrice(double price) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // HALF_UP rounds exact halves away from zero, so 0.125 gives "0.13"; with the "0.00"
        // pattern two decimals always show, so 1.5 gives "1.50".
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);    // 四舍五入
        return decimalFormat.format(price);
    }

    /**
     * 到服务器端获取校验码，并打开校验页面
     *
     * @param activity    跳转校验页面的Activity
     * @param redirectUrl 重定向地址
     */
    public static void startAuthCheck(final Activity activity, final String redirectUrl) {
        PostRequest<ApiResponse<String>> request = HttpClient.post(ApiUrl.AUTH_CODE)
                .tag(app);
        request.execute(new ResponseCallback2<ApiResponse<String>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<String>> response) {
                // 取出校验码
                String checkCode = response.body().data;

                // An empty code shows a toast and opens nothing.
                if (!TextUtils.isEmpty(checkCode)) {
                    // 对校验码和重定向地址进行Base64编码
                    checkCode = Base64.encodeToString(checkCode.getBytes(), Base64.DEFAULT);
                    String redirectUrlEncode = Base64.encodeToString(redirectUrl.getBytes(),
                            Base64.DEFAULT);

                    // 拼接URL
                    String url;
                    StringBuilder builder = new StringBuilder();
                    // The resulting path is
                    // BASE_URL/mobile/user/check_auth_code/auth_code/<code>/request_source/app/redirect_url/<url>,
                    // with each variable part Base64 encoded using DEFAULT flags.
                    builder.append(ApiUrl.BASE_URL).append("/mobile/user/check_auth_code");
                    builder.append("/auth_code/").append(checkCode);
                    builder.append("/request_source/app").append("/redirect_url/").append(redirectUrlEncode);
                    url = builder.toString();

                    if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("hide_title", true);
                        activity.startActivity(intent);
                    }
                } else {
                    showToast("校验码为空，加载失败！");
                }
            }

            @Override
            public void onFailure(HttpResponse<ApiResponse<String>> response) {
                // Only failures that carry an exception produce a toast; other failures finish
                // silently.
                if (response.getException() != null) {
                    showToast("获取校验码失败：" + AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    /**
     * 到服务器端获取校验码，用于游戏跳转
     *
     * @param activity          跳转游戏页面的Activity
     * @param redirectUrl       重定向地址
     * @param screenOrientation 游戏页面的屏幕方向
     */
    public static void startAuthCheckForGame(final Activity activity,
                                             final String redirectUrl,
                                             final int screenOrientation) {
        // Shown before the request is sent, and dismissed in both onSuccess and onFailure.
        showLoadingDialog(activity);

        PostRequest<ApiResponse<String>> request = HttpClient.post(ApiUrl.AUTH_CODE).tag(app);
        request.execute(new ResponseCallback2<ApiResponse<String>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<String>> response) {
                // 取出校验码
                String checkCode = response.body().data;

                if (!TextUtils.isEmpty(checkCode)) {
                    // 对校验码和重定向地址进行Base64编码
                    checkCode = Base64.encodeToString(checkCode.getBytes(), Base64.DEFAULT);
                    String redirectUrlEncode = Base64.encodeToString(redirectUrl.getBytes(),
                            Base64.DEFAULT);

                    // 拼接URL
                    String url;
                    StringBuilder builder = new StringBuilder();
                    builder.append(ApiUrl.BASE_URL).append("/mobile/user/check_auth_code");
                    builder.append("/auth_code/").append(checkCode);
                    builder.append("/request_source/app").append("/redirect_url/").append(redirectUrlEncode);
                    url = builder.toString();

                    if (!TextUtils.isEmpty(url)) {
                        // Uses the same URL as startAuthCheck, but opens the game page and passes
                        // the requested screen orientation instead of hiding a title.
                        Intent intent = new Intent(activity, LoadH5GameActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("screenOrientation", screenOrientation);
                        activity.startActivity(intent);
                    }
                } else {
                    showToast("校验码为空，加载失败！");
                }

                // Dismissed after either the activity start or the empty-code toast.
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpResponse<ApiResponse<String>> response) {
                dismissLoadingDialog();

                if (response.getException() != null) {
                    showToast("获取校验码失败：" + AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    /**
     * 绑定链接视图（这里目前默认显示两个链接按钮）
     *
     * @param activity  宿主Activity
     * @param preMoneyP 按钮P
     * @param preMoneyC 按钮C
     */
    public static void bindLinkViews(Activity activity, TextView preMoneyP, TextView preMoneyC) {
        // Each link is bound only if its title is set at call time; otherwise the view keeps its
        // text and gets no click listener.
        if (!TextUtils.isEmpty(AppConfig.registerAgreementTitle)) {
            preMoneyP.setText(AppConfig.registerAgreementTitle);
            preMoneyP.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read at click time, so a value set in AppConfig after binding is
                    // still used.
                    if (!TextUtils.isEmpty(AppConfig.registerAgreementUrl)) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("url", AppConfig.registerAgreementUrl);
                        intent.putExtra("title", AppConfig.registerAgreementTitle);
                        activity.startActivity(intent);
                    } else {
                        showToast("链接为空");
                    }
                }
            });
        }

        // The second link follows the same rules, using the privacy title and URL.
        if (!TextUtils.isEmpty(AppConfig.privacyTitle)) {
            preMoneyC.setText(AppConfig.privacyTitle);
            preMoneyC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(AppConfig.privacyUrl)) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("url", AppConfig.privacyUrl);
                        intent.putExtra("title", AppConfig.privacyTitle);
                        activity.startActivity(intent);
                    } else {
                        showToast("链接为空");
                    }
                }
            });
        }
    }

    /**
     * 计算百分比
     *
     * @param totalItem 分母
     * @param remainder 分子
     * @return 保留两位小数的百分比
     */
    public static String calcPercent(int totalItem, int remainder) {
        // Divides as floats, multiplies by 100 and formats to two decimals, so 1 of 3 gives
        // "33.33" and 199 of 200 gives "99.50".
        float result = (float) remainder / totalItem * 100;
        String percent = new DecimalFormat("0.00").format(result);

        // 边界处理
        if (percent.equals("100.00") && totalItem != remainder) {
            // Rounding can make a partial share look full: 99999 of 100000 is 99.999 and formats
            // as "100.00". It is then capped at "99.99", so only equal counts show 100.
            percent = "99.99";
        }

        return percent;
    }

    /**
     * 判断某个服务类是否正在运行
     *
     * @param className 服务类的全包名
     * @param context   上下文
     * @return 布尔值
     */
    public static boolean isServiceRunning(String className, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 running services are checked. From Android O the platform returns only the
        // caller's own services here, so services of other apps are not found.
        List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(100);
        for (ActivityManager.RunningServiceInfo service : runningServices) {
            // The match is by exact, fully qualified class name.
            if (service.service.getClassName().equals(className)) {
                return true;
            }
        }

        return false;
    }
}
