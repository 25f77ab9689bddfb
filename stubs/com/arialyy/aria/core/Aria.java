// Stand-in for Aria (com.arialyy.aria): downloads over HttpURLConnection on its own threads, the events go to the registered listeners on the main thread.
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

public class Aria {

    /** The download side of obj: obj's generated $$DownloadListenerProxy receives every task's events once registered. */
    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }
}
