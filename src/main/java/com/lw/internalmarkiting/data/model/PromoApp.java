/*
 * Holds one promoted app, both as a Room row and as the data the interstitial and list screens
 * show. Rows are grouped by the type field, which the DAO filters on, and ordered by the generated
 * id. isAppNotInstalled asks the package manager through AdsApp's static context, so it needs
 * AdsApp.onCreate to have run.
 */
package com.lw.internalmarkiting.data.model;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.lw.internalmarkiting.AdsApp;

/**
 * One promoted app of one placement type, as the promo server lists it.
 */
@Entity(tableName = "promo_app")
public class PromoApp {
  /**
   * If left at 0, Room assigns the next id on insert. Since the DAO sorts by id, rows come back in
   * insert order.
   */
  @PrimaryKey(autoGenerate = true)
  private int id;
  private String packageName;
  private String imageUrl;
  private String appName;
  private int adId;
  private String accountName;
  /**
   * Placement type such as inter or hot. Every DAO query selects on it.
   */
  private String type;
  private String appDescription;
  private String featureUrl;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getAppName() {
    return appName;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public int getAdId() {
    return adId;
  }

  public void setAdId(int adId) {
    this.adId = adId;
  }

  public String getAccountName() {
    return accountName;
  }

  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getAppDescription() {
    return appDescription;
  }

  public void setAppDescription(String appDescription) {
    this.appDescription = appDescription;
  }

  public String getFeatureUrl() {
    return featureUrl;
  }

  public void setFeatureUrl(String featureUrl) {
    this.featureUrl = featureUrl;
  }

  public boolean isAppNotInstalled() {
    // getPackageInfo throws NameNotFoundException when the package is absent, and that is the only
    // path to true; a found package gives false. Flags of 0 ask for no extra info.
    try {
      AdsApp.getContext().getPackageManager().getPackageInfo(packageName, 0);
      return false;
    } catch (PackageManager.NameNotFoundException e) {
      return true;
    }
  }

  @NonNull
  @Override
  public String toString() {
    return "PromoApp{type=" + type + ", adId=" + adId + ", appName=" + appName
        + ", packageName=" + packageName + ", accountName=" + accountName + ", imageUrl="
        + imageUrl + ", featureUrl=" + featureUrl + ", appDescription=" + appDescription + "}";
  }
}
