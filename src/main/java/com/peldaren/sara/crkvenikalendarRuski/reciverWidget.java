/*
 * Turns one broadcast into a standard widget update. It collects the ids of every
 * ExampleAppWidgetProvider instance and sends them to that provider with ACTION_APPWIDGET_UPDATE.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Receives MainPage's daily midnight alarm and asks every placed widget to redraw, so the widget
 * shows the new day.
 */
public class reciverWidget extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent update = new Intent(context, ExampleAppWidgetProvider.class);
        update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // With no widget placed, this is an empty array and the broadcast is still sent.
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, ExampleAppWidgetProvider.class));
        update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(update);
    }
}
