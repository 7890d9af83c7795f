// Stand-in for the YouTube player API: only the types that the app names.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    interface Provider {
    }
}
