/*
 * Describes an available app update: text to show, version name and code, package size, download
 * location, a seconds timestamp and a force flag, all kept as plain fields with no logic.
 */
package com.dorlavan.yoga.bean;

/**
 * 版本更新信息
 */
public class CheckUpdateBean {
    private String title;
    private String content;
    /** 秒级时间戳 */
    private String updateTime;
    private String newVersion;
    /**
     * The version code is kept as text. Compare it with the installed version code after
     * Integer.parseInt, because string order puts "10" before "9".
     */
    private String newVersionCode;
    /** 字节 */
    private double apkSize;
    private String downloadApkUri;
    /** 含 "true" 时强制更新 */
    private String constraint;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getNewVersionCode() {
        return newVersionCode;
    }

    public void setNewVersionCode(String newVersionCode) {
        this.newVersionCode = newVersionCode;
    }

    /**
     * To show the size in megabytes, divide by 1024 * 1024, so 5242880 bytes becomes 5.0.
     */
    public double getApkSize() {
        return apkSize;
    }

    public void setApkSize(double apkSize) {
        this.apkSize = apkSize;
    }

    public String getDownloadApkUri() {
        return downloadApkUri;
    }

    public void setDownloadApkUri(String downloadApkUri) {
        this.downloadApkUri = downloadApkUri;
    }

    /**
     * Test the value with contains rather than equals, and check for null first, because calling
     * contains on a null value throws NullPointerException.
     */
    public String getConstraint() {
        return constraint;
    }

    public void setConstraint(String constraint) {
        this.constraint = constraint;
    }
}
