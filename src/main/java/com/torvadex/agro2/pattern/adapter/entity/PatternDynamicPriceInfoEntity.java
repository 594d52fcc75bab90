/*
 * Holds one day's price for a single market as a time string and a price string. Ordering and
 * formatting are left to callers.
 */
package com.torvadex.agro2.pattern.adapter.entity;

// 单个市场每天价格 实体
public class PatternDynamicPriceInfoEntity {

    private String time;
    private String price;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
