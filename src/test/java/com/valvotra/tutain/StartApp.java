package com.valvotra.tutain;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host does (README): the manifest's launcher activity, with the portal
 * stand-in on 127.0.0.1, then prints what the home screen shows once the first answers are in.
 * Left out of the test run; started by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("portal stand-in: " + TestPortal.start().baseUrl());
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        RecyclerView grid = activity.findViewById(R.id.home_rl);
        TestPortal.await(() -> grid.getAdapter().getItemCount() > 0);
        System.out.println("== " + main.getSimpleName() + " (" + grid.getAdapter().getItemCount() + " categories loaded) ==");
        System.out.print(TestPortal.texts(activity.findViewById(android.R.id.content)));
    }
}
