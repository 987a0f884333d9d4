package com.cyrovel.gamebox;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cyrovel.gamebox.ui.activity.WelcomeGuideActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/**
 * Starts the app: the stand-in server on this machine with its data file (-Ddata=FILE to use
 * another), the launcher activity through its real startup chain, each screen it opens in turn;
 * prints them, the final screen's view tree, and saves target/screenshot.png.
 * Run with: mvn -B test -Dtest=StartApp  (plain mvn test does not run it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = Driver.server(System.getProperty("data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // the user grants what the splash screen asks for
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity current = Driver.launch(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
            System.out.println("opened " + current.getClass().getSimpleName());
            while (true) {
                if (current instanceof WelcomeGuideActivity) { // the user pages to the end and taps 立即体验
                    ViewPager pager = current.findViewById(R.id.viewpager);
                    Driver.until(() -> pager.getAdapter() != null);
                    pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                    current.findViewById(R.id.btn_ok).performClick();
                }
                Activity from = current;
                Driver.until(() -> shadowOf(from).peekNextStartedActivity() != null);
                Activity next = Driver.follow(from);
                if (next == null) {
                    break;
                }
                current = next;
                System.out.println("opened " + current.getClass().getSimpleName());
            }
            Driver.settle(); // let the last screen load its data
            View root = current.getWindow().getDecorView();
            System.out.println(Driver.tree(root));
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File out = new File("target/screenshot.png");
            try (FileOutputStream os = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot -> " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
