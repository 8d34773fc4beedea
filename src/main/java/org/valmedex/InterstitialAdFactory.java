package org.valmedex;

import org.json.JSONObject;

/**
 * Builds full-screen ad units by type name; "jsTag" and "mraidTag" share the HTML interstitial.
 */
public class InterstitialAdFactory
{
  AdUnit createAd(String type, String configName, JSONObject context, JSONObject body)
  {
    AdUnit adUnit = null;
    switch (type)
    {
      case "video":
        adUnit = new VideoInterstitial(this, configName, context, body);
        adUnit.setType("video");
        break;
      case "videoVast":
        adUnit = new VastVideoInterstitial(this, configName, context, body);
        adUnit.setType("video");
        break;
      case "banner":
        adUnit = new TranslucentInterstitial(this, configName, context, body);
        adUnit.setType("banner");
        break;
      case "jsTag":
      case "mraidTag":
      case "html":
        adUnit = new HtmlInterstitial(this, configName, context, body);
        adUnit.setType("html");
        break;
    }
    // Null for any unknown type.
    return adUnit;
  }
}
