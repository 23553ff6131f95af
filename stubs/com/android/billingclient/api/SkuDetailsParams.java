package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Part of the billing client stand-in (see BillingClient). */
public final class SkuDetailsParams {
  private final List<String> skusList;

  private SkuDetailsParams(List<String> skusList) {
    this.skusList = skusList;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public List<String> getSkusList() {
    return skusList;
  }

  public static final class Builder {
    private List<String> skusList = new ArrayList<>();

    public Builder setSkusList(List<String> skusList) {
      this.skusList = new ArrayList<>(skusList);
      return this;
    }

    /** Only in-app products are sold, so the type is not kept. */
    public Builder setType(String type) {
      return this;
    }

    public SkuDetailsParams build() {
      return new SkuDetailsParams(skusList);
    }
  }
}
