/*
 * Holds one record of adsManager.json as Gson fills it. Each field takes the key of exactly the
 * same spelling and case, since no field carries SerializedName, so renaming a field silently
 * stops it from being read. Fields come in groups that share a prefix and end in status, Acode,
 * Dcode or Type. The status fields are Boolean objects, so a key missing from the JSON reads as
 * null rather than false. Only getters exist, and nothing changes a value after decoding.
 */
package com.renberia.aryfilms.Models;

/** One record of adsManager.json; fields are named as its keys. */
public class AdmobModel {
    /**
     * AppTest flips this key in adsManager.json: true makes Home show adView, and false makes it
     * show publisherAdViews with adView gone.
     */
    private Boolean AndroidAdmobHomeFirstMstatus;
    private String AndroidAdmobHomeFirstMAcode;
    private String AndroidAdmobHomeFirstMDcode;
    private String AndroidAdmobHomeFirstMType;
    private Boolean AndroidAdmobHomeCatfishBstatus;
    private String AndroidAdmobHomeCatfishBType;
    private String AndroidAdmobHomeCatfishBAcode;
    private String AndroidAdmobHomeCatfishBDcode;
    private Boolean AndroidAdmobSingleMstatus;
    private String AndroidAdmobSingleMAcode;
    private String AndroidAdmobSingleMDcode;
    private String AndroidAdmobSingleMType;
    private Boolean AndroidAdmobSingleCatfishBstatus;
    private String AndroidAdmobSingleCatfishBAcode;
    private String AndroidAdmobSingleCatfishBDcode;
    private String AndroidAdmobSingleCatfishBType;
    /**
     * Spelled as the JSON key is spelled; correcting the field name alone would leave it null
     * after decoding.
     */
    private String AndroidAdbomInt;
    private Boolean AndroidAdmobPostPageMstatus;
    private String AndroidAdmobPostPageMAcode;
    private String AndroidAdmobPostPageMDcode;
    private String AndroidAdmobPostPageMType;
    private String iOSAdmobInt;
    private Boolean iOSAdmobPostPageMstatus;
    private String iOSAdmobPostPageMType;
    private String iOSAdmobPostPageMDcode;
    private String iOSAdmobHomeCatfishBAcode;
    private String iOSAdmobHomeCatfishBDcode;
    private String iOSAdmobSingleMAcode;
    private String iOSAdmobSingleMDcode;
    /**
     * The underscore forms must also match the keys exactly; their getters keep the underscore.
     */
    private String Stream_Ads;
    private String Stream_Path;

    /**
     * Any getter may return null when its key is absent, so Boolean results need a null check
     * before unboxing.
     */
    public Boolean getAndroidAdmobHomeFirstMstatus() { return AndroidAdmobHomeFirstMstatus; }
    public String getAndroidAdmobHomeFirstMAcode() { return AndroidAdmobHomeFirstMAcode; }
    public String getAndroidAdmobHomeFirstMDcode() { return AndroidAdmobHomeFirstMDcode; }
    public String getAndroidAdmobHomeFirstMType() { return AndroidAdmobHomeFirstMType; }
    public Boolean getAndroidAdmobHomeCatfishBstatus() { return AndroidAdmobHomeCatfishBstatus; }
    public String getAndroidAdmobHomeCatfishBType() { return AndroidAdmobHomeCatfishBType; }
    public String getAndroidAdmobHomeCatfishBAcode() { return AndroidAdmobHomeCatfishBAcode; }
    public String getAndroidAdmobHomeCatfishBDcode() { return AndroidAdmobHomeCatfishBDcode; }
    public Boolean getAndroidAdmobSingleMstatus() { return AndroidAdmobSingleMstatus; }
    public String getAndroidAdmobSingleMAcode() { return AndroidAdmobSingleMAcode; }
    public String getAndroidAdmobSingleMDcode() { return AndroidAdmobSingleMDcode; }
    public String getAndroidAdmobSingleMType() { return AndroidAdmobSingleMType; }
    public Boolean getAndroidAdmobSingleCatfishBstatus() { return AndroidAdmobSingleCatfishBstatus; }
    public String getAndroidAdmobSingleCatfishBAcode() { return AndroidAdmobSingleCatfishBAcode; }
    public String getAndroidAdmobSingleCatfishBDcode() { return AndroidAdmobSingleCatfishBDcode; }
    public String getAndroidAdmobSingleCatfishBType() { return AndroidAdmobSingleCatfishBType; }
    public String getAndroidAdbomInt() { return AndroidAdbomInt; }
    public Boolean getAndroidAdmobPostPageMstatus() { return AndroidAdmobPostPageMstatus; }
    public String getAndroidAdmobPostPageMAcode() { return AndroidAdmobPostPageMAcode; }
    public String getAndroidAdmobPostPageMDcode() { return AndroidAdmobPostPageMDcode; }
    public String getAndroidAdmobPostPageMType() { return AndroidAdmobPostPageMType; }
    /**
     * The getter prefix is get followed by the field name unchanged, which leaves a lower-case i
     * after get.
     */
    public String getiOSAdmobInt() { return iOSAdmobInt; }
    public Boolean getiOSAdmobPostPageMstatus() { return iOSAdmobPostPageMstatus; }
    public String getiOSAdmobPostPageMType() { return iOSAdmobPostPageMType; }
    public String getiOSAdmobPostPageMDcode() { return iOSAdmobPostPageMDcode; }
    public String getiOSAdmobHomeCatfishBAcode() { return iOSAdmobHomeCatfishBAcode; }
    public String getiOSAdmobHomeCatfishBDcode() { return iOSAdmobHomeCatfishBDcode; }
    public String getiOSAdmobSingleMAcode() { return iOSAdmobSingleMAcode; }
    public String getiOSAdmobSingleMDcode() { return iOSAdmobSingleMDcode; }
    public String getStream_Ads() { return Stream_Ads; }
    public String getStream_Path() { return Stream_Path; }
}
