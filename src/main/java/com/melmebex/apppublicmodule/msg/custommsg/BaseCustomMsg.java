/*
 * Base of all custom messages: it stores the command and turns any subclass into JSON, which
 * includes that subclass's annotated fields.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 自定义消息
 */
public abstract class BaseCustomMsg implements Serializable{

    public static final String TYPE_KEY = "type";
    public static final String INFO_KEY = "info";

    public static final int CUSTOM_TYPE = 100;


    @SerializedName(value="cmd")
    public String command;

    public BaseCustomMsg(String cmd) {
        this.command = cmd;
    }

    public String toJson(){
        String json;
        // Only "chatroom_top" is sent bare, e.g. {"cmd":"chatroom_top",...}; any other command,
        // null included, becomes {"type":100,"info":{"cmd":...,...}}.
        if("chatroom_top".equals(command)){
            json = new Gson().toJson(this);
        }else{
            Map<String, Object> content = new HashMap<>();
            content.put(TYPE_KEY, CUSTOM_TYPE);
            content.put(INFO_KEY, this);
            json = new Gson().toJson(content);
        }
        return json;
    }
}
