/*
 * Plays the launching intent's URI in a full-screen VideoView with a MusicController, starting
 * playback and showing the controls once the media is prepared.
 */
package com.galrelin.sabribrotherqawwalismp3;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

public class MainActivity extends Activity {

	VideoView player;
	MusicController controller;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new Utils().get(this);
		player = new VideoView(this);
		setContentView(player);
		controller = new MusicController(this);
		controller.setMediaPlayer(player);
		controller.setAnchorView(player);
		player.setOnPreparedListener(mediaPlayer -> {
			player.start();
			controller.show();
		});
		// Set last, after the listener is registered, so preparation cannot complete unobserved.
		player.setVideoURI(getIntent().getData());
	}
}
