package com.pay.tbdeel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host does (README): brings up the stand-ins, launches the manifest's launcher
 * WelcomeActivity, then prints the screen it opened with its visible texts and writes a PNG of it.
 * Not a test: run it with mvn test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void launch() throws Exception {
		Screens.startServer();
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		Intent next = Screens.next(welcome);
		Activity screen = next == null ? welcome : Screens.open(next);
		long end = System.currentTimeMillis() + 3000;
		while (System.currentTimeMillis() < end) {
			Screens.waitUntil(() -> true);
			Thread.sleep(50);
		}
		View root = screen.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File(System.getProperty("launcher.png", "target/screen.png"));
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Opened " + screen.getClass().getSimpleName() + " (from " + welcome.getClass().getSimpleName() + ")");
		for (String text : Screens.texts(root)) {
			System.out.println("  " + text);
		}
		System.out.println("Screen image: " + png.getAbsolutePath());
	}
}
