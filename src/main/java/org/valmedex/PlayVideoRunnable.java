/*
 * Handler task for the JavaScript playVideo() call; parses the URL string into a Uri and asks the
 * host to play it.
 */
package org.valmedex;

import android.net.Uri;

class PlayVideoRunnable implements Runnable {
    final MraidJsBridge owner;
    final String url;

    PlayVideoRunnable(MraidJsBridge owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        this.owner.host.playVideo(Uri.parse(this.url));
    }
}
