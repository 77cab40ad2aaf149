// Stand-in for UMessage of the Umeng push SDK (com.umeng.message.entity), which no registry
// serves: a push message as the app reads it back from JSON (Gson): its custom key/value pairs
// (extra) and the name of its sound.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public Map<String, String> extra;
    public String sound;
}
