/*
 * Stores app settings and small objects in Android SharedPreferences files, choosing the file by a
 * name passed to typed putValue and getValue overloads that all open it in private mode through
 * one helper. The named accessors below fix the file ("login", "app", "push", "notification",
 * "search"), the key and the default that is returned when the key is absent. Objects and string
 * lists are kept as JSON text: the user with fastjson, system properties and search histories with
 * Gson. When the stored text is empty or missing, each of these reads gives back a new empty
 * object or list. Every write calls commit, so it has finished on the calling thread before the
 * method returns.
 */
package com.elmetix.wlb_wls.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elmetix.wlb_wls.moudle.newmoudle.response.SystemPropertyResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SharedPrefsUtil {

    /**
     * Each overload opens its own editor, writes one key and commits it. Overload resolution by
     * the static type of the value picks the typed put, so an int stored here must be read back
     * with the int getValue.
     */
    public static void putValue(Context context, String filename, String key, int values) {
        SharedPreferences.Editor editor = getEditor(context, filename);
        editor.putInt(key, values);
        editor.commit();
    }

    public static void putValue(Context context, String filename, String key,
                                boolean values) {
        SharedPreferences.Editor editor = getEditor(context, filename);
        editor.putBoolean(key, values);
        editor.commit();
    }

    public static void putValue(Context context, String filename, String key,
                                String values) {
        SharedPreferences.Editor editor = getEditor(context, filename);
        editor.putString(key, values);
        editor.commit();
    }

    public static void putValue(Context context, String filename, String key,
                                float values) {
        SharedPreferences.Editor editor = getEditor(context, filename);
        editor.putFloat(key, values);
        editor.commit();
    }

    public static void putValue(Context context, String filename, String key,
                                long values) {
        SharedPreferences.Editor editor = getEditor(context, filename);
        editor.putLong(key, values);
        editor.commit();
    }

    /**
     * 查
     */
    public static int getValue(Context context, String filename, String key,
                               int defValue) {
        // Returns defValue only when the key is absent; the read type must match the stored type,
        // because SharedPreferences throws ClassCastException for a key that holds another type.
        SharedPreferences settings = getSharedPreferences(context, filename);
        return settings.getInt(key, defValue);
    }

    public static boolean getValue(Context context, String filename, String key,
                                   boolean defValue) {
        SharedPreferences settings = getSharedPreferences(context, filename);
        return settings.getBoolean(key, defValue);
    }

    public static String getValue(Context context, String filename, String key,
                                  String defValue) {
        SharedPreferences settings = getSharedPreferences(context, filename);
        return settings.getString(key, defValue);
    }

    public static float getValue(Context context, String filename, String key,
                                 float defValue) {
        SharedPreferences settings = getSharedPreferences(context, filename);
        return settings.getFloat(key, defValue);
    }

    public static long getValue(Context context, String filename, String key,
                                long defValue) {
        SharedPreferences settings = getSharedPreferences(context, filename);
        return settings.getLong(key, defValue);
    }

    /**
     * Each putValue gets a new editor from this method, so two putValue calls make two separate
     * commits, not one batch.
     */
    private static SharedPreferences.Editor getEditor(Context context,
                                                      String filename) {
        SharedPreferences settings = getSharedPreferences(context, filename);
        return settings.edit();
    }


    /**
     * 清空本地SharedPreferences下该文件的内容
     *
     * @param context
     * @param filename
     */
    public static void clearEditor(Context context, String filename) {
        // Removes every key of the named file and commits, but the XML file itself stays on disk.
        getSharedPreferences(context, filename).edit().clear().commit();
    }

    public static void cleanSharedPreference(Context context) {
        // The folder path is built from the package name, so only this app's own preferences
        // folder is read.
        String path = "/data/data/" + context.getPackageName()
                + "/shared_prefs";
        // File.list returns null when the folder is missing or cannot be read, so the loop is
        // skipped in that case.
        String[] names = new File(path).list();
        if (names != null) {
            for (String name : names) {
                if (name.endsWith(".xml")) {
                    // The four-character extension is cut off, so "app.xml" (length 7) becomes
                    // substring(0, 3) = "app", the bare name that getSharedPreferences expects.
                    // Clearing through the API also empties the SharedPreferences objects this
                    // process has already loaded, not just the file.
                    clearEditor(context, name.substring(0, name.length() - 4));
                }
            }
        }
        // Runs after the clearing loop and deletes the emptied files themselves.
        deleteFilesByDirectory(new File(path));
    }


    /**
     * Deletes only the direct children of the folder, with no recursion, and ignores the boolean
     * result of each delete.
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }

    /***
     * @param context 上下文
     * @param filename 文件名称
     * @return SharedPreferences
     */
    private static SharedPreferences getSharedPreferences(Context context,
                                                          String filename) {
        // Every method here opens its file through this call, so a given file name always refers
        // to the same preferences file, whichever accessor opened it.
        return context.getSharedPreferences(filename, Context.MODE_PRIVATE); // 内容只能当前应用程序才能修改
    }

    public static void setRegisterId(Context context, String id) {
        // The push registration id is kept in its own "push" file, apart from "app".
        SharedPrefsUtil.putValue(context, "push", "pushregisterId", id);
    }

    public static String getRegisterId(Context context) {
        return SharedPrefsUtil.getSharedPreferences(context, "push").getString("pushregisterId", "");
    }

    public static int getRegisterType(Context context) {
        // Returns 3 when "pushtype" has never been stored.
        return SharedPrefsUtil.getSharedPreferences(context, "push").getInt("pushtype", 3);
    }

    public static String getToken(Context context) {
        // The token is kept in the "login" file, so clearEditor(context, "app") leaves it in
        // place, while cleanSharedPreference removes it.
        return SharedPrefsUtil.getValue(context,"login","token","");
    }

    public static void setToken(Context context, String value) {
        SharedPrefsUtil.putValue(context,"login","token",value);
    }

    public static Boolean getXieyi(Context context) {
        // The primitive result is autoboxed, so this Boolean is never null.
        return SharedPrefsUtil.getValue(context,"app","xieyi",false);
    }

    public static void setXieyi(Context context, Boolean value) {
        // A null Boolean throws NullPointerException when it is unboxed for the boolean overload,
        // before anything is written.
        SharedPrefsUtil.putValue(context,"app","xieyi",value);
    }

    public static Boolean isFirst(Context context) {
        // Reads true until setFirst(false) has been stored.
        return SharedPrefsUtil.getValue(context,"app","isFirst",true);
    }

    public static void setFirst(Context context, Boolean value) {
        SharedPrefsUtil.putValue(context,"app","isFirst",value);
    }

    public static Boolean openNotify(Context context) {
        return SharedPrefsUtil.getValue(context,"app","openNotify",false);
    }

    public static void setOpenNotify(Context context, Boolean value) {
        SharedPrefsUtil.putValue(context,"app","openNotify",value);
    }

    public static Boolean agreeOpen(Context context) {
        // Reads true when nothing is stored, unlike the other flags in "app", which default to
        // false.
        return SharedPrefsUtil.getValue(context,"app","agreeOpen",true);
    }

    public static void setAgreeOpen(Context context, Boolean value) {
        SharedPrefsUtil.putValue(context,"app","agreeOpen",value);
    }

    public static Boolean isLogin(Context context) {
        return SharedPrefsUtil.getValue(context,"app","isLogin",false);
    }

    public static void setisLogin(Context context, Boolean value) {
        SharedPrefsUtil.putValue(context,"app","isLogin",value);
    }

    public static Boolean isAgreeCall(Context context) {
        return SharedPrefsUtil.getValue(context,"app","isAgreeCall",false);
    }

    public static void setIsAgreeCall(Context context, Boolean value) {
        SharedPrefsUtil.putValue(context,"app","isAgreeCall",value);
    }

    public static String getHuoyuanLocalAddress(Context context) {
        return SharedPrefsUtil.getValue(context,"app","huoyuannewAddr","");
    }

    public static void setHuoyuanLocalAddress(Context context, String value) {
        SharedPrefsUtil.putValue(context,"app","huoyuannewAddr",value);
    }

    public static String getArea(Context context) {
        return SharedPrefsUtil.getValue(context,"app","area","");
    }

    public static void setArea(Context context, String value) {
        SharedPrefsUtil.putValue(context,"app","area",value);
    }

    public static UserResponse getUser(Context context) {
        String v = SharedPrefsUtil.getValue(context,"app","user","");
        // An absent key reads as "", so the caller gets a UserResponse with default fields instead
        // of null.
        if(TextUtils.isEmpty(v)){
            return new UserResponse();
        }else {
           // The text was written with fastjson in setUser, so reading and writing stay with the
           // same library and its field mapping.
           return  JSON.parseObject( v, new TypeReference<UserResponse>(){});
        }
    }

    public static void setUser(Context context, UserResponse value) {
        SharedPrefsUtil.putValue(context,"app","user", JSON.toJSONString(value));
    }

    public static SystemPropertyResponse getSystemPar(Context context) {
        String value = SharedPrefsUtil.getValue(context,"app","systempar","");
        if(TextUtils.isEmpty(value)){
            return new SystemPropertyResponse();
        }else {
            // The pair uses Gson for both reading and writing, unlike the user, which uses
            // fastjson; switching only one side could change how fields are named in the stored
            // text.
            return  new Gson().fromJson(value,SystemPropertyResponse.class);
        }
    }

    public static void setSystemPar(Context context, SystemPropertyResponse value) {
        SharedPrefsUtil.putValue(context,"app","systempar",new Gson().toJson(value));
    }

    public  static void setBaozhang(Context context,Boolean value){
        SharedPrefsUtil.putValue(context,"app","baozhang",value);
    }
    public static void setUploadType(Context context,int value){
        SharedPrefsUtil.putValue(context,"app","uploadtype",value);
    }
    public static boolean getBaozhang(Context context){
        // Reads true until a value is stored; getUploadType likewise falls back to 1.
        return  SharedPrefsUtil.getValue(context,"app","baozhang",true);
    }
    public static int getUploadType(Context context){
        return SharedPrefsUtil.getValue(context,"app","uploadtype",1);
    }

    public static void setChannelld(Context context,String type, String value){
        // The channel id is stored under the type string itself as key, in the "notification"
        // file.
        SharedPrefsUtil.putValue(context,"notification",type,value);
    }
    public static String getChannelld(Context context,String type){
        // The default is the type string itself, so with nothing stored getChannelld(ctx, "order")
        // returns "order". The empty branch is reached only when "" was stored: "order", "offer"
        // and "dispatch" then map back to their own names, and any other type returns "".
        String v =SharedPrefsUtil.getValue(context,"notification",type,type);
        if(TextUtils.isEmpty(v)){
            if (type.equals("order")){
                return "order";
            }else if (type.equals("offer")){
                return "offer";
            }else if (type.equals("dispatch")){
                return "dispatch";
            }else
                return v;
        }else
            return v;
    }

    public static ArrayList<String> getHistoryData(Context context) {
        String v = SharedPrefsUtil.getValue(context, "search", "history", "");
        if (TextUtils.isEmpty(v)) {
            return new ArrayList<String>();
        } else {
            // Gson builds an ArrayList for a List type by default, so the result matches the
            // ArrayList return type.
            return new Gson().fromJson(v, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    public static void setHistoryData(Context context, ArrayList<String> history) {
        // The whole list is rewritten as one JSON array string each time, for example ["a","b"].
        SharedPrefsUtil.putValue(context, "search", "history", new Gson().toJson(history));
    }

    public static ArrayList<String> getCargoHistoryData(Context context) {
        // Both histories share the "search" file under different keys, so clearEditor(context,
        // "search") wipes both.
        String v = SharedPrefsUtil.getValue(context, "search", "cargohistory", "");
        if (TextUtils.isEmpty(v)) {
            return new ArrayList<String>();
        } else {
            return new Gson().fromJson(v, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    public static void setCargoHistoryData(Context context, ArrayList<String> history) {
        SharedPrefsUtil.putValue(context, "search", "cargohistory", new Gson().toJson(history));
    }
}
