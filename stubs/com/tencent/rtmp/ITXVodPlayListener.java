// Stand-in for Tencent's video player (ITXVodPlayListener): only the members this app calls.
package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Playback events of a TXVodPlayer: 2004 playback began, 2006 playback reached the end.
 */
public interface ITXVodPlayListener {

    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
