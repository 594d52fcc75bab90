package com.torvadex.agro2.pattern.model.back;

/**
 * One price point of a market: Key is the date ("/Date(ms)/") and Value the price, both as
 * strings like CommonDynamicPriceBean.DynamicPriceBean, so callers parse them themselves.
 */
public class CommonMarketDynamicPriceBean {

    /**
     * No setters; Gson fills these by field name, so the capitals must stay.
     */
    private String Key;
    private String Value;

    public String getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }
}
