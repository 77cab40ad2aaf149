/*
 * Gathers static helpers used across the app: checks for mobile and area-code phone numbers,
 * e-mail, plates and ID numbers; trimming and rounding of numbers; shortening of dashed
 * "province-city-district" address strings and comma-separated lists of them; and the title and
 * body text for sharing a cargo posting. A pickup slot travels as a Date: getTakeDate passes 1, 7,
 * 13, 19 or 23 to DatetimeUtil.getPreHours for the period word in a label like "今天 上午", and
 * getTakeTime and getTakeTimes pick their period text by testing the Date's hour for 1, 7, 13 and
 * 19, so those numbers must stay in step. The other helpers wrap Android and library calls for the
 * keyboard, status and navigation bar heights, tab widths, dialogs, permission names, dialing and
 * view snapshots, plus a pair of coordinate offset conversions. getJumpType turns push data into a
 * screen key.
 */
package com.elmetix.wlb_wls.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.Address;
import com.elmetix.wlb_wls.moudle.HistoryAddress;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AddressResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoFindDetailRespone;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoResponse;
import com.elmetix.wlb_wls.util.constants.CargoPayTypeEnum;
import com.elmetix.wlb_wls.util.constants.PushEnum;
import com.elmetix.wlb_wls.util.weight.DensityUtils;
import com.yanzhenjie.permission.AndPermission;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Holds only constants and no mutable state, so each result depends only on the arguments, the
 * clock or the Android objects passed in; the helpers that touch views or build dialogs must run
 * on the main thread like any Android UI code.
 */
public class Utils {
    public static final String sfz = "\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-ZW]";
    /**
     * Used with Pattern.matches, so the whole text must fit: an optional leading 0, a 1 followed
     * by 3 to 9, then nine digits, e.g. "13812345678" or "013812345678".
     */
    public static final String phone = "0?(13|14|15|16|17|18|19)[0-9]{9}";
    public static final String emil = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,5}";
    public static final int PAYTYPE1 = 1;
    public static final int PAYTYPE3 = 3;
    public static final int PAYTYPE4 = 4;
    public static final int PAYTYPE5 = 5;
    public static final int LOGIN_TYPE1 = 1;
    public static final int LOGIN_TYPE2 = 2;
    /**
     * Chinese numerals one to nine; index n - 1 holds the numeral for n, as read by toChinese and
     * getNum.
     */
    public static final String[] nums = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * Goes through isValidate's find(), but the ^ and $ anchors still demand the whole text: a 1,
     * one second character from the bracketed class, then nine digits, eleven in all; unlike
     * isPhone it takes no leading 0.
     */
    public static boolean isTelNo(String phone) {
        String str = "^[1][3,4,5,8,7][0-9]{9}$";
        return isValidate(phone, str);
    }

    /**
     * 是否是车牌
     * @param carLicense
     * @return
     */
    public static boolean isChepai(String carLicense) {
        // The pattern needs one CJK ideograph, one uppercase letter, then exactly five characters
        // from A-Z, digits or '_', seven in all; "粤B1234X" passes, while a lowercase letter or an
        // eighth character fails.
        String regex = "^[\u4e00-\u9fa5]{1}[A-Z]{1}[A-Z_0-9]{5}$";
        return isValidate(carLicense, regex);
    }

    public static boolean isValidate(String phone, String str) {
        // find() accepts a match anywhere in the text, so a pattern must carry ^ and $ itself to
        // require a whole-string match, as both callers' patterns do; the first argument can be
        // any text, not only a phone number.
        return Pattern.compile(str).matcher(phone).find();
    }
    /**
     * Returns true only when the parsed date lies strictly before DatetimeUtil.getNow(); an equal
     * time counts as not expired.
     */
    public static boolean IsGuoqi(String time) {
        try {
            Date dt1= DatetimeUtil.convertStringToDate(time); //要将指定的字符串格式化成某种格式的日期
            Date dt2=DatetimeUtil.getNow(); //获得当前系统时间

            if(dt1.getTime() < dt2.getTime()){
                return true;
            }else{

            }
        } catch(Exception e) {
            // Any exception thrown while parsing or comparing is reported as not expired rather
            // than passed on to the caller.
            return false;
        }
        return false;
    }

    /**
     * Standalone entry point that only prints IsGuoqi for a fixed date string.
     */
    public static void main(String[] agrs) {

        System.out.println(IsGuoqi("2016-05-04"));
    }

    /**
     * Drops trailing zeros after a decimal point, then a bare trailing point: "1.500" becomes
     * "1.5" and "10.0" becomes "10"; null or empty gives "0".
     */
    public static String getValue(String value) {
        if(!TextUtils.isEmpty(value)) {
            // Trimming runs only when a '.' appears after the first character, so integers such as
            // "100" keep their zeros; the lazy "0+?$" must still reach the end, so in "1.0500" it
            // matches only the final "00" and yields "1.05".
            if(value.indexOf(".") > 0){
                //正则表达
                value = value.replaceAll("0+?$", "");//去掉后面无用的零
                value = value.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
            }
            return value;
        }else {
            return "0";
        }
    }

    /**
     * Applies the same trimming to String.valueOf(object): a Double 2.0 prints as "2.0" and
     * becomes "2"; null gives "0".
     */
    public static String getValue(Object object) {
        String value;
        if(object != null) {
            value = String.valueOf(object);
        } else {
            return "0";
        }
        if(!TextUtils.isEmpty(value)) {
            if(value.indexOf(".") > 0){
                //正则表达
                value = value.replaceAll("0+?$", "");//去掉后面无用的零
                value = value.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
            }
            return value;
        }else {
            return "0";
        }
    }

    /**
     * Splits on '-' and keeps the lower levels: "A-B" gives "B", "A-B-C" gives "B C", and four or
     * more parts give only the first. split drops trailing empty parts, so "A-" yields one part
     * and returns "A".
     */
    public static String getCityString(String str) {
        if(str.contains("-")) {
            String[] strings = str.split("-");
            if(strings.length == 2){
                return strings[1];
            }else if(strings.length == 3) {
                return strings[1]+" "+strings[2];
            }else {
                return strings[0];
            }
        } else {
            return str;
        }
    }

    /**
     * Differs from getCityString only for two parts, which are both kept with a space: "A-B" gives
     * "A B"; three parts still drop the first.
     */
    public static String getCityString1(String str) {
        if(str.contains("-")) {
            String[] strings = str.split("-");
            if(strings.length == 2){
                return strings[0] + " " + strings[1];
            }else if(strings.length == 3) {
                return strings[1]+" "+strings[2];
            }else {
                return strings[0];
            }
        } else {
            return str;
        }
    }

    /**
     * Builds a markup string from a comma-separated list of addresses: entries containing name
     * come first in their original order, then the rest. An entry with a '-' adds its last part
     * inside a <font color='#333333'> tag, followed by "、" unless it is the last entry. Text
     * without any comma goes to getCityString instead.
     */
    public static String getEndNameString(String str , String name) {
        if(str.contains(",")) {
            StringBuffer sb = new StringBuffer();
            String[] strings = str.split(",");
            List<String> strings2 = new ArrayList<>();
            List<String> strings1 = new ArrayList<>();
            for(int i = 0 ; i < strings.length ; i++) {
                if(strings[i].contains(name)) {
                    strings2.add(strings[i]);
                } else {
                    strings1.add(strings[i]);
                }
            }
            // With "A-B,C-D-E" and name "E" the list becomes ["C-D-E", "A-B"], and the output is
            // the tagged "E、" followed by the tagged "B".
            strings2.addAll(strings1);
            for(int i = 0 ; i < strings2.size() ; i++) {
                if(strings2.get(i).contains("-")) {
                    String[] nameStrings = strings2.get(i).split("-");
                    // The "、" sits inside the font tag, so it is shown in the same colour as the
                    // name before it.
                    if(i < strings2.size()-1) {
                        if(strings2.get(i).contains(name)) {
                            sb.append("<font color='#333333'>"+nameStrings[nameStrings.length-1] +"、"+"</font>");
                        } else {

                            sb.append("<font color='#333333'>" + nameStrings[nameStrings.length - 1] + "、"+"</font>");
                        }
                    } else {
                        if(strings2.get(strings2.size()-1).contains(name)) {

                            sb.append("<font color='#333333'>"+nameStrings[nameStrings.length-1] + "</font>");
                        } else {

                            sb.append("<font color='#333333'>"+nameStrings[nameStrings.length-1] + "</font>");
                        }
                    }
                } else {
                    // Entries without a '-' keep their full text and use ',' as separator, so a
                    // mixed list shows both "、" and ',' depending on each entry's form.
                    if(i < strings2.size()-1) {
                        sb.append(strings2.get(i) + ",");
                    } else {
                        sb.append(strings2.get(i));
                    }
                }
            }
            return sb.toString();
        }else {
            // A single entry is shortened by getCityString and gets no font tag.
            return getCityString(str);
        }
    }

    /**
     * Reduces each comma-separated address to its most specific level with a suffix character
     * removed and joins the results with "、": "广东省-深圳市,江苏省" gives "深圳、江苏". Null or empty gives "".
     */
    public static String getEndNameString(String str) {
        if(TextUtils.isEmpty(str)) {
            return "";
        }

        if(str.contains(",")) {
            StringBuffer sb = new StringBuffer();
            String[] strings = str.split(",");
            for(int i = 0 ; i < strings.length ; i++) {
                if(strings[i].contains("-")) {
                    String[] nameStrings = strings[i].split("-");
                    // The last entry gets no "、", so the joined text never ends in a separator.
                    if(i == strings.length-1) {
                        if(nameStrings.length == 1) {//只有省份
                            if(nameStrings[0].contains("省")) {
                                sb.append(nameStrings[0].replace("省", ""));
                            } else {
                                sb.append(nameStrings[0].replace("市", ""));
                            }
                        } else if(nameStrings.length == 2) {//市区
                            sb.append(nameStrings[1].replace("市", ""));
                        } else {//县区
                            // For a third level the character removed is chosen in order 市, then
                            // 区, then 县. replace removes every occurrence, not only a final one,
                            // so "市中区" becomes "中区". Parts after the third are ignored.
                            if(nameStrings[2].contains("市")) {
                                sb.append(nameStrings[2].replace("市", ""));
                            } else if(nameStrings[2].contains("区")){
                                sb.append(nameStrings[2].replace("区", ""));
                            }else {
                                sb.append(nameStrings[2].replace("县", ""));
                            }
                        }
                    } else {
                        if(nameStrings.length == 1) {//只有省份
                            if(nameStrings[0].contains("省")) {
                                sb.append(nameStrings[0].replace("省", "") + "、");
                            } else {
                                sb.append(nameStrings[0].replace("市", "") + "、");
                            }
                        } else if(nameStrings.length == 2) {//市区
                            sb.append(nameStrings[1].replace("市", "") + "、");
                        } else {//县区
                            if(nameStrings[2].contains("市")) {
                                sb.append(nameStrings[2].replace("市", "") + "、");
                            } else if(nameStrings[2].contains("区")){
                                sb.append(nameStrings[2].replace("区", "") + "、");
                            }else {
                                sb.append(nameStrings[2].replace("县", "") + "、");
                            }
                        }
                    }
                } else {
                    if(i == strings.length-1) {
                        if(strings[i].contains("省")) {
                            sb.append(strings[i].replace("省", ""));
                        } else {
                            sb.append(strings[i].replace("市", ""));
                        }
                    } else {
                        if(strings[i].contains("省")) {
                            sb.append(strings[i].replace("省", "") + "、");
                        } else {
                            sb.append(strings[i].replace("市", "") + "、");
                        }
                    }
                }
            }
            return sb.toString();
        }else {
            // A single address follows the same level rules and is returned directly, e.g.
            // "江苏省-南京市" gives "南京"; a bare name loses 省 if it has one, otherwise any 市.
            if(str.contains("-")) {
                String[] nameStrings = str.split("-");
                if(nameStrings.length == 1) {//只有省份
                    if(nameStrings[0].contains("省")) {
                        return nameStrings[0].replace("省", "");
                    } else {
                        return nameStrings[0].replace("市", "");
                    }
                } else if(nameStrings.length == 2) {//市区
                    return nameStrings[1].replace("市", "");
                } else {//县区
                    if(nameStrings[2].contains("市")) {
                        return nameStrings[2].replace("市", "");
                    } else if(nameStrings[2].contains("区")){
                        return nameStrings[2].replace("区", "");
                    }else {
                        return nameStrings[2].replace("县", "");
                    }
                }
            } else {
                if(str.contains("省")) {
                    return str.replace("省", "");
                } else {
                    return str.replace("市", "");
                }
            }
        }
    }

    /**
     * Turns a pickup label "<day> <period>" into a Date. The day is "今天", "明天" or "MM月dd日" with an
     * optional weekday suffix starting at 周. The text must contain a space, and the third form a
     * 月, or the split or substring throws. Null or empty gives null.
     */
    public static Date getTakeDate(String takeTime) {
        if(!TextUtils.isEmpty(takeTime)) {
            Date date1 = null;
            String[] datetime = takeTime.split(" ");
            String satrttime = datetime[0];
            String hours = datetime[1];
            if (satrttime.equals("今天")) {
                Date d = DatetimeUtil.getNows();
                date1 = d;
            } else if (satrttime.equals("明天")) {
                Date d = DatetimeUtil.getTimeDay(DatetimeUtil.getNows(), 1);
                date1 = d;
            } else {
                // "05月20日周二" is cut to "05月20日" before the month is read.
                if(satrttime.contains("周")) {
                    satrttime = satrttime.substring(0,satrttime.indexOf("周"));
                }
                String format = "yyyy年MM月dd日";
                int month = Integer.parseInt(satrttime.substring(0, satrttime.indexOf("月")));
                String startDate = null;
                // The label carries no year, so a month earlier than the current one takes
                // DatetimeUtil.getYear(1), any other month getYear(0), and the result is parsed
                // with "yyyy年MM月dd日".
                if(month < DatetimeUtil.getMonth(new Date())) {
                    startDate = DatetimeUtil.getYear(1)+"年"+satrttime;
                } else {
                    startDate = DatetimeUtil.getYear(0)+"年"+satrttime;
                }
                date1 = DatetimeUtil.formartDate(format, startDate, 0);
            }
            // Each period word becomes a number for DatetimeUtil.getPreHours: 凌晨 1, 上午 7, 下午 13,
            // 晚上 19, and anything else 23. The first four are the hours that getTakeTime and
            // getTakeTimes test, so a change here needs the same change there.
            if(hours.equals("凌晨")) {
                date1 = DatetimeUtil.getPreHours(date1, 1);
            } else if(hours.equals("上午")) {
                date1 = DatetimeUtil.getPreHours(date1, 7);
            }else if(hours.equals("下午")) {
                date1 = DatetimeUtil.getPreHours(date1, 13);
            }else if(hours.equals("晚上")) {
                date1 = DatetimeUtil.getPreHours(date1, 19);
            }else {
                date1 = DatetimeUtil.getPreHours(date1, 23);
            }
            return date1;
        }
        return null;
    }

    /**
     * Builds a pickup label from a Date: "今天" or "明天" when DatetimeUtil.isTong matches start with
     * today or tomorrow, otherwise start formatted with ZH_CN_DATETIME_HOURS2, followed directly
     * by a period word.
     */
    public static String getTakeTime(Date start) {
        StringBuffer sb = new StringBuffer();
        if(DatetimeUtil.isTong(start,new Date())) {
            sb.append("今天");
        } else if(DatetimeUtil.isTong(start,DatetimeUtil.getTimeDay(new Date(), 1))){
            sb.append("明天");
        }else {
            sb.append(DatetimeUtil.formatDate(start, DatetimeUtil.ZH_CN_DATETIME_HOURS2));
        }
        // Date.getHours reads the hour in the default time zone. Only hours 1, 7, 13 and 19 add a
        // period word; any other hour, including 23, leaves the day text alone.
        if(start.getHours() == 1) {
            sb.append("凌晨");
        }else if(start.getHours() == 7) {
            sb.append("上午");
        }else if(start.getHours() == 13) {
            sb.append("下午");
        }else if(start.getHours() == 19) {
            sb.append("晚上");
        }
        return sb.toString();
    }

    /**
     * Returns the same day text as getTakeTime and, separately, a period label with its clock
     * range, e.g. [day, "上午（06:00-12:00）"] for hour 7. Hour 0 and any unmatched hour, including
     * 23, give "全天（00:00-24:00）".
     */
    public static String[] getTakeTimes(Date start) {
        String[] strings = new String[2];
        if(DatetimeUtil.isTong(start,new Date())) {
            strings[0] = "今天";
        } else if(DatetimeUtil.isTong(start,DatetimeUtil.getTimeDay(new Date(), 1))){
            strings[0] = "明天";
        }else {
            strings[0] = DatetimeUtil.formatDate(start, DatetimeUtil.ZH_CN_DATETIME_HOURS2);
        }
        if(start.getHours() == 0) {
            strings[1] = "全天（00:00-24:00）";
        } else if(start.getHours() == 1) {
            strings[1] = "凌晨（00:00-06:00）";
        }else if(start.getHours() == 7) {
            strings[1] = "上午（06:00-12:00）";
        }else if(start.getHours() == 13) {
            strings[1] = "下午（12:00-18:00）";
        }else if(start.getHours() == 19) {
            strings[1] = "晚上（18:00-24:00）";
        }else {
            strings[1] = "全天（00:00-24:00）";
        }
        return strings;
    }

    /**
     * Subtracts 0.0065 from longitude and 0.006 from latitude, treats the result as polar radius z
     * and angle theta, subtracts small sine and cosine ripple terms scaled by x_pi, and converts
     * back. The LatLng gets the new latitude first; bdToGaoDe runs the same steps into an array.
     */
    public static LatLng reslevePi(double lat, double lng) {
        // Equals pi * 3000 / 180, about 52.36, the frequency of the ripple terms; the class field
        // x_pi holds the same value.
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double lats = z * Math.sin(theta);
        double lons = z * Math.cos(theta);
        return  new LatLng(lats,lons);
    }

    /**
     * 传入的M
     * @param m
     * @return
     */
    public static double getGongli(int m) {
        // Converts meters to kilometers rounded by getDecimalFormat and parsed back: 1500 becomes
        // "1.50" and then 1.5; 0 skips formatting and returns 0.
        if(m != 0) {
            return Double.parseDouble(getDecimalFormat().format((double)m/1000));
        }

        return 0;
    }

    /**
     * Rounds to two decimals through the same format-and-parse step, e.g. 3.14159 becomes "3.14"
     * and then 3.14; 0 returns directly.
     */
    public static double getPrice(double price) {
        if(price != 0) {
            return Double.parseDouble(getDecimalFormat().format(price));
        }
        return 0;
    }

    /**
     * The focusable flags are set before requestFocus because a view that cannot take focus in
     * touch mode ignores the request; the window mode then asks for the keyboard whenever the
     * window gets input focus.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Hides the keyboard from the focused view's window; with no focused view or no window token
     * it does nothing. Behaves like the one-argument overload below.
     */
    public static void showOrHide(Context context, Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showOrHide(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Pattern "0.00" always prints two decimals and at least one integer digit, so 0.5 gives
     * "0.50"; a new instance per call means no formatter object is shared between callers or
     * threads.
     */
    public static DecimalFormat getDecimalFormat() {
        DecimalFormat df = new DecimalFormat("0.00");
        return df;
    }

    /**
     * Rounds through getDecimalFormat and parses back, so 2.0 goes through "2.00" to 2.0; null
     * gives 0.0.
     */
    public static Double getTwoNumber(Double number) {
        if(number != null) {
            return Double.parseDouble(getDecimalFormat().format(number));
        }
        return 0d;
    }

    /**
     * Keeps a most-recent-first history: removes every entry whose getShowAdd text equals
     * address's, inserts address at index 0 and, if the list then has more than four entries,
     * drops the one at index 4. The list is changed in place and returned, so it must allow
     * removal and insertion.
     */
    public static List<HistoryAddress> paixuList(List<HistoryAddress> historyAddressList , HistoryAddress address) {
        Iterator<HistoryAddress> it = historyAddressList.iterator();
        while (it.hasNext()) {
            HistoryAddress x = it.next();
            if (x.getShowAdd().equals(address.getShowAdd())) {
                it.remove();
            }
        }
        historyAddressList.add(0,address);
        // With four distinct entries and a new address the size becomes five and the oldest, now
        // at index 4, goes; re-adding an existing entry only moves it to the front with no
        // trimming.
        if(historyAddressList.size() > 4) {
            historyAddressList.remove(4);
        }
        return historyAddressList;
    }

    /**
     * True when the whole text matches any of the six area-code, 400 or 800 patterns or the mobile
     * pattern phone; every check is a full match, so spaces or other extra characters make it
     * fail.
     */
    public static boolean isPhoneOrServerPhone(String phone) {
        boolean isServerPhone = Pattern.matches(serverphone, phone);
        boolean isServerPhone1 = Pattern.matches(serverphone1, phone);
        boolean isServerPhone2 = Pattern.matches(serverphone2, phone);
        boolean isServerPhone3 = Pattern.matches(serverphone3, phone);
        boolean isServerPhone4 = Pattern.matches(serverphone4, phone);
        boolean isServerPhone5 = Pattern.matches(serverphone5, phone);
        boolean isPhone = Pattern.matches(Utils.phone, phone);
        return  isServerPhone || isServerPhone1 || isServerPhone2 || isServerPhone3 || isServerPhone4 || isServerPhone5 || isPhone;

    }

    /**
     * A 0, then 10, a 2x code or a three-digit code starting 3 to 9, then seven or eight digits
     * with nothing between: "01012345678" is 0, 10 and an eight-digit number.
     */
    public static final String serverphone = "^0(10|2[0-5|789]|[3-9]\\d{2})\\d{7,8}$";
    /**
     * Same as serverphone with a '-' after the area code, e.g. "010-12345678".
     */
    public static final String serverphone1 = "^0(10|2[0-5|789]|[3-9]\\d{2})-\\d{7,8}$";
    /**
     * "400" followed by seven or eight digits, ten or eleven digits in all; serverphone3 allows a
     * '-' after the 400.
     */
    public static final String serverphone2 = "^400\\d{7,8}$";
    public static final String serverphone3 = "^400-\\d{7,8}$";
    /**
     * The same two forms with an 800 prefix.
     */
    public static final String serverphone4 = "^800\\d{7,8}$";
    public static final String serverphone5 = "^800-\\d{7,8}$";

    /**
     * The same checks as isPhoneOrServerPhone without the mobile pattern, so "13812345678" returns
     * false here.
     */
    public static boolean isServerPhone(String phone) {
        boolean isServerPhone = Pattern.matches(serverphone, phone);
        boolean isServerPhone1 = Pattern.matches(serverphone1, phone);
        boolean isServerPhone2 = Pattern.matches(serverphone2, phone);
        boolean isServerPhone3 = Pattern.matches(serverphone3, phone);
        boolean isServerPhone4 = Pattern.matches(serverphone4, phone);
        boolean isServerPhone5 = Pattern.matches(serverphone5, phone);
        return  isServerPhone || isServerPhone1 || isServerPhone2 || isServerPhone3 || isServerPhone4 || isServerPhone5;

    }

    /**
     * Full-text match against phone, so a leading 0 is allowed.
     */
    public static boolean isPhone(String phoneOrFix) {
        if(Pattern.matches(phone, phoneOrFix)){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isEmail(String email) {
        if(Pattern.matches(emil, email)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Logs under tag "hgj" in pieces of at most 1024 characters, recursing on the rest: a
     * 2500-character text logs characters 0 to 1024, then recurses on 1476, which logs 1024 more
     * and then the final 452.
     */
    public static void showLogCompletion(String s) {
        final int LOG_MAXIMUM_LENGTH = 1024;
        if (s.length() > LOG_MAXIMUM_LENGTH) {
            Log.i("hgj", "" + s.substring(0, LOG_MAXIMUM_LENGTH));
            if (s.length() - LOG_MAXIMUM_LENGTH > LOG_MAXIMUM_LENGTH) {
                showLogCompletion(s.substring(LOG_MAXIMUM_LENGTH,
                        s.length()));
            } else {
                Log.i("hgj", "" + s.substring(LOG_MAXIMUM_LENGTH, s.length()));
            }
        } else {
            Log.i("hgj", "" + s);
        }
    }

    /*
     * 获取EMUI版本号
     */
    public static double getEMUI() {
        // Reads the system property through the hidden SystemProperties.get by reflection and
        // extracts its leading number with getDoubleValue; if the method cannot be found or
        // called, the text stays null and the result is 0.
        String emui = null;
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method;
            method = clazz.getDeclaredMethod("get",String.class);
            // get is static, so the object passed to invoke is ignored.
            emui = (String)method.invoke(clazz, "ro.build.version.emui"); // 这就是EMUI版本号。
        } catch (Exception e) {
            e.printStackTrace();
        }
       double emuiv = getDoubleValue(emui);
        return emuiv;
    }
    /**
     * Pulls the first decimal number out of text: characters before the first digit are skipped,
     * then digits and at most one '.' are kept until any other character or a second '.'.
     * "EmotionUI_4.1.1" gives "4.1" and 4.1; null, empty or digit-free text gives 0.
     */
    private static double getDoubleValue(String d) {
        if(d!=null&&d.length()!=0){
            StringBuffer buff=new StringBuffer();
            char[] c =d.toCharArray();
            for(int i=0;i<c.length;i++){
                if(c[i]<='9'&&c[i]>='0'){
                    buff.append(c[i]);
                }else if(c[i]=='.'){
                    // A '.' before any digit is skipped like other leading characters, so ".5"
                    // gives 5.
                    if(buff.length()==0){
                        continue;
                    }
                    if(buff.indexOf(".")!=-1){
                        break;
                    }else{
                        buff.append(c[i]);
                    }

                }else{
                    if(buff.length()==0){
                        continue;
                    }
                    break;
                }
            }
            // A kept trailing point such as "4." still parses to 4.0; an empty buffer throws,
            // which is caught and falls through to return 0.
            try {
                return Double.parseDouble(buff.toString());
            }catch (Exception e){

            }
        }
        return 0;
    }

    /**
     * 将银行卡号每4位中间加个空格
     *
     * @param cardCode
     * @return
     */
    public static String getCardCode(String cardCode) {
        // Spaces go only after the 4th, 8th, 12th and 16th characters, so "1234567890123456789"
        // becomes "1234 5678 9012 3456 789" and anything past the 16th character stays in one
        // group; null or empty gives "".
        if (!TextUtils.isEmpty(cardCode)) {
            int len = cardCode.length();
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < len; i++) {
                sb.append(cardCode.charAt(i));

                // The i != len - 1 check keeps a 4-, 8-, 12- or 16-character number from ending in
                // a space.
                if ((i == 3 || i == 7 || i == 11 || i == 15) && i != (len - 1)) {
                    sb.append(" ");
                }
            }

            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * True when the text contains any of seven region names (台湾, 澳门, 香港, 上海, 重庆, 北京, 天津) anywhere,
     * not only as a whole part; the address helpers below treat a first part from this set
     * differently.
     */
    public static boolean isOther(String adder) {
        if(adder.contains("台湾")||adder.contains("澳门")||adder.contains("香港")||
                adder.contains("上海")||adder.contains("重庆")||
                adder.contains("北京")||adder.contains("天津")){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Gives a short display form: two parts return the first alone for an isOther region,
     * otherwise both with a space; three parts return the second and third. Other part counts,
     * null and empty come back unchanged.
     */
    public static String getResertAddress(String address) {
        if(!TextUtils.isEmpty(address)) {
            if(address.contains("-")){
                String[] data = address.split("-");
                if(data.length == 2){
                    if(isOther(data[0])){
                        address = data[0];
                    }else{
                        address = data[0]+" "+data[1];
                    }
                }else if(data.length == 3){
                    address = data[1]+" "+data[2];
                }
            }
        }
        return address;
    }

    /**
     * Returns the second part for two or three parts; text without a dash or with more parts comes
     * back as is, and null or empty gives "".
     */
    public static String getCity(String address) {
        if(!TextUtils.isEmpty(address)) {
            if (address.contains("-")) {
                String[] data = address.split("-");
                if (data.length == 2) {
                    address = data[1];
                } else if (data.length == 3) {
                    address = data[1];
                }
            }
        }else {
            return "";
        }
        return address;
    }

    /**
     * True for three or more parts, or for two parts whose first is an isOther region; null or
     * empty gives false.
     */
    public static boolean isArea(String address) {
        if(!TextUtils.isEmpty(address)) {
            if (address.split("-").length>=3) {
                return true;
            }else if (address.split("-").length==2&&isOther(address.split("-")[0])) {
                return true;
            }else{
                return false;
            }
        }
        return false;
    }

    /**
     * 需要去掉
     * @param address
     * @return
     */
    public static String removeOtherCity(String address) {
        // Removes a repeated first part for isOther regions: "北京-北京" becomes "北京" and "北京-北京-朝阳区"
        // becomes "北京-朝阳区". Anything else, including "北京-朝阳区", is returned unchanged; null or
        // empty gives "".
        if(!TextUtils.isEmpty(address)) {
            if (address.contains("-")) {
                String[] data = address.split("-");
                if (data.length == 2) {
                    if(isOther(data[0])&&data[0].equals(data[1])) {
                        address = data[1];
                    }else{

                    }
                } else if (data.length == 3&&isOther(data[0])&&data[0].equals(data[1])) {
                    address = data[1]+'-'+data[2];
                }
            }
            return address;
        }
        return "";
    }

    /**
     * Joins the non-empty parts in order: contact name plus an ideographic space (U+3000), the
     * city shortened by getCityString plus a space, then the street address; an all-empty response
     * yields "".
     */
    public static String getAddressStr(AddressResponse response) {
        StringBuffer sb = new StringBuffer();
        if(!TextUtils.isEmpty(response.getContactName())) {
            sb.append(response.getContactName() + "\u3000");
        }
        if(!TextUtils.isEmpty(response.getCity())) {
            sb.append(getCityString(response.getCity()) + " ");
        }
        if(!TextUtils.isEmpty(response.getAddress())) {
            sb.append(response.getAddress());
        }
        return sb.toString();
    }

    /**
     * Title "【start 至 end】货源找车、找专线"; this overload and the CargoResponse one shorten each city
     * with getCityString, which calls contains and so needs non-null cities.
     */
    public static String getDemandShareTitle(CargoFindDetailRespone respone) {
        StringBuffer sb = new StringBuffer();
        sb.append("【" + getCityString(respone.getStartCity()) + " 至 " + getCityString(respone.getEndCity()) + "】货源找车、找专线");
        return sb.toString();
    }

    /**
     * Uses the display city fields exactly as stored, without getCityString.
     */
    public static String getDemandShareTitle(CargoOrderResponse response) {
        StringBuffer sb = new StringBuffer();
        sb.append("【" + response.getDisplayStartCity() + " 至 " + response.getDisplayEndCity() + "】货源找车、找专线");
        return sb.toString();
    }

    public static String getDemandShareTitle(CargoResponse response) {
        StringBuffer sb = new StringBuffer();
        sb.append("【" + getCityString(response.getStartCity()) + " 至 " + getCityString(response.getEndCity()) + "】货源找车、找专线");
        return sb.toString();
    }

    /**
     * Builds the share text from four segments: vehicle (length with 米, or 配货 when empty, then
     * model or 车型不限), goods (name, weight with 吨, volume with 方), loading (load type, delivery
     * type, the getTakeTime label plus 装货) and other (CargoPayTypeEnum description plus memo).
     * Null or zero weight and volume are left out, and getValue trims their zeros.
     */
    public static String getDemandShareContent(CargoFindDetailRespone respone) {
        StringBuffer sb = new StringBuffer();
        StringBuffer carSb = new StringBuffer();
        StringBuffer goodsSb = new StringBuffer();
        StringBuffer otherSb = new StringBuffer();
        StringBuffer loadSb = new StringBuffer();
        if(TextUtils.isEmpty(respone.getLength())) {
            carSb.append("配货");
        } else if(respone.getLength().contains("米")) {
            carSb.append("" + respone.getLength());
        } else {
            carSb.append(respone.getLength() + "米");
        }
        if(TextUtils.isEmpty(respone.getModel())) {
            carSb.append("车型不限");
        } else {
            carSb.append("" + respone.getModel());
        }
        if(!TextUtils.isEmpty(respone.getName())) {
            goodsSb.append("" + respone.getName());
        }
        if(respone.getWeight() != null && respone.getWeight().doubleValue() != 0) {
            goodsSb.append(getValue("" + respone.getWeight()) + "吨");
        }
        if(respone.getVolume() != null && respone.getVolume().doubleValue() != 0) {
            goodsSb.append(getValue("" + respone.getVolume()) + "方");
        }
        if(!TextUtils.isEmpty(respone.getLoadUnload())) {
            loadSb.append(respone.getLoadUnload() + " ");
        }
        if(!TextUtils.isEmpty(respone.getDeliveryType())) {
            loadSb.append(respone.getDeliveryType() + " ");
        }
        if(respone.getDeliveryTime() != null) {
            loadSb.append(getTakeTime(respone.getDeliveryTime()) + "装货");
        }
        if(respone.getPayType() != null) {
            otherSb.append(CargoPayTypeEnum.byCode(respone.getPayType().intValue()).getDescription());
        }
        if(!TextUtils.isEmpty(respone.getMemo())) {
            otherSb.append(respone.getMemo());
        }
        // Vehicle and goods are joined by a space, and goods is always followed by '/', even when
        // empty; loading and other are added only when non-empty, and the final '/' is then
        // removed. Length "4.2", no model, name "钢材", weight 10.0 and nothing else give "4.2米车型不限
        // 钢材10吨".
        sb.append(carSb.toString() + " ");
        sb.append(goodsSb.toString() + "/");
        if(!TextUtils.isEmpty(loadSb.toString())) {
            sb.append(loadSb.toString() + "/");
        }
        if(!TextUtils.isEmpty(otherSb.toString())) {
            sb.append(otherSb.toString() + "/");
        }
        //去掉末尾的分隔符
        if(sb.toString().endsWith("/")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Same segments and rules as the CargoFindDetailRespone overload, read from the same fields of
     * a CargoResponse.
     */
    public static String getDemandShareContent(CargoResponse response) {
        StringBuffer sb = new StringBuffer();
        StringBuffer carSb = new StringBuffer();
        StringBuffer goodsSb = new StringBuffer();
        StringBuffer otherSb = new StringBuffer();
        StringBuffer loadSb = new StringBuffer();
        if(TextUtils.isEmpty(response.getLength())) {
            carSb.append("配货");
        } else if(response.getLength().contains("米")) {
            carSb.append("" + response.getLength());
        } else {
            carSb.append(response.getLength() + "米");
        }
        if(TextUtils.isEmpty(response.getModel())) {
            carSb.append("车型不限");
        } else {
            carSb.append("" + response.getModel());
        }
        if(!TextUtils.isEmpty(response.getName())) {
            goodsSb.append("" + response.getName());
        }
        if(response.getWeight() != null && response.getWeight().doubleValue() != 0) {
            goodsSb.append(getValue("" + response.getWeight()) + "吨");
        }
        if(response.getVolume() != null && response.getVolume().doubleValue() != 0) {
            goodsSb.append(getValue("" + response.getVolume()) + "方");
        }
        if(!TextUtils.isEmpty(response.getLoadUnload())) {
            loadSb.append(response.getLoadUnload() + " ");
        }
        if(!TextUtils.isEmpty(response.getDeliveryType())) {
            loadSb.append(response.getDeliveryType() + " ");
        }
        if(response.getDeliveryTime() != null) {
            loadSb.append(getTakeTime(response.getDeliveryTime()) + "装货");
        }
        if(response.getPayType() != null) {
            otherSb.append(CargoPayTypeEnum.byCode(response.getPayType().intValue()).getDescription());
        }
        if(!TextUtils.isEmpty(response.getMemo())) {
            otherSb.append(response.getMemo());
        }
        sb.append(carSb.toString() + " ");
        sb.append(goodsSb.toString() + "/");
        if(!TextUtils.isEmpty(loadSb.toString())) {
            sb.append(loadSb.toString() + "/");
        }
        if(!TextUtils.isEmpty(otherSb.toString())) {
            sb.append(otherSb.toString() + "/");
        }
        //去掉末尾的分隔符
        if(sb.toString().endsWith("/")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Keeps the first three characters and everything from index 7 on, masking the four between:
     * "13812345678" becomes "138****5678". Null or empty gives ""; other text needs at least seven
     * characters or substring throws.
     */
    public static String getHidePhone(String phone) {
        if(TextUtils.isEmpty(phone)) {
            return "";
        }
        return phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
    }

    /**
     * Finds a province name for a city: scans every city list from GetAddress.readCityTxt for an
     * entry whose name occurs in city, then takes the province whose id equals that entry's parent
     * code. Without a match the input comes back unchanged.
     */
    public static String getProvice(Context context, String city) {
        if(!TextUtils.isEmpty(city)) {
            String parentCode = "";
            List<Address> provinces = GetAddress.getProvice(context, "", 0);
            for(List<Address> cities : GetAddress.readCityTxt(context).values()) {
                for(Address address : cities) {
                    if(city.contains(address.getName())) {
                        parentCode = address.getParentCode();
                        // break leaves only the inner loop, so the remaining lists are still
                        // scanned and the last matching entry across all lists decides the parent
                        // code.
                        break;
                    }
                }
            }
            if(!TextUtils.isEmpty(parentCode)) {
                for(Address address : provinces) {
                    if(address.getId().equals(parentCode)) {
                        city = address.getName();
                        break;
                    }
                }
            }
        }
        return city;
    }

    /**
     * Normalises a dashed address to the names in the local lists: each part is matched with
     * getAddressByStr, cities are looked up under the province id and regions under the city id.
     * One part gives the province name, "" when unmatched; null, empty or four or more parts
     * return the input unchanged.
     */
    public static String getLocalAddress(Context context, String address, boolean onlyCity) {
        if(!TextUtils.isEmpty(address)) {
            List<Address> provinces = GetAddress.getProvice(context, "", 0);
            Map<String, List<Address>> cityMap = GetAddress.readCityTxt(context);
            Map<String, List<Address>> regionMap = GetAddress.readRegionTxt(context);
            String[] data = address.split("-");
            if(data.length == 1) {
                return getAddressByStr(provinces, data[0]).getName();
            } else if(data.length == 2) {
                Address province = getAddressByStr(provinces, data[0]);
                Address city = getAddressByStr(cityMap.get(province.getId()), data[1]);
                // An unmatched city falls back to the province alone; onlyCity applies only to
                // two-part input, so three parts always get the full form.
                if(TextUtils.isEmpty(city.getName())) {
                    return province.getName();
                }
                if(onlyCity) {
                    return city.getName();
                }
                return province.getName() + "-" + city.getName();
            } else if(data.length == 3) {
                Address province = getAddressByStr(provinces, data[0]);
                Address city = getAddressByStr(cityMap.get(province.getId()), data[1]);
                Address region = getAddressByStr(regionMap.get(city.getId()), data[2]);
                if(TextUtils.isEmpty(city.getName())) {
                    return province.getName();
                }
                if(TextUtils.isEmpty(region.getName())) {
                    return province.getName() + "-" + city.getName();
                }
                return province.getName() + "-" + city.getName() + "-" + region.getName();
            }
        }
        return address;
    }

    /**
     * Returns the first entry whose name is contained in name, so list order decides between
     * overlapping names; a null list or no match gives a placeholder Address("000", ""), whose
     * empty name tells getLocalAddress that nothing matched.
     */
    public static Address getAddressByStr(List<Address> addresses, String name) {
        if(addresses != null) {
            for(Address address : addresses) {
                if(name.contains(address.getName()) || name.equals(address.getName())) {
                    return address;
                }
            }
        }
        return new Address("000", "");
    }

    /**
     * Splits on '^': "a^b^c" gives three parts, but split drops trailing empty parts, so "a^b^"
     * gives only two; null or empty returns three empty strings.
     */
    public static String[] getSpitString(String address) {
        if(TextUtils.isEmpty(address)) {
            return new String[]{"","",""};
        } else {
            return address.split("\\^");
        }
    }

    /**
     * 获取版本号
     * @param context
     * @return 当前应用的版本号
     */
    public static String getVersion(Context context) {
        // Returns versionName from the package manager, or "版本号未知" when the lookup throws.
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "版本号未知";
        }
    }

    /**
     * 判断是否安装了应用
     * @param context
     * @return
     */
    public static boolean isAvilible(Context context, String packageName) {
        // Collects the package names from getInstalledPackages and checks for packageName; on
        // Android 11 and later that list holds only packages visible to this app.
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if(pinfo != null){
            for(int i = 0; i < pinfo.size(); i++){
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * pi * 3000 / 180, about 52.36, shared by bdToGaoDe and gaoDeToBaidu.
     */
    private static final double x_pi = 3.14159265358979324 * 3000.0 / 180.0;

    /**
     * Same steps as reslevePi: subtract 0.0065 from longitude and 0.006 from latitude, subtract
     * the ripple terms from radius and angle, and return [latitude, longitude].
     */
    public static double[] bdToGaoDe(double lats, double lons) {
        double[] doubles = new double[2];
        double x = lons - 0.0065, y = lats - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        doubles[0] = z * Math.sin(theta);
        doubles[1] = z * Math.cos(theta);
        return doubles;
    }

    /**
     * Runs bdToGaoDe's steps backwards: adds the ripple terms to radius and angle, then adds 0.006
     * to latitude and 0.0065 to longitude, returning [latitude, longitude].
     */
    public static double[] gaoDeToBaidu(double lats, double lons) {
        double[] doubles = new double[2];
        double x = lons, y = lats;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        doubles[0] = z * Math.sin(theta) + 0.006;
        doubles[1] = z * Math.cos(theta) + 0.0065;
        return doubles;
    }

    /**
     * Reads status_bar_height from the platform's internal R$dimen class by reflection,
     * instantiates it, takes the field's value as a resource id and converts that to pixels. Any
     * failure is printed and -1 is returned, so callers can tell a failed lookup from a real
     * height.
     */
    public static int calcStatusBarHeight(Context context){
        Class<?> c = null;
        Object obj = null;
        java.lang.reflect.Field field = null;
        int x = 0, statusBarHeight = -1;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
            return statusBarHeight;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * Two parts give the second; three or more give the second and third joined by a space, and
     * later parts are dropped. Text without a dash, null and empty come back as they are.
     */
    public static String showArea(String address) {
        if(!TextUtils.isEmpty(address)) {
            if (address.contains("-")) {
                String[] data = address.split("-");
                if (data.length == 2) {
                    address = data[1];
                } else {
                    address = data[1]+" "+data[2];
                }
            }
            return address;
        }else {
            return address;
        }
    }

    /**
     * Maps 1 to 9 to its numeral in nums; any other value, or null, throws.
     */
    public static String toChinese(Integer position) {
        return nums[position -1];
    }

    /**
     * Shows a one-button notice on ActivityController.getCurrentActivity(); the button only closes
     * the dialog.
     */
    public static void showDialog(String content) {
        new MaterialDialog.Builder(ActivityController.getCurrentActivity())
                .title("温馨提示")
                .content(content)
                .contentColorRes(R.color.black)
                .positiveText("我知道了")
                .onPositive((dialog, which) -> dialog.cancel()).build().show();
    }

    /**
     * For permissions denied for good: names them and offers the app's settings page, where they
     * can be granted; "确定" opens it and then runs action.
     */
    public static void showSettingDialog(Context context, List<String> permissions, Runnable action) {
        // The message fills R.string.permissiontext with the group names from transformText, one
        // per line, so several permissions from one group appear once.
        new MaterialDialog.Builder(context)
                .title("温馨提示")
                .content(context.getString(R.string.permissiontext, TextUtils.join("\n", transformText(context, permissions))))
                .contentColorRes(R.color.black)
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    dialog.cancel();
                    // action runs in the same click handler straight after the settings screen is
                    // requested; 取消 only closes the dialog and never runs it.
                    AndPermission.with(context).runtime().setting().start(0);
                    action.run();
                })
                .negativeText("取消")
                .onNegative((dialog, which) -> dialog.cancel())
                .show();
    }

    /**
     * Maps each denied permission to a group label, adding each label once in first-seen order:
     * [READ_CALENDAR, WRITE_CALENDAR, CAMERA] gives the calendar and camera labels. Permissions
     * outside these cases are skipped, so the result can be empty.
     */
    public static List<String>  transformText(Context context , List<String> deniedPermission) {
        List<String> permissionText = new ArrayList<>();
        for(String permission : deniedPermission) {

            switch (permission) {

                case Manifest.permission.READ_CALENDAR:
                case Manifest.permission.WRITE_CALENDAR:
                    String txMsg = context.getString(R.string.my_permission_name_calendar);
                    if(!permissionText.contains(txMsg)) {
                        permissionText.add(txMsg);
                    }
                    break;

                case Manifest.permission.READ_PHONE_STATE:
                case Manifest.permission.CALL_PHONE:
                case Manifest.permission.READ_CALL_LOG:
                case Manifest.permission.WRITE_CALL_LOG:
                case Manifest.permission.USE_SIP:
                case Manifest.permission.PROCESS_OUTGOING_CALLS:
                    String msg = context.getString(R.string.my_permission_name_phone);
                    if(!permissionText.contains(msg)) {
                        permissionText.add(msg);
                    }
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    String msg1 = context.getString(R.string.my_permission_name_location);
                    if(!permissionText.contains(msg1)) {
                        permissionText.add(msg1);
                    }
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    String msg2 = context.getString(R.string.my_permission_name_storage);
                    if(!permissionText.contains(msg2)) {
                        permissionText.add(msg2);
                    }
                    break;
                case Manifest.permission.WRITE_CONTACTS:
                case Manifest.permission.GET_ACCOUNTS:
                case Manifest.permission.READ_CONTACTS:
                    String msg3 = context.getString(R.string.my_permission_name_contacts);
                    if(!permissionText.contains(msg3)) {
                        permissionText.add(msg3);
                    }
                    break;
                case Manifest.permission.READ_SMS:
                case Manifest.permission.RECEIVE_WAP_PUSH:
                case Manifest.permission.RECEIVE_MMS:
                case Manifest.permission.RECEIVE_SMS:
                case Manifest.permission.SEND_SMS:
                    String msg9 = context.getString(R.string.my_permission_name_sms);
                    if(!permissionText.contains(msg9)) {
                        permissionText.add(msg9);
                    }
                    break;
                case Manifest.permission.BODY_SENSORS:
                    String msg11 = context.getString(R.string.my_permission_name_sensors);
                    if(!permissionText.contains(msg11)) {
                        permissionText.add(msg11);
                    }
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    String msg10 = context.getString(R.string.my_permission_name_microphone);
                    if(!permissionText.contains(msg10)) {
                        permissionText.add(msg10);
                    }
                    break;
                // This case compares against the single camera permission name.
                case Manifest.permission.CAMERA:
                    String msg12 = context.getString(R.string.my_permission_name_camera);
                    if(!permissionText.contains(msg12)) {
                        permissionText.add(msg12);
                    }
                    break;
            }
        }
        return permissionText;
    }

    /**
     * Accepts exactly 18 characters whose first 17 are digits; the last character is not checked,
     * so "12345678901234567X" passes. Null throws on length().
     */
    public static boolean isValidateIdcard(String idcard) {
        if(idcard.length() != 18) {
            return false;
        }

        String _18_Idcard = idcard.substring(0,17);
        if(!isDigital(_18_Idcard)) {
            return false;
        }
        return true;
    }

    /**
     * True only for non-empty text made of ASCII digits; null and "" give false.
     */
    public static boolean isDigital(String val) {
        if(val == null || "".equals(val)) {
            return false;
        }
        return val.matches("^[0-9]*$");
    }

    /**
     * 52 for up to three characters, then 4 less per extra character: five characters give 44,
     * sixteen give 0, and longer text goes negative.
     */
    public static int getTextSize(String adds) {
        if(adds.length() <= 3) {
            return 52;
        } else {
            int x = 4 * (adds.length() - 3);
            return 52 - x;
        }
    }

    /**
     * Makes each tab as wide as its label, with no padding and 10dp margins on both sides. It
     * reaches each tab's private mTextView field by reflection, so it depends on TabLayout's
     * internal field names; a missing field is printed and ends the loop for the remaining tabs.
     */
    public static void reflex(final TabLayout tabLayout){
        // post runs the block later from the view's message queue, after the current pass, so the
        // tabs exist and may already have widths when it runs.
        tabLayout.post(() -> {
            try {
                //拿到tabLayout的mTabStrip属性
                LinearLayout mTabStrip=(LinearLayout)tabLayout.getChildAt(0);

                int dp10 = DensityUtils.dip2px(tabLayout.getContext(),10);
                // The first child of tabLayout is taken as the strip that holds one view per tab.
                for(int i=0;i<mTabStrip.getChildCount();i++){
                    View tabView = mTabStrip.getChildAt(i);

                    //拿到tabView的mTextView属性
                    Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                    mTextViewField.setAccessible(true);

                    TextView mTextView= (TextView) mTextViewField.get(tabView);

                    tabView.setPadding(0, 0, 0, 0);

                    //测量mTextView的宽度，使tab宽度与文字宽度一致
                    int width = 0;
                    width = mTextView.getWidth();
                    // A label not yet laid out reports 0, so it is measured with both specs 0,
                    // which is UNSPECIFIED, to get its natural width.
                    if(width == 0){
                        mTextView.measure(0,0);
                        width=mTextView.getMeasuredWidth();
                    }

                    //设置tab左右间距
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.width = width;
                    params.leftMargin = dp10;
                    params.rightMargin = dp10;
                    tabView.setLayoutParams(params);

                    tabView.invalidate();
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Maps push data to a screen key from its "to" value: the Cargo and Offer codes pass through;
     * Deposit, Carriage and Order give "fahuoinfo" or "zhaohuoinfo" by category; any other value
     * gives "webview" when a non-empty "url" exists, else the Other code. A missing or null "to"
     * gives "".
     */
    public static String getJumpType(Map<String , String> data) {
        String jumpType = "";
        if(data.containsKey("to")&&data.get("to") != null) {
            String key = data.get("to");
            if(key.equals(PushEnum.Cargo.getCode())) {
                jumpType = PushEnum.Cargo.getCode();

            } else if(key.equals(PushEnum.Offer.getCode())) {
                jumpType = PushEnum.Offer.getCode();

            } else if(key.equals(PushEnum.Deposit.getCode())||key.equals(PushEnum.Carriage.getCode())||key.equals(PushEnum.Order.getCode())) {

                // These three codes need a "category" entry; only the exact value "delivery"
                // selects "fahuoinfo", and a missing category throws on equals.
                if(data.get("category").equals("delivery")) {
                    jumpType = "fahuoinfo";
                } else {
                    jumpType = "zhaohuoinfo";
                }
            } else {
                if(data.containsKey("url")&&!TextUtils.isEmpty(data.get("url"))) {
                    jumpType = "webview";
                } else {
                    jumpType = PushEnum.Other.getCode();
                }
            }
        }

        return jumpType;
    }

    /**
     * Same lookup as toChinese for a primitive int, valid only for 1 to 9.
     */
    public static String getNum(int i) {
        return nums[i-1];
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is needed
     * and the user places the call.
     */
    public static void callPhone(Activity activity , String phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        //获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A missing resource gives id 0, and getDimensionPixelSize then throws
        // Resources.NotFoundException, whereas calcStatusBarHeight returns -1 on failure.
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 获取底部虚拟按键的高度
     *
     * @return
     */
    public static int getNavigationBarHeight(Context context){
        // Returns the platform dimension value and logs it; it does not check whether a bar is
        // shown, which checkDeviceHasNavigationBar2 tests separately.
        Resources rs = context.getResources();
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = rs.getDimensionPixelSize(id);

        Log.v("navigation bar>>>", "height:" + navigationBarHeight);

        return navigationBarHeight;
    }

    /**
     * 检查当前的Android设备是否存在底部NavigationBar，即虚拟按键
     *
     * @param context 上下文
     * @return true 存在，false 不存在
     */
    public static boolean checkDeviceHasNavigationBar2(Context context) {
        // True only when the device reports neither a permanent menu key nor a hardware back key.
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size at 4 bytes per pixel, so
     * 1080×1920 takes 8,294,400 bytes; the view needs a non-zero width and height or createBitmap
     * throws.
     */
    public static Bitmap getBitmapByCanvas(View view){
        //定义bitmap，并设置bitmap的宽高，以及颜色模式
        Bitmap bitmap = Bitmap .createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Measuring with EXACTLY specs at the current size pins the measured size before draw.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.draw(canvas);
        return bitmap;
    }

    /*
     *Java 方法判断一个String是否是数字
     */
    public static boolean isNumeric(String str) {
        // Whole-text match of digits, an optional single '.', more digits and an optional d or D:
        // "12", "12." and "3.5d" pass, while ".5", "-1" and "1e3" fail.
        Pattern pattern = Pattern.compile("[0-9]+[.]{0,1}[0-9]*[dD]{0,1}");
        if (pattern.matcher(str).matches()) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * Text that is not a number, such as a lone ".", counts as empty, and with whole set so does
     * text that is not a whole number, such as "1.5".
     */
    public static String numberOrEmpty(String text, boolean whole) {
        // Double.parseDouble also accepts forms such as "1e3", "NaN" and surrounding spaces, which
        // come back unchanged when whole is false; null is not caught, since parseDouble throws
        // NullPointerException for it.
        try {
            Double.parseDouble(text);
            if (whole) {
                // Integer.parseInt rejects what parseDouble allowed, such as " 5" or "1e3", and
                // values beyond the int range, so with whole set "3000000000" gives "".
                Integer.parseInt(text);
            }
            return text;
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
