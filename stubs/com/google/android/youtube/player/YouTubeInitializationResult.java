// Stand-in for the YouTube player API: only the type that the app names.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
