// Stand-in for the YouTube player view: no player can be had here, so it shows the id of the
// video it was asked to play in the player's place.
package kr.co.prnd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public class YouTubePlayerView extends TextView {

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b);

        void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play(String videoId, OnInitializedListener listener) {
        setText(videoId);
    }
}
