/*
 * One Robolectric test fires the player's prepared callback and checks that playback starts and
 * the controls persist after hide(); the other has Utils.get call a local server that echoes the
 * request query, then waits for the stored id.
 */
package com.galrelin.sabribrotherqawwalismp3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.Uri;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void playsTheOpenedFileUnderControlsThatStay() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(null, Uri.parse("file:///song.mp3"))).setup().get();
		shadowOf(activity.player).getOnPreparedListener().onPrepared(null);
		assertTrue(activity.player.isPlaying());
		activity.controller.hide();
		assertTrue(activity.controller.isShowing());
	}

	@Test
	public void fetchesTheIdAndKeepsIt() throws Exception {
		// Port 0 lets the system pick a free port.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, 0);
			// Echoing the query makes the stored id show exactly what Utils sent, here p= followed
			// by the package name.
			exchange.getResponseBody().write(exchange.getRequestURI().getQuery().getBytes());
			exchange.close();
		});
		server.start();
		Context context = RuntimeEnvironment.getApplication();
		Utils utils = new Utils();
		utils.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		assertEquals("", utils.get(context));
		// Polls at most 100 times at 50 ms each, about five seconds, idling the main looper so
		// posted results are delivered.
		for (int i = 0; i < 100 && utils.id.isEmpty(); i++) {
			Thread.sleep(50);
			shadowOf(context.getMainLooper()).idle();
		}
		server.stop(0);
		assertEquals("p=" + context.getPackageName(), utils.sharedpreference.getString("id", ""));
	}
}
