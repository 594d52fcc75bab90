/*
 * Groups price data for one crop: two lists of key and value string pairs, a list of market
 * entries whose value is itself a key and value pair, and a crop name and image string. All prices
 * are kept as text, so a value such as "280" must be parsed before it can be compared or summed.
 * The nested classes are static, so they can be built without an outer instance.
 */
package com.torvadex.agro2.pattern.model.back;

import java.util.List;

public class CommonDynamicPriceBean {

    private List<DynamicPriceBean> Nation;
    private List<DynamicPriceBean> Provice;
    private List<PrincipalMarketPrice> Market;
    /**
     * The only constructor does not set CropName or Image; they stay null until their setters run.
     */
    private String CropName;
    private String Image;

    public List<PrincipalMarketPrice> getMarket() {
        return Market;
    }

    public void setMarket(List<PrincipalMarketPrice> market) {
        Market = market;
    }

    /**
     * The class declares no no-argument constructor, so code that builds it directly must pass all
     * three lists. A null argument is stored as it is, and the matching getter then returns null.
     */
    public CommonDynamicPriceBean(List<DynamicPriceBean> nation, List<DynamicPriceBean> provice, List<PrincipalMarketPrice> market) {
        Nation = nation;
        Provice = provice;
        Market = market;
    }

    public List<DynamicPriceBean> getNation() {
        return Nation;
    }

    public void setNation(List<DynamicPriceBean> nation) {
        Nation = nation;
    }

    public List<DynamicPriceBean> getProvice() {
        return Provice;
    }

    public void setProvice(List<DynamicPriceBean> provice) {
        Provice = provice;
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String cropName) {
        CropName = cropName;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    /**
     * A single key and value pair, both strings; the sample pairs key 2016 with value 280.
     */
    public static class DynamicPriceBean {
        /**
         * Key : 2016
         * Value : 280
         */

        private String Key;
        private String Value;

        public DynamicPriceBean() {
        }

        public String getKey() {
            return Key;
        }

        public void setKey(String key) {
            Key = key;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }

        public DynamicPriceBean(String key, String value) {
            Key = key;
            Value = value;
        }
    }

    /**
     * Nests one level deeper than DynamicPriceBean: the key is a string, but the value is a
     * MarketPriceInfo holding its own key and value.
     */
    public static class PrincipalMarketPrice {
        private String Key;
        private MarketPriceInfo Value;

        public MarketPriceInfo getValue() {
            return Value;
        }

        public void setValue(MarketPriceInfo value) {
            Value = value;
        }

        public PrincipalMarketPrice() {
        }

        public String getKey() {
            return Key;
        }

        public void setKey(String key) {
            Key = key;
        }

        public PrincipalMarketPrice(String key, MarketPriceInfo value) {
            Key = key;
            Value = value;
        }
    }

    /**
     * The inner pair held by a PrincipalMarketPrice. It has the same shape as DynamicPriceBean but
     * is a separate type, so one cannot be put in a list declared for the other.
     */
    public static class MarketPriceInfo {
        private String Key;
        private String Value;

        public String getKey() {
            return Key;
        }

        public void setKey(String key) {
            Key = key;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }

        public MarketPriceInfo() {
        }

        public MarketPriceInfo(String key, String value) {
            Key = key;
            Value = value;
        }
    }
}
