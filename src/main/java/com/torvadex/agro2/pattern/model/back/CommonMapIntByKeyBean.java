/*
 * Pairs an integer key with a text value; with no constructor declared, a new instance starts with
 * Key 0 and Value null.
 */
package com.torvadex.agro2.pattern.model.back;

public class CommonMapIntByKeyBean {

    /**
     * Key : -1
     * Value : 前三天没有归纳到相关作物
     */

    private int Key;
    private String Value;

    public int getKey() {
        return Key;
    }

    public void setKey(int key) {
        Key = key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
