// Stand-in for videocache (com.danikula.videocache), written from the app's callers: no local
// proxy or cache, the URL is played as it is.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
