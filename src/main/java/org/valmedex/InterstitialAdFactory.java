/*
 * Builds a new interstitial unit from a type string, passing itself as the factory and tagging the
 * unit's type. "jsTag", "mraidTag" and "html" all produce an HTML interstitial tagged "html".
 */
package org.valmedex;

import org.json.JSONObject;

public class InterstitialAdFactory
{
  AdUnit createAd(String type, String adId, JSONObject props, JSONObject options)
  {
    AdUnit adUnit = null;
    switch (type)
    {
      case "video":
        adUnit = new VideoInterstitial(this, adId, props, options);
        adUnit.setType("video");
        break;
      case "videoVast":
        adUnit = new VastVideoInterstitial(this, adId, props, options);
        adUnit.setType("video");
        break;
      case "banner":
        adUnit = new TranslucentInterstitial(this, adId, props, options);
        adUnit.setType("banner");
        break;
      case "jsTag":
      case "mraidTag":
      case "html":
        adUnit = new HtmlInterstitial(this, adId, props, options);
        adUnit.setType("html");
        break;
    }
    // Unknown types fall through and return null.
    return adUnit;
  }
}
