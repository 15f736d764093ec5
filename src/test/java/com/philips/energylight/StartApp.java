package com.philips.energylight;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.philips.energylight.activities.PAMainActivity;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: starts the content service and the app from its launcher intent,
 * lets it settle and writes a picture of the screen to target/start-screen.png.
 * Not part of the test run (pom.xml excludes it); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void startAndShowScreen() throws Exception {
        ContentServer.start(18089, new File("stubs/content"));
        try {
            PAMainActivity activity = start();
            settle(5);
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File file = new File(System.getProperty("screenshot", "target/start-screen.png"));
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            System.out.println("Start screen: " + file.getAbsolutePath() + ", showing " + top(activity));
        } finally {
            ContentServer.stop();
        }
    }
}
