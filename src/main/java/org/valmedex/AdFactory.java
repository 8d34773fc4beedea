package org.valmedex;

import org.json.JSONObject;

/**
 * Builds inline ad units by type name. An unknown type returns null, so callers must check the
 * result.
 */
public class AdFactory
{
  AdUnit createAd(String type, String configName, JSONObject context, JSONObject body)
  {
    AdUnit adUnit = null;
    switch (type)
    {
      case "video":
        adUnit = new StandardVideoAd(this, configName, context, body);
        adUnit.setType("video");
        break;
      // VAST video ads report the same "video" type as standard video ads.
      case "videoVast":
        adUnit = new VastVideoAd(this, configName, context, body);
        adUnit.setType("video");
        break;
      case "banner":
        adUnit = new BannerAd(this, configName, context, body);
        adUnit.setType("banner");
        break;
      case "html":
        adUnit = new HtmlInterstitialAd(this, configName, context, body);
        adUnit.setType("html");
        break;
    }
    return adUnit;
  }
}
