package com.welmero.photolabshatter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start: opens the app the way a launcher does, from the manifest's MAIN/LAUNCHER
 * activity, and leaves a picture of its screen in target/launch-screen.png. Its name keeps it
 * out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchRun
{
    @Test
    public void start() throws Exception
    {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        View screen = activity.getWindow().getDecorView().getRootView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File out = new File("target/launch-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out))
        {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Started " + launcher.getName() + "; screen saved to " + out.getAbsolutePath());
    }
}
