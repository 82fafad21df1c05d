/*
 * Holds the data of one calendar day for a list row: dates as strings, the saint, fast and Sunday
 * texts, a holiday code and an icon bitmap. Each field has a plain getter and setter. Adapter
 * reads most of them, and values are stored as given with no checks or conversions.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import android.graphics.Bitmap;

public class Item {
    /**
     * Returned by getImg and set by setImg, whose names differ from the field's.
     */
    private Bitmap icon;
    /**
     * Adapter calls toString on it and hides the Sunday line when it is empty, so it must not be
     * null for a shown row.
     */
    private String nedelja;
    private String dan;
    private String danunedelju;
    private String mesec;
    private String godina;
    private String slika;
    /**
     * May hold HTML, which Adapter renders with Html.fromHtml.
     */
    private String svetac;
    private String staridan;
    private String post;
    private String info;
    private String menamesec;
    /**
     * Read through getPraznik; Adapter compares it with "3" and "2" to choose row colours, so it
     * must not be null for a shown row.
     */
    private String praznici;
    /**
     * Old-style month that Adapter shows after staridan, reached through the lower-case getmesecs
     * and setmesecs.
     */
    private String mesecs;
    public Bitmap getImg() {
        return icon;
    }

    public void setImg(Bitmap icon) {
        this.icon = icon;
    }

    public String getNedelja() {
        return nedelja;
    }

    public void setNedelja(String nedelja) {
        this.nedelja = nedelja;
    }

    public String getDan() {
        return dan;
    }

    public void setDan(String dan) {
        this.dan = dan;
    }

    public String getDanUnedelju() {
        return danunedelju;
    }

    public void setDanUnedelju(String danunedelju) {
        this.danunedelju = danunedelju;
    }

    public String getStariDan() {
        return staridan;
    }

    public void setStariDan(String staridan) {
        this.staridan = staridan;
    }

    public String getMesec() {
        return mesec;
    }

    public void setMesec(String mesec) {
        this.mesec = mesec;
    }

    public String getGodina() {
        return godina;
    }

    public void setGodina(String godina) {
        this.godina = godina;
    }

    public String getSlika() {
        return slika;
    }

    public void setSlika(String slika) {
        this.slika = slika;
    }

    public String getSvetac() {
        return svetac;
    }

    public void setSvetac(String svetac) {
        this.svetac = svetac;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMenamesec() {
        return menamesec;
    }

    public void setMenamesec(String menamesec) {
        this.menamesec = menamesec;
    }
    public String getPraznik() {
        return praznici;
    }

    public void setPraznik(String praznici) {
        this.praznici = praznici;
    }

    public String getmesecs() {
        return mesecs;
    }

    public void setmesecs(String mesecs) {
        this.mesecs = mesecs;
    }

}
