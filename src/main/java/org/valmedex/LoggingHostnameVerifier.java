/*
 * Hostname verifier that logs each host name, then returns the verdict of the platform's default
 * hostname verifier.
 */
package org.valmedex;

import android.util.Log;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class LoggingHostnameVerifier implements HostnameVerifier
{
  final HttpHelper util;

  LoggingHostnameVerifier (HttpHelper util)
  {
    this.util = util;
  }

  @Override
  public boolean verify(String hostName, SSLSession session)
  {
    Log.i("RestUtilImpl", "Approving certificate for " + hostName);
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session);
  }
}
