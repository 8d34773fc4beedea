/*
 * Handler task for the JavaScript open() call; parses the URL string into a Uri and asks the host
 * to open it.
 */
package org.valmedex;

import android.net.Uri;

class OpenUrlRunnable implements Runnable {
    final MraidJsBridge owner;
    final String url;

    OpenUrlRunnable(MraidJsBridge owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        this.owner.host.openLink(Uri.parse(this.url));
    }
}
