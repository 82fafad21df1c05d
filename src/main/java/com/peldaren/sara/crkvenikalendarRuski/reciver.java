/*
 * Opens the AlarmKalendara screen each time this receiver gets a broadcast and logs that it ran.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class reciver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

        Intent alarmIntent = new Intent(context, AlarmKalendara.class);
        // A receiver's Context is not an Activity, so Android requires this flag to start an
        // activity from it.
        alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent.getActivity(context,100,alarmIntent,PendingIntent.FLAG_UPDATE_CURRENT |PendingIntent.FLAG_IMMUTABLE);

        Log.e("Receiver Work", "OK");
        context.startActivity(alarmIntent);

    }
}
