/*
 * Plain mutable record of a time string, an integer type, a score, an evaluation level and a
 * description, read and written only through getters and setters. No value is checked, so ints
 * stay 0 and strings stay null until they are set.
 */
package com.torvadex.agr.batch.adapter.entity;

public class FramingInfoEntity {

    private String time;
    private int Type;
    private int Scroe;
    private int EvlLevel;
    private String Descript;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getScroe() {
        return Scroe;
    }

    public void setScroe(int scroe) {
        Scroe = scroe;
    }

    public int getEvlLevel() {
        return EvlLevel;
    }

    public void setEvlLevel(int evlLevel) {
        EvlLevel = evlLevel;
    }

    public String getDescript() {
        return Descript;
    }

    public void setDescript(String descript) {
        Descript = descript;
    }
}
