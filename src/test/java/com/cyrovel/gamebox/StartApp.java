package com.cyrovel.gamebox;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
            Activity current = Driver.launchApp();
            System.out.println("opened " + current.getClass().getSimpleName());
            Activity next;
            while ((next = Driver.next(current)) != null) {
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
