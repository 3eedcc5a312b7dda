package com.ralbevan.a;

import talmetro.lxdpducjb.hcaatrufnjmcsd.ej.yfiehhuehcxxxj;

import java.util.HashMap;

@Api
public class FennoVioItem
        extends HashMap<String, String> {
    /**
     * Returns the default when the key is absent or mapped to null, so callers that pass "" never
     * get null.
     */
    private String getValueFromItem(String key, String defalut) {
        String value = get(key);
        if (value == null) {
            value = defalut;
        }
        return value;
    }

    public String getId() {
        String key = yfiehhuehcxxxj.lvyxml(1);
        return getValueFromItem(key, "");
    }

    public String getPrice() {
        String key = yfiehhuehcxxxj.lvyxml(0);
        return getValueFromItem(key, "");
    }

    /**
     * True only when the id entry holds a non-empty string.
     */
    public boolean verify() {
        String tmpStr = getId();
        return tmpStr != null && !"".equals(tmpStr);
    }

    public void setPrice() {
        String key = yfiehhuehcxxxj.lvyxml(0);
        put(key, "");
    }

    private void prepare() {
        String key = yfiehhuehcxxxj.lvyxml(1);
        put(key, "");
    }
}
