/*
 * Holds what is shown for a paused video frame: capture and start times, batch, product and step
 * names, the picture path, and six sensor readings. Each reading is a nested object with summary
 * numbers and a series of CommonMapDoubleBean entries keyed by a day-hour-minute string. Air and
 * soil temperature share the TemperatureInfo type. The summaries are separate stored fields and
 * are never computed from the series, so a caller that edits a series must update them itself.
 */
package com.torvadex.agro2.pattern.model.back;

import java.util.List;

public class CommonVideoPauseInfoBean {

    /**
     * CaptureTime : 2018-10-16 17:31:00
     * BatchID : ANP20180000002
     * ProductName : 番茄
     * OpeName : 耕地
     * OriPic : 091503A53F8313C160B6E861C7FFC15F.jpg
     * Temperatures : {"TotalTemp":0.12,"AvgTemp":0.12,"MaxTemp":0.13,"MinTemp":0.11,"TempSerial":[{"Key":"19-17-39","Value":13},{"Key":"5-17-39","Value":11},{"Key":"11-17-39","Value":13}]}
     * SoilTemp : {"TotalTemp":0.3,"AvgTemp":0.3,"MaxTemp":0.33,"MinTemp":0.23,"TempSerial":[{"Key":"19-17-39","Value":0.23},{"Key":"5-17-39","Value":0.66},{"Key":"11-17-39","Value":0.99}]}
     * Illumination : {"AvgIllumination":35677.61,"IllSerial":[{"Key":"19-17-39","Value":41651},{"Key":"5-17-39","Value":31140},{"Key":"11-17-39","Value":34242}]}
     * Co2 : {"AvgCo2":25816.63,"Co2Serial":[{"Key":"19-17-39","Value":31191},{"Key":"5-17-39","Value":21776},{"Key":"11-17-39","Value":24483}]}
     * Rains : {"TotalRain":8.11,"RainSerial":[{"Key":"19-17-39","Value":0.11},{"Key":"5-17-39","Value":8},{"Key":"11-17-39","Value":0}]}
     * Winds : {"MaxSpeed":5.0,"MinSpeed":1.0,"AvgSpeed":3.0,"WindSerial":[{"Key":"19-17-39","Value":2.0},{"Key":"5-17-39","Value":5.0},{"Key":"11-17-39","Value":3.0}]}
     * PH : {"AvgPH":7.14,"PHSerial":[{"Key":"19-17-39","Value":7.24},{"Key":"5-17-39","Value":7.141},{"Key":"11-17-39","Value":7.038}]}
     */

    // 拍摄时间	yyyy-MM-dd HH:mm:ss
    private String CaptureTime;
    //批次号,单元+作物,作物
    private String BatchID;
    //批次产品名称
    private String ProductName;
    //工序名称
    private String OpeName;
    //原始图片路径
    private String OriPic;
    //气温
    private TemperatureInfo Temperatures;
    //降雨量对象
    private RainInfo Rains;
    //风速对象
    private WindsInfo Winds;
    //土温
    private TemperatureInfo SoilTemp;
    //光照
    private IlluminationInfo Illumination;
    //二氧化碳
    private Co2Info Co2;
    //PH值
    private PHInfo PH;

    //开始采集时间
    private String StartTime;

    /**
     * StartTime does not appear in the sample above; like CaptureTime, it is plain text and is not
     * parsed here.
     */
    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getCaptureTime() {
        return CaptureTime;
    }

    public void setCaptureTime(String captureTime) {
        CaptureTime = captureTime;
    }

    public String getBatchID() {
        return BatchID;
    }

    public void setBatchID(String batchID) {
        BatchID = batchID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getOpeName() {
        return OpeName;
    }

    public void setOpeName(String opeName) {
        OpeName = opeName;
    }

    public String getOriPic() {
        return OriPic;
    }

    public void setOriPic(String oriPic) {
        OriPic = oriPic;
    }

    /**
     * Each nested reading stays null until its setter runs, so callers check it before reading its
     * numbers. The getter returns the stored reference, so changes made through it show up in this
     * bean.
     */
    public TemperatureInfo getTemperatures() {
        return Temperatures;
    }

    public void setTemperatures(TemperatureInfo temperatures) {
        Temperatures = temperatures;
    }

    public RainInfo getRains() {
        return Rains;
    }

    public void setRains(RainInfo rains) {
        Rains = rains;
    }

    public WindsInfo getWinds() {
        return Winds;
    }

    public void setWinds(WindsInfo winds) {
        Winds = winds;
    }

    public TemperatureInfo getSoilTemp() {
        return SoilTemp;
    }

    public void setSoilTemp(TemperatureInfo soilTemp) {
        SoilTemp = soilTemp;
    }

    public IlluminationInfo getIllumination() {
        return Illumination;
    }

    public void setIllumination(IlluminationInfo illumination) {
        Illumination = illumination;
    }

    public Co2Info getCo2() {
        return Co2;
    }

    public void setCo2(Co2Info co2) {
        Co2 = co2;
    }

    public PHInfo getPH() {
        return PH;
    }

    /**
     * The parameter has the same name as the field, so the assignment needs this.PH; a bare PH =
     * PH would assign the parameter to itself and leave the field unchanged.
     */
    public void setPH(PHInfo PH) {
        this.PH = PH;
    }


    /**
     * The summary values are primitive doubles that default to 0.0, so an unset average cannot be
     * told apart from a real reading of zero.
     */
    public static class TemperatureInfo {
        /**
         * TotalTemp : 0.12
         * AvgTemp : 0.12
         * MaxTemp : 0.13
         * MinTemp : 0.11
         * TempSerial : [{"Key":"19-17-39","Value":13},{"Key":"5-17-39","Value":11},{"Key":"11-17-39","Value":13}]
         */
        // 温度总值	double
        private double TotalTemp;
        //温度平均值
        private double AvgTemp;
        //温度最大值
        private double MaxTemp;
        //温度最小值
        private double MinTemp;
        //温度值集合对象
        private List<CommonMapDoubleBean> TempSerial;

        public double getTotalTemp() {
            return TotalTemp;
        }

        public void setTotalTemp(double totalTemp) {
            TotalTemp = totalTemp;
        }

        public double getAvgTemp() {
            return AvgTemp;
        }

        public void setAvgTemp(double avgTemp) {
            AvgTemp = avgTemp;
        }

        public double getMaxTemp() {
            return MaxTemp;
        }

        public void setMaxTemp(double maxTemp) {
            MaxTemp = maxTemp;
        }

        public double getMinTemp() {
            return MinTemp;
        }

        public void setMinTemp(double minTemp) {
            MinTemp = minTemp;
        }

        /**
         * The list keeps the order it was given. The sample order is 19-17-39, 5-17-39, 11-17-39,
         * which is not chronological.
         */
        public List<CommonMapDoubleBean> getTempSerial() {
            return TempSerial;
        }

        public void setTempSerial(List<CommonMapDoubleBean> tempSerial) {
            TempSerial = tempSerial;
        }

    }

    /**
     * The shared element type for every series in this bean.
     */
    public static class CommonMapDoubleBean {
        /**
         * Key : 19-17-39
         * Value : 13.0
         */
        //日-时-分
        private String Key;
        private double Value;

        /**
         * The key is text without zero padding, so a string sort puts "11-17-39" before "19-17-39"
         * before "5-17-39". A time order needs the day, hour and minute parsed as numbers.
         */
        public String getKey() {
            return Key;
        }

        public void setKey(String key) {
            Key = key;
        }

        /**
         * The value is a double even where the sample shows whole numbers, so 13 or 41651 come
         * back as 13.0 and 41651.0.
         */
        public double getValue() {
            return Value;
        }

        public void setValue(double value) {
            Value = value;
        }
    }

    /**
     * In the sample, TotalRain equals the sum of its series, 0.11 + 8 + 0 = 8.11, but nothing here
     * enforces that.
     */
    public static class RainInfo {
        /**
         * TotalRain : 8.11
         * RainSerial : [{"Key":"19-17-39","Value":0.11},{"Key":"5-17-39","Value":8},{"Key":"11-17-39","Value":0}]
         */
        //降雨量总值	double
        private double TotalRain;
        //降雨量值集合对象
        private List<CommonMapDoubleBean> RainSerial;

        public double getTotalRain() {
            return TotalRain;
        }

        public void setTotalRain(double totalRain) {
            TotalRain = totalRain;
        }

        public List<CommonMapDoubleBean> getRainSerial() {
            return RainSerial;
        }

        public void setRainSerial(List<CommonMapDoubleBean> rainSerial) {
            RainSerial = rainSerial;
        }
    }

    /**
     * Keeps a maximum, minimum and average for wind but no total; in the sample, 5.0 and 1.0 bound
     * the series values 2, 5 and 3.
     */
    public static class WindsInfo {
        /**
         * MaxSpeed : 5.0
         * MinSpeed : 1.0
         * AvgSpeed : 3.0
         * WindSerial : [{"Key":"19-17-39","Value":2},{"Key":"5-17-39","Value":5},{"Key":"11-17-39","Value":3}]
         */
        //风速最大值
        private double MaxSpeed;
        //风速最小值	double
        private double MinSpeed;
        //风速平均值
        private double AvgSpeed;
        //风速值集合对象
        private List<CommonMapDoubleBean> WindSerial;

        public double getMaxSpeed() {
            return MaxSpeed;
        }

        public void setMaxSpeed(double maxSpeed) {
            MaxSpeed = maxSpeed;
        }

        public double getMinSpeed() {
            return MinSpeed;
        }

        public void setMinSpeed(double minSpeed) {
            MinSpeed = minSpeed;
        }

        public double getAvgSpeed() {
            return AvgSpeed;
        }

        public void setAvgSpeed(double avgSpeed) {
            AvgSpeed = avgSpeed;
        }

        public List<CommonMapDoubleBean> getWindSerial() {
            return WindSerial;
        }

        public void setWindSerial(List<CommonMapDoubleBean> windSerial) {
            WindSerial = windSerial;
        }
    }

    /**
     * Keeps only an average and a series, with no minimum, maximum or total.
     */
    public static class IlluminationInfo {
        /**
         * AvgIllumination : 35677.61
         * IllSerial : [{"Key":"19-17-39","Value":41651},{"Key":"5-17-39","Value":31140},{"Key":"11-17-39","Value":34242}]
         */
        // 光照度平均值	double
        private double AvgIllumination;
        //光照度值集合对象
        private List<CommonMapDoubleBean> IllSerial;

        public double getAvgIllumination() {
            return AvgIllumination;
        }

        public void setAvgIllumination(double avgIllumination) {
            AvgIllumination = avgIllumination;
        }

        public List<CommonMapDoubleBean> getIllSerial() {
            return IllSerial;
        }

        public void setIllSerial(List<CommonMapDoubleBean> illSerial) {
            IllSerial = illSerial;
        }
    }

    /**
     * Has the same shape as IlluminationInfo; only the field names differ.
     */
    public static class Co2Info {
        /**
         * AvgCo2 : 25816.63
         * Co2Serial : [{"Key":"19-17-39","Value":31191},{"Key":"5-17-39","Value":21776},{"Key":"11-17-39","Value":24483}]
         */
        // 二氧化碳平均值	double
        private double AvgCo2;
        //二氧化碳值集合对象
        private List<CommonMapDoubleBean> Co2Serial;

        public double getAvgCo2() {
            return AvgCo2;
        }

        public void setAvgCo2(double avgCo2) {
            AvgCo2 = avgCo2;
        }

        public List<CommonMapDoubleBean> getCo2Serial() {
            return Co2Serial;
        }

        public void setCo2Serial(List<CommonMapDoubleBean> co2Serial) {
            Co2Serial = co2Serial;
        }
    }

    /**
     * In the sample, AvgPH 7.14 is the series mean rounded to two places: (7.24 + 7.141 + 7.038) /
     * 3 = 7.1397.
     */
    public static class PHInfo {
        /**
         * AvgPH : 7.14
         * PHSerial : [{"Key":"19-17-39","Value":7.24},{"Key":"5-17-39","Value":7.141},{"Key":"11-17-39","Value":7.038}]
         */

        //PH平均值
        private double AvgPH;
        //PH值集合
        private List<CommonMapDoubleBean> PHSerial;

        public double getAvgPH() {
            return AvgPH;
        }

        public void setAvgPH(double avgPH) {
            AvgPH = avgPH;
        }

        public List<CommonMapDoubleBean> getPHSerial() {
            return PHSerial;
        }

        /**
         * The parameter shadows the field, so this.PHSerial is needed for the assignment to reach
         * the field.
         */
        public void setPHSerial(List<CommonMapDoubleBean> PHSerial) {
            this.PHSerial = PHSerial;
        }
    }
}
