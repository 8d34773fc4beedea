/*
 * Builds a new ad unit from a type string, passing itself as the factory and tagging the unit with
 * its type. Both "video" and "videoVast" are tagged "video".
 */
package org.valmedex;

import org.json.JSONObject;

public class AdFactory
{
  AdUnit createAd(String type, String adId, JSONObject props, JSONObject options)
  {
    AdUnit adUnit = null;
    switch (type)
    {
      case "video":
        adUnit = new StandardVideoAd(this, adId, props, options);
        adUnit.setType("video");
        break;
      case "videoVast":
        adUnit = new VastVideoAd(this, adId, props, options);
        adUnit.setType("video");
        break;
      case "banner":
        adUnit = new BannerAd(this, adId, props, options);
        adUnit.setType("banner");
        break;
      case "html":
        adUnit = new HtmlInterstitialAd(this, adId, props, options);
        adUnit.setType("html");
        break;
    }
    // Any other type falls through and returns null.
    return adUnit;
  }
}
