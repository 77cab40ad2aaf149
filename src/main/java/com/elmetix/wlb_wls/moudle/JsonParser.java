/*
 * Parses JSON text with Gson into one object of a given class or into a list of them; null text or
 * a null class yields null.
 */
package com.elmetix.wlb_wls.moudle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class JsonParser {
    public static <T> T getJsonToBean(String json, Class<T> cls){
        if(json!=null&&cls!=null){
            Gson gson=new Gson();
            return gson.fromJson(json, cls);
        }
        return null;
    }

    public static <T,clazz> List<T> getJsonToList(String json, Class<T> cls){
        List<T> list=null;
        if(json!=null&&cls!=null){
            Gson gson=new Gson();
            // clazz is an unbound type variable, so Gson builds generic maps and values; each
            // element is then written back to JSON and parsed as cls.
            List<clazz> lt=gson.fromJson(json, new TypeToken<List<clazz>>() {}.getType());
            list =new ArrayList<T>();
            for (int i=0;lt!=null&&i<lt.size();i++) {
                list.add(getJsonToBean(gson.toJson(lt.get(i)), cls));
            }
        }
        return list;
    }
}
