/*
 * Treats a string-to-string HashMap as one pay item. getId and getPrice read the keys returned by
 * yfiehhuehcxxxj.lvyxml(1) and lvyxml(0) and give "" when a key is absent or maps to null.
 */
package com.ralbevan.a;

import talmetro.lxdpducjb.hcaatrufnjmcsd.ej.yfiehhuehcxxxj;

import java.util.HashMap;

@Api
public class FennoVioItem
        extends HashMap<String, String> {
    private String getValueFromItem(String key, String defaultValue) {
        String value = get(key);
        if (value == null) {
            value = defaultValue;
        }
        return value;
    }

    public String getId() {
        return getValueFromItem(yfiehhuehcxxxj.lvyxml(1), "");
    }

    public String getPrice() {
        return getValueFromItem(yfiehhuehcxxxj.lvyxml(0), "");
    }

    /**
     * getId never yields null, so verify is true only when the id key holds a non-empty string.
     */
    public boolean verify() {
        String id = getId();
        return id != null && !"".equals(id);
    }

    public void setPrice() {
        put(yfiehhuehcxxxj.lvyxml(0), "");
    }

    private void prepare() {
        put(yfiehhuehcxxxj.lvyxml(1), "");
    }
}
