/*
 * Runs the launch path once and reports it: prepare sets up the host, AppHost.launch walks from
 * splash to home while collecting names, and the home decor view is printed as visible texts and
 * drawn into a PNG.
 */
package com.solralor.cashcalculator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a device would, with Robolectric as the host: mvn -q test -Dtest=AppStart
 * Prints each activity it reaches and the texts on the home screen, and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Called directly because this test has no AppHost.Session rule, so nothing closes its
        // activities when it ends.
        AppHost.prepare();
        List<String> reached = new ArrayList<>();
        Open_activity home = AppHost.launch(reached).get();
        for (String name : reached) {
            System.out.println("reached: " + name);
        }
        View decor = home.getWindow().getDecorView();
        System.out.println("home screen: " + AppHost.visibleTexts(decor));
        // NATIVE graphics mode makes this draw real pixels at the decor's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        // A target directory must already exist under the working directory, or the stream throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
